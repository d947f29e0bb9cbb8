/*
 * Shows one section's class-test marks for one subject as a progress report. onCreate binds the
 * views, reads the subject and section ids from the intent and, only when the network is
 * available, calls getClassTestSection. That method queues an asynchronous request. Its callback
 * adds up the obtained and maximum marks over all returned tests, turns them into a percentage,
 * and hands the test list and that percentage to ProgressReportAdapter. Other outcomes show one of
 * the empty views or a toast. The spinner is shown before the request and hidden in both
 * callbacks.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.ClassTestSectionRequest;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.api.response.SubjectListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ProgressReportAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementProgressReportActivity extends BaseActivity {
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.empty_LL)
    LinearLayout emptyLL;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    /**
     * Stays "" and is passed to the adapter unchanged.
     */
    String classWise = "";
    List<SubjectListResponse.ParametersEntity> subjects;
    /**
     * Running totals filled by the response loop. They start at 0 and are only added to, so with
     * the single request made here the percentage covers every test in that one reply.
     */
    int totalOfObtainedMarks = 0;
    int totalOfMaxMarks = 0;
    /**
     * String form of result, not rounded, for example "75.0".
     */
    String totalPercentage = "";
    List<ClassTestResponse.ParametersBean> classTests;


    String student_id;
    Integer sub_id;
    Integer sec_id;

    /**
     * Obtained over maximum marks times 100. It stays null until a successful, non-empty reply
     * arrives.
     */
    Double result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_report);
        // Fills the @BindView fields from the layout set just above, so every use of those fields
        // must come after this call.
        ButterKnife.bind(this);

        // Uses the bound toolbar views, which is why it must follow the bind call.
        MyFunctions.statusbarColor(getWindow(),collapsingToolbar,toolbar,appbar,ManagementProgressReportActivity.this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fab.setVisibility(View.GONE);

        // A missing extra defaults to 0, and the request is then sent with "0" for that id.
        sub_id = getIntent().getIntExtra("sub_ID", 0);
        sec_id = getIntent().getIntExtra("sec_ID", 0);

        // Without a network no request is made, so the spinner never shows and no message or empty
        // view appears.
        if (MyFunctions.isNetworkAvailable(this)) {
            getClassTestSection();
        }
    }

    /**
     * Fetches the class tests for sec_id and sub_id. The results are applied on the callback,
     * after onCreate has returned.
     */
    private void getClassTestSection() {
        loading.setVisibility(View.VISIBLE);
        // Both ids are sent as strings, section first and then subject, for example 3 and 7 become
        // "3" and "7".
        Call<ClassTestResponse> classTest = MyFunctions.getApi(ManagementProgressReportActivity.this).getClassTestSection(new ClassTestSectionRequest("" + sec_id, "" + sub_id));
        classTest.enqueue(new Callback<ClassTestResponse>() {
                              @Override

                              public void onResponse(Call<ClassTestResponse> call, Response<ClassTestResponse> response) {
                                  loading.setVisibility(View.GONE);
                                  ClassTestResponse responseBody = response.body();
                                  // A null body, such as from an HTTP error status, shows the
                                  // empty view and the HTTP status message.
                                  if (responseBody != null) {
                                      if (responseBody.isSuccess()) {
                                          classTests = responseBody.getParameters();
                                          // A successful reply with a null or empty list shows
                                          // emptyLL rather than tvEmpty.
                                          if (classTests != null && classTests.size() > 0) {
                                              Log.d("classTestSize", "" + classTests.size());

                                              // For example, tests of 18/20 and 12/20 leave the
                                              // totals at 30 and 40.
                                              for (int i = 0; i < classTests.size(); i++) {
                                                  totalOfObtainedMarks += classTests.get(i).getMarks_obtained();
                                                  totalOfMaxMarks += classTests.get(i).getMax_mark();
                                              }
                                              Log.d("totalOfObtainedMarks", "" + totalOfObtainedMarks);
                                              Log.d("totalOfMaxMarks", "" + totalOfMaxMarks);

                                              // The casts avoid integer division: 30/40 gives
                                              // 0.75, times 100 is 75.0. With a maximum total of
                                              // 0, the result is NaN or Infinity, and that text is
                                              // passed on.
                                              result = ((double) totalOfObtainedMarks/(double) totalOfMaxMarks)*100;
                                              Log.d("totalresult", "" + result);

                                              totalPercentage = String.valueOf(result);
                                              // The header shows how many tests came back.
                                              headInboxNoTV.setText(classTests.size() + "");
                                              recyclerView.setAdapter(new ProgressReportAdapter(ManagementProgressReportActivity.this, classWise, classTests, totalPercentage,student_id));

                                              emptyLL.setVisibility(View.GONE);
                                          } else {
                                              emptyLL.setVisibility(View.VISIBLE);
                                          }
                                      } else {
                                          // The server reported failure, so tvEmpty is shown along
                                          // with the server's message.
                                          tvEmpty.setVisibility(View.VISIBLE);
                                          MyFunctions.toastShort(ManagementProgressReportActivity.this, responseBody.getMessage());
                                      }
                                  } else {
                                      tvEmpty.setVisibility(View.VISIBLE);
                                      MyFunctions.toastShort(ManagementProgressReportActivity.this, response.message());
                                  }
                              }

                              @Override
                              public void onFailure(Call<ClassTestResponse> call, Throwable t) {
                                  // A transport failure only hides the spinner and toasts the
                                  // error; no empty view is shown.
                                  loading.setVisibility(View.GONE);
                                  MyFunctions.toastShort(ManagementProgressReportActivity.this, t.getMessage());
                              }
                          }
        );

    }
}
