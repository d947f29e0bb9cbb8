/*
 * Shows subject-to-staff allocations as coloured cards with a name and a subject, and opens a
 * progress report screen for the tapped subject and section. Which screen opens depends only on
 * whether from_classWise is null. If it is set, the staff class-detail report receives the ids and
 * the flag itself. Otherwise the management report receives descriptions and ids under its own
 * keys.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.SubjectStaffAllocationResponse;
import com.normenia.management.managment_new.ManagementProgressReportActivity;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class SubjectStaffAllocationAdapter extends RecyclerView.Adapter<SubjectStaffAllocationAdapter.ViewHolder> {

    Activity activity;
    List<SubjectStaffAllocationResponse.ParametersBean> sub_staffs = new ArrayList<>();
    String from_classWise;
    /**
     * Colour resource ids, looked up through getResources().getColor and reused every 30 rows.
     */
    List<Integer> colors = new ArrayList<>();

    public SubjectStaffAllocationAdapter(Activity activity, List<SubjectStaffAllocationResponse.ParametersBean> sub_staffs, List<Integer> colors, String from_classWise) {
        this.activity = activity;
        this.sub_staffs = sub_staffs;
        this.colors = colors;
        this.from_classWise = from_classWise;
    }

    @NonNull
    @Override
    public SubjectStaffAllocationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_staff_allocation_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectStaffAllocationAdapter.ViewHolder holder, int position) {

        SubjectStaffAllocationResponse.ParametersBean param = sub_staffs.get(position);

        // position % 30 picks the colour, so row 31 uses index 1. The list needs at least min(30,
        // item count) entries, or colors.get throws IndexOutOfBoundsException.
        holder.cardLL.setCardBackgroundColor(activity.getResources().getColor(colors.get(position % 30)));
        // The view named className shows getFirst_name, not a class.
        holder.className.setText(param.getFirst_name());
        holder.subjectName.setText(param.getSubject_name());

        // call an activity
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (from_classWise != null) {
                    // class_section joins the two descriptions with a hyphen, so standard 5 and
                    // section A give "5-A". teacherWise passes the flag's own value on.
                    activity.startActivity(new Intent(activity, StaffClassDetailProgressReportActivity.class).putExtra("class_section", param.getStandard_description() + "-" + param.getSection_description()).putExtra("subject", param.getSubject_name()).putExtra("subject_id",param.getSubject_id()).putExtra("section_id",param.getSection_id()).putExtra("class_id",param.getStandard_id()).putExtra("teacherWise",from_classWise));
                } else {
                    // Here the descriptions and ids go as separate extras under other key names
                    // (sec_des, std_des, sub, sec_ID, sub_ID), and no standard id is sent.
                    activity.startActivity(new Intent(activity, ManagementProgressReportActivity.class).putExtra("sec_des", param.getSection_description()).putExtra("std_des", param.getStandard_description()).putExtra("sub", param.getSubject_name()).putExtra("sec_ID",param.getSection_id()).putExtra("sub_ID",param.getSubject_id()));
                    Log.d("std",param.getStandard_description());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return sub_staffs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.className)
        TextView className;
        @BindView(R.id.subjectName)
        TextView subjectName;
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
