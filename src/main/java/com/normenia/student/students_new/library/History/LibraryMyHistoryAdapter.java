/*
 * Shows the user's borrowed books in a RecyclerView, one row per history entry in a list shared
 * with LibraryMyHostoryActivity, which appends pages to it and then notifies this adapter. Tapping
 * a row or a comment count posts the entry as a sticky EventBus event and then opens a details or
 * comments screen, which can read the entry from the bus. Tapping "Add Comment" or the rating area
 * of an unrated book opens a dialog fragment keyed by the book id instead.
 */
package com.normenia.student.students_new.library.History;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.student.students_new.library.AddCommentsFragment;
import com.normenia.student.students_new.library.AddRatingFragment;
import com.normenia.student.students_new.library.Comments.CommentsActivity;
import com.normenia.student.students_new.library.LibraryBookDetailsActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The list is the same instance the activity fills, so it must not be swapped for a copy, or later
 * pages would not reach this adapter.
 */
public class LibraryMyHistoryAdapter extends RecyclerView.Adapter<LibraryMyHistoryAdapter.HistoryHolder> {
    LibraryMyHostoryActivity activity;
    ArrayList<LibraryHistoryResponse.ParametersBean> parametersBeanArrayList;

    public LibraryMyHistoryAdapter(LibraryMyHostoryActivity activity, ArrayList<LibraryHistoryResponse.ParametersBean> parametersBeanArrayList) {
        this.activity = activity;
        this.parametersBeanArrayList = parametersBeanArrayList;
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.library_my_history_list_item, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, final int position) {
        // A new listener is set on each bind because holders are recycled between rows.
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is sticky so that a subscriber registered after the new activity
                // starts can still receive this entry.
                EventBus.getDefault().postSticky(parametersBeanArrayList.get(position));
                activity.startActivity(new Intent(activity, LibraryBookDetailsActivity.class));
            }
        });
        // Concatenating with "" turns a null value into the visible text "null" instead of
        // throwing.
        holder.txt_name.setText(""+ parametersBeanArrayList.get(position).getLanguage_name());
        holder.txt_title.setText(""+ parametersBeanArrayList.get(position).getTitle());
        holder.txt_author.setText(""+ parametersBeanArrayList.get(position).getAuthor());
        holder.txt_issue_date.setText("Issued on : " + parametersBeanArrayList.get(position).getIssue_date());
        // The status check is case-insensitive: "returned" or "RETURNED" also shows the past-tense
        // label, and any other status shows the due date. A null status would throw here.
        if(parametersBeanArrayList.get(position).getStatus().equalsIgnoreCase("Returned")){
            holder.txt_return.setText("Returned on : " + parametersBeanArrayList.get(position).getReturn_date());
        }
        else {
            holder.txt_return.setText("To be Returned on : " + parametersBeanArrayList.get(position).getReturn_date());
        }
        // For example, an entry with 3 comments shows "3 Comments"; an empty list shows "Add
        // Comment", which comment() later checks.
        if(parametersBeanArrayList.get(position).getComments().size()>0){
            holder.txt_comments.setText(parametersBeanArrayList.get(position).getComments().size() +" Comments");
        }
        else {
            holder.txt_comments.setText("Add Comment");
        }
        Log.d("iiiiiiiii",parametersBeanArrayList.get(position).getIssue_book_id()+" dg");
        holder.ratingbar.setRating(parametersBeanArrayList.get(position).getRating());

    }

    @Override
    public int getItemCount() {
        return parametersBeanArrayList.size();
    }

    class HistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_author)
        TextView txt_author;
        @BindView(R.id.ratingbar)
        RatingBar ratingbar;
        @BindView(R.id.txt_comments)
        TextView txt_comments;
        @BindView(R.id.txt_issue_date)
        TextView txt_issue_date;
        @BindView(R.id.txt_return)
        TextView txt_return;
        public HistoryHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        // Rating can only be added once, while the book is still unrated
        @OnClick(R.id.lay_rating) public void rating(){
            // getAdapterPosition() is read at click time so that the row's current entry is used,
            // not the position it held when it was bound.
            if(parametersBeanArrayList.get(getAdapterPosition()).getRating()==0)
                AddRatingFragment.newInstance(parametersBeanArrayList.get(getAdapterPosition()).getBook_id()).show(activity.getFragmentManager(),"rating");
        }
        @OnClick(R.id.txt_comments) public void comment(){
            // The choice rests on the label text set in onBindViewHolder, so changing that text
            // there means changing this comparison too.
            if(txt_comments.getText().toString().equalsIgnoreCase("Add Comment")){
                AddCommentsFragment.newInstance(parametersBeanArrayList.get(getAdapterPosition()).getBook_id()).show(activity.getFragmentManager(),"comment");
            }
            else {
                EventBus.getDefault().postSticky(parametersBeanArrayList.get(getAdapterPosition()));
                Intent intent = new Intent(activity, CommentsActivity.class);
                activity.startActivity(intent);
            }
        }
    }
}
