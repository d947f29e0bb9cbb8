package com.normenia.OnlineTest;

import androidx.fragment.app.FragmentActivity;

import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.normenia.student.students_new.students_adapter.SmartScoreAdapter;

import java.util.ArrayList;

/**
 * Answer rows of an online (MCQ) test result: the same rows as a smart-class chapter test result.
 */
public class OnlineTestsScoreAdapter extends SmartScoreAdapter {

    public OnlineTestsScoreAdapter(ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> filteredAnswerDetailsBeans, String type, FragmentActivity activity) {
        super(filteredAnswerDetailsBeans, type, activity);
    }
}
