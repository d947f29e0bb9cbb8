/*
 * Hosts a staff homework list as two tabs, date-wise plus a second tab titled by context, under a
 * header showing the homework count and, optionally, a teacher detail panel. Intent extras shape
 * the screen: "TeacherWise" shows the teacher panel and titles the second tab "Subject Wise", and
 * either admin extra hides the create-homework button. The teacher panel is filled from a sticky
 * teacher event when one exists. Through the two listener interfaces, hosted code reports counts
 * back into the header.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Fragment.StaffHwByDate;
import com.normenia.staff.staff_new.Fragment.StaffHwBySubject;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

public class StaffHomeworkActivity extends BaseActivity implements StaffHwByDate.HomeWorkListener, HomeworkCountListener {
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
    @BindView(R.id.fab_homework)
    FloatingActionButton fab_homework;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.spinner_text)
    TextView spinnerText;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinner_RL)
    RelativeLayout spinnerRL;
    @BindView(R.id.teacher_IMG)
    ImageView teacherIMG;
    @BindView(R.id.degree_tv)
    TextView degreeTv;
    @BindView(R.id.rating_tv)
    TextView ratingTv;
    @BindView(R.id.subjects_tv)
    TextView subjectsTv;
    @BindView(R.id.ClassSec_TV)
    TextView ClassSecTV;
    @BindView(R.id.lectures_tv)
    TextView lecturesTv;
    @BindView(R.id.teacher_detail_LL)
    LinearLayout teacherDetailLL;
    /**
     * Holds the latest string passed to homeworkCount.
     */
    String Count;
    /**
     * Latest sticky teacher event, or null when none was posted; in that case the teacher views
     * keep their layout defaults.
     */
    ListAllTeachersResponse.ParametersBean listStaff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_homework);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);

        listStaff = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Only the presence of this extra matters; it controls both the teacher panel and the
        // second tab's title.
        String fromTeacherWise = getIntent().getStringExtra("TeacherWise");
        if (fromTeacherWise!=null){
            teacherDetailLL.setVisibility(View.VISIBLE);
        }

        else {
            teacherDetailLL.setVisibility(View.GONE);
        }

        setUpViewPager(fromTeacherWise);

        String from_studentHomeworkByDate = getIntent().getStringExtra("admin_homework");
        String fromAdminClassWise = getIntent().getStringExtra("admin_homework_classwise");

        // Either admin extra hides the create button. For example, an intent carrying
        // "admin_homework" gets no button, and one carrying neither extra shows it.
        if (from_studentHomeworkByDate != null || fromAdminClassWise != null){
            fab_homework.setVisibility(View.GONE);
        }
        else {
            fab_homework.setVisibility(View.VISIBLE);
        }


        fab_homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The create screen is opened with extra "type" set to "hw".
                startActivity(new Intent(StaffHomeworkActivity.this, HomeworkCreateActivity.class).putExtra("type", "hw"));
            }
        });

        if (listStaff != null){
            Log.d("fromAdmin", ""+listStaff.getStaff_id());
            // The image URL is the base string resource plus the trimmed path with spaces replaced
            // by %20, so " teachers/a b.jpg" becomes base + "teachers/a%20b.jpg".
            Log.d("staffListImg", getResources().getString(R.string.image_base_url) + listStaff.getImage_path().trim().replace(" ", "%20"));
            spinnerText.setText(listStaff.getFirst_name());
            degreeTv.setText(listStaff.getDesignation());
            // Glide draws the teacher photo through a circle transform, showing the boypic
            // drawable while it loads.
            Glide.with(StaffHomeworkActivity.this)
                    .load(getResources().getString(R.string.image_base_url) + listStaff.getImage_path().trim().replace(" ", "%20"))
                    .bitmapTransform(new GlideCircleTransform(StaffHomeworkActivity.this))
                    .placeholder(R.drawable.boypic).into(teacherIMG);
            subjectsTv.setText(listStaff.getSubject_name());
            // Class and section are shown joined by a hyphen, for example "5-A".
            ClassSecTV.setText(listStaff.getStandard_description() + "-" + listStaff.getSection_description());
        }

    }



    /**
     * Date Wise is always the first tab. Both titles of the second tab use the same
     * StaffHwBySubject fragment; only the tab label changes.
     */
    private void setUpViewPager(String fromTeacherWise) {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new StaffHwByDate(), "Date Wise");
        if (fromTeacherWise != null)
        adapter.addFrag(new StaffHwBySubject(), "Subject Wise");
        else
            adapter.addFrag(new StaffHwBySubject(), "Class Wise");
        viewPager.setAdapter(adapter);
        // Linking the tab layout to the pager keeps tab taps and page swipes in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * A zero count shows "No" rather than "0"; any other count shows as its digits, so 3 gives
     * "3".
     */
    @Override
    public void getTotalHwCount(int count) {
        if (count == 0){
            tvHeadInbox.setText("No");
        }
        else {
            tvHeadInbox.setText(count + "");

        }
    }

    @Override
    public void homeworkCount(String count) {
        Count = count;
    }
}
