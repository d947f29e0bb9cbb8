/*
 * Feeds a pager with one InfotainmentDescFragment per item in the list it is given. getCount
 * reports the list size. getItem builds a fresh fragment for a position and passes that position's
 * item as its argument.
 */
package com.normenia.management.managment_new;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.normenia.api.response.InfotainmentResponse;

import java.util.List;

public class InfotainmentPageAdapter extends FragmentStatePagerAdapter {
    Context mContext;
    List<InfotainmentResponse.ParametersBean> listOfInfotainment;

    public InfotainmentPageAdapter(Context mContext,FragmentManager fm, List<InfotainmentResponse.ParametersBean> listOfInfotainment) {
        super(fm);
        this.mContext=mContext;
        this.listOfInfotainment=listOfInfotainment;
    }
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call. FragmentStatePagerAdapter decides when to call
        // this and saves the state of pages it removes.
        InfotainmentDescFragment slide_fragment = new InfotainmentDescFragment();
        Bundle bundle = new Bundle();
        // The fragment reads its item from the key "news_desc". putSerializable compiles only
        // because the item type is Serializable.
        bundle.putSerializable("news_desc", listOfInfotainment.get(position));
        slide_fragment.setArguments(bundle);
        return slide_fragment;
    }

    @Override
    public int getCount() {
        return listOfInfotainment.size();
    }

}
