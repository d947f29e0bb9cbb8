/*
 * In onCreate, sets up the toolbar title and back arrow, a two-tab pager and a compose button. It
 * also exposes adapterSizes as the InboxSentMessageListener callback, which relabels the tabs with
 * counts. The TabLayout takes its tabs and titles from the pager adapter through
 * setupWithViewPager, so adapterSizes works only once onCreate has run.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.normenia.global.BaseActivity;
import com.normenia.management.managment_new.InboxSentMessageListener;
import com.normenia.staff.staff_new.Fragment.StaffInboxFragment;
import com.normenia.staff.staff_new.Fragment.StaffSentFragment;

/**
 * Management inbox of staff and management: received messages and sent messages on two tabs. The tab
 * titles show the counts that the two lists report back. The compose button starts a message to
 * students (class and students first, then StaffInboxNewMessage), as the send button of the older
 * main.Inbox did.
 */
public class StaffInboxActivity extends BaseActivity implements InboxSentMessageListener {

    public static int inboxcount, sentcount;

    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_inbox);
        TextView title = (TextView) findViewById(R.id.tv_toolbar_title);
        title.setText("Inbox");
        ImageView back = (ImageView) findViewById(R.id.back_IMG);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the resumed state;
        // the other page is held at a lower lifecycle state while it is off screen.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the fragment manager holds no
                // fragment for that position, so creating a new fragment per call does not mean
                // one per swipe. Position 0 is the inbox and any other position is the sent list.
                return position == 0 ? new StaffInboxFragment() : new StaffSentFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Inbox" : "Sent";
            }
        });
        // Must follow setAdapter, because the tabs are built from the adapter's count and page
        // titles, and adapterSizes later looks up tabs 0 and 1 created here.
        tabLayout.setupWithViewPager(viewPager);
        FloatingActionButton compose = (FloatingActionButton) findViewById(R.id.fab);
        compose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StaffInboxActivity.this, StaffInboxStudentListActivity.class));
            }
        });
    }

    @Override
    public void adapterSizes(String inboxSize, String sentSize) {
        // An empty count leaves the plain title, while a value such as 5 turns tab 0 into "Inbox
        // (5)". Both strings must be non-null, since isEmpty is called on them directly.
        if (!inboxSize.isEmpty()) {
            tabLayout.getTabAt(0).setText("Inbox (" + inboxSize + ")");
        }
        if (!sentSize.isEmpty()) {
            tabLayout.getTabAt(1).setText("Sent (" + sentSize + ")");
        }
    }
}
