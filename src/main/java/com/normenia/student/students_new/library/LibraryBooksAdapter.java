/*
 * Renders each book bean in the activity's list as a row showing language, title, author, comment
 * count, rating and an availability dot. The list is held by reference, so the activity appends to
 * it and notifies this adapter instead of passing in new data. Tapping a row or its comment count
 * posts that book as a sticky EventBus event and then starts the details or comments screen, which
 * can read the book from the event after it is created.
 */
package com.normenia.student.students_new.library;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.Comments.CommentsActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LibraryBooksAdapter extends RecyclerView.Adapter<LibraryBooksAdapter.ViewHolder> {
    Activity activity;
    /**
     * This is the same list object the activity owns; getItemCount reads its current size on each
     * call.
     */
    ArrayList<BookListResponse.ParametersBean> parametersBeanArrayList;

    public LibraryBooksAdapter(Activity activity, ArrayList<BookListResponse.ParametersBean> parametersBeanArrayList) {
        this.activity = activity;
        this.parametersBeanArrayList = parametersBeanArrayList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.library_books_adap, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The book is posted before startActivity, so the sticky event is already stored
                // when the next screen subscribes.
                EventBus.getDefault().postSticky(parametersBeanArrayList.get(position));

                activity.startActivity(new Intent(activity, LibraryBookDetailsActivity.class));

            }
        });
        holder.txt_name.setText("" + parametersBeanArrayList.get(position).getLanguage_name());
        holder.txt_title.setText("" + parametersBeanArrayList.get(position).getTitle());
        holder.txt_author.setText("" + parametersBeanArrayList.get(position).getAuthor());

        // For example, a book with 3 comments shows "3 Comments" and opens the comments screen
        // when tapped.
        if (parametersBeanArrayList.get(position).getComments().size() > 0) {
            holder.txt_comments.setText(parametersBeanArrayList.get(position).getComments().size() + " Comments");
            holder.txt_comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().postSticky(parametersBeanArrayList.get(position));
                    Intent intent = new Intent(activity, CommentsActivity.class);
                    activity.startActivity(intent);
                }
            });
        } else {
            // Holders are reused, so the listener and clickability are reset here; otherwise a row
            // without comments could keep the click target of a book it displayed earlier.
            holder.txt_comments.setText("");
            holder.txt_comments.setOnClickListener(null);
            holder.txt_comments.setClickable(false);
        }

        holder.ratingbar.setRating(parametersBeanArrayList.get(position).getRating());

        // Only the string "1" gets the green dot; any other value gets the red one.
        if (parametersBeanArrayList.get(position).getAvailable().equals("1")) {
            holder.img_availbale.setImageResource(R.drawable.green_circle_img);
        } else {
            holder.img_availbale.setImageResource(R.drawable.red_circle_img);
        }

    }

    @Override
    public int getItemCount() {
        return parametersBeanArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.img_availbale)
        ImageView img_availbale;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fields are bound once, when the holder is created, not on every onBindViewHolder
            // call.
            ButterKnife.bind(this, itemView);
        }
    }
}
