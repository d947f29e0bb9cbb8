package com.normenia.student.students_new.fragments;

import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Ranking tab; RankingActivity implements its interaction listener.
 */
public class RankFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
