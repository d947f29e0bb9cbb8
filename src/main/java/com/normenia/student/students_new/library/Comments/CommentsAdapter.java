/*
 * Adapts one of two comment lists to rows that show each comment's text. The constructor decides
 * which list is used, and the other list field stays null. onBindViewHolder and getItemCount check
 * the history list first. Each row is inflated from comments_layout_item, and CommentsHolder binds
 * its text view through ButterKnife.
 */
package com.normenia.student.students_new.library.Comments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.History.LibraryHistoryResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class CommentsAdapter  extends RecyclerView.Adapter<CommentsAdapter.CommentsHolder>{

    List<LibraryHistoryResponse.ParametersBean.CommentsBean> comments;
    List<BookListResponse.ParametersBean.CommentsBean> bookComments;

    public CommentsAdapter(List<LibraryHistoryResponse.ParametersBean.CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * The activity argument is not kept; only the book-list comments are stored.
     */
    public CommentsAdapter(CommentsActivity commentsActivity, List<BookListResponse.ParametersBean.CommentsBean> comments) {
        this.bookComments = comments;
    }

    @Override
    public CommentsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still applies its layout parameters to the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comments_layout_item, parent, false);
        return new CommentsHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentsHolder holder, int position) {
        if (comments!=null)
        holder.txt_comment.setText(comments.get(position).getComments());
        else if (bookComments!=null)
            holder.txt_comment.setText(bookComments.get(position).getComments());
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null: when the history list is null this
        // falls through to bookComments.size(), which throws if that list is also null.
        if (comments!=null)
        return comments.size();
        else return bookComments.size();
    }

    public class CommentsHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_comment)
        TextView txt_comment;

        public CommentsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
