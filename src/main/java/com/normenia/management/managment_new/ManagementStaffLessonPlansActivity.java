/*
 * Shows a back button and a vertically scrolling list of lesson plans. onCreate sets the layout
 * and binds the annotated views. It then wires the back button to the normal back action and gives
 * the list a linear layout manager and an adapter built with no data from this class.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.management.managment_new.management_adapter.ManagementLessonPlanAdapter;
import com.garladex.futuristicschools.R;

public class ManagementStaffLessonPlansActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;

    @BindView(R.id.RecyclerviewLessonPlan)
    RecyclerView RecyclerviewLessonPlan;

    @BindView(R.id.main_content)
    CoordinatorLayout main_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_staff_lesson_plans);
        // Must follow setContentView, because the fields are looked up in the layout that was just
        // set.
        ButterKnife.bind(this);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        RecyclerviewLessonPlan.setLayoutManager(new LinearLayoutManager(this));
        RecyclerviewLessonPlan.setAdapter(new ManagementLessonPlanAdapter());
    }
}
