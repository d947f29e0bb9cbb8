/*
 * Shows a back button, a fixed title and a vertical list of one chapter's presentations. The
 * chapter is read from the sticky AllChapterTutorialResponse.ParametersBean event on the default
 * EventBus. That event must be posted as sticky before this activity starts, otherwise the list is
 * empty.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.students_adapter.IStudyNotesAdapter;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The chapter's presentation notes (from the sticky chapter content the chapter screen posted);
 * a tap opens the note's file.
 */
public class IStudySubjectNotesActivity extends BaseActivity {

    ImageView back_IMG;
    TextView tvToolbarTitle;
    RecyclerView recyclerView;
    IStudyNotesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots, screen recordings and the
        // recent-apps thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_istudy_subject_notes);
        back_IMG = findViewById(R.id.back_IMG);
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        recyclerView = findViewById(R.id.recyclerView);
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvToolbarTitle.setText("Presentations");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A fresh list means the adapter always gets a non-null list, which is empty when no
        // chapter or no presentations were posted.
        ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentation = new ArrayList<>();
        // getStickyEvent returns the last sticky event of this class without removing it, so other
        // screens can still read the same chapter afterwards.
        AllChapterTutorialResponse.ParametersBean chapter = EventBus.getDefault().getStickyEvent(AllChapterTutorialResponse.ParametersBean.class);
        if (chapter != null && chapter.getPresentation() != null) {
            presentation.addAll(chapter.getPresentation());
        }
        adapter = new IStudyNotesAdapter(this, presentation);
        recyclerView.setAdapter(adapter);
    }
}
