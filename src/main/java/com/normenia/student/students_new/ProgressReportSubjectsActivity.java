/*
 * Shows one student's class-test results for a single subject as a list. onCreate binds the views
 * and reads the student id, subject name, class-wise flag and total percentage from the launching
 * Intent. Only when the network is available does it call getClassTests. That request runs
 * asynchronously through Retrofit. Its callback always hides the spinner, then either hands the
 * returned tests to a ProgressReportAdapter or shows the empty-state text.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.StudClassTestRequest;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ProgressReportAdapter;
import com.normenia.student.students_new.students_adapter.ProgressReportSubjectsAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgressReportSubjectsActivity extends BaseActivity {
    /**
     * studentMgmtId holds the raw Intent extra; student_id is the id actually sent with the
     * request.
     */
    String studentMgmtId, student_id;
    @BindView(R.id.img_prbook)
    ImageView imgPrbook;
    @BindView(R.id.sub_tv)
    TextView subTv;
    @BindView(R.id.pr_recyclerview)
    RecyclerView prRecyclerview;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.subject_LL)
    LinearLayout subjectLL;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    ProgressReportSubjectsAdapter adapter;
    /**
     * Filled from a successful response; null until the first one arrives.
     */
    List<ClassTestResponse.ParametersBean> classTests;
    String classWise = "";
    String subjectName = "";
    String chart = "";
    String totalPercentage = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_report_details);
        // Must follow setContentView, because binding searches the layout that was just set.
        ButterKnife.bind(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        studentMgmtId = getIntent().getStringExtra("student_id");
        // When the launcher passes no student_id extra, the signed-in user's id stored under
        // from_user_id is used, and it defaults to an empty string.
        if (studentMgmtId != null) {
            student_id = studentMgmtId;
        } else {
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
        }

        Intent intent = getIntent();
        subjectName = intent.getStringExtra("subject_name");
        subTv.setText(subjectName);
        classWise = intent.getStringExtra("from_classWise");
        totalPercentage = intent.getStringExtra("result");
        // A missing id_sub extra gives 0, which is still sent as the string "0"; an extra of 7 is
        // sent as "7".
        Integer subject_id = intent.getIntExtra("id_sub",0);
        Log.d("subject_iddd",""+subject_id);


        chart = intent.getStringExtra("chart_activity");

        // The floating button is always hidden on this screen.
        fab.setVisibility(View.GONE);
        prRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // When offline, no request is made, the spinner is never shown, and the list stays empty.
        if (MyFunctions.isNetworkAvailable(this)) {
                getClassTests(""+subject_id);
            }
    }

    private void getClassTests(String subject_id) {
        // The spinner is shown before enqueueing and hidden in both callback paths.
        loading.setVisibility(View.VISIBLE);
        StudClassTestRequest request = new StudClassTestRequest(student_id, subject_id);
        MyFunctions.getApi(this).getClassTestsByStudents(request).enqueue(new Callback<ClassTestResponse>() {
            @Override
            public void onResponse(Call<ClassTestResponse> call, Response<ClassTestResponse> response) {
                // On Android, Retrofit delivers callbacks on the main thread, so views are updated
                // directly here.
                loading.setVisibility(View.GONE);
                ClassTestResponse body = response.body();
                // With a null body, nothing happens beyond hiding the spinner; neither the list
                // nor the empty text is touched.
                if (body != null) {
                    if (body.isSuccess()) {
                        classTests = body.getParameters();
                        // A null list and an empty list both lead to the empty-state text.
                        if (classTests != null && classTests.size() > 0 ) {
                            // A new adapter is built for each response and receives classWise and
                            // totalPercentage exactly as read from the Intent, which may be null.
                            ProgressReportAdapter adapter = new ProgressReportAdapter(ProgressReportSubjectsActivity.this,
                                    classWise,classTests,totalPercentage,student_id);
                            prRecyclerview.setAdapter(adapter);
                            tvEmpty.setVisibility(View.GONE);

                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A failure reported by the server shows the empty text plus the server's
                        // message as a toast.
                        tvEmpty.setVisibility(View.VISIBLE);
                        MyFunctions.toastShort(ProgressReportSubjectsActivity.this, body.getMessage());

                    }
                }
            }

            @Override
            public void onFailure(Call<ClassTestResponse> call, Throwable t) {
                // A transport failure only shows the throwable's message; the empty-state text is
                // not changed.
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(ProgressReportSubjectsActivity.this,t.getMessage());
            }
        });
    }
}
