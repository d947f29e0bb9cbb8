/*
 * Fills a route-history list with a fixed number of rows from item_route_history_adapter, shown
 * exactly as inflated, with no click handling.
 */
package com.normenia.Conductor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;

public class RouteHistoryAdapter extends RecyclerView.Adapter<RouteHistoryAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_history_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Nothing is set per position, so each row keeps the content its layout was inflated with.
     */
    @Override
    public void onBindViewHolder(@NonNull RouteHistoryAdapter.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always two rows, whatever the data; no data source is held.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
