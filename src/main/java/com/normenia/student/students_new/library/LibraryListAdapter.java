/*
 * Fills a RecyclerView with library menu cards, each showing an icon from imageList and a label
 * from listNames at the same index. Tapping a card opens a library screen chosen by the row's
 * position. The intent extras tell screens that several cards share which mode to use. The order
 * of both lists must therefore match the order of the cases in the click switch.
 */
package com.normenia.student.students_new.library;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.student.students_new.library.AddBook.AddBookActivity;
import com.normenia.student.students_new.library.IssuedBooks.IssuedBooksActivity;
import com.normenia.student.students_new.library.SearchBook.SearchBookActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class LibraryListAdapter extends RecyclerView.Adapter<LibraryListAdapter.ViewHolder>{

    List<String> listNames=new ArrayList<>();
    List<Integer> imageList=new ArrayList<>();
    Activity activity;
    /**
     * The two lists are parallel. imageList needs at least as many entries as listNames, because
     * each bound row reads both lists at the same position.
     */
    public LibraryListAdapter(Activity activity, List<String> listNames, List<Integer> imageList) {
        this.activity=activity;
        this.listNames=listNames;
        this.imageList=imageList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.librarydashlist_adap, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Glide takes each Integer in imageList as a resource id and loads it into the row's icon.
        Glide.with(activity).load(imageList.get(position)).into(holder.libraryListIv);
        holder.statusTv.setText(listNames.get(position));
        holder.cardCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Positions 0 and 1 open the same IssueBookActivity with type "issue" or
                 // "return". Positions 5 and 6 both open IssuedBooksActivity with show_all true,
                 // and 6 also adds type "return". Any position above 6 matches no case, so tapping
                 // it does nothing.
                 switch (position){
                     case 0:
                         activity.startActivity(new Intent(activity,IssueBookActivity.class).putExtra("type","issue"));
                         break;
                     case 1:
                         activity.startActivity(new Intent(activity,IssueBookActivity.class).putExtra("type","return"));
                         break;
                     case 2:
                         activity.startActivity(new Intent(activity, AddBookActivity.class));
                         break;
                     case 3:
                         activity.startActivity(new Intent(activity, LibraryBooksActivity.class).putExtra("from","browse"));
                         break;
                     case 4:
                         activity.startActivity(new Intent(activity, SearchBookActivity.class));
                         break;
                     case 5:
                         activity.startActivity(new Intent(activity, IssuedBooksActivity.class).putExtra("show_all",true));
                         break;
                     case 6:
                         activity.startActivity(new Intent(activity, IssuedBooksActivity.class).putExtra("type","return").putExtra("show_all",true));
                         break;
                 }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count comes only from listNames.
        return listNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.libraryList_iv)
        ImageView libraryListIv;
        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.card_cv)
        CardView cardCv;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from the inflated item view. They stay unset until
            // this line runs.
            ButterKnife.bind(this,itemView);
        }
    }
}
