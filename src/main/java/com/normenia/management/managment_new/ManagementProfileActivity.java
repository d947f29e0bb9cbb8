/*
 * Hosts the management profile screen: onCreate loads the layout, binds the views through
 * ButterKnife, shows the toolbar and fills the ViewPager with one ManagementProfileFragment, which
 * fetches and shows the data. The back image calls onBackPressed. The icon and the title depend on
 * the base_url string resource: one branch shows a fixed icon and an HTML-styled title, and the
 * other makes the icon open a fixed web address in another app.
 */
package com.normenia.management.managment_new;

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

public class ManagementProfileActivity extends BaseActivity {
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.SchoolNameTv)
    TextView SchoolNameTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_profile_activity);
        // Binding must follow setContentView, because the generated binding looks the views up in
        // the window's decor view; every bound field is null before this call.
        ButterKnife.bind(this);
        rlTopBar.setVisibility(View.VISIBLE);
        setUpViewPager();
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The branch is chosen by a substring test on the base URL resource. On a match the icon
        // is made visible, given a fixed drawable, and the title is set from HTML so the font tag
        // colours part of it as a spannable.
        if (getResources().getString(R.string.base_url).contains(".teqidea")) {
            ivFutIcon.setVisibility(View.VISIBLE);
            ivFutIcon.setImageDrawable(getResources().getDrawable(R.drawable.teq_icon));
            SchoolNameTv.setText(Html.fromHtml("Sample <font color='#ffd600'>Academy</font>"), TextView.BufferType.SPANNABLE);

        } else {
            // In this branch the icon keeps its layout visibility and the title keeps its layout
            // text; a tap sends an ACTION_VIEW intent carrying the parsed URI.
            ivFutIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "http://www.school-portal.example";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
            });
        }
    }


    /**
     * Only one fragment is added, with an empty title, and the adapter is created with the
     * activity's support fragment manager.
     */
    private void setUpViewPager() {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new ManagementProfileFragment(), "");
        viewPager.setAdapter(adapter);

    }
}
