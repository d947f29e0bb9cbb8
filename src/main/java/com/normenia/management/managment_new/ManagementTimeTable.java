/*
 * Shows the timetable menu for management users and routes each choice to a list screen that is
 * reused from elsewhere. The student-wise tile opens the class progress report screen and marks
 * the launch as a timetable one with both an extra and a shared preference. The teacher-wise tile
 * opens the staff list with its own timetable extra.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManagementTimeTable extends BaseActivity {
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.classwise_FL)
    FrameLayout classwiseFL;
    @BindView(R.id.teacherwise_FL)
    FrameLayout teacherwiseFL;
    @BindView(R.id.studentwise_FL)
    FrameLayout studentwiseFL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_timetable);
        // Views are bound right after the layout is set, because the status bar call and the
        // listeners below use them.
        ButterKnife.bind(this);

        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, ManagementTimeTable.this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        studentwiseFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same report screen is reused here; only the "adminStudentTimetable" extra
                // and the preference below mark this launch as a timetable one.
                startActivity(new Intent(ManagementTimeTable.this, ManagementClassProgressReportActivity.class)
                        .putExtra("adminStudentTimetable", "timetable"));
               // The preference is written after startActivity, which only queues the launch, so
               // it is in place before the new screen starts. It is saved through the application
               // context and persists until something overwrites it.
               MyFunctions.setSharedPrefs(getApplicationContext(),"classTimetable","Timetable");

            }
        });
        teacherwiseFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The teacher-wise path uses its own extra key on the staff list screen and sets
                // no preference.
                startActivity(new Intent(ManagementTimeTable.this, ManagementStaffListActivity.class)
                        .putExtra("adminTeacherTimetable", "timetable"));
            }
        });
    }
}
