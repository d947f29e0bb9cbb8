/*
 * Shows a class-wide list of students for one teaching item and what each student did with it,
 * choosing the server call and the list adapter from the "type" intent extra. onCreate reads the
 * extras and wires the sort spinner. The spinner's selection callback, which Android also fires
 * for the initial "-None-" entry, loads the assignment, mcq, subjective and meeting-attendance
 * lists, while onResume loads the MCQ option, absentee, online test and completed-test lists.
 * Every request carries an MD5 authorization hash built from a fixed prefix and a user id, and
 * each callback hides the progress bar before it reads the body. For meeting lists,
 * AddZoomAttendance edits the shared parameters list in memory, and SaveAttendance later sends
 * every marked row in one request and then reloads.
 */
package com.normenia.OnlineClassVideos;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.StudentListAdapter;
import com.normenia.OnlineClassVideos.Adapter.ZoomMeetingListAdapter;
import com.normenia.OnlineTest.OnlineOptionStudentListAdapter;
import com.normenia.OnlineTest.OnlineTestSubmittedStudentListAdapter;
import com.normenia.api.request.AddZoomAttendanceRequest;
import com.normenia.api.request.AllowRetryTestRequest;
import com.normenia.api.request.GetAbsenteesRequest;
import com.normenia.api.request.GetMcqStudentListRequest;
import com.normenia.api.request.GetOptionWiseStudentListRequest;
import com.normenia.api.request.GetSubmitttedStudentListRequest;
import com.normenia.api.request.OnlineTestAbsenteesListRequest;
import com.normenia.api.request.ZoomStudentListRequest;
import com.normenia.api.response.AddZoomAttendanceResponse;
import com.normenia.api.response.AllowRetryTestResponse;
import com.normenia.api.response.GetOptionWiseStudentListResponse;
import com.normenia.api.response.GetSubmitttedStudentListResponse;
import com.normenia.api.response.OnlineTestAbsenteesListResponse;
import com.normenia.api.response.ZoomStudentListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the item-selected listener of its own sort spinner, so spinner changes arrive in
 * onItemSelected below. Through getInstance, other classes can also reach public methods such as
 * AllowResetTest and AddZoomAttendance.
 */
public class AssignmentAndSubjectiveStudentListActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.StudentListRecyclerView)
    RecyclerView StudentListRecyclerView;
    @BindView(R.id.tvTotalLable2)
    TextView tvTotalLable2;
    /**
     * Selects both the loader and the adapter. onCreate logs it and onResume calls equals on it,
     * so the "type" extra must always be supplied.
     */
    String type;
    String title;
    String description;
    String section_id;
    String standard_id;
    String video_id;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.SaveBtn)
    TextView SaveBtn;
    @BindView(R.id.SortLL)
    LinearLayout SortLL;
    @BindView(R.id.SortingSpinner)
    Spinner SortingSpinner;
    String UserID;
    String part;
    String classes;
    String postedDate;
    String subject;
    String topic;
    String chapter_name;
    String assignment_id;
    String mcq_id;
    String Slt_student_id;
    String Slt_leave_type;
    String Slt_UserTypeId;
    String Slt_VideoId;

    /**
     * Each loader rebuilds this list with one entry per student whose flag equals "1". Only its
     * size is used, as the first number of the "done / total" label.
     */
    ArrayList<String> is_submitted;
    ArrayList<String> is_viewed;
    /**
     * Holds the latest assignment, mcq or subjective rows. It is replaced with a fresh list on
     * each load, and it is the list that Roll No sorting reorders for those types.
     */
    List<GetSubmitttedStudentListResponse.ParametersBean> parametersBeans;
    StudentListAdapter studentListAdapter;
    ZoomMeetingListAdapter zoomMeetingListAdapter;
    ArrayList<String> studentIdList;
    ArrayList<String> StudentLeaveTypeList;
    /**
     * Holds the meeting-attendance rows shared by four methods: getAttendedList replaces the list,
     * AddZoomAttendance writes leave types into it by index, SaveAttendance reads those leave
     * types, and Roll No sorting reorders it.
     */
    List<ZoomStudentListResponse.ParametersBean> parameters;
    /**
     * Spinner entries by position: choosing 0 reloads the list from the server, and choosing 1
     * sorts the loaded rows by roll number.
     */
    String[] Sorting = {"-None-", "Roll No"};
    String LoginType;
    /**
     * Static handle to the activity created by the latest onCreate.
     */
    private static AssignmentAndSubjectiveStudentListActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_and_subjective_student_list);
        ButterKnife.bind(this);
        // The lists start out empty rather than null, so sorting or saving before any load
        // finishes works on empty data.
        parametersBeans = new ArrayList<>();
        studentIdList = new ArrayList<>();
        StudentLeaveTypeList = new ArrayList<>();
        parameters = new ArrayList<>();
        instance = this;
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        Log.d("onCreate", type);
        title = intent.getStringExtra("title");
        description = intent.getStringExtra("description");
        chapter_name = intent.getStringExtra("ChapterName");
        part = intent.getStringExtra("part");
        classes = intent.getStringExtra("class");
        postedDate = intent.getStringExtra("postedDate");
        subject = intent.getStringExtra("subject");
        topic = intent.getStringExtra("topic");
        // The listener is attached before setAdapter, so the spinner's first selection of position
        // 0 reaches onItemSelected after layout. That selection performs the first load for the
        // spinner-driven types.
        SortingSpinner.setOnItemSelectedListener(this);
        //Creating the ArrayAdapter instance having the sorting options
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Sorting);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        SortingSpinner.setAdapter(aa);
        // mcq_id and video_id are optional extras. getStringExtra returns null for a missing key,
        // so only the types that send these ids need them.
        try {
            mcq_id = intent.getStringExtra("mcq_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            video_id = intent.getStringExtra("video_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        assignment_id = intent.getStringExtra("assignment_id");
        // UserID, read from the from_user_id preference, signs and identifies most requests.
        // SaveAttendance uses the separate login_id preference instead.
        UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
        // LoginType falls back to "4" when no login type has been stored.
        LoginType = MyFunctions.getSharedPrefs(AssignmentAndSubjectiveStudentListActivity.this, "loginType", "4");
        standard_id = intent.getStringExtra("standardID");
        section_id = intent.getStringExtra("sectionID");
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, AssignmentAndSubjectiveStudentListActivity.this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Students are shown in a three-column grid, whichever adapter is installed later.
        StudentListRecyclerView.setLayoutManager(new GridLayoutManager(AssignmentAndSubjectiveStudentListActivity.this, 3));
        // Save is the only path that sends meeting attendance. AddZoomAttendance just makes this
        // button visible and records each choice locally.
        SaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveAttendance();
            }
        });
    }

    /**
     * Returns the activity stored by the most recent onCreate, or null if none has run yet.
     */
    public static AssignmentAndSubjectiveStudentListActivity getInstance() {
        return instance;
    }

    /**
     * Loads the submissions for assignment_id within the given standard and section, shows the
     * sort row, and fills or refreshes the grid. onItemSelected calls it when position 0 is chosen
     * for assignment, mcq or subjective.
     */
    public void GetStudentsSubmissionList() {
        loading.setVisibility(View.VISIBLE);
        SortLL.setVisibility(View.VISIBLE);
        // Authorization is the MD5 of a fixed prefix followed by UserID. Each request in this
        // class builds it this way, except SaveAttendance, which hashes login_id.
        final String Authorization = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        GetSubmitttedStudentListRequest request = new GetSubmitttedStudentListRequest(UserID, LoginType, Authorization, assignment_id, standard_id, section_id);
        Call<GetSubmitttedStudentListResponse> call = MyFunctions.getApi(AssignmentAndSubjectiveStudentListActivity.this).getSubmittedList(request);
        call.enqueue(new Callback<GetSubmitttedStudentListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetSubmitttedStudentListResponse> call, @NonNull Response<GetSubmitttedStudentListResponse> response) {
                loading.setVisibility(View.GONE);
                GetSubmitttedStudentListResponse response1 = response.body();
                // When the body is null, the callback only hides the progress bar and leaves the
                // list unchanged.
                if (response1 != null) {
                    if (response1.isSuccess()) {
                        // An empty successful list only shows the server message, and the previous
                        // rows and counter stay on screen.
                        if (response1.getParameters().isEmpty()) {
                            Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            is_submitted = new ArrayList<>();
                            // parametersBeans becomes a new list holding this response, so a later
                            // Roll No sort works on the newest rows.
                            parametersBeans = new ArrayList<>();
                            parametersBeans.addAll(response1.getParameters());
                            for (int i = 0; i < response1.getParameters().size(); i++) {
                                if (response1.getParameters().get(i).getIs_answered().equals("1")) {
                                    is_submitted.add(response1.getParameters().get(i).getIs_answered());
                                }

                            }
                            // Counts answered rows. With 5 students, 3 of whom have is_answered
                            // equal to "1", the label reads "3 / 5".
                            tvTotalLable2.setText(is_submitted.size() + " / " + response1.getParameters().size());
                            // The first load creates the adapter on parametersBeans. Later loads
                            // pass the response rows to bindData on the existing adapter instead
                            // of replacing it.
                            if (studentListAdapter != null) {
                                studentListAdapter.bindData(response1.getParameters());

                            } else {
                                studentListAdapter = new StudentListAdapter(AssignmentAndSubjectiveStudentListActivity.this,
                                        type, parametersBeans, title, description,
                                        chapter_name, part, classes, postedDate,
                                        subject, topic);
                                StudentListRecyclerView.setAdapter(studentListAdapter);
                            }

                        }
                    } else {
                        Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<GetSubmitttedStudentListResponse> call, @NonNull Throwable t) {
                loading.setVisibility(View.GONE);
                // A network failure is only logged, and the list keeps its previous content.
                Log.d("onFailure", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so these four types reload each time.
        // "zoom_list" and the spinner-driven types only show the sort row here and get their data
        // from onItemSelected.
        if (type.equals("mcq_option")) {
            GetOPtionResult();
        } else if (type.equals("absent")) {
            getAbsenteesList();
        } else if (type.equals("online_test")) {
            GetTestAbsenteesList();
        } else if (type.equals("online_test_completed")) {
            getOptionWiseStudentList();
        } else if (type.equals("zoom_list")) {
            SortLL.setVisibility(View.VISIBLE);
        } else {
            SortLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads meeting attendance for video_id, replaces the shared parameters list and installs a
     * fresh ZoomMeetingListAdapter. SaveAttendance calls it again after a successful save to show
     * the stored state.
     */
    public void getAttendedList() {
        loading.setVisibility(View.VISIBLE);
        final String Authorization = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        ZoomStudentListRequest request = new ZoomStudentListRequest(Authorization, UserID, video_id, LoginType);
        Call<ZoomStudentListResponse> call = MyFunctions.getApi(AssignmentAndSubjectiveStudentListActivity.this).GetListOfStudents(request);
        call.enqueue(new Callback<ZoomStudentListResponse>() {
            @Override
            public void onResponse(@NonNull Call<ZoomStudentListResponse> call, @NonNull Response<ZoomStudentListResponse> response) {
                loading.setVisibility(View.GONE);
                ZoomStudentListResponse response1 = response.body();
                // The titles are set before the null check, so they change even when the body is
                // null.
                tvToolbarTitle.setText("Joined Student List");
                tvTotalLable.setText("Student List");
                if (response1 == null) return;
                if (response1.isSuccess()) {
                    is_submitted = new ArrayList<>();
                    for (int i = 0; i < response1.getParameters().size(); i++) {
                        // Rows whose is_attend equals "1" make up the first number; for example, 8
                        // attendees among 30 rows gives "8 / 30".
                        if (response1.getParameters().get(i).getIs_attend().equals("1")) {
                            is_submitted.add(response1.getParameters().get(i).getIs_attend());
                        }
                    }
                    // parameters now refers to the response's own list. The indices given to
                    // AddZoomAttendance and the rows read by SaveAttendance are rows of this list.
                    parameters = response1.getParameters();
                    // Save stays hidden after each load and reappears only when AddZoomAttendance
                    // records a choice.
                    SaveBtn.setVisibility(View.GONE);
                    tvTotalLable2.setText(is_submitted.size() + " / " + response1.getParameters().size());
                    zoomMeetingListAdapter = new ZoomMeetingListAdapter(parameters, AssignmentAndSubjectiveStudentListActivity.this);
                    StudentListRecyclerView.setAdapter(zoomMeetingListAdapter);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ZoomStudentListResponse> call, @NonNull Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * For completed online tests, loads students grouped by option, using video_id, title,
     * assignment_id and topic. Every non-null outcome hides both header labels, because this view
     * shows no done/total count.
     */
    public void getOptionWiseStudentList() {
        loading.setVisibility(View.VISIBLE);
        final String Authorization = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        GetOptionWiseStudentListRequest request = new GetOptionWiseStudentListRequest(Authorization, UserID, video_id, title, assignment_id, topic);
        Call<GetOptionWiseStudentListResponse> call = MyFunctions.getApi(AssignmentAndSubjectiveStudentListActivity.this).GetOPtionWiseStudents(request);
        call.enqueue(new Callback<GetOptionWiseStudentListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetOptionWiseStudentListResponse> call, @NonNull Response<GetOptionWiseStudentListResponse> response) {
                loading.setVisibility(View.GONE);
                final GetOptionWiseStudentListResponse response1 = response.body();
                if (response1 == null) return;
                if (response1.isSuccess()) {
                    if (!response1.getParameters().isEmpty()) {
                        tvTotalLable2.setVisibility(View.GONE);
                        tvTotalLable.setVisibility(View.GONE);
                        // A new adapter is created for each response, so a reload replaces the
                        // previous list completely.
                        StudentListRecyclerView.setAdapter(new OnlineOptionStudentListAdapter(AssignmentAndSubjectiveStudentListActivity.this,
                                response1.getParameters()));
                    } else {
                        tvTotalLable2.setVisibility(View.GONE);
                        tvTotalLable.setVisibility(View.GONE);
                        Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    tvTotalLable2.setVisibility(View.GONE);
                    tvTotalLable.setVisibility(View.GONE);
                    Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetOptionWiseStudentListResponse> call, @NonNull Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * For online tests, loads the students of the standard and section for video_id together with
     * their answered flag. onResume calls it, and AllowResetTest calls it again after a successful
     * reset so that student's status is refreshed.
     */
    public void GetTestAbsenteesList() {
        loading.setVisibility(View.VISIBLE);
        final String Authorization = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        OnlineTestAbsenteesListRequest request = new OnlineTestAbsenteesListRequest(Authorization, UserID, LoginType, video_id, standard_id, section_id);
        Call<OnlineTestAbsenteesListResponse> call = MyFunctions.getApi(AssignmentAndSubjectiveStudentListActivity.this).GetAttendeesStudentList(request);
        call.enqueue(new Callback<OnlineTestAbsenteesListResponse>() {
            @Override
            public void onResponse(@NonNull Call<OnlineTestAbsenteesListResponse> call, @NonNull Response<OnlineTestAbsenteesListResponse> response) {
                loading.setVisibility(View.GONE);
                final OnlineTestAbsenteesListResponse response1 = response.body();
                if (response1 == null) return;
                if (response1.isSuccess()) {
                    if (!response1.getParameters().isEmpty()) {
                        is_submitted = new ArrayList<>();
                        for (int i = 0; i < response1.getParameters().size(); i++) {
                            // Counts rows whose is_answered equals "1"; for example, 12 such rows
                            // among 40 gives "12 / 40".
                            if (response1.getParameters().get(i).getIs_answered().equals("1")) {
                                is_submitted.add(response1.getParameters().get(i).getIs_answered());
                            }

                        }
                        tvTotalLable2.setText(is_submitted.size() + " / " + response1.getParameters().size());
                        // The adapter receives part along with the rows.
                        StudentListRecyclerView.setAdapter(new OnlineTestSubmittedStudentListAdapter(AssignmentAndSubjectiveStudentListActivity.this,
                                response1.getParameters(), part));

                    } else {
                        Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<OnlineTestAbsenteesListResponse> call, @NonNull Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * For type mcq_option, loads the students for mcq_id within assignment_id. The header shows
     * the chapter name and the plain number of returned rows rather than a done/total pair.
     */
    public void GetOPtionResult() {
        loading.setVisibility(View.VISIBLE);
        final String Authorization = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        GetMcqStudentListRequest request = new GetMcqStudentListRequest(Authorization, UserID, LoginType, mcq_id, assignment_id);
        Call<GetSubmitttedStudentListResponse> call = MyFunctions.getApi(AssignmentAndSubjectiveStudentListActivity.this).getMcqSubmittedList(request);
        call.enqueue(new Callback<GetSubmitttedStudentListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetSubmitttedStudentListResponse> call, @NonNull Response<GetSubmitttedStudentListResponse> response) {
                loading.setVisibility(View.GONE);
                GetSubmitttedStudentListResponse response1 = response.body();
                if (response1 != null) {
                    if (response1.isSuccess()) {
                        if (response1.getParameters().isEmpty()) {
                            tvTotalLable.setText(chapter_name);
                            Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Shows only the row count, so 7 returned rows display as "7".
                            tvTotalLable2.setText(response1.getParameters().size() + "");
                            tvTotalLable.setText(chapter_name);
                            StudentListRecyclerView.setAdapter(new StudentListAdapter(AssignmentAndSubjectiveStudentListActivity.this,
                                    type, response1.getParameters(), title, description,
                                    chapter_name, part, classes, postedDate,
                                    subject, topic));
                        }
                    } else {
                        Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<GetSubmitttedStudentListResponse> call, @NonNull Throwable t) {
                loading.setVisibility(View.GONE);

            }
        });
    }

    /**
     * For type "absent", loads the view list for video_id. The titles are set only on a successful
     * response, and the counter compares rows whose is_viewed equals "1" against all rows.
     */
    public void getAbsenteesList() {
        loading.setVisibility(View.VISIBLE);
        final String Authorization = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        GetAbsenteesRequest request = new GetAbsenteesRequest(Authorization, UserID, video_id, LoginType);
        Call<GetSubmitttedStudentListResponse> call = MyFunctions.getApi(AssignmentAndSubjectiveStudentListActivity.this).getAbsenteesViewList(request);
        call.enqueue(new Callback<GetSubmitttedStudentListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetSubmitttedStudentListResponse> call, @NonNull Response<GetSubmitttedStudentListResponse> response) {
                loading.setVisibility(View.GONE);
                GetSubmitttedStudentListResponse response1 = response.body();
                // Gson serializes a null body as the text "null", so this line logs even when the
                // null check below then skips everything.
                Log.d("onResponse", new Gson().toJson(response1));
                if (response1 != null) {
                    if (response1.isSuccess()) {
                        tvToolbarTitle.setText("Viewed Student List");
                        tvTotalLable.setText("Student List");
                        if (response1.getParameters().isEmpty()) {
                            Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            is_submitted = new ArrayList<>();
                            for (int i = 0; i < response1.getParameters().size(); i++) {
                                if (response1.getParameters().get(i).getIs_viewed().equals("1")) {
                                    // For example, 10 viewers among 25 rows gives "10 / 25".
                                    is_submitted.add(response1.getParameters().get(i).getIs_viewed());
                                }
                            }
                            tvTotalLable2.setText(is_submitted.size() + " / " + response1.getParameters().size());
                            StudentListRecyclerView.setAdapter(new StudentListAdapter(AssignmentAndSubjectiveStudentListActivity.this,
                                    type, response1.getParameters(), title, description,
                                    chapter_name, part, classes, postedDate,
                                    subject, topic));
                        }
                    } else {
                        Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<GetSubmitttedStudentListResponse> call, @NonNull Throwable t) {
                loading.setVisibility(View.GONE);
                Log.d("onResponse", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Asks the server to let studentId retake the test for video_id. The dialog is dismissed
     * whenever a body arrives, whether or not the request succeeded. On a null body or a network
     * failure, the dialog stays open.
     */
    public void AllowResetTest(String studentId, final Dialog dialog) {
        loading.setVisibility(View.VISIBLE);
        final String Authorization = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        AllowRetryTestRequest request = new AllowRetryTestRequest(Authorization, UserID, studentId, video_id);
        Call<AllowRetryTestResponse> call = MyFunctions.getApi(AssignmentAndSubjectiveStudentListActivity.this).ALLOW_RETRY_TEST_RESPONSE_CALL(request);
        call.enqueue(new Callback<AllowRetryTestResponse>() {
            @Override
            public void onResponse(Call<AllowRetryTestResponse> call, Response<AllowRetryTestResponse> response) {
                loading.setVisibility(View.GONE);
                final AllowRetryTestResponse response1 = response.body();
                if (response1 == null) return;
                if (response1.isSuccess()) {
                    Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                    // The reload is asynchronous, so the dialog closes without waiting for the
                    // refreshed list.
                    GetTestAbsenteesList();
                    dialog.dismiss();
                } else {
                    Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AllowRetryTestResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends every meeting row that has a non-empty leave type in one request. On success it hides
     * Save and reloads the attendance list.
     */
    public void SaveAttendance() {
        loading.setVisibility(View.VISIBLE);
        // This request is signed and identified with the login_id preference rather than UserID.
        String LoginId = MyFunctions.getSharedPrefs(AssignmentAndSubjectiveStudentListActivity.this, "login_id", "");
        // These locals have the same names as the fields, so each save builds fresh lists and
        // leaves the fields untouched.
        ArrayList<String> studentIdList = new ArrayList<>();
        ArrayList<String> StudentLeaveTypeList = new ArrayList<>();
        final String Authorization = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + LoginId);

        // Rows without a leave type are skipped. The two lists grow together, so the nth id always
        // pairs with the nth leave type.
        for (int i = 0; i < parameters.size(); i++) {
            if (!parameters.get(i).getLeave_type().isEmpty()) {
                StudentLeaveTypeList.add(parameters.get(i).getLeave_type());
                studentIdList.add(String.valueOf(parameters.get(i).getStudent_id()));
            }
        }
        // Joins the values by taking List.toString and removing spaces and brackets. Ids [12, 15]
        // become "12,15" and types [Present, Absent] become "Present,Absent"; a space inside any
        // value is removed as well.
        Slt_student_id = studentIdList.toString().replace(" ", "").replace("[", "").replace("]", "");
        Slt_leave_type = StudentLeaveTypeList.toString().replace(" ", "").replace("[", "").replace("]", "");
        // Slt_UserTypeId and Slt_VideoId come from the most recent AddZoomAttendance call, so
        // every row sent here uses that call's user type and video. Before any such call, both are
        // null.
        AddZoomAttendanceRequest request = new AddZoomAttendanceRequest(Authorization, Slt_student_id,
                Slt_UserTypeId, Slt_VideoId, Slt_leave_type, LoginId);
        Call<AddZoomAttendanceResponse> call = MyFunctions.getApi(AssignmentAndSubjectiveStudentListActivity.this).ADD_ZOOM_ATTENDANCE_RESPONSE_CALL(request);
        call.enqueue(new Callback<AddZoomAttendanceResponse>() {
            @Override
            public void onResponse(Call<AddZoomAttendanceResponse> call, Response<AddZoomAttendanceResponse> response) {
                loading.setVisibility(View.GONE);
                final AddZoomAttendanceResponse response1 = response.body();
                if (response1 == null) return;
                if (response1.isSuccess()) {
                    SaveBtn.setVisibility(View.GONE);
                    Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                    // The reload replaces parameters with the server's rows and hides Save again.
                    getAttendedList();
                } else {
                    Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddZoomAttendanceResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, "Unable to save attendance", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Records one student's chosen leave type locally, without contacting the server. i must index
     * the row in parameters that the dialog was opened for, in the list's current order, including
     * after a Roll No sort.
     */
    public void AddZoomAttendance(String student_id, String user_type_id, String video_id, String leave_type,
                                  Dialog d, TextView tvLeaveType, ZoomStudentListResponse.ParametersBean parametersBean, int i) {
        // SaveAttendance later rebuilds the student and leave-type strings from all rows, but it
        // sends the user type and video id stored here unchanged.
        Slt_student_id = student_id;
        Slt_leave_type = leave_type;
        Slt_UserTypeId = user_type_id;
        Slt_VideoId = video_id;
        SaveBtn.setVisibility(View.VISIBLE);
        // The text is colored by leave type: green for Present, red for Absent, blue for Leave,
        // and the earning_yellow color for any other value.
        if (leave_type.equals("Present")) {
            tvLeaveType.setTextColor(getResources().getColor(R.color.green));
        } else if (leave_type.equals("Absent")) {
            tvLeaveType.setTextColor(getResources().getColor(R.color.red));
        } else if (leave_type.equals("Leave")) {
            tvLeaveType.setTextColor(getResources().getColor(R.color.blue));
        } else {
            tvLeaveType.setTextColor(getResources().getColor(R.color.earning_yellow));
        }
        // Writing the value into parameters is what lets SaveAttendance pick up this choice;
        // changing the text view alone would not.
        parameters.get(i).setLeave_type(leave_type);
        tvLeaveType.setText(leave_type);
        d.dismiss();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 1 ("Roll No") sorts the rows already loaded, in memory, without sending a
        // request.
        if (position == 1) {
            // Only these three types use parametersBeans and StudentListAdapter. Every other type
            // sorts the meeting list in parameters.
            if (type.equals("assignment") || type.equals("mcq") || type.equals("subjective")) {
                // Collections.sort reorders the list in place using the bean's RollNumberOrder
                // comparator. A new adapter is then built so the grid shows the new order.
                Collections.sort(parametersBeans, GetSubmitttedStudentListResponse.ParametersBean.RollNumberOrder);
                studentListAdapter = new StudentListAdapter(AssignmentAndSubjectiveStudentListActivity.this,
                        type, parametersBeans, title, description,
                        chapter_name, part, classes, postedDate,
                        subject, topic);
                StudentListRecyclerView.setAdapter(studentListAdapter);

            } else {
                Collections.sort(parameters, ZoomStudentListResponse.ParametersBean.RollNumberOrder);
                zoomMeetingListAdapter = new ZoomMeetingListAdapter(parameters, AssignmentAndSubjectiveStudentListActivity.this);
                StudentListRecyclerView.setAdapter(zoomMeetingListAdapter);
                zoomMeetingListAdapter.notifyDataSetChanged();
            }
        } else {
            // Choosing "-None-" fetches the list again, and the fetched rows replace the sorted
            // ones.
            if (type.equals("assignment") || type.equals("mcq") || type.equals("subjective")) {
                GetStudentsSubmissionList();

            } else if (!type.startsWith("online_test") && !type.equals("absent") && !type.equals("mcq_option")) {
                getAttendedList();
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
