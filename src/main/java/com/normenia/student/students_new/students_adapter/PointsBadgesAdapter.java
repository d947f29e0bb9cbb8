/*
 * Shows four rows of the points_earned_item layout. Binding sets nothing, so each row shows the
 * layout exactly as inflated.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;

public class PointsBadgesAdapter extends RecyclerView.Adapter<PointsBadgesAdapter.BadgesViewHolder> {

    @Override
    public PointsBadgesAdapter.BadgesViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.points_earned_item, parent, false);
        return new PointsBadgesAdapter.BadgesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BadgesViewHolder holder, int i) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on any data.
        return 4;
    }


    /**
     * Holds only the row view. No child views are looked up.
     */
    class BadgesViewHolder extends RecyclerView.ViewHolder {

        public BadgesViewHolder(View itemView) {
            super(itemView);
        }
    }
}
