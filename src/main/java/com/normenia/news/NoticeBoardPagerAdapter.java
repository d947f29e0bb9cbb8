/*
 * Supplies one NoticeDescFragment per NoticeBoardData item to the detail pager.
 */
package com.normenia.news;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.normenia.data.NoticeBoardData;

import java.util.List;

public class NoticeBoardPagerAdapter extends FragmentStatePagerAdapter {
    Context mContext;
    /**
     * Held by reference, not copied: it is the activity's own list, so getCount and getItem always
     * see the same entries.
     */
    List<NoticeBoardData> listOfNewsParameters;
    public NoticeBoardPagerAdapter(Context context, FragmentManager fm, List<NoticeBoardData> NoticeBoardListEvent) {
        super(fm);
        mContext=context;
        listOfNewsParameters = NoticeBoardListEvent;


    }

    @Override
    public Fragment getItem(int position) {
        // initialize a new Fragment to be displayed
        Fragment fragment = new NoticeDescFragment();
        // Each call builds a fresh fragment. The entry travels under "news_desc", the key
        // NoticeDescFragment reads it back from, so the entry type must stay Serializable.
        Bundle b = new Bundle();
        b.putSerializable("news_desc", listOfNewsParameters.get(position));
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getCount() {
        return listOfNewsParameters.size();
    }
}
