/*
 * Lists competition titles from a management briefing response in the shared class_progress_item
 * layout. Every row shows the item's title, with its second text fixed to "Added". Rows have no
 * click handling.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementCompetitionsAdapter extends RecyclerView.Adapter<ManagementCompetitionsAdapter.Viewholder> {

    /**
     * The constructor replaces this list with its argument and keeps that reference, so item count
     * follows the caller's list.
     */
    List<ManagementBriefingDetailsResponse.ParametersBean.CompetitionDetailsBean> competitionList = new ArrayList<>();
    Activity activity;

    public ManagementCompetitionsAdapter(Activity activity, List<ManagementBriefingDetailsResponse.ParametersBean.CompetitionDetailsBean> classProgressList) {
        this.activity = activity;
        this.competitionList = classProgressList;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item, parent, false);
        return new Viewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        ManagementBriefingDetailsResponse.ParametersBean.CompetitionDetailsBean cp = competitionList.get(position);

        holder.txt_data.setText(competitionList.get(position).getTitle());
        // The same text for every row, whatever the competition.
        holder.txt_date.setText("Added");
    }

    @Override
    public int getItemCount() {
        return competitionList.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {

        TextView txt_data, txt_date;

        public Viewholder(@NonNull View itemView) {
            super(itemView);

            // The views are looked up once per holder and reused each time the row is recycled.
            txt_data = itemView.findViewById(R.id.txt_data);
            txt_date = itemView.findViewById(R.id.txt_date);
        }
    }
}
