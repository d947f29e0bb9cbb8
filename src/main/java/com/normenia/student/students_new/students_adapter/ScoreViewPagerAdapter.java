/*
 * Backs a three-tab ViewPager that splits one chapter test result into correct, incorrect and
 * unanswered pages. Each page is a ScoreFragment given the same result object and type string,
 * plus its own one-based page number.
 */
package com.normenia.student.students_new.students_adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.normenia.student.students_new.fragments.ScoreFragment;

public class ScoreViewPagerAdapter extends FragmentPagerAdapter {

    ChapterTestResultResponse chapterTestResultResponse;
    String type;

    public ScoreViewPagerAdapter(FragmentManager fm, ChapterTestResultResponse chapterTestResultResponse, String type) {
        super(fm);
        this.chapterTestResultResponse = chapterTestResultResponse;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment receives a number from 1: tab 0 (CORRECT) passes 1 and tab 2 (UNANSWERED)
        // passes 3.
        return ScoreFragment.newInstance(position + 1, chapterTestResultResponse, type);
    }

    @Override
    public int getCount() {
        // Fixed at three to match the three titles below, so adding a tab means changing both.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "CORRECT";
            case 1:
                return "INCORRECT";
            case 2:
                return "UNANSWERED";
        }
        // Reached only for a position outside 0 to 2, which the pager does not request while
        // getCount returns 3.
        return null;
    }
}
