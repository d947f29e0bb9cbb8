/*
 * Pages through a message list in a ViewPager, starting at a position carried by a sticky EventBus
 * event. The intent chooses the list: an "achievementsAdap" extra uses the achievement list with
 * InboxFilterPageAdapter, a "staffSentMessages" extra uses the sent list with
 * SentInboxPageAdapter, and otherwise the inbox list goes to InboxPageAdapter. Each branch also
 * reads the "isFrom" title, sets the heading and wires the buttons. The visibility helpers hide
 * previous on the first page and next on the last, and they run after setup, on every page scroll
 * and after each button press.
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

import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.data.InboxData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.InboxSentData;
import com.normenia.staff.staff_new.SentInboxPageAdapter;
import com.normenia.staff.staff_new.StaffInboxModel;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InboxDetailActivity extends BaseActivity implements View.OnClickListener{
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set from "isFrom" in every branch, and null when the intent carries no extras.
     */
    String TitlebarName="";
    /**
     * Only the list for the chosen branch gets filled; the other two stay empty.
     */
    List<InboxData> listOfInbox=new ArrayList<>();
    List<FilteredInboxMessageResponse.ParametersBean> filterInbox=new ArrayList<>();
    List<InboxSentData.ParametersBean> sentInbox=new ArrayList<>();
    @BindView(com.garladex.futuristicschools.R.id.view_pager)
    ViewPager mViewPager;

    @BindView(com.garladex.futuristicschools.R.id.bt_next)
    AppCompatButton mBtnNext;

    @BindView(com.garladex.futuristicschools.R.id.bt_previous)
    AppCompatButton mBtnPrevious;

    @BindView(com.garladex.futuristicschools.R.id.iv_nav)
    ImageView mIvNav;

    @BindView(com.garladex.futuristicschools.R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(com.garladex.futuristicschools.R.id.prev_next_RL)
    RelativeLayout prevNextRL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.garladex.futuristicschools.R.layout.news_details);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(),toolbar,this);

        initToolbar(toolbar);

       // Only whether these extras are non-null matters here, and the achievement extra takes
       // precedence when both are present.
       String AchievementAdapter=getIntent().getStringExtra("achievementsAdap");
        String inboxstaff=getIntent().getStringExtra("staffSentMessages");
        if(AchievementAdapter!=null){
            // The list and start position come from a sticky EventBus event posted before launch;
            // it is kept, so a recreated activity reads it again.
            AchievementsListModel nm = EventBus.getDefault().getStickyEvent(AchievementsListModel.class);
            // getStickyEvent returns null when no event of this type has been posted, and nm is
            // dereferenced directly, so the launching screen must post the event first.
            filterInbox= nm.getParameters();
            // On first creation the title comes from the intent extras; after recreation it is
            // read from the saved state under the same key.
            if (savedInstanceState == null) {
                Bundle extras = getIntent().getExtras();
                if (extras == null) {
                    TitlebarName = null;
                } else {
                    TitlebarName = extras.getString("isFrom");
                }
            } else {
                TitlebarName = (String) savedInstanceState.getSerializable("isFrom");
            }
            getIntent().getStringExtra("inboxAdap");
            mTvTitle.setText("Achievement");
            prevNextRL.setVisibility(View.VISIBLE);

            try{
                // The stored value must be a color string such as "#RRGGBB"; Color.parseColor
                // throws on the empty default or a malformed value, and the catch then leaves the
                // bar's color unchanged.
                prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(this,"actionbar_color","")));

            }catch (Exception e){
                e.printStackTrace();
            }

            InboxFilterPageAdapter modelPagerAdapter = new InboxFilterPageAdapter(this, getSupportFragmentManager(),filterInbox);

            mViewPager.setAdapter(modelPagerAdapter);
            // Called after setAdapter so the pager knows the page count; ViewPager clamps an index
            // outside the list to the first or last page.
            mViewPager.setCurrentItem(nm.getPosition());
            // onPageScrolled fires many times during a swipe, so button visibility updates while
            // the page moves, not only when it settles.
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {
                    hideInboxFilterButtons();
                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            mBtnPrevious.setOnClickListener(this);
            mBtnNext.setOnClickListener(this);
            mIvNav.setOnClickListener(this);

            // Filter-specific check, against filterInbox sizes, here and on each page scroll.
            hideInboxFilterButtons();
        }else if((inboxstaff!=null)){
            // Same sticky-event rule as above, here for the sent-messages list and its start
            // index.
            StaffInboxModel nm = EventBus.getDefault().getStickyEvent(StaffInboxModel.class);
            sentInbox= nm.getParameters();
            if (savedInstanceState == null) {
                Bundle extras = getIntent().getExtras();
                if (extras == null) {
                    TitlebarName = null;
                } else {
                    TitlebarName = extras.getString("isFrom");
                }
            } else {
                TitlebarName = (String) savedInstanceState.getSerializable("isFrom");
            }
            getIntent().getStringExtra("inboxAdap");
            mTvTitle.setText("Sent Messages");
            prevNextRL.setVisibility(View.VISIBLE);
            SentInboxPageAdapter modelPagerAdapter = new SentInboxPageAdapter(this, getSupportFragmentManager(),sentInbox);

            mViewPager.setAdapter(modelPagerAdapter);
            // Start index from the staff event, clamped by ViewPager if it lies outside sentInbox.
            mViewPager.setCurrentItem(nm.getPosition());
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {
                    hideSentInboxFilterButtons();
                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            mBtnPrevious.setOnClickListener(this);
            mBtnNext.setOnClickListener(this);
            mIvNav.setOnClickListener(this);

            hideSentInboxFilterButtons();
        }else{
            mTvTitle.setText("Inbox");
            // Inbox branch: an InboxListModel must have been posted as a sticky event before
            // launch.
            InboxListModel nm = EventBus.getDefault().getStickyEvent(InboxListModel.class);
            listOfInbox = nm.getParameters();
            if (savedInstanceState == null) {
                Bundle extras = getIntent().getExtras();
                if (extras == null) {
                    TitlebarName = null;
                } else {
                    TitlebarName = extras.getString("isFrom");
                }
            } else {
                TitlebarName = (String) savedInstanceState.getSerializable("isFrom");
            }
            getIntent().getStringExtra("inboxAdap");
            mTvTitle.setText("Inbox");
            prevNextRL.setVisibility(View.VISIBLE);
            InboxPageAdapter modelPagerAdapter = new InboxPageAdapter(this, getSupportFragmentManager(),listOfInbox);

            mViewPager.setAdapter(modelPagerAdapter);
            mViewPager.setCurrentItem(nm.getPosition());
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {
                    hideButtons();
                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            mBtnPrevious.setOnClickListener(this);
            mBtnNext.setOnClickListener(this);
            mIvNav.setOnClickListener(this);

            hideButtons();
        }//end of else


    }//end of onCreate

    /**
     * With three items lastPos is 2, so page 0 hides previous and shows next, while page 2 shows
     * previous and hides next. With one item lastPos is 0 and both buttons are hidden; with none
     * it is -1, so next stays visible.
     */
    private void hideInboxFilterButtons() {
        int currentPos = mViewPager.getCurrentItem();

        mBtnPrevious.setVisibility(currentPos==0?View.INVISIBLE:View.VISIBLE);

        int lastPos = filterInbox.size()-1;

        mBtnNext.setVisibility((lastPos==0||lastPos==currentPos)?View.INVISIBLE:View.VISIBLE);

    }

    /**
     * Same rule as hideInboxFilterButtons, measured against sentInbox instead of filterInbox.
     */
    private void hideSentInboxFilterButtons() {
        int currentPos = mViewPager.getCurrentItem();

        mBtnPrevious.setVisibility(currentPos==0?View.INVISIBLE:View.VISIBLE);

        int lastPos = sentInbox.size()-1;

        mBtnNext.setVisibility((lastPos==0||lastPos==currentPos)?View.INVISIBLE:View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        // Both buttons are hidden at the ends, and ViewPager clamps any step past the first or
        // last page in any case.
        switch (v.getId()){
            case com.garladex.futuristicschools.R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem()+1);
                // Button clicks re-check against the pager's list, whichever list is shown.
                hideButtons();
                break;
            case com.garladex.futuristicschools.R.id.bt_previous:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem()-1);
                hideButtons();
                break;
            case com.garladex.futuristicschools.R.id.iv_nav:
                // Goes straight to the superclass back handling.
                super.onBackPressed();
                break;

        }

    }

    /**
     * Reads the page count from whichever adapter is set, so it serves all three lists but needs
     * an adapter in place. For example, with 5 pages and page 4 showing, lastPos is 4, so next is
     * hidden and previous shown.
     */
    private void hideButtons() {
        int currentPos = mViewPager.getCurrentItem();

        mBtnPrevious.setVisibility(currentPos==0?View.INVISIBLE:View.VISIBLE);

        int lastPos = mViewPager.getAdapter().getCount()-1;

        mBtnNext.setVisibility((lastPos==0||lastPos==currentPos)?View.INVISIBLE:View.VISIBLE);

    }
}
