/*
 * Fragment that shows one filtered slice of a test result in a RecyclerView. newInstance stores a
 * section index, the parcelable result and a type string in the arguments, and onCreateView reads
 * them back, picks the matching answer details and hands the filtered list to SmartScoreAdapter.
 * Section 1 keeps answers whose selected id equals the correct id, 2 keeps wrong answers and 3
 * keeps unanswered questions; any other index gives an empty list.
 */
package com.normenia.student.students_new.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.OnlineTest.OnlineTestsScoreAdapter;
import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.normenia.student.students_new.students_adapter.SmartScoreAdapter;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class ScoreFragment extends Fragment {
    /**
     * Bundle key for the section index; 1, 2 and 3 are the values that select a filter in
     * onCreateView.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    OnlineTestsScoreAdapter adapter;
    String type;
SmartScoreAdapter smartScoreAdapter;
    /**
     * State goes through the arguments bundle rather than fields, so it is still there when the
     * system re-creates the fragment.
     */
    public static ScoreFragment newInstance(int index, ChapterTestResultResponse response, String type) {
        ScoreFragment fragment = new ScoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        // The result must be Parcelable; onCreateView reads it back under this same key.
        bundle.putParcelable("chapterTestResultResponse", response);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)

    {
        View rootView = inflater.inflate(R.layout.fragment_score, container, false);
        RecyclerView  rvscore = rootView.findViewById(R.id.recycle_score);
        rvscore.setLayoutManager(new LinearLayoutManager(getActivity()));

        ChapterTestResultResponse chapterTestResultResponse = getArguments().getParcelable("chapterTestResultResponse");
        // Copied so that a null answer list becomes an empty one and the loop below simply runs
        // zero times.
        ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> answerDetailsBeans = new ArrayList<>();
        if (chapterTestResultResponse.getParameters().getAnswer_details() != null)
            answerDetailsBeans.addAll(chapterTestResultResponse.getParameters().getAnswer_details());
        int section = getArguments().getInt(ARG_SECTION_NUMBER);
        // "online_test" switches the unanswered marker to "0"; any other type treats an empty
        // string as unanswered.
        type = getArguments().getString("type");
        ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> list = new ArrayList<>();
        for (int i = 0; i < answerDetailsBeans.size(); i++)
        {
            switch (section)
            {
                case 1:
                    // Ids are compared as strings: a correct id "2" with a selected id "2" lands
                    // here, while a selected id "3" lands in section 2.
                    if (answerDetailsBeans.get(i).getCorrect_answer_id().equals(answerDetailsBeans.get(i).getSelected_answer_id()))
                        list.add(answerDetailsBeans.get(i));
                    break;
                case 2:
                    // For online tests "0" marks an unanswered question, and for other types an
                    // empty id does; either way it is kept out of the wrong list.
                    if (type.equals("online_test")) {
                        if (answerDetailsBeans.get(i).getSelected_answer_id() != null && !answerDetailsBeans.get(i).getSelected_answer_id().equals("0"))
                            if (!answerDetailsBeans.get(i).getCorrect_answer_id().equals(answerDetailsBeans.get(i).getSelected_answer_id()))
                                list.add(answerDetailsBeans.get(i));
                    }else if (answerDetailsBeans.get(i).getSelected_answer_id() != null && !answerDetailsBeans.get(i).getSelected_answer_id().equals("") && !answerDetailsBeans.get(i).getCorrect_answer_id().equals(answerDetailsBeans.get(i).getSelected_answer_id()))
                                list.add(answerDetailsBeans.get(i));
                    break;
                case 3:
                    if (type.equals("online_test")) {
                        // Null or "0" counts as unanswered for online tests, so a selected id "0"
                        // lands here and never in section 2.
                        if (answerDetailsBeans.get(i).getSelected_answer_id() == null || answerDetailsBeans.get(i).getSelected_answer_id().equals("0"))
                            list.add(answerDetailsBeans.get(i));
                    }else {
                        // For other types null or an empty id counts as unanswered, mirroring the
                        // check in section 2.
                        if (answerDetailsBeans.get(i).getSelected_answer_id() == null || answerDetailsBeans.get(i).getSelected_answer_id().equals(""))
                            list.add(answerDetailsBeans.get(i));
                    }
                    break;
            }
        }

            // A new adapter is built from the filtered list each time the view is created.
            smartScoreAdapter = new SmartScoreAdapter(list, type, getActivity());
            rvscore.setAdapter(smartScoreAdapter);
        return rootView;
    }
}
