/*
 * Turns each InboxData in the list into an InboxDescFragment page, handing over the item as the
 * "news_desc" argument that the fragment casts back to InboxData. The page count is the list size,
 * and the list is kept by reference rather than copied.
 */
package com.normenia.student.students_new;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.normenia.data.InboxData;

import java.util.List;

public class InboxPageAdapter extends FragmentStatePagerAdapter {
    Context mContext;
    List<InboxData> listOfInboxParameters;

    public InboxPageAdapter(Context context, FragmentManager fm, List<InboxData> listOfInboxParameters) {
        super(fm);
        mContext = context;
        this.listOfInboxParameters = listOfInboxParameters;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new InboxDescFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("news_desc", listOfInboxParameters.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return listOfInboxParameters.size();
    }
}
