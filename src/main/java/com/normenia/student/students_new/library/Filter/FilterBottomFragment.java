/*
 * Shows a bottom sheet where the user picks a search field (title or author) and a starting
 * letter, then passes both to the host activity. The adapter reports each grid tap as a position
 * through the filterAction callback, which stores the position, redraws the grid and turns the
 * position into a letter. The title and author buttons only swap their styles and set searchType.
 * Nothing reaches LibraryActions until apply or the filter icon is tapped, and then the latest
 * searchType and selectedLetter are sent. The adapter reads selectedLetterPosition directly to
 * decide which cell to highlight.
 */
package com.normenia.student.students_new.library.Filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.student.students_new.library.LibraryBooksActivity;
import com.garladex.futuristicschools.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FilterBottomFragment extends BottomSheetDialogFragment {

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_author)
    TextView txt_author;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Adapter position of the highlighted cell. Position 0 is the "all" cell and positions 1 to 26
     * map to letters, so 0 means nothing but "all" is highlighted.
     */
    int selectedLetterPosition=0;
    FilterListAdapter filterListAdapter;
    LibraryActions libraryActions;

    String[] letters={"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
    /**
     * An empty value means no letter filter. The position callback sets it from letters, or clears
     * it when "all" is tapped.
     */
    String selectedLetter="";
    /**
     * Holds either "title" or "author". It stays "title" until the author button is tapped.
     */
    String searchType="title";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.library_filter_fragment,container);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be LibraryBooksActivity, or this cast throws ClassCastException. The
        // assignment also requires that activity to be a LibraryActions.
        libraryActions= (LibraryBooksActivity) context;
    }

    @OnClick({R.id.txt_title,R.id.txt_author,R.id.txt_apply,R.id.img_filter})
    void clicks(View view){
        switch (view.getId()){
            // The filter icon and apply share one branch, and both send the current field and
            // letter as they stand.
            case R.id.img_filter:
            case R.id.txt_apply:
                libraryActions.onLetterSelected(searchType,selectedLetter);
                break;
            // Fills the title button and hollows the author button. It only changes searchType,
            // and the choice is not sent until apply.
            case R.id.txt_title:
                txt_title.setBackground(getResources().getDrawable(R.drawable.round_rect_blue));
                txt_author.setBackground(getResources().getDrawable(R.drawable.hollow_round_rect));
                txt_title.setTextColor(getResources().getColor(R.color.white));
                txt_author.setTextColor(getResources().getColor(R.color.fees_blue));
                searchType="title";
                break;
            case R.id.txt_author:
                txt_title.setBackground(getResources().getDrawable(R.drawable.hollow_round_rect));
                txt_author.setBackground(getResources().getDrawable(R.drawable.round_rect_blue));
                txt_title.setTextColor(getResources().getColor(R.color.fees_blue));
                txt_author.setTextColor(getResources().getColor(R.color.white));
                searchType="author";
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Seven columns lay out the 27 cells ("all" plus 26 letters) as four rows, with six cells
        // in the last row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),7));
        filterListAdapter=new FilterListAdapter(new filterAction() {
            @Override
            public void onClicked(int position) {
                selectedLetterPosition=position;
                // Rebinds every cell so the old highlight is cleared and the new one is drawn from
                // selectedLetterPosition.
                filterListAdapter.notifyDataSetChanged();
                // position 0 is the "all" header, letters start at position 1
                if(position==0){
                    selectedLetter="";
                }else{
                    // Shifts by one to skip the "all" cell, so position 1 gives "A" and position
                    // 26 gives "Z".
                    selectedLetter=letters[position-1];
                }
            }
        },this,letters);
        recyclerview.setAdapter(filterListAdapter);
    }

    /**
     * Lets the adapter report a tapped position without knowing how positions map to letters.
     */
    interface filterAction{
        void onClicked(int position);
    }

}
