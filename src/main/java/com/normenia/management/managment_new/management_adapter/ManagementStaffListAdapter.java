/*
 * Shows a list of staff members in a RecyclerView, each row with name, designation, an optional
 * class-section line and a circular photo, and sends a row tap to one of several screens. The
 * screen that opens depends on which of the three mode strings passed to the constructor is
 * non-null, checked in a fixed order. The adapter draws from the list the caller passed in and
 * keeps a separate full copy, from which filter rebuilds the shown list by name before refreshing
 * the view. Some taps also post the chosen staff entry as a sticky EventBus event for the opened
 * screen to pick up.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.OnlineClassVideos.OnlineClassReport.OnlineClassReportActivity;
import com.normenia.OnlineTest.OnlineTestActivity;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.management.managment_new.ManagementStaffListDetailsActivity;
import com.normenia.staff.staff_new.HomeworkCreateActivity;
import com.normenia.staff.staff_new.StaffClassProgressReportActivity;
import com.normenia.staff.staff_new.StaffHomeworkActivity;
import com.normenia.staff.staff_new.StaffTimeTableActtivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ManagementStaffListAdapter extends RecyclerView.Adapter<ManagementStaffListAdapter.ViewHolder> {

    Activity activity;
    /**
     * The click handler tests teacherWise first, then teacher, then adminTeacherTimetable, and the
     * first one that is non-null picks the destination.
     */
    String teacherWise, teacher, adminTeacherTimetable, staff_name;
    List<ListAllTeachersResponse.ParametersBean> mFilteredList;
    /**
     * Rows are drawn from this list and counted by it, and filter clears and refills it in place.
     */
    public List<ListAllTeachersResponse.ParametersBean> teachersList = null;
    /**
     * Full copy of the entries that filter searches; the constructor replaces this initial empty
     * list with a fresh one.
     */
    List<ListAllTeachersResponse.ParametersBean> paramPojo = new ArrayList<>();

    public ManagementStaffListAdapter(Activity activity, String teacher, String teacherWise,
                                      List<ListAllTeachersResponse.ParametersBean> teachersList,
                                      String staff_name, String adminTeacherTimetable) {

        this.activity = activity;
        this.teacher = teacher;
        this.teacherWise = teacherWise;
        this.adminTeacherTimetable = adminTeacherTimetable;
        this.staff_name = staff_name;

        // The same list object the caller passed is kept here, so filter's clear and add also
        // change the caller's list, while paramPojo below gets its own copy taken at construction.
        this.teachersList = teachersList;
        this.paramPojo = new ArrayList<>();
        this.paramPojo.addAll(teachersList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.management_staff_list_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The bean for this row is captured as final so the click listener below reads the entry
        // that was shown when the row was bound.
        final ListAllTeachersResponse.ParametersBean params = teachersList.get(position);

        holder.nameTv.setText(params.getFirst_name());
        holder.designationTv.setText(params.getDesignation());


        // The class-section line appears only when both parts are present, for example standard
        // "X" and section "A" give "X-A". Otherwise the view is hidden, so a recycled row does not
        // keep an older value.
        if (params.getStandard_description() != null && params.getSection_description() != null) {
            holder.rollnoTv.setVisibility(View.VISIBLE);
            holder.rollnoTv.setText(params.getStandard_description() + "-" + params.getSection_description());
        } else {
            holder.rollnoTv.setVisibility(View.GONE);
        }

        // A null path becomes an empty string. Otherwise outer spaces are trimmed and inner spaces
        // are encoded for the URL, so " my pic.jpg " becomes "my%20pic.jpg", which is appended to
        // the image base URL string resource.
        final String imagePath = params.getImage_path() == null ? "" :
                params.getImage_path().trim().replace(" ", "%20");
        Log.d("staffListAdapImages", activity.getResources().getString(R.string.image_base_url)+
                imagePath);


        // Only the exact string "Female" picks the woman placeholder, and any other gender,
        // including null, uses the name icon. Both branches load the same URL cropped to a circle.
        if (!"Female".equals(params.getGender())){
            Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url)+
                    imagePath)
                    .bitmapTransform(new GlideCircleTransform(activity))
                    .placeholder(R.drawable.icn_name)
                    .into(holder.staffIMG);

        }else {
            Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url)+
                    imagePath)
                    .bitmapTransform(new GlideCircleTransform(activity))
                    .placeholder(R.drawable.woman_teacher)
                    .into(holder.staffIMG);
        }

        // A new listener is set on each bind, replacing the one left from the holder's previous
        // row.
        holder.staffLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("adminStaffIdCheck", params.getStaff_id() + "");

                // Four teacherWise values open the test, homework, online class report or
                // subjective homework screens, each with a type tag and the staff id as text. Any
                // other non-null value opens the class progress report and also passes teacherWise
                // and the incharge flag.
                if (teacherWise != null) {
                    if (teacherWise.equals("online_test_Teacher")) {
                        activity.startActivity(new Intent(activity, OnlineTestActivity.class)
                                .putExtra("type", "online_staff_admin_test")
                                .putExtra("staff_id", params.getStaff_id() + ""));
                    } else if (teacherWise.equals("online_Teacher")) {
                        activity.startActivity(new Intent(activity, HomeworkCreateActivity.class)
                                .putExtra("type", "online_staff_admin")
                                .putExtra("staff_id", params.getStaff_id() + ""));
                    }else if(teacherWise.equals("online_class_report")){
                        activity.startActivity(new Intent(activity, OnlineClassReportActivity.class)
                                .putExtra("type", "online_class_report")
                                .putExtra("login_id", params.getLogin_id())
                                .putExtra("staff_id", params.getStaff_id() + ""));
                    } else if (teacherWise.equals("online_subjective_Teacher")) {
                        activity.startActivity(new Intent(activity, HomeworkCreateActivity.class)
                                .putExtra("type", "online_subjective_staff_admin")
                                .putExtra("staff_id", params.getStaff_id() + ""));
                    } else {
                        activity.startActivity(new Intent(activity, StaffClassProgressReportActivity.class)
                                .putExtra("type", "management")
                                .putExtra("admin_staff_id", params.getStaff_id() + "")
                                .putExtra("teacherWise", teacherWise)
                                .putExtra("admin_staff_incharge", params.getIs_incharge()));

                    }
                } else if (teacher != null) {
                    activity.startActivity(new Intent(activity, StaffHomeworkActivity.class)
                            .putExtra("TeacherWise", teacher)
                            .putExtra("admin_homework", "fabHide"));
                    // The selected bean is posted as sticky, so the activity started above can
                    // still receive it after it registers with EventBus.
                    EventBus.getDefault().postSticky(teachersList.get(position));
                } else if (adminTeacherTimetable != null) {
                    // Unlike the other branches, the staff id goes in here without being turned
                    // into a string, so the extra keeps the getter's own type.
                    activity.startActivity(new Intent(activity, StaffTimeTableActtivity.class)
                            .putExtra("adminStaff_id", params.getStaff_id()));

                    Log.d("teacherId", params.getStaff_id() + "");

                } else {

                    // With no mode string set, the tap opens the staff details screen and posts
                    // the entry the same way the teacher branch does.
                    activity.startActivity(new Intent(activity, ManagementStaffListDetailsActivity.class)
                            .putExtra("managementStaffDetail", "managementOnly"));

                    EventBus.getDefault().postSticky(teachersList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered, list rather than the full copy.
        return teachersList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.green_tick)
        ImageView greenTick;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.rollno_tv)
        TextView rollnoTv;
        @BindView(R.id.staff_LL)
        LinearLayout staffLL;
        @BindView(R.id.staff_IMG)
        ImageView staffIMG;
        @BindView(R.id.designation_tv)
        TextView designationTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields from the row view through the matching binding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }


    // Narrows teachersList to the entries whose first name contains the text
    public void filter(String charText) {

        // Both the query and each first name are lowercased with the default locale, which makes
        // the match case-insensitive: "an" matches "Anita" and "JOAN".
        charText = charText.toLowerCase(Locale.getDefault());
        // Because the list is cleared first and rebuilt from paramPojo, each call filters the full
        // set and not the result of the previous call.
        teachersList.clear();

        // Empty text restores every entry.
        if (charText.length() == 0) {
            teachersList.addAll(paramPojo);
        } else {
            for (ListAllTeachersResponse.ParametersBean wp : paramPojo) {

                if (wp.getFirst_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                    teachersList.add(wp);
                }
            }
        }
        // Redraws all rows, since the list contents changed as a whole.
        notifyDataSetChanged();

    }


}
