/*
 * Supplies two tab pages: position 0 builds a NewsEventsFragment and any other position an
 * Articles page, each titled from TITLES.
 */
package com.normenia.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.normenia.news.NewsEventsFragment;

/**
 * Pages of EventsTabHost: the school's news and events list, then the articles list.
 */
public class ScrollableTabAdapter extends FragmentPagerAdapter {

    /**
     * getCount reads this array's length, so adding a title adds a page, and that page gets an
     * Articles fragment unless getItem is extended too.
     */
    private static final String[] TITLES = {"News & Events", "Articles"};

    public ScrollableTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return new NewsEventsFragment();
        return new Articles();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
