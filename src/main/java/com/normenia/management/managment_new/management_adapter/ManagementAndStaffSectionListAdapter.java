/*
 * Lists the sections of one class inside the dialog the class list opens. On a tap it starts a
 * screen chosen by type, passing the tapped section id, the class's standard id, or both. The
 * dialog is dismissed after navigation only for some types; for the others it stays open behind
 * the new screen.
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

import com.normenia.NewAdmissionScreen.ClassWiseAdmissionStatsActivity;
import com.normenia.OnlineClassVideos.OnlineClassActivity;
import com.normenia.OnlineTest.OnlineTestActivity;
import com.normenia.SubjectiveTestScreens.OnlineNewSubjectiveScreens;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementStudentListActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class ManagementAndStaffSectionListAdapter extends RecyclerView.Adapter<ManagementAndStaffSectionListAdapter.ViewHolder> {
    Activity activity;
    Dialog dialog;
    /**
     * section_id and section_description are parallel lists read at the same position, and the
     * description list sets the row count.
     */
    ArrayList<String> section_id, section_description, standard_description;
    String type, module, sel_standard_id;
    String classHomeWork, timeTable, classWise, studentWise, title, admin_fees_detail, adminFees, adminStudentTimetable, adminStudentWiseFees, classwiseAdminHomework;
    String currentModule;

    public ManagementAndStaffSectionListAdapter(Activity activity, Dialog dialog, ArrayList<String> section_id, ArrayList<String> section_description, String module, String type, final String sel_standard_id) {
        this.activity = activity;
        this.dialog = dialog;
        this.section_id = section_id;
        this.section_description = section_description;
        this.module = module;
        this.type = type;
        this.sel_standard_id = sel_standard_id;
        // Read once at construction, so a later change to this preference does not reach an
        // adapter that already exists.
        currentModule = MyFunctions.getSharedPrefs(activity, "CURRENT_MODULE", "");


    }

    @Override
    public ManagementAndStaffSectionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ManagementAndStaffSectionListAdapter.ViewHolder vh = new ManagementAndStaffSectionListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_class_progressreport_sections_adapter, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.sectionTv.setText(section_description.get(position));
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Types are tested in order and the first match wins; a type that matches none
                // does nothing on tap.
                if (type.equals("smart_class")) {
                    // Sends only the section id, and the dialog is closed once the screen is
                    // started.
                    activity.startActivity(new Intent(activity, ManagementStudentListActivity.class).putExtra("smart_class", "smart_class").putExtra("section_id", section_id.get(position)));
                    dialog.dismiss();

                } else if (type.equals("mgn")) {
                    // The extra type is "mgm", not the "mgn" that selected this branch.
                    activity.startActivity(new Intent(activity, OnlineClassActivity.class).putExtra("sectionID", section_id.get(position)).putExtra("standardID", sel_standard_id).putExtra("type", "mgm"));
                    dialog.dismiss();


                } else if (type.equals("mgn_subjective")) {
                    // This branch leaves the dialog open.
                    activity.startActivity(new Intent(activity, OnlineNewSubjectiveScreens.class).putExtra("sectionID", section_id.get(position)).putExtra("standardID", sel_standard_id).putExtra("type", "mgn_subjective"));


                } else if (type.equals("staff")) {
                    activity.startActivity(new Intent(activity, OnlineClassActivity.class).putExtra("sectionID", section_id.get(position)).putExtra("standardID", sel_standard_id));
                    dialog.dismiss();
                } else if (type.equals("online_test")) {
                    // Opens class-wise tests for the section, and the dialog stays open.
                    activity.startActivity(new Intent(activity, OnlineTestActivity.class).putExtra("type", "class_wise").putExtra("sectionID", section_id.get(position)).putExtra("standardID", sel_standard_id));

                } else if (type.equals("staff_fees_report")) {
                    activity.startActivity(new Intent(activity, ManagementStudentListActivity.class).putExtra("smart_class", "staff_fees_report").putExtra("section_id", section_id.get(position)));
                    dialog.dismiss();

                } else if (type.contains("admission_")) {
                    activity.startActivity(new Intent(activity, ClassWiseAdmissionStatsActivity.class).putExtra("type", type).putExtra("standard_id", sel_standard_id));
                }


            }
        });
    }


    @Override
    public int getItemCount() {

        // Row count comes from section_description, so section_id must be at least as long.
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
