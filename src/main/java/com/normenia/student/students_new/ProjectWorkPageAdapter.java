/*
 * Turns each ParametersBean in the list into a ProjectWorkFragments page whose arguments hold that
 * bean under "news_desc", and the page count is the list size. As a FragmentStatePagerAdapter it
 * may destroy off-screen pages and save their state, so getItem can be called again for the same
 * position.
 */
package com.normenia.student.students_new;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.normenia.data.ProjectWorkData;
import com.normenia.student.students_new.fragments.ProjectWorkFragments;

import java.util.List;

public class ProjectWorkPageAdapter extends FragmentStatePagerAdapter {

    Context mContext;
    List<ProjectWorkData.ParametersBean> listOfNewsParameters;

    public ProjectWorkPageAdapter(Context mContext, FragmentManager fm, List<ProjectWorkData.ParametersBean> listOfExamsParameters) {
        super(fm);
        this.mContext = mContext;
        // Kept by reference, not copied; getCount and getItem read it on each call.
        this.listOfNewsParameters = listOfExamsParameters;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new ProjectWorkFragments();
        Bundle bundle = new Bundle();
        // Each new fragment gets its own bundle, and the bean is stored as a Serializable.
        bundle.putSerializable("news_desc", listOfNewsParameters.get(position));
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public int getCount() {
        return listOfNewsParameters.size();
    }

}
