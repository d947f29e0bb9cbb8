/*
 * Pages of OnlineSubjectiveTestActivity: one page per entry of the list the activity owns, each
 * showing its entry. The activity removes entries (skip) and then calls notifyDataSetChanged, so
 * every page reports POSITION_NONE and the pager rebuilds its pages from the shortened list.
 */
package com.normenia.OnlineTest.SubjectiveTest;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class SubjectivePageAdapter extends FragmentStatePagerAdapter {
    ArrayList<String> list;

    public SubjectivePageAdapter(FragmentManager fm, ArrayList<String> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        PageFragment fragment = new PageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("entry", list.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView textView = new TextView(getActivity());
            textView.setGravity(Gravity.CENTER);
            textView.setText(getArguments().getString("entry"));
            return textView;
        }
    }
}
