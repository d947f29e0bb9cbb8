/*
 * Supplies a ViewPager with one QuizPagerFragment per question. Each page is given its index,
 * whether it is the last question, and its question bean; the page count is the size of the
 * question list.
 */
package com.normenia.student.students_new.students_adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.normenia.student.students_new.QuizPagerFragment;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;

import java.util.List;

public class QuizViewpagerAdapter extends FragmentPagerAdapter {

    List<ChapterQuestionsResponse.ParametersBean> parameters;


    public QuizViewpagerAdapter(FragmentManager fm, List<ChapterQuestionsResponse.ParametersBean> parameters) {
        super(fm);
        this.parameters = parameters;
    }

    @Override
    public int getCount() {
        return parameters.size();
    }

    @Override
    public Fragment getItem(int position) {
        Log.d("pagerPosition",""+position);

        // getItem is called to instantiate the fragment for the given page
        return QuizPagerFragment.newInstance(position, position == getCount() - 1 ? true : false, parameters.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based, so the first page is titled "Page 0".
        return "Page " + position;
    }
}
