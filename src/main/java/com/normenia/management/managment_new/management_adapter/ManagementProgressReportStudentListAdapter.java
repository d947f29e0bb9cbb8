/*
 * Lists students with name, admission number and round photo, lets the list be narrowed by
 * admission number, and opens a screen when a row is tapped. The screen is chosen by the module
 * stored in shared preferences. The constructor copies every student into paramPojo once, and
 * filter rebuilds paramStudents from that copy, so paramStudents is the shown list and paramPojo
 * the full one. The module is read once, at construction, under CURRENT_MODULE, so a later change
 * to that preference does not affect an existing adapter.
 */
package com.normenia.management.managment_new.management_adapter;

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

import com.bumptech.glide.Glide;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementProgressClassInchargeActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.FeesListActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManagementProgressReportStudentListAdapter extends RecyclerView.Adapter<ManagementProgressReportStudentListAdapter.ViewHolder> {
    Activity activity;
    /**
     * paramStudents is the very list the caller passed in, so filter changes the caller's list
     * too. paramPojo is the adapter's own copy.
     */
    List<ListStudentsResponse.ParametersBean> paramStudents, paramPojo=new ArrayList<>();
    String current_module, adminStudentFees;
    String title;

    public ManagementProgressReportStudentListAdapter(Activity activity, List<ListStudentsResponse.ParametersBean> paramStudents, String adminStudentFees) {
        this.activity = activity;
        this.paramStudents = paramStudents;
        this.adminStudentFees = adminStudentFees;
        paramPojo=new ArrayList<>();
        paramPojo.addAll(paramStudents);
        // An unset preference yields the empty string. That matches no module, so a tap falls
        // through to the adminStudentFees check.
        current_module = MyFunctions.getSharedPrefs(activity, "CURRENT_MODULE", "");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R
                .layout.management_progressreport_studentlist_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ListStudentsResponse.ParametersBean params = paramStudents.get(position);
        holder.nameTv.setText(params.getFirst_name());
        holder.rollnoTv.setText(params.getAdmission_number());
        // The photo is cropped to a circle and shows the boypic drawable until the image loads.
        Glide.with(activity).load(params.getImage_path()).bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.boypic).into(holder.studentsIMG);
        holder.studentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Attendance and Progress Report open their screens with no student extra. Fees
                // Details passes the tapped student's id as studentID and records "to_feesDetails"
                // under fromStudentReportList.
                if (current_module.equals("Attendance"))
                    activity.startActivity(new Intent(activity, AttendanceViewActivity.class));
                else if (current_module.equals("Fees Details")) {
                    activity.startActivity(new Intent(activity, FeesListActivity.class).
                            putExtra("studentID", params.getStudent_id()));
                    MyFunctions.setSharedPrefs(activity, "fromStudentReportList", "to_feesDetails");

                    Log.d("stu_id", "" + params.getStudent_id());
                } else if (current_module.equals("Progress Report"))
                    activity.startActivity(new Intent(activity, ManagementProgressClassInchargeActivity.class));
                else {
                    // For any other module, a tap opens the fee list only when the adapter was
                    // built with a non-null adminStudentFees. Otherwise it does nothing.
                    if (adminStudentFees != null) {
                        activity.startActivity(new Intent(activity, FeesListActivity.class).
                                putExtra("studentID", params.getStudent_id()));

                    }


                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return paramStudents.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.green_tick)
        ImageView greenTick;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.rollno_tv)
        TextView rollnoTv;
        @BindView(R.id.student_LL)
        LinearLayout studentLL;
        @BindView(R.id.students_IMG)
        ImageView studentsIMG;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ImageView studentImg = itemView.findViewById(R.id.students_IMG);
        }
    }
    public void filter(String text) {
        // Matching is case-insensitive: both sides are lowered in the default locale. For example,
        // "ab1" keeps a student with admission number "AB12" and drops "CD34".
        text = text.toLowerCase(Locale.getDefault());
        paramStudents.clear();
        // An empty query restores every student from paramPojo.
        if (text.length() == 0) {
            paramStudents .addAll(paramPojo);
        } else {
            for (ListStudentsResponse.ParametersBean wp : paramPojo) {
                if (wp.getAdmission_number()
                        .toLowerCase(Locale.getDefault()).contains(text)) {
                    paramStudents .add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

}
