package com.normenia.Conductor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.Conductor.BusStopWithStudentActivity;
import com.garladex.futuristicschools.R;

public class StopStudentAdapter extends RecyclerView.Adapter<StopStudentAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stop_student_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StopStudentAdapter.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tapped student opens the board / un-board options of the stops screen.
                BusStopWithStudentActivity.getInstance().OpenOptions();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always four students (two columns of the two-row grid), whatever the data; no data source is held.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
