/*
 * Lists students whose fees were collected, one row each with name, class, payment schedule title,
 * admission number and amount. Tapping a row opens that student's fee list. Rows are inflated in
 * onCreateViewHolder and filled, along with their click listener, in onBindViewHolder from the
 * bean at that position.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StudentFeesCollectionsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.FeesListActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementTodaysCollectionAdapter extends RecyclerView.Adapter<ManagementTodaysCollectionAdapter.ViewHolder> {
    List<StudentFeesCollectionsResponse.ParametersBean.StudentsListBean> studentList = new ArrayList<>();
    Activity activity;

    /**
     * The list is kept by reference, not copied; getItemCount reads its size, so it must not be
     * null.
     */
    public ManagementTodaysCollectionAdapter(Activity activity, List<StudentFeesCollectionsResponse.ParametersBean.StudentsListBean> studentList) {
        this.activity = activity;
        this.studentList = studentList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_todays_collection_adapter, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        StudentFeesCollectionsResponse.ParametersBean.StudentsListBean param = studentList.get(position);

        holder.studentNameTv.setText(param.getFirst_name());
        // Concatenating with an empty string turns the amount into text before
        // MyFunctions.IndianNumberFormat formats it, and the R.string.Rs resource goes in front.
        // For example, an integer amount of 1500 reaches the formatter as "1500".
        holder.amountTV.setText(activity.getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat("" + param.getAmount()));
        holder.classSecTv.setText(param.getClass_name());
        holder.scheduleTV.setText(param.getPayment_schedule_title());
        holder.AdmissionNoTv.setText(param.getAdmission_number());

        holder.studentsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the studentID extra key, the same key the student list adapter uses when it
                // opens FeesListActivity.
                activity.startActivity(new Intent(activity, FeesListActivity.class).putExtra("studentID", param.getStudent_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.studentNameTv)
        TextView studentNameTv;
        @BindView(R.id.scheduleTV)
        TextView scheduleTV;
        @BindView(R.id.classSecTv)
        TextView classSecTv;
        @BindView(R.id.amountTV)
        TextView amountTV;
        @BindView(R.id.students_LL)
        LinearLayout studentsLL;
        @BindView(R.id.AdmissionNoTv)
        TextView AdmissionNoTv;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
