/*
 * Supplies one description page per competition to a view pager, creating each page as a new
 * fragment that carries its competition under the "news_desc" argument key. As a state pager
 * adapter, it may destroy pages that leave view and call getItem again when they return.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.normenia.competitions.CompetitionData;
import com.normenia.student.students_new.CompetitionsDescFragment;

import java.util.List;

public class CompetitionsPagerAdapter extends FragmentStatePagerAdapter {
    Context mContext;
    List<CompetitionData> competitionDatas;

    public CompetitionsPagerAdapter(Context mContext, FragmentManager fm, List<CompetitionData> competitionDatas) {
        super(fm);
        this.mContext = mContext;
        this.competitionDatas = competitionDatas;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new CompetitionsDescFragment();

        Bundle args = new Bundle();

        // putSerializable requires CompetitionData to be Serializable, so the competition is
        // stored in the arguments bundle and is restored with the fragment.
        args.putSerializable("news_desc",competitionDatas.get(position));
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public int getCount() {
        // Page count follows the list size; an empty list gives a pager with no pages.
        return competitionDatas.size();
    }
}
