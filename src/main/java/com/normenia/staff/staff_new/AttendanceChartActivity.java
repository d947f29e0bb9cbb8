/*
 * Shows a small attendance menu screen. Once the layout is inflated and its views bound, a tap on
 * the monthly-report panel opens AttendanceReport and a tap on the calendar panel opens
 * AttendanceViewActivity. The back image acts like the system back key. The activity is the one
 * click listener for both panels and tells them apart by view id.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.student.AttendanceReport;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.garladex.futuristicschools.R;

public class AttendanceChartActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.lay_monthly_report)
    RelativeLayout layMonthlyReport;
    @BindView(R.id.lay_calender_view)
    RelativeLayout layCalenderView;
    @BindView(R.id.lay_profile)
    RelativeLayout layProfile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_chart);
        // This must come after setContentView, because binding looks each required view up in the
        // window and throws if one is missing.
        ButterKnife.bind(this);


        findViewById(R.id.lay_monthly_report).setOnClickListener(this);
        findViewById(R.id.lay_calender_view).setOnClickListener(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Any other id falls through and does nothing; the back image has its own listener.
        switch (v.getId()) {
            case R.id.lay_monthly_report:
                startActivity(new Intent(this, AttendanceReport.class));
                break;

            case R.id.lay_calender_view:
                startActivity(new Intent(this, AttendanceViewActivity.class));
                break;

        }


    }
}
