/*
 * Shows a student's class-test results as a list with an overall percentage, and offers a subject
 * picker that opens a per-subject screen. onCreate first works out which student to report on.
 * When the network is up, it then starts two separate requests. A Retrofit call for the tests
 * (subject "-1") fills the RecyclerView and computes the percentage. A Volley call for the subject
 * list reveals the floating button. The button opens a dialog over that list, and a tap launches
 * ProgressReportSubjectsActivity with the student id, the subject and whatever percentage has been
 * computed so far. Both requests share one progress bar.
 */
package com.normenia.student.students_new;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.StudClassTestRequest;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.api.response.SubjectListResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ProgressReportAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class ProgressReportActivity extends BaseActivity {

    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.empty_LL)
    LinearLayout emptyLL;

    Integer sub_id;
    Integer sec_id;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    ProgressReportAdapter adapter;
    List<ClassTestResponse.ParametersBean> classTests;
    /**
     * onCreate overwrites this with the "from_classWise" extra, so it becomes null when the
     * launching intent lacks that extra. It is passed on unchanged to the adapter and to the
     * subjects screen.
     */
    String classWise = "";
    static final int CUSTOM_DIALOG_ID = 0;

    /**
     * Stays null until the subject request succeeds. The fab click checks it before building the
     * dialog.
     */
    List<SubjectListResponse.ParametersEntity> subjects;
    int managementStudentId;

    /**
     * Running totals that getClassTests adds onto rather than resets. They start at 0 and hold the
     * truncated sums.
     */
    int totalOfObtainedMarks = 0;
    int totalOfMaxMarks = 0;
    Double result;
    /**
     * Stays empty until the class-test response arrives. A subject picked before then passes an
     * empty "result" extra.
     */
    String totalPercentage = "";
    /**
     * The student this screen reports on. It is resolved once in onCreate, then sent with the
     * class-test request and with every launched subject screen.
     */
    String student_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_report);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);

        classWise = getIntent().getStringExtra("from_classWise");
        Log.d("Flowclasswise", "" + classWise);
        // getIntExtra returns 0 when the extra is absent, and the branch below treats 0 as "no id
        // given".
        managementStudentId = getIntent().getIntExtra("student_Id", 0);
        Log.d("stuuuudentId", "" + managementStudentId);


        student_id = getIntent().getStringExtra("studentId");


        // Order of precedence: a non-zero int extra, then the "studentId" string extra, then the
        // logged-in user id from shared preferences (empty string if unset). Example:
        // student_Id=42 yields "42" even when studentId is also present.
        if (managementStudentId != 0) {
            student_id = managementStudentId + "";
        } else if (student_id != null) {
            student_id = student_id;
        } else {
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
        }
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Kept hidden until the subject list loads, so the picker cannot open before there are
        // subjects to show.
        fab.setVisibility(View.GONE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subjects != null) {
                    showDialog(classWise);
                }
            }
        });
        sub_id = getIntent().getIntExtra("sub_ID", 0);
        sec_id = getIntent().getIntExtra("sec_ID", 0);
        // Without a network neither request starts, so the list, header count, button and
        // percentage all keep their initial state.
        if (MyFunctions.isNetworkAvailable(this)) {
            getClassTests("-1");
            try {
                getSubjectDetailsFromServer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new dialog on every call from the current subjects list. The parameter shadows the
     * field of the same name and receives the same value.
     */
    private void showDialog(String classWise) {
        final Dialog dialogue = new Dialog(ProgressReportActivity.this);
        dialogue.setContentView(R.layout.activity_subjects);
        dialogue.setTitle("");
        dialogue.setCancelable(true);
        dialogue.setCanceledOnTouchOutside(true);

        dialogue.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialogInterface) {
            }
        });

        //DIALOG DISMISS
        dialogue.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        ListView subjectList = (ListView) dialogue.findViewById(R.id.subject_listview);
        // simple_list_item_1 renders each subject through its toString(). The toast shown on a tap
        // displays that same text.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, subjects);
        subjectList.setAdapter(arrayAdapter);
        subjectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(ProgressReportActivity.this, ProgressReportSubjectsActivity.class)
                        .putExtra("from_classWise", classWise)
                        .putExtra("result", totalPercentage)
                        .putExtra("student_id", student_id)
                        .putExtra("subject_name", subjects.get(position).getSubjectName())
                        .putExtra("id_sub", subjects.get(position).getSubjectId()));
                Log.d("sub", "" + subjects.get(position).getSubjectId());
                MyFunctions.toastShort(ProgressReportActivity.this, parent.getItemAtPosition(position).toString());
                // Dismissed after the launch, so coming back to this screen shows the list without
                // the picker open.
                dialogue.dismiss();
            }
        });
        dialogue.show();
    }

    /**
     * Requests the subjects for the standard id saved under "stud_std_id". If nothing is saved,
     * the request still goes out with an empty standard_id parameter.
     */
    private void getSubjectDetailsFromServer() throws Exception {
        loading.setVisibility(View.VISIBLE);
        String url = "listSubjectsByStandardId.php?" +
                "standard_id=" + MyFunctions.getSharedPrefs(this, "stud_std_id", "");
        CustomJsonObjRequest jsObjRequest = new CustomJsonObjRequest
                (Request.Method.GET,
                        getResources().getString(R.string.base_url) + url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        SubjectListResponse subjectListResponse = new Gson().fromJson(response.toString(), SubjectListResponse.class);
                        // Only a parsed, successful response reveals the button. Otherwise
                        // subjects stays null and the button stays hidden.
                        if (subjectListResponse != null && subjectListResponse.isSuccess()) {
                            fab.setVisibility(View.VISIBLE);
                            subjects = subjectListResponse.getParameters();
                        }
                        // Hides the shared progress bar even while the class-test call may still
                        // be running, because each callback hides it on its own.
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.croutonAlert(ProgressReportActivity.this, "Could't Contact the Sever");
                        loading.setVisibility(View.GONE);
                    }
                });
        jsObjRequest.setShouldCache(true);
        // A 500000 ms timeout with 0 retries: one long attempt, after which the error listener
        // runs.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsObjRequest);
    }

    /**
     * Loads the tests for student_id and the given subject, shows them through a new adapter, and
     * derives the overall percentage. Example: scores of 8/10 and 12/20 sum to 20/30, so result is
     * 66.66…, totalPercentage holds that text and the header shows 2.
     */
    private void getClassTests(String subject_id) {
        loading.setVisibility(View.VISIBLE);
        MyFunctions.getApi(this).getClassTestsByStudents(new StudClassTestRequest(student_id, subject_id))
                .enqueue(new Callback<ClassTestResponse>() {
                    @Override
                    public void onResponse(Call<ClassTestResponse> call, retrofit2.Response<ClassTestResponse> response) {
                        loading.setVisibility(View.GONE);
                        ClassTestResponse classTestResponse = response.body();
                        if (classTestResponse != null) {
                            if (classTestResponse.isSuccess()) {
                                classTests = classTestResponse.getParameters();
                                // A successful but empty list changes nothing on screen. Only a
                                // false success flag shows the empty layout, and a null body shows
                                // neither state.
                                if (classTests != null && classTests.size() > 0) {
                                    emptyLL.setVisibility(View.GONE);
                                    Log.d("classTestsize", "" + classTests.size());
                                    // Starting from the fields means a repeated call would add
                                    // onto the earlier totals instead of starting at zero.
                                    double obtainedSum = totalOfObtainedMarks;
                                    double maxSum = totalOfMaxMarks;
                                    for (int i = 0; i < classTests.size(); i++) {
                                        // Marks are summed as doubles; the int fields keep the
                                        // truncated totals. For example, 7.5 + 8.5 gives 16.
                                        obtainedSum = obtainedSum + classTests.get(i).getMarks_obtained();
                                        maxSum = maxSum + classTests.get(i).getMax_mark();
                                    }
                                    totalOfObtainedMarks = (int) obtainedSum;
                                    totalOfMaxMarks = (int) maxSum;
                                    Log.d("totalOfObtainedMarks", "" + totalOfObtainedMarks);
                                    Log.d("totalOfMaxMarks", "" + totalOfMaxMarks);
                                    // Uses the unrounded double sums, not the truncated int
                                    // fields. When maxSum is 0, double division yields NaN or
                                    // Infinity instead of throwing, and that text ends up in
                                    // totalPercentage.
                                    result = (obtainedSum / maxSum) * 100;
                                    Log.d("totalresult", "" + result);
                                    totalPercentage = String.valueOf(result);
                                    headInboxNoTV.setText("" + classTests.size());
                                    // The adapter gets the same percentage and student id that the
                                    // subject dialog forwards.
                                    recyclerView.setAdapter(new ProgressReportAdapter(ProgressReportActivity.this,
                                            classWise,
                                            classTests,
                                            totalPercentage,
                                            student_id
                                    ));
                                    tvEmpty.setVisibility(View.GONE);
                                }
                            } else {
                                emptyLL.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassTestResponse> call, Throwable t) {
                        loading.setVisibility(View.GONE);
                        // Failures only raise a toast, and the list and empty views stay as they
                        // were.
                        MyFunctions.toastShort(ProgressReportActivity.this, t.getMessage());
                    }
                });
    }
}
