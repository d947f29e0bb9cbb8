/*
 * Shows one row per student attendance record, with the first name and a status icon chosen from
 * the record's presence value. The adapter keeps a reference to the caller's list rather than a
 * copy. So the count, the items and the rows follow that list as it stands each time the list view
 * asks for them. Item ids are simply row positions.
 */
package com.normenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class CollegeStudentAttendenceAdapter extends BaseAdapter {
    FragmentActivity activity;
    LayoutInflater inflater;
    /**
     * The empty list set here is replaced in the constructor by the caller's list.
     */
    List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails = new ArrayList<>();

    public CollegeStudentAttendenceAdapter(FragmentActivity activity, List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails) {
        this.activity = activity;
        this.collegeStudentAttendenceDetails = collegeStudentAttendenceDetails;

    }

    @Override
    public int getCount() {
        return collegeStudentAttendenceDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return collegeStudentAttendenceDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so no icon or text
        // from a recycled row can carry over.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vi = inflater.inflate(R.layout.adap_college_student_attendence, parent, false);
        final TextView nameTv = (TextView) vi.findViewById(R.id.tv_name);
        final ImageView statusIv = (ImageView) vi.findViewById(R.id.iv_status);
        StaffViewStudentAttendenceResponse.Parameter collegeStudentAttendenceItem = collegeStudentAttendenceDetails.get(position);
        nameTv.setText(collegeStudentAttendenceItem.getFirstName());

        // Presence 0 shows the error icon and 1 shows the ok icon. Any other value, for example 2,
        // falls through to the leave icon.
        if (collegeStudentAttendenceItem.getIsPresent() == 0)
            statusIv.setImageResource(R.drawable.ic_error);
        else if (collegeStudentAttendenceItem.getIsPresent() == 1)
            statusIv.setImageResource(R.drawable.ic_ok);
        else
            statusIv.setImageResource(R.drawable.leave_icon);


        return vi;
    }
}
