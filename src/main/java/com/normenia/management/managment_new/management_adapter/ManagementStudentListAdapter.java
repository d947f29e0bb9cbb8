/*
 * Shows a list of students, each row with a round photo, a first name and an admission number, and
 * opens a different screen when a row is tapped. The caller picks that screen through the
 * constructor's string flags. At click time the first flag that is not null decides, and only
 * smart_class has its text compared. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder, which also installs each row's click listener.
 */
package com.normenia.management.managment_new.management_adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementStudentsProfileActivity;
import com.normenia.student.AttendanceReport;
import com.normenia.student.TimeTable;
import com.normenia.student.students_new.AssessmentActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.FeesListActivity;
import com.normenia.student.students_new.IStudyActivity;
import com.normenia.student.students_new.ProgressReportActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementStudentListAdapter extends RecyclerView.Adapter<ManagementStudentListAdapter.VIewHolder> {

    Activity activity;
    /**
     * Replaced by the list passed to the constructor and kept by reference, not copied.
     * getItemCount calls size on it, so it must not be null.
     */
    List<ListStudentsResponse.ParametersBean> students = new ArrayList<>();
    /**
     * Mode flags that the click handler tests for null; of their values, only smart_class's text
     * is compared.
     */
    String studentWise, calendar, calendarReport, adminStudentTimetable, assessmentStaff, assessmentAdmin,
            studentsLists, smart_class;

    public ManagementStudentListAdapter(Activity activity, String studentWise, List<ListStudentsResponse.ParametersBean> students, String calendar, String calendarReport, String adminStudentTimetable, String assessmentStaff, String assessmentAdmin, String smart_class) {
        this.activity = activity;
        this.studentWise = studentWise;
        this.students = students;
        this.calendar = calendar;
        this.calendarReport = calendarReport;
        this.adminStudentTimetable = adminStudentTimetable;
        this.assessmentStaff = assessmentStaff;
        this.assessmentAdmin = assessmentAdmin;
        this.smart_class = smart_class;
    }

    @NonNull
    @Override
    public VIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VIewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_progressreport_studentlist_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VIewHolder holder, @SuppressLint("RecyclerView") int position) {

        // position indexes students directly, so it stays within 0..size-1 as long as getItemCount
        // reports the current list size.
        ListStudentsResponse.ParametersBean params = students.get(position);

        holder.nameTv.setText(params.getFirst_name());
        holder.rollnoTv.setText(params.getAdmission_number());


        // Loads the photo as a centre-cropped bitmap and shows boypic until it arrives. The
        // anonymous target replaces the default drawing so that the bitmap is shown as a circle.
        Glide.with(activity)
                .load(params.getImage_path())
                .asBitmap().centerCrop().placeholder(R.drawable.boypic)
                .into(new BitmapImageViewTarget(holder.studentsIMG) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // setCircular clips to a circle whose radius is half the bitmap's shorter
                        // side, so the centre crop decides which part of the photo stays visible.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.studentsIMG.setImageDrawable(circularBitmapDrawable);
                    }
                });
        Log.d("classwisecal", "" + calendarReport);
        // Call an activity.........
        holder.studentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order and stop at the first non-null flag. For
                // example, with calendar and smart_class both set, a tap opens
                // AttendanceViewActivity and smart_class is ignored. The student id travels under
                // differing extra keys (student_Id, student_id, students_id, studentID), and each
                // target screen reads its own spelling.
                if (studentWise != null) {
                    activity.startActivity(new Intent(activity, ProgressReportActivity.class).putExtra("student_Id", params.getStudent_id()));
                } else if (calendar != null) {
                    activity.startActivity(new Intent(activity, AttendanceViewActivity.class).putExtra("student_id", params.getStudent_id()));
                    Log.d("stuIDCal", "" + params.getStudent_id());
                } else if (calendarReport != null) {
                    activity.startActivity(new Intent(activity, AttendanceReport.class).putExtra("student_id", params.getStudent_id()));
                } else if (adminStudentTimetable != null) {
                    activity.startActivity(new Intent(activity, TimeTable.class).putExtra("students_id", params.getStudent_id()));
                    Log.d("stuID", "" + params.getStudent_id());
                } else if (assessmentStaff != null) {
                    // The staff and admin assessment flags lead to the same activity with the same
                    // extra. The new screen cannot tell which flag was set.
                    activity.startActivity(new Intent(activity, AssessmentActivity.class).putExtra("students_id", params.getStudent_id()));
                    Log.d("stuID", "" + params.getStudent_id());
                } else if (assessmentAdmin != null) {
                    activity.startActivity(new Intent(activity, AssessmentActivity.class).putExtra("students_id", params.getStudent_id()));
                    Log.d("stuID", "" + params.getStudent_id());
                } else if (smart_class != null) {
                    // Only the exact text staff_fees_report opens the fee list; any other non-null
                    // value opens IStudyActivity.
                    if (smart_class.equals("staff_fees_report")) {
                        activity.startActivity(new Intent(activity, FeesListActivity.class).putExtra("studentID", params.getStudent_id()));
                        // Stores to_feesDetails under fromStudentReportList; only this branch
                        // writes that key.
                        MyFunctions.setSharedPrefs(activity, "fromStudentReportList", "to_feesDetails");
                    } else {
                        // The smart-class user id goes into shared preferences before the activity
                        // starts, while the other student details go as extras.
                        MyFunctions.setSharedPrefs(activity, "smart_class_user_id", params.getSmart_class_user_id());
                        activity.startActivity(new Intent(activity, IStudyActivity.class).putExtra("name", params.getFirst_name()).putExtra("image", params.getImage_path()).putExtra("section", params.getSection_description()).putExtra("standard", params.getStandard_description()));
                    }
                } else {
                    // With no flag set, the profile screen gets the whole student bean through a
                    // sticky EventBus event instead of an extra. A sticky event is kept after
                    // posting, so the new activity can still receive it when it registers after
                    // this handler returns.
                    activity.startActivity(new Intent(activity, ManagementStudentsProfileActivity.class));
                    EventBus.getDefault().postSticky(students.get(position));
                    Log.d("studentProfile", "success");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    /**
     * Holds one row's views, which ButterKnife.bind fills from the inflated layout when the holder
     * is built.
     */
    public class VIewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.students_IMG)
        ImageView studentsIMG;
        @BindView(R.id.green_tick)
        ImageView greenTick;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.rollno_tv)
        TextView rollnoTv;
        @BindView(R.id.student_LL)
        LinearLayout studentLL;

        public VIewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
