/*
 * Shows a progress report entry screen: it inflates the layout, binds its views, and fills a
 * vertical list from an adapter built with only the activity as its argument.
 */
package com.normenia.staff.staff_new;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.staff.staff_new.Adapter.StaffProgressReportEntryAdapter;
import com.garladex.futuristicschools.R;

public class StaffProgressReportEntryActivity extends BaseActivity {
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.subjectName_tv)
    TextView subjectNameTv;
    @BindView(R.id.testpaper_img)
    ImageView testpaperImg;
    @BindView(R.id.testDay_TV)
    TextView testDayTV;
    @BindView(R.id.testDate_tv)
    TextView testDateTv;
    @BindView(R.id.covered)
    TextView covered;
    @BindView(R.id.topic_tv)
    TextView topicTv;
    @BindView(R.id.marks_tv)
    TextView marksTv;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.marksDate_TV)
    TextView marksDateTV;
    @BindView(R.id.markUnpuched_LL)
    LinearLayout markUnpuchedLL;
    @BindView(R.id.marksAvailable_LL)
    LinearLayout marksAvailableLL;
    @BindView(R.id.testnotConducted_LL)
    LinearLayout testnotConductedLL;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_progressreport_entry_activity);
        // Binding must follow setContentView, because the views are looked up in the window's
        // content, which is empty before the layout is set.
        ButterKnife.bind(this);

        // A RecyclerView with no layout manager lays out no items; this one stacks them
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives only this activity as its argument; no data is passed to it from
        // here.
        recyclerView.setAdapter(new StaffProgressReportEntryAdapter(this));

    }
}
