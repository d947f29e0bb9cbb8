/*
 * Shows a fixed number of rows, each the inflated management_attendance_adapter layout as is,
 * since binding sets nothing.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;

public class ManagementAttendanceAdapter extends RecyclerView.Adapter<ManagementAttendanceAdapter.ViewHolder> {
    Activity activity;

    public ManagementAttendanceAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ManagementAttendanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ManagementAttendanceAdapter.ViewHolder vh = new ManagementAttendanceAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_attendance_adapter, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

    }


    @Override
    public int getItemCount() {
        // Always fifteen, no matter what data exists, so the list shows fifteen identical rows.
        return 15;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds only the row view; no child views are looked up.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
