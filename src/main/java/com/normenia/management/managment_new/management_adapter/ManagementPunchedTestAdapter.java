/*
 * Shows one row for each test whose marks were punched today, read from a list the adapter holds
 * by reference. onCreateViewHolder inflates the row layout, and ViewHolder fills its text views
 * through ButterKnife. onBindViewHolder then writes the subject, a "standard-section" label, the
 * highest mark and a one-based serial number. Changes to the caller's list appear only after the
 * adapter is notified.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AdminClassTestReportResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class ManagementPunchedTestAdapter extends RecyclerView.Adapter<ManagementPunchedTestAdapter.ViewHolder> {
    Activity activity;
    /**
     * Kept as passed, not copied; getItemCount and onBindViewHolder read it directly, so it must
     * not be null.
     */
    List<AdminClassTestReportResponse.ParametersBean.TestsMarkPunchedTodayBean> paramsPunch;
    public ManagementPunchedTestAdapter(Activity activity, List<AdminClassTestReportResponse.ParametersBean.TestsMarkPunchedTodayBean> paramsPunch) {
        this.activity=activity;
        this.paramsPunch=paramsPunch;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_progress_report_test_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdminClassTestReportResponse.ParametersBean.TestsMarkPunchedTodayBean testsMarkPunchedTodayBean = paramsPunch.get(position);
       holder.subTv.setText(testsMarkPunchedTodayBean.getSubject_name());
       // Joined with a hyphen: standard "10" and section "A" show as "10-A", and a null part shows
       // as the text "null".
       holder.classSec.setText(testsMarkPunchedTodayBean.getStandard_description()+"-"+testsMarkPunchedTodayBean.getSection_description());
       // Concatenating with "" turns the mark into a String whatever its type, so setText never
       // treats a number as a resource id.
       holder.marksTv.setText((testsMarkPunchedTodayBean.getHighest_mark())+"");
       // The serial comes from the position, not the data: position 0 shows "1" and position 4
       // shows "5".
       holder.rollTV.setText((position+1)+"");
    }

    @Override
    public int getItemCount() {
        return paramsPunch.size();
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
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; this must happen before onBindViewHolder
            // writes to them.
            ButterKnife.bind(this,itemView);
        }
    }
}
