/*
 * Shows a menu of five report cards for one staff member and opens the matching report screen when
 * a card is tapped. The staff id comes from the launching intent and is forwarded unchanged to
 * every screen opened here. The three middle cards all open the same percentage screen and differ
 * only in the "type" extra, which is "1", "2" or "3".
 */
package com.normenia.OnlineClassVideos.OnlineClassReport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

public class ActivityWiseReport extends BaseActivity {
    @BindView(R.id.AllPostCv)
    CardView AllPostCv;
    @BindView(R.id.HomeWorkCv)
    CardView HomeWorkCv;
    @BindView(R.id.SubjectiveCv)
    CardView SubjectiveCv;
    @BindView(R.id.ObjectiveCv)
    CardView ObjectiveCv;
    @BindView(R.id.OtherActivityCv)
    CardView OtherActivityCv;
    /**
     * Null when the launcher sent no "staff_id" extra, and then null is what gets forwarded.
     */
    String staff_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wise_report);

        // Must follow setContentView, because the card fields are looked up in the layout just
        // set; bound any earlier, the lookups would throw.
        ButterKnife.bind(this);

        staff_id = getIntent().getStringExtra("staff_id");

        AllPostCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityWiseReport.this, AllPostActivity.class).putExtra("staff_id",staff_id));
            }
        });
        HomeWorkCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The homework card sends type "1" as a String extra, so the receiving screen
                // finds it under "type" as text, not as an int.
                startActivity(new Intent(ActivityWiseReport.this, SubjectiveAndObjectivePercentageActivity.class).putExtra("staff_id",staff_id).putExtra("type","1"));
            }
        });
        SubjectiveCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subjective card opens the same screen as the homework card, with type "2".
                startActivity(new Intent(ActivityWiseReport.this, SubjectiveAndObjectivePercentageActivity.class).putExtra("staff_id",staff_id).putExtra("type","2"));
            }
        });
        ObjectiveCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The objective card uses type "3"; these three type values are the only thing
                // that tells the percentage screen which report to build.
                startActivity(new Intent(ActivityWiseReport.this, SubjectiveAndObjectivePercentageActivity.class).putExtra("staff_id",staff_id).putExtra("type","3"));
            }
        });
        OtherActivityCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the all-posts card, this one passes only the staff id and no type.
                startActivity(new Intent(ActivityWiseReport.this, OtherActivityReport.class).putExtra("staff_id",staff_id));
            }
        });
    }
}
