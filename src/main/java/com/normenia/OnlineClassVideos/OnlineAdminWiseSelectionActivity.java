/*
 * Shows three coloured tiles that open date-wise, class-wise or teacher-wise listings, and routes
 * each tap by the "type" string extra read in onCreate. A null type selects the objective-test
 * screens, "online_class" the online-class screens and "online_subjective" the subjective-test
 * screens. The next activity learns its mode from a string extra ("smart_class", "teacherWise" or
 * "type"). The type field is set once, before any listener is attached, so every click handler
 * reads the same value.
 */
package com.normenia.OnlineClassVideos;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineTest.OnlineTestActivity;
import com.normenia.SubjectiveTestScreens.OnlineNewSubjectiveScreens;
import com.normenia.global.BaseActivity;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.normenia.management.managment_new.ManagementStaffListActivity;
import com.garladex.futuristicschools.R;

public class OnlineAdminWiseSelectionActivity extends BaseActivity {

    @BindView(R.id.Date_FL)
    FrameLayout Date_FL;
    @BindView(R.id.todaysCollection_FL)
    FrameLayout classwise;
    @BindView(R.id.feeStatus_FL)
    FrameLayout teacher_wise;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.WiseTv)
    TextView WiseTv;
    /**
     * Mode key from the launching intent. It stays null when the extra is absent, and the handlers
     * call equals on it only after the null check.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_admin_wise_selection);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and every later line that touches a bound field relies on it.
        ButterKnife.bind(this);
        try {
            // getStringExtra returns null when the extra is missing; that is the objective-test
            // case, not an error.
            type = getIntent().getStringExtra("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The colouring sits in its own try, so an exception here does not stop the listeners
            // below from being attached.
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a type this screen serves the objective tests
        if (type == null) {
            // Only the null case relabels the screen; for the other types the layout's own texts
            // stay.
            WiseTv.setText("Class Wise");
            tv_toolbar_title.setText("Objective Test");
        }
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Class-wise tile: each known type opens the same class list with a different
        // "smart_class" value, for example "online_subjective" sends "mgn_subjective". Any other
        // non-null type makes the tap do nothing.
        classwise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == null) {
                    startActivity(new Intent(OnlineAdminWiseSelectionActivity.this, ManagementAndStaffSmartClass_ClassList.class).putExtra("smart_class", "online_test"));
                } else if (type.equals("online_class")) {
                    startActivity(new Intent(OnlineAdminWiseSelectionActivity.this, ManagementAndStaffSmartClass_ClassList.class).putExtra("smart_class", "mgn"));
                } else if (type.equals("online_subjective")) {
                    startActivity(new Intent(OnlineAdminWiseSelectionActivity.this, ManagementAndStaffSmartClass_ClassList.class).putExtra("smart_class", "mgn_subjective"));
                }
            }
        });
        // Teacher-wise tile follows the same routing but opens the staff list with a "teacherWise"
        // value; "online_class", for example, sends "online_Teacher".
        teacher_wise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == null) {
                    startActivity(new Intent(OnlineAdminWiseSelectionActivity.this, ManagementStaffListActivity.class).putExtra("teacherWise", "online_test_Teacher"));
                } else if (type.equals("online_class")) {
                    startActivity(new Intent(OnlineAdminWiseSelectionActivity.this, ManagementStaffListActivity.class).putExtra("teacherWise", "online_Teacher"));
                } else if (type.equals("online_subjective")) {
                    startActivity(new Intent(OnlineAdminWiseSelectionActivity.this, ManagementStaffListActivity.class).putExtra("teacherWise", "online_subjective_Teacher"));
                }
            }
        });
        // Date-wise tile always starts an activity. Any non-null type other than
        // "online_subjective" falls through to OnlineClassActivity, and every branch sets "type"
        // to "datewise".
        Date_FL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == null) {
                    startActivity(new Intent(OnlineAdminWiseSelectionActivity.this, OnlineTestActivity.class).putExtra("type", "datewise"));
                } else if (type.equals("online_subjective")) {
                    startActivity(new Intent(OnlineAdminWiseSelectionActivity.this, OnlineNewSubjectiveScreens.class).putExtra("type", "datewise"));
                } else {
                    startActivity(new Intent(OnlineAdminWiseSelectionActivity.this, OnlineClassActivity.class).putExtra("type", "datewise"));
                }
            }
        });
        // Each tile gets a left-to-right two-colour gradient, which replaces the background the
        // layout gave the frame.
        GradientDrawable gd1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#0bab64"), Color.parseColor("#08e1ae")});
        Date_FL.setBackground(gd1);

        GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#ff0080"), Color.parseColor("#bf2500")});
        classwise.setBackground(gd2);

        GradientDrawable gd3 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#0027bf"), Color.parseColor("#108dc7")});
        teacher_wise.setBackground(gd3);
    }
}
