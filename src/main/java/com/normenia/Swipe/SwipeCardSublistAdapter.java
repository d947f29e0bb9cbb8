/*
 * Lists three fixed statements in a RecyclerView, each row showing its position counted from one
 * and its text. onCreateViewHolder inflates a row and binds its text views through ButterKnife;
 * onBindViewHolder fills them.
 */
package com.normenia.Swipe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class SwipeCardSublistAdapter extends RecyclerView.Adapter<SwipeCardSublistAdapter.CardHolder> {
    ArrayList<String> data = new ArrayList<>();

    /**
     * The list contents are fixed here; nothing else adds to them.
     */
    SwipeCardSublistAdapter() {
        data.add("I like my desk to be neat and organized");
        data.add("My desk may seem disorganized at times, but I can always find what i am looking for.");
        data.add("I am really in between");
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.swipe_card_list_item, parent, false);
        CardHolder pvh = new CardHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        // Display numbers start at one, so position 0 shows "1" and position 2 shows "3".
        holder.txt_no.setText((position + 1) + "");
        holder.txt_description.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 3 to match the three entries above; entries added to data without
        // changing it are never shown.
        return 3;
    }

    public class CardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_no)
        TextView txt_no;
        @BindView(R.id.txt_description)
        TextView txt_description;

        public CardHolder(View itemView) {
            super(itemView);
            // Fills txt_no and txt_description from the row view through the generated holder
            // binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
