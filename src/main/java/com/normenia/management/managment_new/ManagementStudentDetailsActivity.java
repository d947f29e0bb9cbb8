/*
 * Hosts a student's profile in a single-page pager under a toolbar whose navigation image acts as
 * back. onCreate inflates the layout, binds the views through ButterKnife, wires the back image
 * and then builds the pager. Binding must come first because both later steps use the bound views.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.fragments.StudentProfileFragment;
import com.garladex.futuristicschools.R;

public class ManagementStudentDetailsActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_student_details_activity);
        ButterKnife.bind(this);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image takes the same path as the system back key.
                onBackPressed();
            }
        });

        setUpViewPager();
    }

    private void setUpViewPager() {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        // Only one page is added, titled with an empty string, so there is nothing to swipe to.
        adapter.addFrag(new StudentProfileFragment(), "");

        viewPager.setAdapter(adapter);
    }


}
