/*
 * Shows one teacher's profile header and a menu of detail screens for that teacher. The teacher
 * record arrives as a sticky EventBus event of type ListAllTeachersResponse.ParametersBean. After
 * ButterKnife binding, onCreate reads that event to fill the name, class-section and phone lines
 * and to load the photo. A tap on the photo opens the full image when a path exists. click routes
 * each menu row to its screen, re-posting the same record as a sticky event for some screens and
 * passing the staff id as an intent extra for the timetable.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.staff.staff_new.StaffHomeworkActivity;
import com.normenia.staff.staff_new.StaffTimeTableActtivity;
import com.normenia.student.students_new.DetailProfileActivity;
import com.garladex.futuristicschools.R;

import org.greenrobot.eventbus.EventBus;

public class ManagementStaffProfileViewActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.personal_LL)
    LinearLayout personal_LL;
    @BindView(R.id.performance_Details)
    LinearLayout performance_Details;
    @BindView(R.id.qualification_LL)
    LinearLayout qualification_LL;
    @BindView(R.id.TimeTable_LL)
    LinearLayout TimeTable_LL;
    @BindView(R.id.attendance_LL)
    LinearLayout attendance_LL;
    @BindView(R.id.homeWorkAssigned_LL)
    LinearLayout homeWorkAssigned_LL;
    @BindView(R.id.LessonPlan_LL)
    LinearLayout LessonPlan_LL;
    @BindView(R.id.class_sec)
    TextView class_sec;
    @BindView(R.id.phoneHeader_tv)
    TextView phoneHeader_tv;
    @BindView(R.id.teacherHeaderName_tv)
    TextView teacherHeaderName_tv;
    @BindView(R.id.teachers_IMG)
    ImageView teachers_IMG;

    /**
     * The teacher read from the sticky event in onCreate; click hands it on to the next screens.
     */
    ListAllTeachersResponse.ParametersBean teachersLisr;
    /**
     * Relative image path appended to the image_base_url string resource; starts empty and stays
     * empty when the record has no path, which both the image load and the tap check rely on.
     */
    String imageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_staff_detail_view);
        // Binding must come before any use of the view fields below, which are null until then.
        ButterKnife.bind(this);
        rlTopBar.setVisibility(View.VISIBLE);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Reading the sticky event keeps it, so a recreated activity finds the same teacher for the
        // header lines below.
        teachersLisr = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);

        teacherHeaderName_tv.setText(teachersLisr.getFirst_name());
        // Class and section are joined with " - ", so "5" and "B" give "5 - B".
        class_sec.setText(teachersLisr.getStandard_description() + " - " + teachersLisr.getSection_description());
        phoneHeader_tv.setText(teachersLisr.getPhone_number());

        // The getter is a plain call; the catch only matters if it throws, and then imageUrl keeps
        // its empty default. A record without a path gives an empty imageUrl too.
        try {
            imageUrl = teachersLisr.getImage_path() == null ? "" : teachersLisr.getImage_path();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With an empty path the request is for the base URL alone; the placeholder picture shows
        // while loading, and the result passes through GlideCircleTransform before landing in
        // teachers_IMG.
        Glide.with(this).load(getResources().getString(R.string.image_base_url) + imageUrl)
                .placeholder(R.drawable.student_profile_pic)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(this)}).into(teachers_IMG);

        teachers_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty path means no photo to open.
                if (imageUrl.length() == 0) {
                    Toast.makeText(ManagementStaffProfileViewActivity.this, "No Images Available", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(ManagementStaffProfileViewActivity.this, DetailProfileActivity.class);
                    intent.putExtra("image", imageUrl);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * One handler for all seven menu rows, told apart by view id; performance_Details has no case
     * and falls to default, so a tap on it starts nothing.
     */
    @OnClick({R.id.LessonPlan_LL, R.id.personal_LL, R.id.qualification_LL,
            R.id.attendance_LL, R.id.homeWorkAssigned_LL, R.id.TimeTable_LL, R.id.performance_Details})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.LessonPlan_LL:
                startActivity(new Intent(this, ManagementStaffLessonPlansActivity.class));
                break;
            case R.id.personal_LL:
                // The extra "managementStaffDetail" = "managementOnly" goes along with the sticky
                // teacher; posting after startActivity still arrives in time, because the new
                // activity's onCreate runs only after this handler returns on the main thread.
                startActivity(new Intent(this, ManagementStaffListDetailsActivity.class).putExtra("managementStaffDetail", "managementOnly"));
                EventBus.getDefault().postSticky(teachersLisr);
                break;
            case R.id.qualification_LL:
                startActivity(new Intent(this, ManagementStaffQualificationActivity.class));
                // Re-posted so that the qualification screen reads this teacher.
                EventBus.getDefault().postSticky(teachersLisr);
                break;
            case R.id.attendance_LL:
                startActivity(new Intent(this, ManagementStaffAttendanceRecordActivity.class));
                break;
            case R.id.homeWorkAssigned_LL:
                // The homework screen gets two flag extras, "TeacherWise" and "admin_homework" =
                // "fabHide", plus the re-posted teacher.
                startActivity(new Intent(this, StaffHomeworkActivity.class).putExtra("TeacherWise", "TeacherWise").putExtra("admin_homework", "fabHide"));
                EventBus.getDefault().postSticky(teachersLisr);
                break;
            case R.id.TimeTable_LL:
                // The timetable gets the staff id as an extra instead of the sticky record.
                startActivity(new Intent(this, StaffTimeTableActtivity.class).putExtra("adminStaff_id", teachersLisr.getStaff_id()));
                break;
            default:
                break;
        }
    }
}
