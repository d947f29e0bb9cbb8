/*
 * Fills a fixed grid of 27 cells: cell 0 is the "all" image and cells 1 to 26 show the letters
 * from the array the fragment passes in. Taps on either kind of cell go back through filterAction
 * with the adapter position. Binding reads the fragment's selectedLetterPosition to choose a
 * filled or hollow circle, so the selection state lives in the fragment and not in the adapter.
 */
package com.normenia.student.students_new.library.Filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garladex.futuristicschools.R;

public class FilterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    FilterBottomFragment.filterAction filterAction;
    FilterBottomFragment filterBottomFragment;
    String[] letters;

    public FilterListAdapter(FilterBottomFragment.filterAction filterAction, FilterBottomFragment filterBottomFragment, String[] letters) {
        this.filterAction = filterAction;
        this.filterBottomFragment = filterBottomFragment;
        this.letters=letters;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because the view type equals the position, only position 0 gets the header layout and
        // every other position gets the letter layout.
        if(viewType==0){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.library_filter_header_item,parent,false);
            return new VhHeader(view);
        }
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.library_filter_list_item,parent,false);
        return new VhItem(view);
    }

    @Override
    public int getItemViewType(int position){
        // Returning the position gives every cell its own type, which is how onCreateViewHolder
        // picks out the header at position 0.
        return position;
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(position!=0){
            VhItem item=(VhItem)holder;
            // Offset by one for the header, so position 3 shows letters[2], which is "C".
            item.txt_let.setText(letters[position-1]);
            if(filterBottomFragment.selectedLetterPosition==position){
                item.txt_let.setBackground(filterBottomFragment.getResources().getDrawable(R.drawable.blue_bordered_circle));
            }else{
                item.txt_let.setBackground(filterBottomFragment.getResources().getDrawable(R.drawable.blue_hollow_circle));
            }
        }else {
            if(filterBottomFragment.selectedLetterPosition==position){
                VhHeader item=(VhHeader)holder;
                item.img_all.setBackground(filterBottomFragment.getResources().getDrawable(R.drawable.blue_bordered_circle));
            }else{
                VhHeader item=(VhHeader)holder;
                // Clearing the background removes the highlight from the "all" image when a letter
                // is selected.
                item.img_all.setBackground(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One header plus 26 letters. This count must equal the letters length plus one, or
        // binding would index past the array.
        return 27;
    }

    public class VhItem extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_let)
        TextView txt_let;

        public VhItem(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @OnClick(R.id.txt_let)
        void click(){
            // Sends the holder's current adapter position, which the fragment maps back to a
            // letter.
            filterAction.onClicked(getAdapterPosition());
        }
    }

    public class VhHeader extends RecyclerView.ViewHolder{

        @BindView(R.id.img_all)
        ImageView img_all;

        public VhHeader(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @OnClick(R.id.img_all)
        void click(){
            filterAction.onClicked(getAdapterPosition());
        }
    }
}
