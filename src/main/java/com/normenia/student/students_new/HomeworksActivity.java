/*
 * Shows homework in two tabs, one grouped by date and one by subject, with a total count in the
 * header. After the layout is inflated and its views are bound, the pager is filled with the two
 * fragments and tied to the tab strip. The date fragment reports its total back through the
 * listener method, which writes it into the header. The screen is registered on the default event
 * bus only between start and stop.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.fragments.HwByDate;
import com.normenia.student.students_new.fragments.HwBySubject;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * packagename : com.normenia.student.students_new
 */
public class HomeworksActivity extends BaseActivity implements HwByDate.HomeWorkListener {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.head_inboxNo_TV)
    TextView tvHeadInbox;

    HomeworksActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_homework);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(),collapsingToolbar,toolbar,appbar,this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setUpViewPager();
    }

    private void setUpViewPager() {
        // Fragments appear in the order they are added, so tab 0 is the date view and tab 1 the
        // subject view, each titled by the given string.
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new HwByDate(), "Date Wise");
        adapter.addFrag(new HwBySubject(), "Subject Wise");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void getTotalHwCount(int count) {
        if(count ==0){
            tvHeadInbox.setText("No");
        }else{
            tvHeadInbox.setText(""+count);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String refresh) {

        if (refresh.equals("")) {
            // do nothing
        } else if (refresh.equals("")) {
        } else {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means main-thread events arrive only while
        // the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
