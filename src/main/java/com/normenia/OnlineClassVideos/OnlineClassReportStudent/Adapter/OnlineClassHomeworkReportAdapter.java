/*
 * Fills a RecyclerView with one row per homework report entry, showing subject, assignment count,
 * reply count and percentage. It inflates the same row layout and uses the same four view ids as
 * the attendance adapter; only the numbers bound to the middle two cells differ. The list given to
 * the constructor is read on every bind and count, so it must stay non-null.
 */
package com.normenia.OnlineClassVideos.OnlineClassReportStudent.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.StudentHomeWorkReportResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class OnlineClassHomeworkReportAdapter extends RecyclerView.Adapter<OnlineClassHomeworkReportAdapter.ViewHolder> {
    List<StudentHomeWorkReportResponse.SubjectDetail> subjectDetails;


    public OnlineClassHomeworkReportAdapter(List<StudentHomeWorkReportResponse.SubjectDetail> subjectDetails) {
        this.subjectDetails = subjectDetails;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subjective_and_objective_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudentHomeWorkReportResponse.SubjectDetail subjectDetail=subjectDetails.get(position);
        holder.SubjectTv.setText(subjectDetail.getSubject());
        holder.Tv1.setText(subjectDetail.getAssignments()+"");
        holder.Tv2.setText(subjectDetail.getReplied()+"");
        // The percentage is neither rounded nor formatted here: the cell shows the value's own
        // string form followed by a percent sign.
        holder.Tv3.setText(subjectDetail.getPercentage()+"%");
    }

    @Override
    public int getItemCount() {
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
