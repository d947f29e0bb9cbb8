/*
 * Supplies the status cards in the dashboard grid. Each position shows its count and label, gets a
 * fixed gradient background and, when tapped, opens the issued books list with a type extra that
 * matches the card. The item count comes from the status list, so the numbers list passed in must
 * be at least as long.
 */
package com.normenia.student.students_new.library;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.library.IssuedBooks.IssuedBooksActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class LibraryDashboardAdapter extends RecyclerView.Adapter<LibraryDashboardAdapter.ViewHolder> {
    List<Integer> numbers = new ArrayList<>();
    List<Integer> colors = new ArrayList<>();
    List<String> status = new ArrayList<>();
    Activity activity;

    /**
     * Keeps the caller's lists as given; LibraryDashboard builds a new adapter when the counts
     * change rather than editing these lists.
     */
    public LibraryDashboardAdapter(Activity activity, List<Integer> colors, List<Integer> numbers, List<String> status) {
        this.activity = activity;
        this.colors = colors;
        this.numbers = numbers;
        this.status = status;
    }

    @Override
    public LibraryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.librarydash_adap, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LibraryDashboardAdapter.ViewHolder holder, final int position) {


        // The count is turned into text, because setText with a bare int would look it up as a
        // string resource id.
        holder.counntTV.setText("" + String.valueOf(numbers.get(position)));
        holder.statusTv.setText(status.get(position));

        // Backgrounds are fixed by position: 0 orange, 1 the wilot gradient, 2 pink, 3 sky blue.
        switch (position) {
            case 0:
                holder.cardLL.setBackground(activity.getResources().getDrawable(R.drawable.gradient_orange));
                break;
            case 1:
                holder.cardLL.setBackground(activity.getResources().getDrawable(R.drawable.gradient_wilot));
                break;
            case 2:
                holder.cardLL.setBackground(activity.getResources().getDrawable(R.drawable.gradient_pink));
                break;
            case 3:
                holder.cardLL.setBackground(activity.getResources().getDrawable(R.drawable.gradient_sky_blue));
                break;
        }
        // The listener captures position at bind time; position 0 opens the list with no type
        // extra, and positions 1 to 3 add return, late or expected.
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position) {
                    case 0:
                        activity.startActivity(new Intent(activity, IssuedBooksActivity.class));
                        break;
                    case 1:
                        activity.startActivity(new Intent(activity, IssuedBooksActivity.class).putExtra("type", "return"));
                        break;
                    case 2:
                        activity.startActivity(new Intent(activity, IssuedBooksActivity.class).putExtra("type", "late"));
                        break;
                    case 3:
                        activity.startActivity(new Intent(activity, IssuedBooksActivity.class).putExtra("type", "expected"));
                        break;
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The status list sets the size, so four labels yield four cards.
        return status.size();
    }


    /**
     * Holds one card's views, filled by binding this holder against its inflated item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.counnt_TV)
        TextView counntTV;
        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
