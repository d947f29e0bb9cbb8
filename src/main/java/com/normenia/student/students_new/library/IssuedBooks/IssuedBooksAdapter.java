/*
 * Shows a list of library book records, one row each, with language, title, author, index number,
 * cover, a borrower name and photo, class or user type, dates and a status label. The type string
 * given at construction picks the mode: "return" shows every row as returned, while any other
 * value styles the label by each record's status and lets a tap on a "Taken" row open the
 * activity's accept dialog. Tapping the book area posts the record as a sticky EventBus event and
 * then starts the book details screen.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.content.Intent;
import android.util.Log;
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.normenia.global.GlideCircleTransform;
import com.normenia.student.students_new.library.LibraryBookDetailsActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class IssuedBooksAdapter extends RecyclerView.Adapter<IssuedBooksAdapter.ViewHolder> {
    /**
     * Used for image loading, colour resources, starting the details screen and showing the accept
     * dialog.
     */
    IssuedBooksActivity activity;
    /**
     * Held by reference, not copied; getItemCount reads its size on each call, so the adapter sees
     * whatever the caller later puts in it.
     */
    ArrayList<IssuedBooksResponse.ParametersBean> parametersBeanArrayList;
    /**
     * Compared exactly and case-sensitively with "return" in both binding and click, so it must
     * not be null.
     */
    String type;

    public IssuedBooksAdapter(IssuedBooksActivity activity, ArrayList<IssuedBooksResponse.ParametersBean> parametersBeanArrayList, String type) {
        this.activity = activity;
        this.parametersBeanArrayList = parametersBeanArrayList;
        this.type = type;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.library_books_adap, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // A new listener is set on each bind, replacing the one left from the record a recycled
        // row showed before.
        holder.lay_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sticky post stays stored in EventBus after delivery, so a subscriber that
                // registers later, in the started screen, can still receive it.
                EventBus.getDefault().postSticky(parametersBeanArrayList.get(position));
                activity.startActivity(new Intent(activity, LibraryBookDetailsActivity.class));
            }
        });
        // Concatenating with "" turns a null getter result into the text "null" instead of
        // throwing.
        holder.txt_name.setText("" + parametersBeanArrayList.get(position).getLanguage_name());
        holder.txt_title.setText("" + parametersBeanArrayList.get(position).getTitle());
        holder.txt_author.setText("" + parametersBeanArrayList.get(position).getAuthor());

        // When there is no image path the default picture is shown instead.
        if (parametersBeanArrayList.get(position).getImage_path() != null && parametersBeanArrayList.get(position).getImage_path().length() != 0) {
            // The placeholder shows until the photo finishes loading.
            Glide.with(activity).load(parametersBeanArrayList.get(position).getImage_path())
                    .bitmapTransform(new GlideCircleTransform(activity))
                    .placeholder(R.drawable.stud_male_default)
                    .into(holder.img_student);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an older request
            // cannot later overwrite the default picture set next.
            Glide.clear(holder.img_student);
            holder.img_student.setImageResource(R.drawable.stud_male_default);
        }

        Log.d("fffffffffff", "" + parametersBeanArrayList.get(position).getBook_image());
        // Same rule for the cover: a null or empty path falls back to the book background.
        if (parametersBeanArrayList.get(position).getBook_image() != null && parametersBeanArrayList.get(position).getBook_image().length() != 0) {
            Glide.with(activity).load(parametersBeanArrayList.get(position).getBook_image())
                    .placeholder(R.drawable.book_bg)
                    .into(holder.img_book);
        } else {
            Glide.clear(holder.img_book);
            holder.img_book.setImageResource(R.drawable.book_bg);
        }
        holder.txt_index.setText("" + parametersBeanArrayList.get(position).getAuto_index_no());

        holder.txt_student_name.setText("" + parametersBeanArrayList.get(position).getName());
        // Standard and section are shown only when both are present; otherwise the text view is
        // left empty.
        holder.txt_standard.setText("");
        // The try covers the getter calls; any exception leaves the empty text set above.
        try {
            // For example, standard "5" and section "A" give "5 - A".
            if (parametersBeanArrayList.get(position).getStandard_description() != null && parametersBeanArrayList.get(position).getSection_description() != null) {
                holder.txt_standard.setText(parametersBeanArrayList.get(position).getStandard_description() + " - "
                        + parametersBeanArrayList.get(position).getSection_description());
            }
        } catch (Exception e) {
        }

        try {
            // A null user type throws here and is swallowed by the catch, leaving the standard
            // text from the previous step.
            if (parametersBeanArrayList.get(position).getUser_type().equalsIgnoreCase("Staff")) {
                // For Staff or Management records the stored user type replaces the class text, so
                // "staff" matches and is shown as "staff".
                holder.txt_standard.setText(parametersBeanArrayList.get(position).getUser_type());
                Log.d("onBindViewHolder", parametersBeanArrayList.get(position).getUser_type());
            }
            else if (parametersBeanArrayList.get(position).getUser_type().equalsIgnoreCase("Management")) {
                holder.txt_standard.setText(parametersBeanArrayList.get(position).getUser_type());

            }
        } catch (Exception e) {
            Log.d("onBindViewHolder", e.getMessage());

            e.printStackTrace();

        }

        if (parametersBeanArrayList.get(position).getStatus() != null) {
            if (parametersBeanArrayList.get(position).getStatus().equalsIgnoreCase("Taken")) {
                holder.txt_accept_return.setVisibility(View.VISIBLE);
            } else {
                holder.txt_accept_return.setVisibility(View.GONE);
            }
        }
        holder.txt_accept_return.setVisibility(View.VISIBLE);
        // Return mode shows the issue date and a white label with the return date on every row,
        // whatever its status.
        if (type.equals("return")) {


            holder.txt_return.setText("" + parametersBeanArrayList.get(position).getIssue_date());
            holder.txt_accept_return.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.txt_accept_return.setTextColor(activity.getResources().getColor(com.payu.payuui.R.color.black));
            holder.txt_accept_return.setText("Returned on\n" + parametersBeanArrayList.get(position).getReturn_date());

        } else {
            // Outside return mode the label starts with the button colours and an empty text, then
            // the status picks the final look.
            holder.txt_accept_return.setBackgroundColor(activity.getResources().getColor(com.payu.payuui.R.color.color_paynow_button));
            holder.txt_accept_return.setTextColor(activity.getResources().getColor(R.color.white));
            holder.txt_return.setText("" + parametersBeanArrayList.get(position).getIssue_date());

            // A null status leaves the default button styling and the issue date, with an empty
            // label for this row.
            holder.txt_accept_return.setText("");
            // Matching here is case-sensitive, unlike the earlier check, so a status "taken" in
            // lower case keeps the button colours with an empty label.
            if(parametersBeanArrayList.get(position).getStatus() != null)
            {
                // "Available" switches to the same white returned look as return mode.
                if (parametersBeanArrayList.get(position).getStatus().equals("Available")) {
                    holder.txt_return.setText("" + parametersBeanArrayList.get(position).getIssue_date());
                    holder.txt_accept_return.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    holder.txt_accept_return.setTextColor(activity.getResources().getColor(com.payu.payuui.R.color.black));
                    holder.txt_accept_return.setText("Returned on\n" + parametersBeanArrayList.get(position).getReturn_date());

                } else if (parametersBeanArrayList.get(position).getStatus().equals("Taken")) {
                    holder.txt_accept_return.setBackgroundColor(activity.getResources().getColor(com.payu.payuui.R.color.color_paynow_button));
                    holder.txt_accept_return.setTextColor(activity.getResources().getColor(R.color.white));
                    // "Taken" keeps the button colours and shows the due date, e.g. "To be
                    // Returned on\n" followed by the return date.
                    holder.txt_accept_return.setText("To be Returned on\n" + parametersBeanArrayList.get(position).getReturn_date());
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size at the moment RecyclerView asks.
        return parametersBeanArrayList.size();
    }


    /**
     * Non-static so click can read the adapter's type, list and activity.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_author)
        TextView txt_author;
        @BindView(R.id.lay_student)
        LinearLayout lay_student;
        @BindView(R.id.txt_return)
        TextView txt_return;
        @BindView(R.id.txt_index)
        TextView txt_index;
        @BindView(R.id.txt_standard)
        TextView txt_standard;
        @BindView(R.id.txt_student_name)
        TextView txt_student_name;
        @BindView(R.id.txt_accept_return)
        TextView txt_accept_return;
        @BindView(R.id.txt_comments)
        TextView txt_comments;
        @BindView(R.id.img_student)
        ImageView img_student;
        @BindView(R.id.img_book)
        ImageView img_book;
        @BindView(R.id.ratingbar)
        RatingBar ratingbar;
        @BindView(R.id.lay_book)
        LinearLayout lay_book;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must run before the visibility calls below, which would otherwise find the
            // fields null.
            ButterKnife.bind(this, itemView);

            // Fixed per row: the borrower area, date and index stay shown and the rating and
            // comments stay hidden, since binding never changes them.
            lay_student.setVisibility(View.VISIBLE);
            txt_return.setVisibility(View.VISIBLE);
            txt_index.setVisibility(View.VISIBLE);

            ratingbar.setVisibility(View.GONE);
            txt_comments.setVisibility(View.GONE);

        }

        @OnClick(R.id.txt_accept_return)
        public void click() {
            // Only outside return mode, and only for a record whose status is exactly "Taken" (a
            // null status gives no match), the record at the holder's current adapter position
            // goes to the activity's accept dialog.
            if (!type.equals("return")) {
                if ("Taken".equals(parametersBeanArrayList.get(getAdapterPosition()).getStatus())) {
                    activity.showAcceptDialog(parametersBeanArrayList.get(getAdapterPosition()));
                }
            }
        }
    }
}
