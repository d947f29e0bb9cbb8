/*
 * Shows a list screen in which the back image acts like the system back key and a vertical
 * RecyclerView is filled by SubjectiveAnswerAdapter.
 */
package com.normenia.OnlineTest.SubjectiveTest;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

public class SubjectiveAnswerListActivity extends BaseActivity {
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.SubjectiveQuestionsRv)
    RecyclerView SubjectiveQuestionsRv;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjective_answer_list);
        // Binding must come before the listener and adapter setup, otherwise back_IMG and
        // SubjectiveQuestionsRv are still null.
        ButterKnife.bind(this);
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A RecyclerView lays out no rows without a layout manager. LinearLayoutManager stacks
        // them vertically.
        SubjectiveQuestionsRv.setLayoutManager(new LinearLayoutManager(this));
        
        SubjectiveQuestionsRv.setAdapter(new SubjectiveAnswerAdapter(this));
        
    }
    
}
