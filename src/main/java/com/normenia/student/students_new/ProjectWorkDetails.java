/*
 * Shows a list of project-work entries as swipeable pages with previous and next buttons. onCreate
 * takes the list and a starting index from a sticky ProjectWorkListModel on the EventBus, hands
 * the list to ProjectWorkPageAdapter and moves the ViewPager to that index. hideButtons keeps the
 * two buttons in step with the current page. It runs once after setup, on every scroll callback
 * and after each button press, and it reads the same listofprojects that the adapter pages over.
 */
package com.normenia.student.students_new;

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

import com.normenia.data.ProjectWorkData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectWorkDetails extends BaseActivity implements View.OnClickListener{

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
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Set from the "isFrom" extra on a first start, or from the saved bundle on recreation; the
     * title bar still gets fixed text.
     */
    String TitlebarName = "";

    /**
     * Replaced in onCreate by the sticky event's list; the adapter and hideButtons share this
     * reference, so hideButtons' size check matches the adapter's page count.
     */
    List<ProjectWorkData.ParametersBean> listofprojects = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.garladex.futuristicschools.R.layout.news_details);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        initToolbar(toolbar);
        // The sticky event is kept as it is read, so a second onCreate (rotation, recreation)
        // finds it again.
        ProjectWorkListModel eventModel = EventBus.getDefault().getStickyEvent(ProjectWorkListModel.class);
        listofprojects = eventModel.getParameters();
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                TitlebarName = null;
            } else {
                TitlebarName = extras.getString("isFrom");
            }
        } else {
            // On recreation the value comes from the saved bundle under the same key instead of
            // the intent.
            TitlebarName = (String) savedInstanceState.getSerializable("isFrom");
        }
        mTvTitle.setText("Project Work");
        prevNextRL.setVisibility(View.VISIBLE);
        ProjectWorkPageAdapter fragmentPager = new ProjectWorkPageAdapter(this,getSupportFragmentManager(), listofprojects);
        mViewPager.setAdapter(fragmentPager);
        // This jump happens before the page listener is attached, so the explicit hideButtons call
        // at the end of onCreate sets the buttons for the starting page.
        mViewPager.setCurrentItem(eventModel.getPosition());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Recomputed on every scroll callback, so a swipe updates the buttons just as a
                // button press does.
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
        int id = v.getId();
        switch (id) {
            case com.garladex.futuristicschools.R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                hideButtons();
                break;
            case com.garladex.futuristicschools.R.id.bt_previous:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                hideButtons();
                break;
            case com.garladex.futuristicschools.R.id.iv_nav:
                // The toolbar nav icon runs the inherited back handling.
                super.onBackPressed();
                break;
        }
    }

    /**
     * Example with 5 entries: at position 0 previous is hidden and next is shown, and at position
     * 4 next is hidden. With 1 entry both are hidden, since position is 0 and size-1 is 0.
     */
    private void hideButtons() {
        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility( (position==0 ) ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility( ((listofprojects.size()-1)==0 || (listofprojects.size()-1) == position) ? View.INVISIBLE : View.VISIBLE);
    }
}
