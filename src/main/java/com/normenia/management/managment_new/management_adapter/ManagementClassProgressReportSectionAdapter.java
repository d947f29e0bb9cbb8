/*
 * Lists a standard's sections inside the dialog opened by ManagementClassProgressReportAdapter
 * and, on a tap, starts one screen for the tapped section and then closes the dialog. The screen
 * is chosen only by which flag strings are non-null, tested in a fixed order; their contents are
 * never read. section_id and section_description are parallel lists, and the standard name travels
 * with the section to the screens that display it.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementClassWiseFeeActivity;
import com.normenia.management.managment_new.ManagementProgressReportStudentList;
import com.normenia.management.managment_new.SubjectStaffAllocatonActivity;
import com.normenia.student.TimeTable;
import com.normenia.student.students_new.HomeworksActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

/**
 * Lists the sections of one standard inside the dialog. A tap opens the report of that section
 * that the caller's flags ask for: its timetable, its homework, its subjects and teachers (class-wise
 * test report, opening ManagementProgressReportActivity), its class-wise fees, or else its students.
 */
public class ManagementClassProgressReportSectionAdapter extends RecyclerView.Adapter<ManagementClassProgressReportSectionAdapter.ViewHolder> {
    Activity activity;
    Dialog dialog;
    ArrayList<String> section_id, section_description;
    /**
     * The flags are compared only with null; academic_id and standard_description are passed on as
     * extras.
     */
    String title, classHomeWork, classWise, studentWise, standard_description, admin_fees_detail, adminStudentWiseFees,
            classwiseAdminHomework, adminStudentTimetable, academic_id;

    public ManagementClassProgressReportSectionAdapter(Activity activity, String title, String classHomeWork, Dialog dialog, String classWise, String studentWise, ArrayList<String> section_id, ArrayList<String> section_description, String standard_description, String admin_fees_detail, String adminStudentWiseFees, String classwiseAdminHomework, String adminStudentTimetable, String academic_id) {
        this.activity = activity;
        this.title = title;
        this.classHomeWork = classHomeWork;
        this.dialog = dialog;
        this.classWise = classWise;
        this.studentWise = studentWise;
        this.section_id = section_id;
        this.section_description = section_description;
        this.standard_description = standard_description;
        this.admin_fees_detail = admin_fees_detail;
        this.adminStudentWiseFees = adminStudentWiseFees;
        this.classwiseAdminHomework = classwiseAdminHomework;
        this.adminStudentTimetable = adminStudentTimetable;
        this.academic_id = academic_id;
    }

    @Override
    public ManagementClassProgressReportSectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ManagementClassProgressReportSectionAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_class_progressreport_sections_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.sectionTv.setText(section_description.get(position));
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order decides when several flags are set: timetable wins over homework, homework
                // over class-wise, class-wise over fees, and the student list is the fallback. For
                // example, if the standard-card adapter received a non-null classWise and null
                // timetable and homework flags, a tap opens SubjectStaffAllocatonActivity.
                if (adminStudentTimetable != null) {
                    activity.startActivity(new Intent(activity, TimeTable.class).putExtra("sec_id", section_id.get(position)));
                } else if (classwiseAdminHomework != null) {
                    // The homework fragments read the section from these prefs in the
                    // "HomeWork Report" module.
                    MyFunctions.setSharedPrefs(activity, "sectionIdHomework", section_id.get(position));
                    MyFunctions.setSharedPrefs(activity, "stdNameHomework", standard_description);
                    MyFunctions.setSharedPrefs(activity, "secNameHomework", section_description.get(position));
                    // HomeworksActivity receives no extras, so the three prefs written above must
                    // be stored before it starts.
                    activity.startActivity(new Intent(activity, HomeworksActivity.class));
                } else if (classWise != null) {
                    activity.startActivity(new Intent(activity, SubjectStaffAllocatonActivity.class).putExtra("section_ID", section_id.get(position)));
                } else if (admin_fees_detail != null) {
                    // The same section id goes into both classID and sectionID; academic_id may be
                    // null, as it is when the standard-card adapter builds this one.
                    activity.startActivity(new Intent(activity, ManagementClassWiseFeeActivity.class).putExtra("classID", section_id.get(position)).putExtra("sectionID", section_id.get(position))
                            .putExtra("standard_Name", standard_description).putExtra("className", section_description.get(position)).putExtra("academic_id", academic_id));
                } else {
                    // adminStudentFees may be null; it is passed through unchanged.
                    activity.startActivity(new Intent(activity, ManagementProgressReportStudentList.class).putExtra("sectionID", section_id.get(position))
                            .putExtra("section", section_description.get(position)).putExtra("standard", standard_description).putExtra("adminStudentFees", adminStudentWiseFees));
                }
                // Every branch ends here, so dialog must be non-null; the standard-card adapter
                // passes its current dialog.
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows section_description; section_id is read at the same position and must
        // be at least as long.
        return section_description.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_tv)
        TextView sectionTv;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
