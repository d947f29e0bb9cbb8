/*
 * Shows a student's assessment marks. onCreate chooses the student id, then getExamList fetches
 * that student's exams and fills the spinner, and each spinner selection calls getStudentMarks to
 * load that exam's marks into the RecyclerView. Both requests run asynchronously through
 * Retrofit's enqueue, and their callbacks update views on the main thread, showing and hiding the
 * shared loader around each call. The studentId field is read by both requests, so it must be set
 * before getExamList runs. Empty or unsuccessful results show the in-layout error panel, whose
 * button just goes back.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ExamListResponse;
import com.normenia.api.response.StudentMarksResponse;
import com.normenia.common.ResultWebViewActivity;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.AssessmentAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields below are filled by ButterKnife.bind in onCreate, so none of them may be touched
 * before that call.
 */
public class AssessmentActivity extends BaseActivity {
    @BindView(R.id.head_assessmentNo_TV)
    TextView headAssessmentNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.spTerms)
    Spinner spTerms;
    @BindView(R.id.examList_rv)
    RecyclerView examListRv;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
     Button btnDialog;
    @BindView(R.id.ViewResultLL)
    LinearLayout ViewResultLL;
    @BindView(R.id.ViewResultTv)
    TextView ViewResultTv;
    @BindView(R.id.Card_ViewResult)
    CardView Card_ViewResult;
    /**
     * studentId is set once in onCreate and then sent with every exam-list and marks request.
     */
    String login_type, studentId;
    /**
     * Holds the marks last shown. It is replaced on each successful marks response and set to an
     * empty list when the server reports failure.
     */
    List<StudentMarksResponse.ParametersBean> params;
    private int marksRequestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_activity);
        ButterKnife.bind(this);
        // The bound views are passed here, so this call has to follow ButterKnife.bind.
        MyFunctions.statusbarColor(getWindow(),collapsingToolbar,toolbar,appbar,this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The default "4" means a device with no stored loginType takes the branch that shows the
        // View Result card.
        login_type = MyFunctions.getSharedPrefs(this, "loginType", "4");
        if (login_type.equals("4")) {
            ViewResultLL.setVisibility(View.VISIBLE);
            Card_ViewResult.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startActivity(new Intent(AssessmentActivity.this, ResultWebViewActivity.class));
                                        }
                                    });
        } else {
            ViewResultLL.setVisibility(View.GONE);
        }
        // Student id: from the intent if given, otherwise the stored user id
        String studentID = getIntent().getStringExtra("student_id");
        Log.d("TAG", "onCreate: get-s-id->" + studentID);
        // The int extra takes precedence over the string extra. For example, students_id 12
        // together with student_id "7" gives studentId "12". An int extra of 0 counts as absent,
        // so the string extra is used next, and an empty or missing string falls back to the
        // stored preference.
        int studentsID = getIntent().getIntExtra("students_id", 0);
        if (studentsID != 0) {
            studentId = studentsID + "";
        } else if (studentID != null && !studentID.equals("")) {
            studentId = studentID;
        } else {
            studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        }
        // The layout manager is set before any adapter arrives from the marks request, so the list
        // can draw as soon as one does.
        examListRv.setLayoutManager(new LinearLayoutManager(this));
        getExamList();
    }

    private void getExamList() {
        // The loader becomes visible here, and both callbacks hide it again whether the request
        // succeeds or fails.
        loader.setVisibility(View.VISIBLE);
        MyFunctions.getApi(this).getExamList(studentId,"1").enqueue(new Callback<ExamListResponse>() {
            @Override
            public void onResponse(Call<ExamListResponse> call, Response<ExamListResponse> response) {
                loader.setVisibility(View.GONE);
                // Retrofit gives a null body for non-2xx responses. In that case this callback
                // only hides the loader and leaves the rest of the screen unchanged.
                ExamListResponse examListResponse = response.body();
                if (examListResponse != null) {
                    if (examListResponse.isSuccess()) {
                        List<ExamListResponse.ParametersBean> exam_params = examListResponse.getParameters();

                        if (exam_params != null){
                            // This is kept in a final local so the selection listener can still
                            // read it after this callback has returned.
                            final List<ExamListResponse.ParametersBean> examparams = examListResponse.getParameters();

                            List<String> spinnerArray = new ArrayList<>();

                            // Spinner labels are added in the same order as examparams, so a
                            // spinner position is also an index into that list.
                            for (int i = 0; i < examparams.size(); i++) {
                                String examDetails = examparams.get(i).getExam_details();
                                spinnerArray.add(examDetails);
                            }

                            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                    AssessmentActivity.this, android.R.layout.simple_spinner_item, spinnerArray);
                            // Setting the adapter makes the Spinner select its first item and call
                            // onItemSelected. As a result, the first exam's marks load without any
                            // user action.
                            spTerms.setAdapter(adapter);

                            spTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The selected position is mapped to its exam. For example,
                                    // choosing the third label requests marks for
                                    // examparams.get(2).getExam_id().
                                    String examId = String.valueOf(examparams.get(position).getExam_id());
                                    getStudentMarks(examId);
                                    Log.d("examTypeee", examId + "");
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } else {
                            // This branch runs when the server reports success but sends no
                            // parameters. It shows both the server message and the error panel.
                            MyFunctions.toastShort(AssessmentActivity.this, examListResponse.getMessage());
                            errorDialogLL.setVisibility(View.VISIBLE);
                            btnDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onBackPressed();
                                }
                            });
                            headTextDialog.setText("Assessments");
                            subheadTextDialog.setText("No Details Found");
                        }
                    } else {
                        // An unsuccessful exam-list response only shows a toast. The spinner keeps
                        // its previous contents, and the error panel is not shown.
                        MyFunctions.toastShort(AssessmentActivity.this, examListResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ExamListResponse> call, Throwable t) {
                // On a network or parsing failure the loader is hidden, so the screen does not
                // stay stuck in a loading state.
                t.printStackTrace();
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(AssessmentActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Each call starts a new request and replaces the list's adapter when the response arrives.
     * Responses to calls other than the latest are ignored, so the list shows the latest selection.
     */
    private void getStudentMarks(String examId) {
        final int seq = ++marksRequestSeq;
        loader.setVisibility(View.VISIBLE);
        MyFunctions.getApi(this).getStudentMarks(studentId, examId,"2").enqueue(new Callback<StudentMarksResponse>() {
            @Override
            public void onResponse(Call<StudentMarksResponse> call, Response<StudentMarksResponse> response) {
                if (seq != marksRequestSeq) {
                    return;
                }
                loader.setVisibility(View.GONE);
                StudentMarksResponse marksResponse = response.body();
                if (marksResponse != null) {
                    if (marksResponse.isSuccess()) {
                        List<StudentMarksResponse.ParametersBean> studentsParameters = marksResponse.getParameters();

                        // A null parameter list shows the error panel but leaves the count header
                        // at its previous value, unlike the empty-list case below.
                        if (studentsParameters != null) {
                            params = marksResponse.getParameters();
                            if (params.size() > 0) {
                                // The panel is hidden again because an earlier exam may have shown
                                // it.
                                errorDialogLL.setVisibility(View.GONE);
                                // The header shows the number of mark entries, so five entries
                                // display "5".
                                headAssessmentNoTV.setText(params.size() + "");
                                // A fresh adapter is built around the new list on every response,
                                // rather than updating the old adapter.
                                examListRv.setAdapter(new AssessmentAdapter(AssessmentActivity.this, params));
                            } else {
                                headAssessmentNoTV.setText("0");
                                errorDialogLL.setVisibility(View.VISIBLE);
                                btnDialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onBackPressed();
                                    }
                                });
                                headTextDialog.setText("Assessments");
                                subheadTextDialog.setText("No Details Found");
                            }

                        } else {
                            errorDialogLL.setVisibility(View.VISIBLE);
                            btnDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onBackPressed();
                                }
                            });
                            headTextDialog.setText("Assessments");
                            subheadTextDialog.setText("No Details Found");
                            MyFunctions.toastShort(AssessmentActivity.this, marksResponse.getMessage());
                        }
                    } else {
                        // The list is swapped for an empty one so that marks from a previously
                        // selected exam do not stay on screen.
                        params =new ArrayList<StudentMarksResponse.ParametersBean>();
                        examListRv.setAdapter(new AssessmentAdapter(AssessmentActivity.this, params));
                        // The count is reset to "0" only when the message contains this exact
                        // text. Other failure messages leave the previous count in the header.
                        if (marksResponse.getMessage().contains("No Mark Details Found")){
                            headAssessmentNoTV.setText("0");
                        }
                        MyFunctions.toastShort(AssessmentActivity.this, marksResponse.getMessage());
                        errorDialogLL.setVisibility(View.VISIBLE);
                        btnDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });
                        headTextDialog.setText("Assessments");
                        subheadTextDialog.setText("No Details Found");
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentMarksResponse> call, Throwable t) {
                // As with the exam list, a failure hides the loader and shows the throwable's
                // message. The current list and header are left unchanged.
                t.printStackTrace();
                if (seq != marksRequestSeq) {
                    return;
                }
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(AssessmentActivity.this, t.getMessage());
            }
        });
    }

}
