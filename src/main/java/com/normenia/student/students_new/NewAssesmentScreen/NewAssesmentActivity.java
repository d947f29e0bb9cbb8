/*
 * Shows an assessment menu with two gradient-backed tiles: the first opens AssessmentActivity when
 * the stored login type is "4", and the second only shows a "Coming Soon" toast. onCreate sets the
 * layout, binds the two FrameLayouts through ButterKnife, fills a feature list, reads the login
 * type from shared preferences and then sets backgrounds and click handlers. Binding has to run
 * before any tile is touched, because the fields stay null until then.
 */
package com.normenia.student.students_new.NewAssesmentScreen;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.FeaturesData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementAttendanceChartActivity;
import com.normenia.management.managment_new.ManagementNoticeBoardActvity;
import com.normenia.student.students_new.AssessmentActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class NewAssesmentActivity extends BaseActivity {
    List<FeaturesData> listOfFeatures = new ArrayList<>();
    @BindView(R.id.todaysCollection_FL)
    FrameLayout todaysCollection_FL;

    @BindView(R.id.feeStatus_FL)
    FrameLayout feeStatus_FL;

    String login_type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_assesment);
        ButterKnife.bind(this);

        populateFeaturesList();

        // Falls back to "4" when no loginType is stored, so with no saved value the first tile
        // opens the assessment screen.
        login_type= MyFunctions.getSharedPrefs(NewAssesmentActivity.this, "loginType", "4");

        // Left-to-right gradient between two colours for the first tile; the second tile gets its
        // own separate drawable below.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor("#154BFF"),Color.parseColor("#06C4E2")});

        todaysCollection_FL.setBackground(gd);

        todaysCollection_FL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any login type other than "4" makes this tap do nothing.
                if(login_type.equals("4")){
                    startActivity(new Intent(NewAssesmentActivity.this, AssessmentActivity.class));
                }

            }
        });
        GradientDrawable gd1 = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor("#D500FF"),Color.parseColor("#D54EFF")});

        feeStatus_FL.setBackground(gd1);
        feeStatus_FL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NewAssesmentActivity.this, "Coming Soon", Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Appends a dashboard entry and a notice board entry, each with colours, a title, icons, a
     * target activity and a key; each new activity instance starts from its own empty list.
     */
    private void populateFeaturesList() {

        // Uses the constructor overload with an extra trailing int; the notice board entry below
        // omits it.
        listOfFeatures.add(new FeaturesData("#ff0080","#bf2500","Dashboard", R.drawable.dash_management_icn, R.drawable.icn_attendance_back,"#E91E63", ManagementAttendanceChartActivity.class,"dashboard",222));
        listOfFeatures.add(new FeaturesData("#00a2d4","#40e0d0","Notice Board", R.drawable.new_home_notice_board, R.drawable.icn_notice_board_back,"#3F51B5", ManagementNoticeBoardActvity.class,"noticeboard"));
    }
}
