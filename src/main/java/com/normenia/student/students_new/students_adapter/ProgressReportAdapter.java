/*
 * Lists a student's class tests, one adap_progress_report card each, from a list of
 * ClassTestResponse.ParametersBean. onBindViewHolder writes the subject, dates, maximum, obtained,
 * highest and average marks, and topic into the holder's views, which ButterKnife binds in the
 * ViewHolder constructor. Each card's floating button opens ProgressReportChart for that card's
 * subject, carrying the total percentage and student id given to the constructor. classWise is
 * only logged.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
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

import com.normenia.api.response.ClassTestResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.ProgressReportChart;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class ProgressReportAdapter extends RecyclerView.Adapter<ProgressReportAdapter.ViewHolder> {

    Activity activity;
    /**
     * Held by reference from the caller. getItemCount and onBindViewHolder both read it, so a null
     * list makes them throw.
     */
    List<ClassTestResponse.ParametersBean> classTests;
    String classWise, chart;
    String totalPercentage, student_id;

    public ProgressReportAdapter(Activity activity, String classWise, List<ClassTestResponse.ParametersBean> classTests, String totalPercentage, String student_id) {
        this.activity = activity;
        this.classWise = classWise;
        this.classTests = classTests;
        this.chart = chart;
        this.totalPercentage = totalPercentage;
        this.student_id = student_id;
        Log.d("classwiseFlow", "" + classWise);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProgressReportAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_progress_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClassTestResponse.ParametersBean curSub = classTests.get(position);

        holder.subNameTV.setText(curSub.getSubject_name());
        // Both dates pass through MyFunctions.myTestDateFormatter: the conducted date goes to
        // subtestdateTV and the published date to datetimeTV.
        holder.subtestdateTV.setText(MyFunctions.myTestDateFormatter(curSub.getConducted_on()));
        holder.datetimeTV.setText(MyFunctions.myTestDateFormatter(curSub.getPublished_on()));
        // Prefixing "" turns each value into text so that setText never takes a number as a
        // resource id. A null object shows as "null".
        holder.maxmarkTV.setText("" + curSub.getMax_mark());
        holder.idtestdetailsTV.setText(curSub.getTest_name());

        Log.d("absent", "onBindViewHolder: absent->" + curSub.getIs_absent());

        // String.valueOf compares the flag as text whatever its type. A value of 1 or "1" shows
        // "AB" in place of marks; anything else, including null, shows marks_obtained.
        if (String.valueOf(curSub.getIs_absent()).equals("1")) {
            holder.obtainedTV.setText("AB");
        } else {
            holder.obtainedTV.setText("" + curSub.getMarks_obtained());
        }
        Log.d("obtain", "onBindViewHolder: marks-->"+curSub.getMarks_obtained());
        holder.highestTV.setText("" + curSub.getHighest_mark());
        holder.averageTV.setText("" + curSub.getAvg_mark());
        holder.topicTv.setText("" + curSub.getTopic_covered());

        // A new listener is set on every bind, so a recycled holder always opens the chart for the
        // item it currently shows. curSub is the item captured from this bind.
        holder.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("chartValue", "" + chart);
                // The extras are "result" for the total percentage, "subject_ID" and
                // "subject_chart" taken from this row, and "student_ID" from the constructor.
                activity.startActivity(new Intent(activity, ProgressReportChart.class).
                        putExtra("result", totalPercentage).
                        putExtra("subject_ID", curSub.getSubject_id())
                        .putExtra("student_ID", student_id).putExtra("subject_chart", curSub.getSubject_name()));
                Log.d("idOfSubject", "" + curSub.getSubject_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return classTests.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.book_img)
        ImageView bookImg;
        @BindView(R.id.subName_TV)
        TextView subNameTV;
        @BindView(R.id.conductedon_tv)
        TextView conductedonTv;
        @BindView(R.id.subtestdate_TV)
        TextView subtestdateTV;
        @BindView(R.id.calendarpr_img)
        ImageView calendarprImg;
        @BindView(R.id.datetime_TV)
        TextView datetimeTV;
        @BindView(R.id.max_tv)
        TextView maxTv;
        @BindView(R.id.maxmark_TV)
        TextView maxmarkTV;
        @BindView(R.id.idtestdetails_TV)
        TextView idtestdetailsTV;
        @BindView(R.id.topic_tv)
        TextView topicTv;
        @BindView(R.id.obtained_TV)
        TextView obtainedTV;
        @BindView(R.id.highest_TV)
        TextView highestTV;
        @BindView(R.id.average_TV)
        TextView averageTV;
        @BindView(R.id.test_LL)
        LinearLayout testLL;

        @BindView(R.id.fab)
        FloatingActionButton fab;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through
            // ProgressReportAdapter$ViewHolder_ViewBinding. A missing id throws here, when the row
            // is created. The returned Unbinder is discarded.
            ButterKnife.bind(this, itemView);
        }
    }
}
