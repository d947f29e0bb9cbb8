/*
 * Shows per-subject homework figures from HomeWorkReportResult in a RecyclerView, one
 * item_subjective_and_objective_adapter row per entry. The ViewHolder caches four TextViews when a
 * row is inflated. onBindViewHolder fills them from the entry at the row's position: a
 * class-and-subject label, the assigned figure, and the replied and checked figures each followed
 * by a percent sign.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.OnlineClassVideos.OnlineClassReport.SubjectiveAndObjectivePercentageActivity;
import com.normenia.api.response.HomeWorkReportResult;
import com.garladex.futuristicschools.R;

import java.util.List;

public class SubjectiveAndObjectivePercentAdapter extends RecyclerView.Adapter<SubjectiveAndObjectivePercentAdapter.ViewHolder> {
    /**
     * The caller's list object itself; its size sets the row count and adapter positions index it
     * directly.
     */
    List<HomeWorkReportResult>result;
    SubjectiveAndObjectivePercentageActivity subjectiveAndObjectivePercentageActivity;
   public SubjectiveAndObjectivePercentAdapter(SubjectiveAndObjectivePercentageActivity subjectiveAndObjectivePercentageActivity, List<HomeWorkReportResult> result) {
this.result=result;
this.subjectiveAndObjectivePercentageActivity=subjectiveAndObjectivePercentageActivity;
    }

    @NonNull
    @Override
    public SubjectiveAndObjectivePercentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem=layoutInflater.inflate(R.layout.item_subjective_and_objective_adapter, parent, false);
        SubjectiveAndObjectivePercentAdapter.ViewHolder viewHolder = new SubjectiveAndObjectivePercentAdapter.ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectiveAndObjectivePercentAdapter.ViewHolder holder, int position) {
        holder.SubjectTv.setText(result.get(position).getStandardDescription()+"( "+result.get(position).getSubject()+" )");
  // Prefixing an empty string turns the value into text before setText; the assigned figure gets
  // no percent sign.
  holder.Tv1.setText(""+result.get(position).getAssigned());
  // Appends "%" to the value as given, so a replied value of 40 shows as "40%"; no percentage is
  // computed here.
  holder.Tv2.setText(""+result.get(position).getReplied()+"%");
        holder.Tv3.setText(""+result.get(position).getChecked()+"%");

    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        /**
         * Tv1, Tv2 and Tv3 take the assigned, replied and checked figures in that order.
         */
        TextView SubjectTv,Tv1,Tv2,Tv3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            SubjectTv=itemView.findViewById(R.id.SubjectTv);
            Tv1=itemView.findViewById(R.id.Tv1);
            Tv2=itemView.findViewById(R.id.Tv2);
            Tv3=itemView.findViewById(R.id.Tv3);
        }
    }
}
