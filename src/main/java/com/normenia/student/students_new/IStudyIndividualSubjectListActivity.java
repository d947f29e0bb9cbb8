/*
 * Shows the chapters of one subject in a three-column grid. The title comes from shared
 * preferences, while the chapter data is taken from the sticky response posted by the study list
 * screen, using the subject at the index passed in the intent. If that sticky response is missing,
 * the screen closes at once.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.IStudyResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.IStudySubjectsAdapter;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * packagename : com.normenia.student.students_new
 */
public class IStudyIndividualSubjectListActivity extends BaseActivity {

    @BindView(R.id.recycle_istudy_subject)
    RecyclerView recycle_istudy_subject;
    @BindView(R.id.txt_toolbar)
    TextView txt_toolbar;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;

    GridLayoutManager gridLayoutManager;
    IStudySubjectsAdapter iStudySubjectsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_istudy_individual_subject_list);
        ButterKnife.bind(this);

        // Shows three columns per row, and the fixed-size setting tells the list that its own size
        // does not depend on the adapter contents.
        gridLayoutManager = new GridLayoutManager(this,3);
        recycle_istudy_subject.setLayoutManager(gridLayoutManager);
        recycle_istudy_subject.setHasFixedSize(true);

        String subName = MyFunctions.getSharedPrefs(this,"subject","");
        txt_toolbar.setText(subName);

        IStudyResponse iStudyResponse = EventBus.getDefault().getStickyEvent(IStudyResponse.class);
        // Finishing and returning here skips building the adapter, because there is no data to
        // index.
        if (iStudyResponse == null) {
            finish();
            return;
        }
        // Defaults to the first subject when no position extra is given, and an index beyond the
        // list size throws from get.
        int position = getIntent().getIntExtra("position",0);

        ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chaptersBeans = new ArrayList<>();
        // Chapters are copied into a new list, so the adapter does not work on the sticky
        // response's own list.
        chaptersBeans.addAll(iStudyResponse.getParameters().get(position).getChapters());
        iStudySubjectsAdapter = new IStudySubjectsAdapter(this,chaptersBeans);
        recycle_istudy_subject.setAdapter(iStudySubjectsAdapter);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        IStudyIndividualSubjectListActivity.this.finish();
    }

}
