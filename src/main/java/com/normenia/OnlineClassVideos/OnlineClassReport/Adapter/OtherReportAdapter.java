/*
 * Lists OtherActivityResult entries in a RecyclerView, one other_activity_adapter_item row each.
 * Rows are inflated in onCreateViewHolder, where the ViewHolder finds its three TextViews once.
 * onBindViewHolder then reads the result at the row's position and writes its instruction, study
 * material and a class-and-subject label.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.OnlineClassVideos.OnlineClassReport.OtherActivityReport;
import com.normenia.api.response.OtherActivityResult;
import com.garladex.futuristicschools.R;

import java.util.List;

public class OtherReportAdapter extends RecyclerView.Adapter<OtherReportAdapter.ViewHolder> {
    OtherActivityReport otherActivityReport;
    /**
     * The caller's list object, indexed directly by adapter position; getItemCount reports its
     * size, so it must be non-null before the adapter is attached.
     */
    List<OtherActivityResult>result;
    public OtherReportAdapter(OtherActivityReport otherActivityReport, List<OtherActivityResult> result) {
        this.otherActivityReport=otherActivityReport;
        this.result=result;
    }

    @NonNull
    @Override
    public OtherReportAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the row's layout params be applied.
        View listItem=layoutInflater.inflate(R.layout.other_activity_adapter_item, parent, false);
        OtherReportAdapter.ViewHolder viewHolder = new OtherReportAdapter.ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OtherReportAdapter.ViewHolder holder, int position) {
        holder.InstructionTv.setText(result.get(position).getInstruction());
        holder.StudyMaterialTv.setText(result.get(position).getStudyMaterial());
        // The subject is padded inside the brackets, so "6" and "Science" give "6( Science )".
        holder.SubjectTv.setText(result.get(position).getStandardDescription()+"( "+result.get(position).getSubject()+" )");
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        TextView SubjectTv,StudyMaterialTv,InstructionTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            SubjectTv=itemView.findViewById(R.id.SubjectTv);
            StudyMaterialTv=itemView.findViewById(R.id.StudyMaterialTv);
            InstructionTv=itemView.findViewById(R.id.InstructionTv);
        }
    }
}
