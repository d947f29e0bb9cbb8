/*
 * Shows the activity's route list as numbered rows and deletes a row when its remove icon is
 * tapped. The adapter holds the same ArrayList that StartBusRouteActivity appends to, so additions
 * there and removals here change one list. The activity has to notify the adapter after each
 * addition.
 */
package com.normenia.Conductor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.Conductor.StartBusRouteActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class BusRouteAdapter extends RecyclerView.Adapter<BusRouteAdapter.ViewHolder>{

    StartBusRouteActivity startBusRouteActivity;
    ArrayList<String> routeList;
    /**
     * Keeps the caller's list reference, not a copy, so getItemCount and removals always act on
     * the activity's routeList.
     */
    public BusRouteAdapter(StartBusRouteActivity startBusRouteActivity,ArrayList<String> routeList) {
        this.startBusRouteActivity = startBusRouteActivity;
        this.routeList = routeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bus_route_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BusRouteAdapter.ViewHolder holder, int position) {
        // Shows the one-based index, so position 0 displays "1". Adding the empty string makes the
        // int into text, so setText does not treat it as a resource id.
        holder.PositionTv.setText(1+position+"");
        // The label is followed by the same one-based number: position 2 shows "Bus-Route :3".
        holder.RouteTV.setText(routeList.get(position)+(position+1));
        holder.RemovePositionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the row's current adapter position at the time of the tap.
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the row is leaving or not yet laid out; returning early keeps
                // remove from being called with -1, for example on a quick double tap.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                routeList.remove(currentPosition);
                notifyItemRemoved(currentPosition);
                // Rebinds the rows from the removed index onward so their numbers shift. Removing
                // the second of three rows renumbers the old third row from 3 to 2.
                notifyItemRangeChanged(currentPosition,routeList.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return routeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView PositionTv;
        TextView RouteTV;
        ImageView RemovePositionTv;
        /**
         * Looks up the three row views once per inflated row, so binding does not search the
         * hierarchy again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            RemovePositionTv = itemView.findViewById(R.id.RemovePositionTv);
            RouteTV = itemView.findViewById(R.id.RouteTV);
            PositionTv = itemView.findViewById(R.id.PositionTv);
        }
    }
}
