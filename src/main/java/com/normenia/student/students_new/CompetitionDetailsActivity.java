/*
 * Pages through a list of competitions, opening at the one chosen before, with previous and next
 * buttons below the pager. The list and the starting position come from the sticky
 * CompetitionListModel on EventBus, and the title from the intent's "comp" extra. hideButtons runs
 * after every scroll step and every button tap, so the buttons always match the current page.
 */
package com.normenia.student.students_new;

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

import com.normenia.competitions.CompetitionData;
import com.normenia.data.CompetitionListModel;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.CompetitionsPagerAdapter;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompetitionDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(com.garladex.futuristicschools.R.id.tv_title)TextView mTvTitle;
    @BindView(com.garladex.futuristicschools.R.id.view_pager)ViewPager mViewPager;
    @BindView(com.garladex.futuristicschools.R.id.bt_previous)AppCompatButton mBtnPrevious;
    @BindView(com.garladex.futuristicschools.R.id.bt_next)AppCompatButton mBtnNext;
    @BindView(com.garladex.futuristicschools.R.id.prev_next_RL)RelativeLayout prevNextRL;

    @BindView(info.androidhive.barcode.R.id.toolbar)Toolbar toolbar;

    @BindView(R.id.loading)ProgressBar loading;
    @BindView(com.garladex.futuristicschools.R.id.iv_nav)
    ImageView mIvNav;


    /**
     * Starts empty and is replaced by the sticky model's list, which the pager adapter and
     * hideButtons both read.
     */
    List<CompetitionData> competitionDatas=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyFunctions.sop("Competition Detail");
        setContentView(com.garladex.futuristicschools.R.layout.news_details);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(),toolbar,CompetitionDetailsActivity.this);
        String comp_name=getIntent().getStringExtra("comp");
        mTvTitle.setText(comp_name);
        initToolbar(toolbar);
        setToolbarTitle(getString(com.garladex.futuristicschools.R.string.Notice_Board));
        // The list must have been posted as a sticky event before this screen starts; it is kept
        // here, so a recreated activity reads it again.
        CompetitionListModel competitionListModel=EventBus.getDefault().getStickyEvent(CompetitionListModel.class);

                // Without a sticky model here, this line and the starting-page call below throw.
                competitionDatas=competitionListModel.getParameters();


        prevNextRL.setVisibility(View.VISIBLE);
        try {
            // An empty or unreadable colour preference makes parseColor throw; the bar then keeps
            // the layout's background.
            prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(CompetitionDetailsActivity.this,"actionbar_color","")));
        } catch (Exception e){
            e.printStackTrace();
        }

        CompetitionsPagerAdapter competitionsPagerAdapter=new CompetitionsPagerAdapter(this,getSupportFragmentManager(),competitionDatas);
        mViewPager.setAdapter(competitionsPagerAdapter);
        // Opens at the page the sticky model marks as chosen.
        mViewPager.setCurrentItem(competitionListModel.getPosition());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll frame, so swipes update the buttons as well as taps do.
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
        mIvNav.setOnClickListener(this);

        hideButtons();

    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case com.garladex.futuristicschools.R.id.bt_previous:

                // No bounds check here; the button is hidden on the first page, so it cannot move
                // before page 0.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                hideButtons();
                break;

            case com.garladex.futuristicschools.R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                hideButtons();
                break;

            case com.garladex.futuristicschools.R.id.iv_nav:

                // Calls the base onBackPressed directly, skipping any override of it in this
                // class.
                super.onBackPressed();
                break;
        }
    }


    /**
     * The previous button hides on page 0; the next button hides when the list has one item or the
     * current page is the last. With 3 items, on page 2 size - 1 equals 2, so next hides.
     * INVISIBLE keeps each button's space, so the other one does not move.
     */
    private void hideButtons() {

        int previouse = mViewPager.getCurrentItem();

        mBtnPrevious.setVisibility(previouse == 0 ? View.INVISIBLE : View.VISIBLE);

        mBtnNext.setVisibility(competitionDatas.size() -1 == 0  ? View.INVISIBLE : (competitionDatas.size() -1 == previouse ? View.INVISIBLE : View.VISIBLE));
    }
}
