/*
 * Pages through inbox or sent entries with one SentInboxFragment per list item, and the page count
 * equals the list size. Each page's entry travels in the fragment's arguments Bundle under
 * "news_desc", so it is kept when the state pager destroys and recreates a page.
 */
package com.normenia.staff.staff_new;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.normenia.management.managment_new.InboxSentData;
import com.normenia.staff.staff_new.Fragment.SentInboxFragment;

import java.util.List;

public class SentInboxPageAdapter extends FragmentStatePagerAdapter{
    Context mContext;
    List<InboxSentData.ParametersBean> listOfInboxParameters;

    public SentInboxPageAdapter(Context mContext, FragmentManager fm,
                                   List<InboxSentData.ParametersBean> parametersBeansList) {
        super(fm);
        this.mContext = mContext;
        listOfInboxParameters = parametersBeansList;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment myFragment = new SentInboxFragment();
        Bundle bundle = new Bundle();
        // putSerializable only accepts Serializable values, so ParametersBean must stay
        // Serializable for this line to compile.
        bundle.putSerializable("news_desc", listOfInboxParameters.get(position));
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public int getCount() {
        return listOfInboxParameters.size();
    }
}
