/*
 * Shows one line of text per attendance entry in a RecyclerView. onCreateViewHolder inflates a row
 * layout whose txt_data view the ViewHolder binds through ButterKnife, and onBindViewHolder fills
 * that view from the list item at the same position. The constructor stores the caller's list
 * reference in place of the field's empty default, so the adapter reads whatever that list holds.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StaffBriefingDetailsResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class StudentsAttendanceBriefAdapter extends RecyclerView.Adapter<StudentsAttendanceBriefAdapter.ViewHolder> {
    Activity activity;
    List<StaffBriefingDetailsResponse.ParametersBean.AttendanceDetailsBean> attendanceList = new ArrayList<>();

    public StudentsAttendanceBriefAdapter(Activity activity, List<StaffBriefingDetailsResponse
            .ParametersBean.AttendanceDetailsBean> attendanceList) {
        this.activity = activity;
        this.attendanceList = attendanceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.staff_brief_homework_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StaffBriefingDetailsResponse.ParametersBean.AttendanceDetailsBean attendanceDetailsBean=attendanceList.get(position);
          // Builds "standard section - (subject) status", for example "5 A - (Maths) Present".
          // String concatenation prints a null field as the word null.
          holder.txtData.setText(attendanceList.get(position).getStandard_description() + " " + attendanceList.get(position).getSection_description()
                    + " - ("+attendanceList.get(position).getSubject_name() + ") " + attendanceList.get(position).getStatus());
    }

    @Override
    public int getItemCount() {
        return attendanceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_data)
        TextView txtData;

        public ViewHolder(View itemView) {
            super(itemView);
            // Finds txt_data in the inflated row and assigns txtData, so the field is set before
            // any onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }
    }
}
