/*
 * Hosts the staff profile screen. It inflates the detail layout, binds its views and puts a single
 * StaffProfileFragment in the view pager, and that fragment supplies the profile content. The top
 * bar is forced visible and its navigation image acts as back. The icon and school name shown
 * depend on the configured base URL resource.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

public class StaffProfileActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.SchoolNameTv)
    TextView SchoolNameTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_stafflist_details_activity);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because it uses the bound viewPager field.
        setUpViewPager();

        rlTopBar.setVisibility(View.VISIBLE);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The base URL string decides the branding. When it contains the marker checked below, the
        // icon gets another drawable and a styled school name but no click handler. Otherwise the
        // icon keeps its layout visibility and opens a website in the browser.
        String schoolName=getResources().getString(R.string.base_url);
        if (schoolName.contains(".teqidea")) {
            ivFutIcon.setVisibility(View.VISIBLE);

            ivFutIcon.setImageDrawable(getResources().getDrawable(R.drawable.teq_icon));
            // Html.fromHtml turns the font tag into a colour span, and BufferType.SPANNABLE keeps
            // it as styled text.
            SchoolNameTv.setText(Html.fromHtml("Northgate <font color='#ffd600'>ACADEMY</font>"), TextView.BufferType.SPANNABLE);

        }
        else {
            ivFutIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.school-portal.example"));
                    startActivity(intent);
                }
            });
        }
    }
    /**
     * Adds one fragment with an empty title, so the pager holds a single page.
     */
    private void setUpViewPager() {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new StaffProfileFragment(), "");
        viewPager.setAdapter(adapter);
    }
}
