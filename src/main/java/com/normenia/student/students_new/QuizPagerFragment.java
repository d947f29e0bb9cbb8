/*
 * Shows one quiz question's options in a RecyclerView. newInstance packs a page number, the
 * question as Gson JSON and, when set, an isLast flag into the fragment arguments. onViewCreated
 * decodes the question and builds a QuizOptionsAdapter from it, the page number and the host
 * activity as QuestionsInterface. onAttach runs before onViewCreated, so questionsInterface is
 * already set when the adapter receives it.
 */
package com.normenia.student.students_new;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.normenia.student.students_new.Interfaces.QuestionsInterface;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.normenia.student.students_new.students_adapter.QuizOptionsAdapter;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;

public class QuizPagerFragment extends Fragment {

    RecyclerView recycle_options;
    QuizOptionsAdapter quizOptionsAdapter;
    QuestionsInterface questionsInterface;

    public static QuizPagerFragment newInstance(int page,boolean islast, ChapterQuestionsResponse.ParametersBean list) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        // The question travels as a JSON string, which the arguments bundle keeps across fragment
        // recreation, and onViewCreated turns it back into a ParametersBean.
        args.putString("parameters", new Gson().toJson(list));
        // The key is written only when true, and getBoolean with no default reads an absent key as
        // false.
        if(islast){
            args.putBoolean("isLast" , true);
        }
        QuizPagerFragment fragment = new QuizPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quiz_question_fragment, container, false);
        recycle_options = view.findViewById(R.id.recycle_options);
        // The layout manager is set here so the list is ready before onViewCreated attaches the
        // adapter.
        recycle_options.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Falls back to 0 when no page was stored.
        int pagNum = getArguments().getInt("page", 0);

       ChapterQuestionsResponse.ParametersBean  singleQuestions = new Gson().fromJson(
               getArguments().getString("parameters"), ChapterQuestionsResponse.ParametersBean.class);
        quizOptionsAdapter = new QuizOptionsAdapter(getActivity(),questionsInterface, singleQuestions, pagNum);
        recycle_options.setAdapter(quizOptionsAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement QuestionsInterface; otherwise this cast throws
        // ClassCastException.
        questionsInterface = (QuestionsInterface) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("dssdsdsdsd", getArguments().getInt("page", 0) + "");

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getArguments().getInt("page", 0);
    }
}
