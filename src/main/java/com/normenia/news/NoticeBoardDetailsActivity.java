/*
 * Shows a swipeable set of notice-board entries, one NoticeDescFragment page per entry, opened at
 * the entry the caller chose. onCreate takes the list and the start position from a sticky
 * NoticeBoardListModel on the default EventBus, so the caller must post that event before starting
 * this screen. The event is kept as it is read, so a recreated activity reads it again. The title
 * comes from the "isFrom" extra or from saved state. The previous and next buttons move the pager
 * one page, and hideButtons keeps their visibility in step with the current page.
 */
package com.normenia.news;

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

import com.normenia.data.NoticeBoardData;
import com.normenia.data.NoticeBoardListModel;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeBoardDetailsActivity extends BaseActivity implements View.OnClickListener {

    NoticeBoardDetailsActivity activity;
    String TitlebarName="";
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(com.garladex.futuristicschools.R.id.view_pager)
    ViewPager mViewPager;
    @BindView(com.garladex.futuristicschools.R.id.bt_previous)
    AppCompatButton mBtnPrevious;
    @BindView(com.garladex.futuristicschools.R.id.bt_next)
    AppCompatButton mBtnNext;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.garladex.futuristicschools.R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.garladex.futuristicschools.R.id.iv_nav)
    ImageView mIvNav;
    @BindView(com.garladex.futuristicschools.R.id.prev_next_RL)
    RelativeLayout prevNextRL;
    /**
     * Replaced wholesale by the list from the sticky event; the adapter and hideButtons both read
     * this same list.
     */
    List<NoticeBoardData> listofnews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(com.garladex.futuristicschools.R.layout.news_details);
// Must follow setContentView so that the bound views exist; the toolbar calls below then use the
// bound toolbar.
ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        initToolbar(toolbar);


        NoticeBoardListModel noticeboardevent = null;
        try {
            // If no event was posted, the result is null and getParameters throws; the catch then
            // returns before any adapter is set, leaving the pager empty.
            noticeboardevent = EventBus.getDefault().getStickyEvent(NoticeBoardListModel.class);
            listofnews = noticeboardevent.getParameters();

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // A fresh launch reads the title from the intent, while a recreated activity reads it from
        // the saved bundle under the same key.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                TitlebarName= null;
            } else {
                TitlebarName= extras.getString("isFrom");
            }
        } else {
            TitlebarName= (String) savedInstanceState.getSerializable("isFrom");
        }
        mTvTitle.setText(TitlebarName);
        prevNextRL.setVisibility(View.VISIBLE);
        try {
            // An unparseable stored colour makes parseColor throw; the catch keeps the layout's
            // own background.
            prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(this, "actionbar_color", "")));
        }catch (Exception e){
            e.printStackTrace();
        }

        NoticeBoardPagerAdapter adapter = new NoticeBoardPagerAdapter(this, getSupportFragmentManager(), listofnews);
        mViewPager.setAdapter(adapter);
        // noticeboardevent is non-null here, since the catch above returns when it could not be
        // read.
        mViewPager.setCurrentItem(noticeboardevent.getPosition());

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The buttons are refreshed on every scroll step rather than in onPageSelected, so
                // a swipe updates them as well.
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
        // Each move is followed by hideButtons, because setCurrentItem changes the page that the
        // visibility is based on.
        switch (v. getId()) {
            case com.garladex.futuristicschools.R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                hideButtons();
                break;
            case com.garladex.futuristicschools.R.id.bt_previous:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                hideButtons();
                break;

            case com.garladex.futuristicschools.R.id.iv_nav:
                super.onBackPressed();
                break;

        }
    }

    /**
     * Example with 3 entries: position 0 hides previous and shows next, position 1 shows both, and
     * position 2 shows previous and hides next. With a single entry both stay hidden, since size
     * minus one is zero.
     */
    private void hideButtons() {
        final int currPosition = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility((currPosition == 0) ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility((listofnews.size() - 1 == 0) ? View.INVISIBLE : (listofnews.size() - 1 == currPosition) ? View.INVISIBLE : View.VISIBLE);
    }
}
