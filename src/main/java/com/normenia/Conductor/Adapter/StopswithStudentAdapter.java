/*
 * Shows a fixed two rows, each holding a nested RecyclerView that scrolls sideways and is filled
 * by StopStudentAdapter. It reads no data of its own. Every bind creates a new layout manager and
 * a new adapter for the nested list.
 */
package com.normenia.Conductor.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;

public class StopswithStudentAdapter extends RecyclerView.Adapter<StopswithStudentAdapter.ViewHolder>{
    Activity activity;
    public StopswithStudentAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stops_with_student_adapter,parent,false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull StopswithStudentAdapter.ViewHolder holder, int position) {
        // With HORIZONTAL orientation, spanCount 2 means two rows that scroll sideways. A new
        // manager is made on each bind because a layout manager can be attached to only one
        // RecyclerView.
        holder.StudentsRv.setLayoutManager(new GridLayoutManager(activity,2,RecyclerView.HORIZONTAL,false));
        holder.StudentsRv.setAdapter(new StopStudentAdapter());
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 2 whatever the activity holds.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        RecyclerView StudentsRv;
        public ViewHolder(View itemView) {
            super(itemView);
            StudentsRv = itemView.findViewById(R.id.StudentsRv);

        }
    }
}
