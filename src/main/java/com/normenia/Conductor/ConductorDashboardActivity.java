/*
 * Shows a two-column grid of conductor feature tiles. Each tile is a FeaturesData built from two
 * colour strings, a label, two drawables, an accent colour, a target activity class and a tag
 * string. onCreate fills the list before building the adapter, so the adapter receives all four
 * entries from the start.
 */
package com.normenia.Conductor;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.Conductor.Adapter.ConductorDashAdapter;
import com.normenia.OnlineTest.OnlineTestActivity;
import com.normenia.data.FeaturesData;
import com.normenia.global.BaseActivity;
import com.normenia.online_chat.OnlineChatUserListActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class ConductorDashboardActivity extends BaseActivity {

     /**
      * PopulateFeatureList appends to this list; calling it again would add duplicate tiles, since
      * nothing clears the list.
      */
     List<FeaturesData> listOfFeatures=new ArrayList<>();
     GridLayoutManager manager;
    @BindView(R.id.ConductorDashRv)
    RecyclerView ConductorDashRv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conductor_dashboard);
        ButterKnife.bind(this);

        PopulateFeatureList();
        // Two spans per row, so the four features form two rows.
        manager = new GridLayoutManager(this,2);
        ConductorDashRv.setLayoutManager(manager);
 ConductorDashRv.setAdapter(new ConductorDashAdapter(this,listOfFeatures));
    }
    /**
     * Adds four tiles in display order; the last argument is a tag passed to FeaturesData
     * alongside the target activity class.
     */
    public void PopulateFeatureList(){
        listOfFeatures.add(new FeaturesData("#fceabb", "#f8b500", "Inbox Messages", R.drawable.online_newtest, R.drawable.icn_attendance_back, "#E91E63",OnlineTestActivity.class, "test"));
        listOfFeatures.add(new FeaturesData("#56ab2f", "#a8e063", "Start Route", R.drawable.online_subjective, R.drawable.icn_home_work_back, "#9C27B0",OnlineChatUserListActivity.class, "subjective test"));
        listOfFeatures.add(new FeaturesData("#000428", "#004e92", "Route History", R.drawable.online_newchat, R.drawable.icn_home_work_back, "#9C27B0",OnlineChatUserListActivity.class, "chat"));
        listOfFeatures.add(new FeaturesData("#BA5370", "#F4E2D8", "Apply Leave", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63",AttendanceViewActivity.class, "attendance"));

    }
}
