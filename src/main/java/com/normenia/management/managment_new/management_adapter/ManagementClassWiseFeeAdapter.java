/*
 * Shows one row per student fee split-up, with admission number, first name, roll number and
 * collected amount, and colours the row by payment state. Tapping a row opens FeesListActivity for
 * that student in the given section. The adapter reads straight from the list it was given, so
 * item count and row contents follow that list. The owner has to notify the adapter when the list
 * changes.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.FeeDetailsByScheduleAndClassResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.FeesListActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementClassWiseFeeAdapter extends RecyclerView.Adapter<ManagementClassWiseFeeAdapter.VIewHolder> {

    /**
     * The constructor always replaces this empty list with its argument and keeps that reference
     * rather than a copy, so the argument must not be null.
     */
    List<FeeDetailsByScheduleAndClassResponse.ParametersBean.StudentsSplitupsBean> feeList=new ArrayList<>();
    Activity activity;
    /**
     * Passed unchanged as "section_ID" to every detail screen opened from a row.
     */
    String sectionID;

    public ManagementClassWiseFeeAdapter(Activity activity,List<FeeDetailsByScheduleAndClassResponse.ParametersBean.StudentsSplitupsBean> feeList,String sectionID)
    {
        this.activity=activity;
        this.feeList=feeList;
        this.sectionID=sectionID;
    }

    @NonNull
    @Override
    public VIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.management_classwise_fee_adapter, parent,false);
        return new VIewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VIewHolder holder, int position) {

        // Captured by the click listener below, so a tap uses the student bound to that row at
        // bind time.
        FeeDetailsByScheduleAndClassResponse.ParametersBean.StudentsSplitupsBean ss = feeList.get(position);
        holder.studentRollTV.setText(ss.getAdmission_number());
        // Concatenating with "" turns the value into text; a null value would show as "null".
        holder.studentNameTV.setText(""+ss.getFirst_name());
        holder.studentRollNew_TV.setText(""+ss.getRoll_number());

        // The currency string is prefixed to the amount formatted by
        // MyFunctions.IndianNumberFormat.
        holder.amountTV.setText(activity.getResources().getString(R.string.Rs)+ MyFunctions.IndianNumberFormat(ss.getCollected_amount()));

        // The first matching branch wins, and every branch sets all four colours, so a recycled
        // row never keeps an earlier colour. Examples: allocated 5000 and concession 5000 gives
        // blue, even with nothing collected. Allocated 5000, concession 0 and collected 0 gives
        // red. Collected 2000 of receivable 5000 gives blue. Collected 5000 of receivable 5000
        // gives slate.
        if (ss.getAllocated_amount() == ss.getConcession_amount()) {
            holder.amountTV.setTextColor(activity.getResources().getColor(R.color.blue));
            holder.studentNameTV.setTextColor(activity.getResources().getColor(R.color.blue));
            holder.studentRollTV.setTextColor(activity.getResources().getColor(R.color.blue));
            holder.studentRollNew_TV.setTextColor(activity.getResources().getColor(R.color.blue));
        } else if (ss.getCollected_amount() == 0) {
            holder.amountTV.setTextColor(activity.getResources().getColor(R.color.red));
            holder.studentNameTV.setTextColor(activity.getResources().getColor(R.color.red));
            holder.studentRollTV.setTextColor(activity.getResources().getColor(R.color.red));
            holder.studentRollNew_TV.setTextColor(activity.getResources().getColor(R.color.red));
        } else if (ss.getCollected_amount() != ss.getReceivable_amount()) {
            holder.amountTV.setTextColor(activity.getResources().getColor(R.color.blue));
            holder.studentNameTV.setTextColor(activity.getResources().getColor(R.color.blue));
            holder.studentRollTV.setTextColor(activity.getResources().getColor(R.color.blue));
            holder.studentRollNew_TV.setTextColor(activity.getResources().getColor(R.color.blue));
        } else {
            holder.amountTV.setTextColor(activity.getResources().getColor(R.color.slate));
            holder.studentNameTV.setTextColor(activity.getResources().getColor(R.color.slate));
            holder.studentRollTV.setTextColor(activity.getResources().getColor(R.color.slate));
            holder.studentRollNew_TV.setTextColor(activity.getResources().getColor(R.color.slate));
        }

        // Runs on every bind, so scrolling logs the same row again.
        Log.d("receivable amount", ss.getReceivable_amount() + "");

        // Each bind sets a new listener, which replaces the one left by the row's previous item.
        holder.studentsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "classWiseFee" extra set to "management" tells FeesListActivity which screen
                // opened it.
                activity.startActivity(new Intent(activity, FeesListActivity.class)
                .putExtra("classWiseFee","management")
                .putExtra("student_id",ss.getStudent_id())
                .putExtra("section_ID",sectionID));
            }
        });

    }

    @Override
    public int getItemCount() {
        return feeList.size();
    }

/**
 * The fields are package-private so that the binding class in this package can assign and clear
 * them.
 */
public class VIewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.studentRoll_TV)
        TextView studentRollTV;

    @BindView(R.id.studentNameTV)
        TextView studentNameTV;

    @BindView(R.id.amountTV)
        TextView amountTV;

    @BindView(R.id.students_LL)
    LinearLayout studentsLL;

    @BindView(R.id.studentRollNew_TV)
    TextView studentRollNew_TV;

        public VIewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields once per holder; later binds reuse these views.
            ButterKnife.bind(this,itemView);
        }
    }

}
