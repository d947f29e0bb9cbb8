/*
 * Supplies a ViewPager with one NewsDescFragment per news item. Each fragment gets its item as a
 * serializable argument under "news_desc", the key that NewsDescFragment reads back.
 */
package com.normenia.news;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.normenia.api.response.NewsResponse;

import java.util.List;

public class NewsViewPagerAdapter extends FragmentStatePagerAdapter {
    Context mContext;

    List<NewsResponse.ParametersBean> listOfNewsParameters;



    public NewsViewPagerAdapter(Context context, FragmentManager fm, List<NewsResponse.ParametersBean> listOfNewsParameters) {
        super(fm);
        mContext = context;
        this.listOfNewsParameters = listOfNewsParameters;



    }

    @Override
    public Fragment getItem(int i) {
        // A new fragment is built for each requested position, and the state-saving base class
        // handles its lifecycle and restores its arguments.
        Fragment fragment = new NewsDescFragment();

        Bundle args = new Bundle();
        // The key must match the one read in NewsDescFragment.onActivityCreated, or that fragment
        // finds no item.
        args.putSerializable("news_desc", listOfNewsParameters.get(i));
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the list held by reference, so its current size decides how many
        // pages exist.
        return listOfNewsParameters.size();
    }

}
