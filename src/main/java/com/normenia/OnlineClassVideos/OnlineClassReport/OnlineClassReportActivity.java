/*
 * Serves as the entry menu for online class reports. It reads the staff id, login id and type from
 * the launching intent, then opens one of two report paths. The class-wise path goes to the
 * homework creation screen with a fixed report type, and the activity-wise path goes to the card
 * menu with the staff id only.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.staff.staff_new.HomeworkCreateActivity;
import com.garladex.futuristicschools.R;

public class OnlineClassReportActivity extends BaseActivity {
    @BindView(R.id.ClassWiseRl)
    RelativeLayout ClassWiseRl;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.ActivityWiseRl)
    RelativeLayout ActivityWiseRl;
    String staff_id,login_id,type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_class_report);

        ButterKnife.bind(this);
        // Each extra is null if the launcher did not send it, and it is forwarded as null.
        staff_id = getIntent().getStringExtra("staff_id");
        login_id = getIntent().getStringExtra("login_id");
        type = getIntent().getStringExtra("type");

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ClassWiseRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The homework screen is reused for reporting: the "online_class_report" type
                // replaces the incoming type, and both ids are passed on.
                startActivity(new Intent(OnlineClassReportActivity.this, HomeworkCreateActivity.class).putExtra("type","online_class_report").putExtra("login_id",login_id).putExtra("staff_id",staff_id));
            }
        });

        ActivityWiseRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the staff id travels to the activity-wise menu, which forwards it again to
                // each report it opens.
                startActivity(new Intent(OnlineClassReportActivity.this, ActivityWiseReport.class).putExtra("staff_id",staff_id));
            }
        });
    }
}
