/*
 * Shows the scheduled tests of a class test report as rows with a serial number, class and
 * section, subject and highest mark. Each row is filled straight from the matching entry of
 * scheduleparams, and the row count is that list's size.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AdminClassTestReportResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class ManagementProgressReportTestAdapter extends RecyclerView.Adapter<ManagementProgressReportTestAdapter.ViewHolder> {
    Activity activity;
    List<AdminClassTestReportResponse.ParametersBean.TestsScheduledBean> scheduleparams;

    public ManagementProgressReportTestAdapter(Activity activity, List<AdminClassTestReportResponse.ParametersBean.TestsScheduledBean> scheduleparams) {
        this.activity = activity;
        this.scheduleparams = scheduleparams;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater
                .from(viewGroup.getContext()).inflate(R.layout.management_progress_report_test_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        AdminClassTestReportResponse.ParametersBean.TestsScheduledBean bean = scheduleparams.get(i);
        viewHolder.subTv.setText(bean.getSubject_name());
        // Class and section are joined with a hyphen, so standard "5" and section "A" show as
        // "5-A".
        viewHolder.classSec.setText(bean.getStandard_description() + "-" + bean.getSection_description());
        // Appending an empty string makes the value a String before it reaches setText.
        viewHolder.marksTv.setText(bean.getHighest_mark() + "");
        // The serial number is the position plus one, so the first row shows 1. It is turned into
        // text so that setText does not read the int as a resource id.
        viewHolder.rollTV.setText((i + 1) + "");


    }

    @Override
    public int getItemCount() {
        return scheduleparams.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roll_TV)
        TextView rollTV;
        @BindView(R.id.class_sec)
        TextView classSec;
        @BindView(R.id.sub_tv)
        TextView subTv;
        @BindView(R.id.marks_tv)
        TextView marksTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
