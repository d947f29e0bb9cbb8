/*
 * Inflates the staff lesson-plan row layout for a fixed number of rows and binds no data into
 * them, so every row shows the layout exactly as inflated.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;

public class ManagementLessonPlanAdapter extends RecyclerView.Adapter<ManagementLessonPlanAdapter.ViewHolder> {
    @Override
    public ManagementLessonPlanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lesson_plan_staff_management, parent, false);
        return new ManagementLessonPlanAdapter.ViewHolder(itemview);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at four rows regardless of any data, for example the list always shows four
        // identical items.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Holds only the inflated row; there are no view fields to look up.
         */
        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

}
