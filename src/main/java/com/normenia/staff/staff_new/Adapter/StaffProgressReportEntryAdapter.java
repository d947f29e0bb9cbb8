/*
 * Shows a RecyclerView of exactly ten rows, each inflated from the same progress-report entry
 * layout. No data is held, so binding leaves every row as the layout defines it.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garladex.futuristicschools.R;

public class StaffProgressReportEntryAdapter extends RecyclerView.Adapter<StaffProgressReportEntryAdapter.ViewHolder> {


    Activity activity;
    public StaffProgressReportEntryAdapter(Activity activity) {

        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_progressreport_entry_adpter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is a constant independent of any data, so the list always has ten rows.
        return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull StaffProgressReportEntryAdapter.ViewHolder holder, int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder declares no bound fields, so this call attaches nothing beyond the row
            // view itself.
            ButterKnife.bind(this, itemView);
        }
    }
}
