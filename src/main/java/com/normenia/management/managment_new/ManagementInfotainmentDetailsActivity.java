/*
 * Pages through infotainment items one at a time in a ViewPager, starting at a chosen index. The
 * list and the start position arrive as a sticky EventBus event, which onCreate reads and keeps. The
 * Previous and Next buttons step the pager, and the back arrow closes the screen. After every step
 * or scroll, hideButtons recomputes which buttons to show from the current page and the list size.
 */
package com.normenia.management.managment_new;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.InfotainmentResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Pages through infotainment items one at a time
 */

public class ManagementInfotainmentDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts as an empty list and is replaced in onCreate by the list carried in the sticky event;
     * hideButtons reads its size.
     */
    List<InfotainmentResponse.ParametersBean> listOfInfotainments = new ArrayList<>();
    String TitlebarName = "";
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.bt_previous)
    AppCompatButton mBtnPrevious;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_nav)
    ImageView mIvNav;
    @BindView(R.id.prev_next_RL)
    RelativeLayout prevNextRL;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @BindView(R.id.bt_next)
    AppCompatButton mBtnNext;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.view)
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_details);
        // Binding follows setContentView so the ids resolve in the news_details layout.
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        mIvNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        initToolbar(toolbar);
        // getStickyEvent returns the posted model and keeps it on the bus, so a recreated activity
        // reads the same list; the event must be posted before this activity starts, and the next
        // post replaces it.
        InfotainmentListModel model = EventBus.getDefault().getStickyEvent(InfotainmentListModel.class);
        listOfInfotainments = model.getParameters();
        mTvTitle.setText("Infotainment");
        prevNextRL.setVisibility(View.VISIBLE);

        try {
            // The bar colour comes from a saved preference. A value Color.parseColor cannot read
            // throws, and the catch lets the bar keep its layout background.
            prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(this, "actionbar_color", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each list item becomes one page; the page count equals the list size.
        mViewPager.setAdapter(new InfotainmentPageAdapter(this, getSupportFragmentManager(), listOfInfotainments));
        // Opens on the item chosen before launch, so hideButtons below reflects that page rather
        // than page 0.
        mViewPager.setCurrentItem(model.getPosition());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Recomputes button visibility during every scroll frame, so swiping updates the
                // buttons as well as tapping does.
                hideButtons();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBtnPrevious.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        // Replaces the anonymous back listener set earlier, so back taps are handled through
        // onClick.
        mIvNav.setOnClickListener(this);
        hideButtons();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_nav:
                // Calls the superclass onBackPressed directly, skipping any override in this class
                // hierarchy.
                super.onBackPressed();
                break;
            case R.id.bt_previous:
                // Moves one page back and then refreshes the buttons for the new index.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                hideButtons();
                break;
            case R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                hideButtons();
                break;
        }
    }

    private void hideButtons() {
        // Hides Previous on the first page and Next on the last. For five items, page 0 shows only
        // Next, page 4 shows only Previous, and pages 1 to 3 show both. A single item hides both
        // buttons.
        int poistion = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(poistion == 0 ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility(listOfInfotainments.size() - 1 == 0 || listOfInfotainments.size() - 1 == poistion ? View.INVISIBLE : View.VISIBLE);
    }

}
