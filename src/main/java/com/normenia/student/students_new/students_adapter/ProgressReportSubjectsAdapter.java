/*
 * Shows a fixed set of ten adap_progress_report_sub rows and turns each row's subjectgraph_LL into
 * a link to another screen. No data is bound to the rows, so every row shows what the layout
 * itself holds. The screen chosen depends only on the classWise value passed to the constructor.
 * "Class", in any letter case, opens StaffClassProgressMarksEntryActivity; null or any other value
 * opens ProgressReportChart. Neither intent carries extras.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.staff.staff_new.StaffClassProgressMarksEntryActivity;
import com.normenia.student.students_new.ProgressReportChart;
import com.garladex.futuristicschools.R;

public class ProgressReportSubjectsAdapter extends RecyclerView.Adapter<ProgressReportSubjectsAdapter.ViewHolder> {

    Activity activity;
    /**
     * Read on every click, not at bind time, and never changed after construction.
     */
    String classWise;

    public ProgressReportSubjectsAdapter(Activity activity, String classWise) {
        this.activity = activity;
        this.classWise = classWise;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_progress_report_sub, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener is the only thing bound per row. position is not used, so all rows
        // behave alike.
        holder.subjectgraphLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classWise != null) {
                    // "Class" (the class-wise report, as ManagementClassProgressReportActivity
                    // reads it) opens the marks-entry screen; any other value opens the chart.
                    if (classWise.equalsIgnoreCase("Class")) {
                        activity.startActivity(new Intent(activity, StaffClassProgressMarksEntryActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, ProgressReportChart.class));
                    }
                } else {
                    // A null classWise is handled the same way as any value other than "Class".
                    activity.startActivity(new Intent(activity, ProgressReportChart.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A constant count: the list always has ten rows, whatever classWise is.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subjectgraph_LL)
        LinearLayout subjectgraphLL;
        @BindView(R.id.test_img)
        ImageView testImg;
        @BindView(R.id.days_TV)
        TextView daysTV;
        @BindView(R.id.conducted_tv)
        TextView conductedTv;
        @BindView(R.id.subtestdatepr_TV)
        TextView subtestdateprTV;
        @BindView(R.id.calendarpr_img)
        ImageView calendarprImg;
        @BindView(R.id.datetimepr_TV)
        TextView datetimeprTV;
        @BindView(R.id.marksobtain_TV)
        TextView marksobtainTV;
        @BindView(R.id.obtainedmark_TV)
        TextView obtainedmarkTV;
        @BindView(R.id.slash)
        TextView slash;
        @BindView(R.id.totalmark_TV)
        TextView totalmarkTV;
        @BindView(R.id.topics_TV)
        TextView topicsTV;
        @BindView(R.id.topiccovered_tv)
        TextView topiccoveredTv;
        @BindView(R.id.progress_img)
        ImageView progressImg;
        @BindView(R.id.progressNo_TV)
        TextView progressNoTV;
        @BindView(R.id.vw_pr)
        View vwPr;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // ProgressReportSubjectsAdapter$ViewHolder_ViewBinding. The returned Unbinder is
            // discarded, so the holder keeps these views for its whole lifetime.
            ButterKnife.bind(this, itemView);
        }
    }
}
