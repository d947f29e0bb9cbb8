/*
 * Shows one staff profile page inside a pager under a visible top bar. onCreate sets the layout,
 * binds the views, colours the status bar, makes the top bar visible and fills the pager. It then
 * wires the back icon to the normal back action.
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
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffProfileFragment;
import com.garladex.futuristicschools.R;

public class ManagementStaffListDetailsActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_stafflist_details_activity);
        // Needed before any field is used below, because the views come from the layout that was
        // just set.
        ButterKnife.bind(this);

        //status bar
        MyFunctions.statusbarColorOnly(getWindow(), this);
        rlTopBar.setVisibility(View.VISIBLE);
        setUpViewPager();

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setUpViewPager() {

        // The pager gets a single fragment with an empty title, so there is no second page to
        // swipe to.
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new StaffProfileFragment(), "");
        viewPager.setAdapter(adapter);
    }
}
