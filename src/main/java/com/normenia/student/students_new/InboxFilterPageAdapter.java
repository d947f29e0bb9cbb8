/*
 * Supplies one AchievementDescFragment for each item of a filtered message list, putting the item
 * in the fragment's arguments under "news_desc". As a FragmentStatePagerAdapter it builds pages on
 * demand, so getItem creates a fresh fragment every time.
 */
package com.normenia.student.students_new;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.normenia.api.response.FilteredInboxMessageResponse;

import java.util.List;

public class InboxFilterPageAdapter extends FragmentStatePagerAdapter {
    Context mContext;
    List<FilteredInboxMessageResponse.ParametersBean> listOfInboxParameters;

    public InboxFilterPageAdapter(Context context, FragmentManager fm, List<FilteredInboxMessageResponse.ParametersBean> listOfInboxParameters) {
        super(fm);
        mContext = context;
        this.listOfInboxParameters = listOfInboxParameters;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new AchievementDescFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("news_desc", listOfInboxParameters.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the count follows it.
        return listOfInboxParameters.size();
    }
}
