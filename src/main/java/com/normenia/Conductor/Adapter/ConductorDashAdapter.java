/*
 * Renders the conductor dashboard as tiles that show a feature name over either a left-to-right
 * two-colour gradient or the layout's own background, and opens a screen on tap. The screen is
 * picked by the row's position, not by the FeaturesData contents. The order of listOfFeatures
 * therefore has to match: 0 is the inbox, 2 is route history, 3 is leave, and any other position
 * opens the bus-route start screen. Holders are recycled, so each bind sets both the background
 * and the click listener again.
 */
package com.normenia.Conductor.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.Conductor.ApplyLeaveActivity;
import com.normenia.Conductor.ConductorInbox;
import com.normenia.Conductor.RouteHistoryActivity;
import com.normenia.Conductor.StartBusRouteActivity;
import com.normenia.data.FeaturesData;
import com.garladex.futuristicschools.R;

import java.util.List;

public class ConductorDashAdapter extends RecyclerView.Adapter<ConductorDashAdapter.ViewHolder>{

    Activity conductorDashboardActivity;
    List<FeaturesData> listOfFeatures;
    /**
     * Keeps the activity so it can launch screens, and keeps the caller's list as it is.
     */
    public ConductorDashAdapter(Activity conductorDashboardActivity, List<FeaturesData> listOfFeatures) {
        this.conductorDashboardActivity = conductorDashboardActivity;
        this.listOfFeatures = listOfFeatures;
    }

    @NonNull
    @Override
    public ConductorDashAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conductor_dashboard,parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConductorDashAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FeaturesData data = listOfFeatures.get(position);
        // Both colour strings go to Color.parseColor, which reads forms such as "#RRGGBB" and
        // throws IllegalArgumentException on a colour it does not know.
        if(data.getGradient1()!=null && data.getGradient1().length()>0) {
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor(data.getGradient1()), Color.parseColor(data.getGradient2())});
            // When there is no gradient, the holder's original background is restored.
            holder.home_back.setBackground(gd);
        } else {
            // Needed because holders are recycled: without this, a tile with no gradient could
            // keep the gradient drawn for the item the holder showed before.
            holder.home_back.setBackground(holder.defaultBack);
        }

        holder.tvCenter2.setText(data.getName());
        // Each bind replaces the earlier listener, so a recycled holder acts for the position it
        // was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, tapping the fourth tile (position 3) opens ApplyLeaveActivity,
                // while position 1, or 4 and beyond, falls to the last branch.
                if(position==0) {
                    conductorDashboardActivity.startActivity(new Intent(conductorDashboardActivity, ConductorInbox.class));
                }
                else if(position==3) {
                    conductorDashboardActivity.startActivity(new Intent(conductorDashboardActivity, ApplyLeaveActivity.class));
                }
                else if(position==2) {
                    conductorDashboardActivity.startActivity(new Intent(conductorDashboardActivity, RouteHistoryActivity.class));
                }
                else {
                    conductorDashboardActivity.startActivity(new Intent(conductorDashboardActivity, StartBusRouteActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listOfFeatures.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCenter2;
        RelativeLayout home_back;
        Drawable defaultBack;
        public ViewHolder(View itemView) {
            super(itemView);
            home_back=itemView.findViewById(R.id.home_back);
            // Read at inflation, before any bind sets a gradient, so this holds the drawable the
            // layout defined.
            defaultBack = home_back.getBackground();
            tvCenter2 = itemView.findViewById(R.id.tvCenter2);
        }
    }
}
