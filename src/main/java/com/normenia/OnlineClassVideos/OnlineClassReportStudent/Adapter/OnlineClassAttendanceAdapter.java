/*
 * Shows per-subject attendance as a RecyclerView list, one row per element in list order.
 * onCreateViewHolder inflates the row layout, the ViewHolder looks up its four text views once,
 * and onBindViewHolder fills them with the subject name, lecture count, present count and
 * percentage.
 */
package com.normenia.OnlineClassVideos.OnlineClassReportStudent.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.AttendanceHomeWorkResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class OnlineClassAttendanceAdapter extends RecyclerView.Adapter<OnlineClassAttendanceAdapter.ViewHolder> {
   List<AttendanceHomeWorkResponse.SubjectDetail> subjectDetails;


    /**
     * Keeps the caller's list itself, so getItemCount follows later changes to it, but the list
     * must be non-null and the adapter must be notified for rows to refresh.
     */
    public OnlineClassAttendanceAdapter(List<AttendanceHomeWorkResponse.SubjectDetail> subjectDetails) {
        this.subjectDetails = subjectDetails;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subjective_and_objective_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AttendanceHomeWorkResponse.SubjectDetail subjectDetail=subjectDetails.get(position);
        holder.SubjectTv.setText(subjectDetail.getSubject());
        // Concatenating with an empty string turns each number into text, so the CharSequence form
        // of setText is used and the value is never read as a resource id.
        holder.Tv1.setText(subjectDetail.getLectures()+"");
        holder.Tv2.setText(subjectDetail.getPresents()+"");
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
