/*
 * Lists subjective report entries in a RecyclerView, one row per element, with subject,
 * assignments, replied and percentage cells. Apart from the response type it reads, its row
 * creation, binding and counting follow the homework report adapter step for step, sharing its
 * layout and view ids.
 */
package com.normenia.OnlineClassVideos.OnlineClassReportStudent.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.StudentSubjectiveReportResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class SubAndMcqReportAdapter extends RecyclerView.Adapter<SubAndMcqReportAdapter.ViewHolder> {
    List<StudentSubjectiveReportResponse.SubjectDetail> subjectDetails;


    public SubAndMcqReportAdapter(List<StudentSubjectiveReportResponse.SubjectDetail> subjectDetails) {
        this.subjectDetails = subjectDetails;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row take layout parameters from
        // the RecyclerView, which adds the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subjective_and_objective_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudentSubjectiveReportResponse.SubjectDetail subjectDetail=subjectDetails.get(position);
        holder.SubjectTv.setText(subjectDetail.getSubject());
        holder.Tv1.setText(subjectDetail.getAssignments()+"");
        holder.Tv2.setText(subjectDetail.getReplied()+"");
        holder.Tv3.setText(subjectDetail.getPercentage()+"%");
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, while a null one fails here because nothing checks it.
        return subjectDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView SubjectTv,Tv3,Tv1,Tv2;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            SubjectTv=itemView.findViewById(R.id.SubjectTv);
            Tv1=itemView.findViewById(R.id.Tv1);
            Tv2=itemView.findViewById(R.id.Tv2);
            Tv3=itemView.findViewById(R.id.Tv3);

        }
    }


}
