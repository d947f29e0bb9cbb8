/*
 * Shows attendance records in a RecyclerView, one row per record, with the first name and a status
 * icon chosen from the record's isPresent code. Rows are inflated from a layout, and each holder
 * binds its views through ButterKnife. The adapter keeps the list reference passed to its
 * constructor, so the owner must notify the adapter after changing that list.
 */
package com.normenia.staff;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class CollegeStudentAttendanceAdapterNew extends RecyclerView.Adapter<CollegeStudentAttendanceAdapterNew.ViewHolder> {

    /**
     * The empty list here is always replaced by the constructor's argument, which must not be null
     * because getItemCount calls size on it.
     */
    List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails = new ArrayList<>();
    FragmentActivity activity;

    public CollegeStudentAttendanceAdapterNew(FragmentActivity activity, List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails) {
        this.activity = activity;
        this.collegeStudentAttendenceDetails = collegeStudentAttendenceDetails;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_college_student_attendence, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StaffViewStudentAttendenceResponse.Parameter collegeAttendenceParams = collegeStudentAttendenceDetails.get(position);
        holder.tvName.setText(collegeAttendenceParams.getFirstName());
        // Code 0 shows the error icon, 1 the ok icon, and 3 the p icon plus the online-present
        // label; any other code, such as 2, shows the leave icon. Every branch sets the label's
        // visibility because holders are recycled, and a label shown for an earlier row would
        // otherwise stay visible.
        if (collegeAttendenceParams.getIsPresent() == 0) {
            holder.PresentOnlineTv.setVisibility(View.GONE);
            holder.ivStatus.setImageResource(R.drawable.ic_error);
        } else if (collegeAttendenceParams.getIsPresent() == 1) {
            holder.PresentOnlineTv.setVisibility(View.GONE);
            holder.ivStatus.setImageResource(R.drawable.ic_ok);
        } else if (collegeAttendenceParams.getIsPresent() == 3) {
            holder.PresentOnlineTv.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.drawable.p);
        } else {
            holder.PresentOnlineTv.setVisibility(View.GONE);
            holder.ivStatus.setImageResource(R.drawable.leave_icon);
        }
    }

    @Override
    public int getItemCount() {
        return collegeStudentAttendenceDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.PresentOnlineTv)
        TextView PresentOnlineTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills the three annotated fields before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
