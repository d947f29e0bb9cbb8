/*
 * Lists a user's online tests in two tabs, scheduled and conducted, and lets the user open, join
 * or submit them. onCreate reads the launch mode from the "type" extra, which decides login_type,
 * UserID and the optional date or class filters, and then calls GetTestDetails. GetTestDetails
 * sends those shared fields to the server and hands the result to ScheduleAndConductedAdapter.
 * That adapter and other screens reach back through the static INSTANCE to call FilterAttendees,
 * AddAttendeesOfTest or getAllQuestionandAnswerDataFromLocalDB. The last of these reads saved
 * answers from the Room database, builds a submit request and posts it when the device is online.
 */
package com.normenia.OnlineTest;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.androidhiddencamera.CameraConfig;
import com.normenia.OnlineTest.LocalDb.RoomData.DatabaseClient;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.QuestionAnswerTable;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.QuestionAnswerTableDao;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.TestDao;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.TestTable;
import com.normenia.api.request.AddEntryRequest;
import com.normenia.api.request.AttendeesRequest;
import com.normenia.api.request.GetTestRequest;
import com.normenia.api.request.SubmitOnlineClassTestRequest;
import com.normenia.api.response.AddEntryResponse;
import com.normenia.api.response.AttendeesResponse;
import com.normenia.api.response.GetAllTestResponse;
import com.normenia.api.response.SubmitOnlineClassTestResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.QuizActivity;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineTestActivity extends BaseActivity {
    /**
     * Static handle to the live activity, set in onCreate and cleared in onDestroy, so that other
     * classes can call back into this screen through getInstance(); it is null while no instance
     * exists.
     */
    private static OnlineTestActivity INSTANCE;
    /**
     * Every answered-question row read from the Room table; only the rows whose test id matches
     * the one being submitted are used.
     */
    private List<QuestionAnswerTable> questionAnswerList;
    /**
     * Obtained in onCreate only when login_type is "4", so it stays null for other login types.
     */
    private QuestionAnswerTableDao questionAnswerTableDao;
    /**
     * Filled by getAllTestDataFromLocalDB on a background thread; only its size is read
     * afterwards.
     */
    private List<TestTable> testTableList;
    TestDao testDao;
    /**
     * login_type and UserID are set in onCreate and sent with every request, and UserID is also
     * part of each request's hash input.
     */
    String login_type, EndMinutes, StartMinutes, UserID;
    RecyclerView recyclerView;
    Toolbar toolbar;

    /**
     * DatePickerLL is shown only in "datewise" mode; the two tab containers switch between
     * scheduled and conducted lists.
     */
    LinearLayout SCHEDULEDLL, CONDUCTEDLL, DatePickerLL;
    TextView tv_toolbar_title;
    ImageView back_IMG;
    CameraConfig mCameraConfig;
    ProgressBar loading;
    /**
     * Color resource ids, not resolved colors, handed to StandardSectionTestAdapter in
     * getStaffAllocation.
     */
    ArrayList<Integer> colors = new ArrayList<>();
    View CONDUCTEDView, SCHEDULEDView;
    TextView CONDUCTEDTv, SCHEDULEDTv, NoDATAtV, dateTv;
    FloatingActionButton fab;
    /**
     * getTypeOf is "1" for the scheduled tab and "2" for conducted, and is passed on to the
     * standard/section adapter. StartDate, sectionID and standardID start empty and are filled
     * only in the "datewise" and "class_wise" modes, so other modes send them empty in
     * GetTestRequest.
     */
    String getTypeOf = "1", dates, month, format, type, StartDate = "", sectionID = "", standardID = "";
    /**
     * Hold the date taken when the activity opens in "datewise" mode; the lowercase-m fields below
     * hold the date used to preset the picker dialog.
     */
    int myear, mmonth, mday;
    private int mYear, mMonth, mDay, mHour, mMinute;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Last question bean built while rebuilding questions from the local database; it is
     * overwritten on each matching row.
     */
    ChapterQuestionsResponse.ParametersBean loadQuestionBeam;

    /**
     * Questions of one test rebuilt from local rows, in the same order as SubmitList, so index j
     * in both lists refers to the same question.
     */
    public List<ChapterQuestionsResponse.ParametersBean> DbList;
    /**
     * Raw local rows for the test being submitted, kept separately from DbList so each request
     * entry can read the stored answer JSON and the answered flag.
     */
    private List<QuestionAnswerTable> SubmitList;


    /**
     * Binds the views, chooses user and filter values from the launch intent, applies theme
     * colors, wires the tab, FAB and date-picker clicks, and finally loads the scheduled tests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_test);
        // Set before anything else so that adapters created later by GetTestDetails can reach this
        // activity through getInstance().
        INSTANCE = this;
        ButterKnife.bind(this);
        NoDATAtV = findViewById(R.id.NoDATAtV);
        dateTv = findViewById(R.id.dateTv);
        fab = findViewById(R.id.fab);
        CONDUCTEDLL = findViewById(R.id.CONDUCTEDLL);
        DatePickerLL = findViewById(R.id.DatePickerLL);
        SCHEDULEDLL = findViewById(R.id.SCHEDULEDLL);
        toolbar = findViewById(R.id.toolbar);
        SCHEDULEDTv = findViewById(R.id.SCHEDULEDTv);
        SCHEDULEDView = findViewById(R.id.SCHEDULEDView);
        back_IMG = findViewById(R.id.back_IMG);
        loading = findViewById(R.id.loading);
        CONDUCTEDTv = findViewById(R.id.CONDUCTEDTv);
        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        CONDUCTEDView = findViewById(R.id.CONDUCTEDView);
        recyclerView = findViewById(R.id.recyclerView);

        // A null "type" means a default launch: the login type comes from shared preferences with
        // "4" as its fallback, and the user id comes from "from_user_id".
        type = getIntent().getStringExtra("type");
        if (type == null) {
            login_type = MyFunctions.getSharedPrefs(this, "loginType", "4");
            UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        } else if (type.equals("online_staff_admin_test")) {

            // Viewing another staff member's tests: the login type is forced to "3" and the user
            // id comes from the "staff_id" extra rather than from the signed-in user.
            login_type = "3";
            UserID = getIntent().getStringExtra("staff_id");
        } else if (type.equals("datewise")) {
            login_type = MyFunctions.getSharedPrefs(this, "loginType", "4");
            UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
            // Date-wise mode shows the picker row and preselects today, so the first
            // GetTestDetails call already filters by the current day.
            DatePickerLL.setVisibility(View.VISIBLE);
            final Calendar c = Calendar.getInstance();
            myear = c.get(Calendar.YEAR);
            mmonth = c.get(Calendar.MONTH);
            mday = c.get(Calendar.DAY_OF_MONTH);

            // Calendar months are zero-based, so one is added first and single digits are padded;
            // month index 2 becomes "03", and a day of 7 becomes "07" below.
            if ((mmonth + 1) < 10) {
                month = "0" + (mmonth + 1);
            } else {
                month = "" + (mmonth + 1);
            }

            if ((mday) < 10) {
                dates = "0" + (mday);
            } else {
                dates = "" + (mday);
            }

            // yyyy-MM-dd form sent as the start-date filter; in this mode the same string is also
            // shown in dateTv.
            StartDate = myear + "-" + month + "-" + dates;
            dateTv.setText(StartDate);
        } else if (type.equals("class_wise")) {
            login_type = MyFunctions.getSharedPrefs(this, "loginType", "4");
            UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
            // Class-wise mode limits the request to one standard and section passed in by the
            // caller.
            sectionID = getIntent().getStringExtra("sectionID");
            standardID = getIntent().getStringExtra("standardID");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Window window = OnlineTestActivity.this.getWindow();



        // The status-bar color setter exists only from Lollipop on, so older devices keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // If either stored color is missing or cannot be parsed, parseColor throws and the
                // catch block applies fixed fallback colors to both bars.
                window.setStatusBarColor(Color.parseColor(MyFunctions.getSharedPrefs(OnlineTestActivity.this, "statusbar_color", "")));
                toolbar.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(OnlineTestActivity.this, "actionbar_color", "")));
            } catch (Exception e) {
                e.printStackTrace();
                window.setStatusBarColor(Color.parseColor("#047f50"));
                toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
            }
        }
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The add-test button is always hidden here, although its click handler is still attached
        // below.
        fab.setVisibility(View.GONE);

        // The scheduled tab starts highlighted to match the initial GetTestDetails("scheduled", 1)
        // call at the end of onCreate.
        SCHEDULEDView.setBackgroundResource(R.color.colorPrimaryDark1);
        CONDUCTEDView.setBackgroundResource(R.color.grey);
        CONDUCTEDLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getTypeOf is updated before the request so that a later FilterAttendees dialog
                // opened from the conducted list reports tab "2".
                getTypeOf = "2";
                GetTestDetails("conducted", 2);
                SCHEDULEDView.setBackgroundResource(R.color.grey);
                CONDUCTEDView.setBackgroundResource(R.color.colorPrimaryDark1);
            }
        });
        // Order matters only to StandardSectionTestAdapter, which receives this list.
        colors.add(R.color.red);
        colors.add(R.color.sky_blue);
        colors.add(R.color.apply_btn);
        colors.add(R.color.staff_brief_wilot);
        colors.add(R.color.assessment__orange);


        SCHEDULEDLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTypeOf = "1";
                GetTestDetails("scheduled", 1);
                SCHEDULEDView.setBackgroundResource(R.color.colorPrimaryDark1);
                CONDUCTEDView.setBackgroundResource(R.color.grey);
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnlineTestActivity.this, AddOnlineTestActivity.class));

            }
        });


        // Only login type "4" gets a question/answer DAO, so
        // getAllQuestionandAnswerDataFromLocalDB may be called only in that mode.
        if (login_type.equals("4")) {
            questionAnswerTableDao = DatabaseClient.getInstance(this).getAppDatabase()
                    .questionAnswerTableDao();
        }

        DatePickerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker();
            }
        });
        // Initial load; it uses whatever StartDate, standardID and sectionID the mode branch above
        // set.
        GetTestDetails("scheduled", 1);
    }

    /**
     * Opens a date dialog preset to today; choosing a date replaces StartDate and reloads the
     * scheduled tab with that filter.
     */
    public void datePicker() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // show the selected date
                        dateTv.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                        if ((monthOfYear + 1) < 10) {
                            month = "0" + (monthOfYear + 1);
                        } else {
                            month = "" + (monthOfYear + 1);
                        }

                        if ((dayOfMonth) < 10) {
                            dates = "0" + (dayOfMonth);
                        } else {
                            dates = "" + (dayOfMonth);
                        }

                        StartDate = year + "-" + month + "-" + dates;
                        // A new date always reloads the scheduled list, even if the conducted tab
                        // was active.
                        GetTestDetails("scheduled", 1);
                        Log.d("onDateSet", "" + (monthOfYear + 1));
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Submits the answers saved on the device for one test. A background task loads every stored
     * answer row; on the main thread, the rows for test_id are rebuilt into question beans and
     * also turned into one answer entry per question, which is then posted if the network is
     * available. It depends on questionAnswerTableDao, which exists only for login type "4".
     */
    public void getAllQuestionandAnswerDataFromLocalDB(String test_id) {
        try {
            class GetData extends AsyncTask<Void, Void, Void> {

                @Override
                protected Void doInBackground(Void... voids) {
                    // Room queries run on the AsyncTask's background thread; onPostExecute then
                    // works with the loaded list on the main thread.
                    questionAnswerList = questionAnswerTableDao.getAll();
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    Log.d("onPostExecute: ", "" + questionAnswerList.size());
                    // An empty table and a table with no rows for this test both end in the same
                    // "No Details Found" toast.
                    if (questionAnswerList.size() != 0) {
                        DbList = new ArrayList<>();
                        for (int i = 0; i < questionAnswerList.size(); i++) {
                            // Each matching row's answer and attachment columns hold JSON arrays,
                            // which are parsed back into bean lists with Gson before the question
                            // bean is rebuilt.
                            if (test_id.equals(questionAnswerList.get(i).getTestId())) {

                                List<ChapterQuestionsResponse.ParametersBean.AnswerBean> answerBeanList = (List<ChapterQuestionsResponse.ParametersBean.AnswerBean>)
                                        new Gson().fromJson(questionAnswerList.get(i).getAnswer(),
                                                new TypeToken<List<ChapterQuestionsResponse.ParametersBean.AnswerBean>>() {
                                                }.getType());
                                List<ChapterQuestionsResponse.ParametersBean.AnswerBean.AttachmentBean> attachBeanList = (List<ChapterQuestionsResponse.ParametersBean.AnswerBean.AttachmentBean>)
                                        new Gson().fromJson(questionAnswerList.get(i).getAttachment(),
                                                new TypeToken<List<ChapterQuestionsResponse.ParametersBean.AnswerBean.AttachmentBean>>() {
                                                }.getType());
                                loadQuestionBeam = new ChapterQuestionsResponse.ParametersBean(questionAnswerList.get(i).getQuesId(), questionAnswerList.get(i).getClassId(), questionAnswerList.get(i).getSubjectId(), questionAnswerList.get(i).getSubSubjectId(), questionAnswerList.get(i).getChapterId(),
                                        questionAnswerList.get(i).getTopicId(), questionAnswerList.get(i).getStatement(), questionAnswerList.get(i).getTypeId(), questionAnswerList.get(i).getDiffucultyLevelId(), questionAnswerList.get(i).getCorrectAnswerId(),
                                        questionAnswerList.get(i).getAddedAt(), questionAnswerList.get(i).getUpdatedAt(), questionAnswerList.get(i).getIsActive(), questionAnswerList.get(i).getDifficultyTitle(), questionAnswerList.get(i).getMarks(),
                                        questionAnswerList.get(i).getAllowedTimeInSec(), questionAnswerList.get(i).getTestId(), questionAnswerList.get(i).getTestName(), questionAnswerList.get(i).getType(), questionAnswerList.get(i).getUnitId(), questionAnswerList.get(i).getIsPublished(), questionAnswerList.get(i).getPublishDate(), questionAnswerList.get(i).getDescription(),
                                        questionAnswerList.get(i).getTimeAllowed(), questionAnswerList.get(i).getIsTimeBonus(), questionAnswerList.get(i).getAccuracyPercentage(), questionAnswerList.get(i).getNegativeMaking(), answerBeanList, attachBeanList, questionAnswerList.get(i).getAnswerSelected());
                                DbList.add(loadQuestionBeam);
                            }
                        }
                        if (DbList.size() > 0) {
                            List<SubmitOnlineClassTestRequest.AnswerBean> attachBeanList = new ArrayList<>();
                            SubmitList = new ArrayList<>();
                            // This filters questionAnswerList with the same test_id condition and
                            // in the same order as the loop that built DbList, which is what keeps
                            // DbList.get(j) and SubmitList.get(j) for the same question.
                            for (int i = 0; i < questionAnswerList.size(); i++) {
                                if (test_id.equals(questionAnswerList.get(i).getTestId())) {
                                    SubmitList.add(questionAnswerList.get(i));
                                }
                            }
                            Log.d("submitTest", new Gson().toJson(SubmitList));

                            for (int j = 0; j < SubmitList.size(); j++) {
                                Log.d("submitTest", test_id);
                                Log.d("submitTest", SubmitList.get(j).getTestId());
                                SubmitOnlineClassTestRequest.AnswerBean getData = new SubmitOnlineClassTestRequest.AnswerBean();
                                getData.setQuestion_id(SubmitList.get(j).getQuesId());

                                Log.d("submitTest", SubmitList.get(j).getAnswerSelected().toString());
                                // Answered questions send is_answered 1 together with a chosen
                                // option id; unanswered ones send 0 with an empty answer id.
                                if (SubmitList.get(j).getAnswerSelected()) {
                                    getData.setIs_answered(1);

                                    // The loop bound comes from the rebuilt bean's option count,
                                    // while the options are read from the row's own JSON, which is
                                    // parsed again on every pass. If more than one option is
                                    // flagged selected, the last one wins.
                                    for (int i = 0; i < DbList.get(j).getAnswer().size(); i++) {
                                        List<ChapterQuestionsResponse.ParametersBean.AnswerBean> answerBeanList = (List<ChapterQuestionsResponse.ParametersBean.AnswerBean>) new Gson().fromJson(SubmitList.get(j).getAnswer(),
                                                new TypeToken<List<ChapterQuestionsResponse.ParametersBean.AnswerBean>>() {
                                                }.getType());

                                        if (answerBeanList.get(i).getIs_selected()) {
                                            getData.setAnswer_id(answerBeanList.get(i).getAnswer_id());
                                        }
                                    }
                                } else {
                                    getData.setIs_answered(0);
                                    getData.setAnswer_id("");
                                }
                                attachBeanList.add(getData);
                            }
                            // With no connection nothing is sent; a dialog tells the user the
                            // answers are saved locally and the rows stay in the database for a
                            // later attempt.
                            if (MyFunctions.isNetworkAvailable(OnlineTestActivity.this)) {
                                loading.setVisibility(View.VISIBLE);

                                // The request hash is MyFunctions.md5 applied to a fixed prefix
                                // joined with UserID; the same scheme is used by every request in
                                // this class.
                                String mBase = "<API_SALT>" + UserID;
                                String hash = MyFunctions.md5(mBase);
                                SubmitOnlineClassTestRequest submitOnlineClassTestRequest = new SubmitOnlineClassTestRequest(hash, UserID, test_id, String.valueOf(0), attachBeanList);
                                MyFunctions.getApi(OnlineTestActivity.this).SUBMIT_ONLINE_CLASS_TEST_RESPONSE_CALL(submitOnlineClassTestRequest).enqueue(new Callback<SubmitOnlineClassTestResponse>() {
                                    @Override
                                    public void onResponse(Call<SubmitOnlineClassTestResponse> call, Response<SubmitOnlineClassTestResponse> response) {
                                        loading.setVisibility(View.GONE);
                                        SubmitOnlineClassTestResponse subTestRes = response.body();
                                        // A null body, such as from an error HTTP status, shows
                                        // the same retry toast as a network failure.
                                        if (subTestRes == null) {
                                            Toast.makeText(OnlineTestActivity.this, "Unable to submit the answer, please try again", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        if (subTestRes.isSuccess()) {
                                            // After a successful submit the scheduled list is
                                            // reloaded so that the test's new state from the
                                            // server is shown.
                                            GetTestDetails("scheduled", 1);
                                            Toast.makeText(OnlineTestActivity.this, subTestRes.getMessage(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(OnlineTestActivity.this, subTestRes.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<SubmitOnlineClassTestResponse> call, Throwable t) {
                                        loading.setVisibility(View.GONE);
                                        Toast.makeText(OnlineTestActivity.this, "Unable to submit the answer, please try again", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                final Dialog dialog = new Dialog(OnlineTestActivity.this);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(true);
                                dialog.setContentView(R.layout.item_due_date_dialog);
                                TextView ContentTv = dialog.findViewById(R.id.ContentTv);
                                TextView tv_toolbar_title = dialog.findViewById(R.id.tv_toolbar_title);
                                tv_toolbar_title.setText("Info");
                                TextView OkBtn = dialog.findViewById(R.id.OkBtn);

                                ContentTv.setText("Your Answer is saved , Turn on the Internet to Submit the answer ");
                                OkBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();

                            }
                        } else {
                            Toast.makeText(OnlineTestActivity.this, "No Details Found Resume the test", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(OnlineTestActivity.this, "No Details Found Resume the test", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            GetData get = new GetData();
            get.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points to this instance, so a newer instance
        // that has already replaced it is not wiped.
        if (INSTANCE == this) {
            INSTANCE = null;
        }
        super.onDestroy();
    }

    public static OnlineTestActivity getInstance() {
        return INSTANCE;
    }

    public void SubmitTest() {

    }

    /**
     * Fetches the tests of one tab. type is the server list name ("scheduled" or "conducted"), and
     * viewType (1 or 2) tells ScheduleAndConductedAdapter which row layout to use. The request
     * carries login_type, UserID and the current date and class filters. Every reply that has a
     * body also resets the tab highlight to match type.
     */
    public void GetTestDetails(final String type, final int viewType) {
        loading.setVisibility(View.VISIBLE);
        String mBase = "<API_SALT>" + UserID;
        String hash = MyFunctions.md5(mBase);
        GetTestRequest getTestRequest = new GetTestRequest(hash, login_type, type, UserID, StartDate, standardID, sectionID);
        MyFunctions.getApi(this).GET_ALL_TEST_RESPONSE_CALL(getTestRequest).enqueue(new Callback<GetAllTestResponse>() {
            @Override
            public void onResponse(Call<GetAllTestResponse> call, Response<GetAllTestResponse> response) {
                loading.setVisibility(View.GONE);
                GetAllTestResponse getAllTestResponse = response.body();
                // A missing body or a network failure only hides the spinner and leaves the
                // previous list on screen.
                if (getAllTestResponse == null) {
                    return;
                }
                if (getAllTestResponse.isSuccess()) {
                    // A successful reply with an empty list is handled like a failure: the server
                    // message is shown both as a toast and in the empty-state text.
                    if (!getAllTestResponse.getParameters().isEmpty()) {
                        if (type.equals("scheduled")) {
                            SCHEDULEDView.setBackgroundResource(R.color.colorPrimaryDark1);
                            CONDUCTEDView.setBackgroundResource(R.color.grey);
                        } else {
                            SCHEDULEDView.setBackgroundResource(R.color.grey);
                            CONDUCTEDView.setBackgroundResource(R.color.colorPrimaryDark1);
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                        NoDATAtV.setVisibility(View.GONE);
                        recyclerView.setAdapter(new ScheduleAndConductedAdapter(OnlineTestActivity.this, viewType, getAllTestResponse.getParameters()));

                    } else {
                        if (type.equals("scheduled")) {
                            SCHEDULEDView.setBackgroundResource(R.color.colorPrimaryDark1);
                            CONDUCTEDView.setBackgroundResource(R.color.grey);
                        } else {
                            SCHEDULEDView.setBackgroundResource(R.color.grey);
                            CONDUCTEDView.setBackgroundResource(R.color.colorPrimaryDark1);
                        }
                        Toast.makeText(OnlineTestActivity.this, getAllTestResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        NoDATAtV.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        NoDATAtV.setText(getAllTestResponse.getMessage());
                    }
                } else {
                    if (type.equals("scheduled")) {
                        SCHEDULEDView.setBackgroundResource(R.color.colorPrimaryDark1);
                        CONDUCTEDView.setBackgroundResource(R.color.grey);
                    } else {
                        SCHEDULEDView.setBackgroundResource(R.color.grey);
                        CONDUCTEDView.setBackgroundResource(R.color.colorPrimaryDark1);
                    }
                    NoDATAtV.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    NoDATAtV.setText(getAllTestResponse.getMessage());
                    Toast.makeText(OnlineTestActivity.this, getAllTestResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetAllTestResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Writes each test from a server reply into the local test table on a background thread, one
     * insert per test through testDao, and then reads the table back.
     */
    private void insertToLocalDB(final List<GetAllTestResponse.ParametersBean> parameters) {
        try {
            class insertREC extends AsyncTask<Void, Void, Void> {

                @Override
                protected Void doInBackground(Void... voids) {
                    TestTable testTable;
                    for (GetAllTestResponse.ParametersBean dt : parameters) {
                        testTable = new TestTable(dt.getTest_id(), dt.getTest_name(), dt.getSubject(), dt.getStandard(), dt.getStandard_id(),
                                dt.getSection(), dt.getSection_id(), dt.getDate(), dt.getTime(), dt.getQuestion_count(),
                                dt.getMax_mark(), dt.getDuration(), dt.getExam_type(), dt.getInstruction(), dt.getResult_display(),
                                dt.getUser_type(), dt.getExpiry_date(), dt.getPublish_date(), dt.getStart_date(),
                                dt.getEnd_date(), dt.getIs_shuffle(), dt.getResult_display(), dt.getIs_completed(), dt.getStatus(), dt.getResult_type(),
                                dt.getIs_submited());
                        testDao.insert(testTable);
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // Runs after all inserts have finished, so the read-back count includes the
                    // rows just written.
                    getAllTestDataFromLocalDB();
                }
            }

            insertREC insrt = new insertREC();
            insrt.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads every locally stored test into testTableList off the main thread and logs only how
     * many there are.
     */
    private void getAllTestDataFromLocalDB() {
        try {
            class GetData extends AsyncTask<Void, Void, Void> {

                @Override
                protected Void doInBackground(Void... voids) {
                    testTableList = testDao.getAll();
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    Log.d("onPostExecute:", "" + testTableList.size());
                }
            }
            GetData get = new GetData();
            get.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses text such as "dd, MMM yy hh:mm a" into epoch milliseconds, using the device's default
     * locale for month names and AM/PM. Text that does not parse returns null instead of throwing,
     * so callers must check for null before unboxing.
     */
    public static Long convertable(String checkin) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd, MMM yy hh:mm a", Locale.getDefault());
        Date date = null;

        try {
            date = sdf.parse(checkin);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return null;
        }
        long unixTime = date.getTime();
        return unixTime;

    }

    /**
     * Opens a dialog with a three-column grid of standards and sections for the given ids. The
     * Done button is hidden, so closing is left to the grid adapter, which receives the dialog, or
     * to cancelling the dialog.
     */
    public void FilterAttendees(String standardId, String sectionId) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.management_class_progressreport_sections);
        TextView class_TV = dialog.findViewById(R.id.class_TV);
        ImageView img = dialog.findViewById(R.id.img);
        Button DoneBtn = dialog.findViewById(R.id.DoneBtn);
        DoneBtn.setVisibility(View.GONE);
        final ProgressBar loading = dialog.findViewById(R.id.loading);
        final RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        class_TV.setText("Select Standard and Section");

        // The dialog is shown right away with its own spinner while the list is still loading.
        getStaffAllocation(recyclerView, dialog, loading, standardId, sectionId);
        dialog.show();
    }

    /**
     * Requests the attendee standards and sections and fills the dialog's grid. The dialog and the
     * current tab value are passed to StandardSectionTestAdapter, along with the colors list. It
     * uses the dialog's own progress bar, not the activity's.
     */
    public void getStaffAllocation(final RecyclerView recyclerView, final Dialog dialog1, final ProgressBar loading, String standardId, String sectionId) {
        loading.setVisibility(View.VISIBLE);

        String mBase = "<API_SALT>" + UserID;
        String hash = MyFunctions.md5(mBase);
        AttendeesRequest attendeesRequest = new AttendeesRequest(hash, UserID, login_type, sectionId, standardId);
        MyFunctions.getApi(this).getAttendeesList(attendeesRequest).enqueue(new Callback<AttendeesResponse>() {
            @Override
            public void onResponse(Call<AttendeesResponse> call, Response<AttendeesResponse> response) {
                loading.setVisibility(View.GONE);
                AttendeesResponse staffAllocationResponse = response.body();
                // A null body only hides the spinner, leaving the grid empty in an open dialog.
                if (staffAllocationResponse == null) {
                    return;
                }
                if (staffAllocationResponse.isSuccess()) {
                    StandardSectionTestAdapter adapter = new StandardSectionTestAdapter(OnlineTestActivity.this, staffAllocationResponse.getParameters(),
                            colors, dialog1, getTypeOf);
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(OnlineTestActivity.this, staffAllocationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AttendeesResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Registers an entry for the test with the server and, only if that succeeds, opens
     * QuizActivity with the test id, duration as the allowed time, the shuffle flag and the test
     * name. The "online_test" type extra marks the launch as an online test.
     */
    public void AddAttendeesOfTest(final GetAllTestResponse.ParametersBean testData) {
        loading.setVisibility(View.VISIBLE);

        String mBase = "<API_SALT>" + UserID;
        String hash = MyFunctions.md5(mBase);
        AddEntryRequest addEntryRequest = new AddEntryRequest(hash, UserID, testData.getTest_id());
        MyFunctions.getApi(this).GET_Entry(addEntryRequest).enqueue(new Callback<AddEntryResponse>() {
            @Override
            public void onResponse(Call<AddEntryResponse> call, Response<AddEntryResponse> response) {
                loading.setVisibility(View.GONE);
                AddEntryResponse addEntryResponse = response.body();
                // With no body, or on a network failure, the spinner is hidden and the quiz is not
                // opened, with no message shown.
                if (addEntryResponse == null) {
                    return;
                }
                if (addEntryResponse.isSuccess()) {
                    startActivity(new Intent(OnlineTestActivity.this, QuizActivity.class).putExtra("test_id", testData.getTest_id())
                            .putExtra("time_allowed", testData.getDuration()).putExtra("type", "online_test").putExtra("is_shuffle", testData.getIs_shuffle())
                            .putExtra("chapter_name", testData.getTest_name()));
                } else {
                    Toast.makeText(OnlineTestActivity.this, addEntryResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddEntryResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });

    }
}
