/*
 * Shows the students of one assignment, MCQ or video in a three-column grid, with a count such as
 * "5 / 20" above it. The "type" extra read in onCreate decides which of four Retrofit requests
 * onResume runs, so the list reloads each time the screen comes back to the front. Every request
 * sends the user id, the login type and a key hashed from the user id, and shows the progress bar
 * until a reply arrives. On success it fills the grid with an adapter that also receives the
 * detail strings read from the intent. A network failure hides the progress bar and leaves the
 * screen as it was.
 */
package com.normenia.SubjectiveTestScreens;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.SubjectiveTestScreens.Adapters.StudentStatusAdapter;
import com.normenia.SubjectiveTestScreens.Adapters.SubjectiveStudentListAdapter;
import com.normenia.api.request.GetAbsenteesRequest;
import com.normenia.api.request.GetMcqStudentListRequest;
import com.normenia.api.request.GetStatusOfStudentListRequest;
import com.normenia.api.request.GetSubmitttedStudentListRequest;
import com.normenia.api.response.GetStatusOfStudentListResponse;
import com.normenia.api.response.GetSubmitttedStudentListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectiveSutentListActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    @BindView(R.id.StudentListRecyclerView)
    RecyclerView StudentListRecyclerView;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    /**
     * Each mode uses only one of these: mcq_id for the MCQ option request and video_id for the
     * absentees request.
     */
    String video_id, mcq_id;
    String type, title, description, chapter_name, part, classes, postedDate, subject, topic;
    /**
     * Kept across calls so that repeated status loads reuse one adapter instead of creating a new
     * one.
     */
    StudentStatusAdapter studentStatusAdapter;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tvTotalLable2)
    TextView tvTotalLable2;
    /**
     * UserID and LoginType come from shared preferences in onCreate, and ONLINE_VIDEO_ID comes
     * from them on each status request; the others come from the intent.
     */
    String assignment_id, UserID, LoginType, ONLINE_VIDEO_ID, standard_id, section_id;

    /**
     * Holds a copy of the latest status reply; each successful status request replaces it rather
     * than adding to it.
     */
    List<GetStatusOfStudentListResponse.ParametersBean> parameters = new ArrayList<>();
    @BindView(R.id.RefreshButton) LinearLayout RefreshButton;
    @BindView(R.id.DownLoadResultLL) Button DownLoadResultLL;

    /**
     * is_submitted holds one "1" per answered or viewed student and is used only for its size in
     * the count label.
     */
    ArrayList<String> is_submitted, is_viewed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjective_sutent_list);
        ButterKnife.bind(this);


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

        try {
            mcq_id = intent.getStringExtra("mcq_id");
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            video_id = intent.getStringExtra("video_id");
        }catch (Exception e){
            e.printStackTrace();
        }

        assignment_id = intent.getStringExtra("assignment_id");
        // When nothing is saved, "from_user_id" defaults to empty and "loginType" defaults to "4".
        UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
        LoginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        standard_id = intent.getStringExtra("standardID");
        section_id = intent.getStringExtra("sectionID");

        // Colours the status bar and the collapsing toolbar through a shared helper.
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, SubjectiveSutentListActivity.this);

        // The back icon behaves like the system back key.
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        StudentListRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // For login type "3", the refresh row is shown only in the status mode; for any other
        // login type, its visibility is left as the layout sets it.
        if (LoginType.equals("3")){
            if (type.equals("Sbsubjective")){
                RefreshButton.setVisibility(View.VISIBLE);
            }else {
                RefreshButton.setVisibility(View.GONE);
            }
        }

        // This reruns the status request in every mode, so outside the status mode it replaces the
        // grid's adapter with the status adapter.
        DownLoadResultLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetStatustoFsTUDENTtEST();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

       // Running in onResume, the fetch repeats whenever the screen returns. Any type other than
       // the three named here falls through to the submission list.
       if(type.equals("mcq_option")) {

            GetOPtionResult();

        } else if (type.equals("absent")){

            getAbsenteesList();

        } else if (type.equals("Sbsubjective")) {

           GetStatustoFsTUDENTtEST();


       }  else
            {
            GetStudentsSubmissionList();
        }


    }

    /**
     * Loads the answer status of each student for the assignment. The download button also calls
     * this method.
     */
    public void GetStatustoFsTUDENTtEST() {
        loading.setVisibility(View.VISIBLE);
        // The video id is read from preferences under the key "1" on each call, and is empty if
        // nothing is saved there.
        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(this, "1", "");
        // request key is the md5 of a shared salt followed by the user id
        String StringKey = "API_SALT_PLACEHOLDER" + UserID;
        String md5 = MyFunctions.md5(StringKey);

        // The request constructors take their arguments in different orders: this one takes the
        // key first, while the submission request takes it third.
        GetStatusOfStudentListRequest request = new GetStatusOfStudentListRequest(md5, UserID, LoginType, ONLINE_VIDEO_ID, assignment_id);
        Call<GetStatusOfStudentListResponse> call = MyFunctions.getApi(SubjectiveSutentListActivity.this).GetStudentStatusList(request);
        call.enqueue(new Callback<GetStatusOfStudentListResponse>() {
            @Override
            public void onResponse(Call<GetStatusOfStudentListResponse> call, Response<GetStatusOfStudentListResponse> response) {
                loading.setVisibility(View.GONE);
                GetStatusOfStudentListResponse body = response.body();
                // An HTTP error or an unsuccessful flag leaves the grid and the count as they
                // were.
                if (body != null && body.isSuccess()) {

                    // A fresh list is made each time, so the rows of an earlier reply are dropped.
                    parameters = new ArrayList<>();
                    parameters.addAll(body.getParameters());

                    is_submitted = new ArrayList<>();
                    // Counts the answered students; for example, flags 1,0,1 give is_submitted a
                    // size of 2 and the label "2 / 3".
                    for (int i = 0; i < body.getParameters().size(); i++) {
                        if (body.getParameters().get(i).getIs_answered().equals("1")) {
                            is_submitted.add(body.getParameters().get(i).getIs_answered());
                        }
                    }
                    tvTotalLable2.setText(is_submitted.size() + " / " + body.getParameters().size());

                    // The status adapter is built once and then given new data through bindData.
                    // It is set on the grid again only if another adapter has replaced it.
                    if (studentStatusAdapter == null) {
                        studentStatusAdapter = new StudentStatusAdapter(SubjectiveSutentListActivity.this, type, body.getParameters(), title, description, chapter_name, part, classes, postedDate, subject, topic);
                        StudentListRecyclerView.setAdapter(studentStatusAdapter);
                    } else {
                        studentStatusAdapter.bindData(body.getParameters());
                        if (StudentListRecyclerView.getAdapter() != studentStatusAdapter) {
                            StudentListRecyclerView.setAdapter(studentStatusAdapter);
                        }
                    }

                }
            }

            // A network failure keeps whatever grid was already shown.
            @Override
            public void onFailure(Call<GetStatusOfStudentListResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the assignment's student list, filtered by the standard and section ids from the
     * intent, and counts the answered entries.
     */
    public void GetStudentsSubmissionList() {
        loading.setVisibility(View.VISIBLE);
        String StringKey = "API_SALT_PLACEHOLDER" + UserID;
        String md5 = MyFunctions.md5(StringKey);
        GetSubmitttedStudentListRequest request = new GetSubmitttedStudentListRequest(UserID, LoginType, md5, assignment_id, standard_id, section_id);
        Call<GetSubmitttedStudentListResponse> call = MyFunctions.getApi(SubjectiveSutentListActivity.this).SBgetSubmittedList(request);
        call.enqueue(new Callback<GetSubmitttedStudentListResponse>() {
            @Override
            public void onResponse(Call<GetSubmitttedStudentListResponse> call, Response<GetSubmitttedStudentListResponse> response) {
                loading.setVisibility(View.GONE);
                GetSubmitttedStudentListResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        // Unlike the status request, an empty successful list shows the server's
                        // message and keeps the previous grid.
                        if (body.getParameters().isEmpty()) {
                            Toast.makeText(SubjectiveSutentListActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {

                            is_submitted = new ArrayList<>();
                            for (int i = 0; i < body.getParameters().size(); i++) {
                                if (body.getParameters().get(i).getIs_answered().equals("1")) {
                                    is_submitted.add(body.getParameters().get(i).getIs_answered());
                                }
                            }
                            tvTotalLable2.setText(is_submitted.size() + " / " + body.getParameters().size());

                            // A new adapter is created on every successful load.
                            StudentListRecyclerView.setAdapter(new SubjectiveStudentListAdapter(SubjectiveSutentListActivity.this, type, body.getParameters(), title, description, chapter_name, part, classes, postedDate, subject, topic));
                        }
                    } else {
                        // An unsuccessful reply shows the server's message.
                        Toast.makeText(SubjectiveSutentListActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSubmitttedStudentListResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the submissions for one MCQ within the assignment. Its reply has the same shape as the
     * submission list.
     */
    public void GetOPtionResult() {
        loading.setVisibility(View.VISIBLE);
        String StringKey = "API_SALT_PLACEHOLDER" + UserID;
        String md5 = MyFunctions.md5(StringKey);
        GetMcqStudentListRequest request = new GetMcqStudentListRequest(md5, UserID, LoginType, mcq_id, assignment_id);
        Call<GetSubmitttedStudentListResponse> call = MyFunctions.getApi(SubjectiveSutentListActivity.this).getSubjectiveMcqSubmittedList(request);
        call.enqueue(new Callback<GetSubmitttedStudentListResponse>() {
            @Override
            public void onResponse(Call<GetSubmitttedStudentListResponse> call, Response<GetSubmitttedStudentListResponse> response) {
                loading.setVisibility(View.GONE);
                GetSubmitttedStudentListResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        if (body.getParameters().isEmpty()) {
                            // Here the title label is set to the chapter name, and the count shows
                            // only a total rather than answered / total.
                            tvTotalLable.setText(chapter_name);
                            Toast.makeText(SubjectiveSutentListActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            tvTotalLable2.setText(body.getParameters().size() + "");
                            tvTotalLable.setText(chapter_name);
                            StudentListRecyclerView.setAdapter(new SubjectiveStudentListAdapter(SubjectiveSutentListActivity.this, type, body.getParameters(), title, description, chapter_name, part, classes, postedDate, subject, topic));
                        }
                    } else {
                        Toast.makeText(SubjectiveSutentListActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSubmitttedStudentListResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the students who viewed the video. It reuses the submission reply type but counts the
     * viewed flags instead of the answered flags.
     */
    public void getAbsenteesList() {
        loading.setVisibility(View.VISIBLE);
        String StringKey = "API_SALT_PLACEHOLDER" + UserID;
        String md5 = MyFunctions.md5(StringKey);
        // Uses the video id from the intent, not the one from preferences that the status request
        // uses.
        GetAbsenteesRequest request = new GetAbsenteesRequest(md5, UserID, video_id, LoginType);
        Call<GetSubmitttedStudentListResponse> call = MyFunctions.getApi(SubjectiveSutentListActivity.this).getSubjectiveAbsenteesViewList(request);
        call.enqueue(new Callback<GetSubmitttedStudentListResponse>() {
            @Override
            public void onResponse(Call<GetSubmitttedStudentListResponse> call, Response<GetSubmitttedStudentListResponse> response) {
                loading.setVisibility(View.GONE);
                GetSubmitttedStudentListResponse body = response.body();
                // The whole reply is logged as JSON before any check, so a missing body is logged
                // as null.
                Log.d("onResponse", new Gson().toJson(body));
                if (body != null) {
                    if (body.isSuccess()) {
                        // The titles are set on any successful reply, even an empty one.
                        tvToolbarTitle.setText("Viewed Student List");
                        tvTotalLable.setText("Student List");
                        if (body.getParameters().isEmpty()) {
                            Toast.makeText(SubjectiveSutentListActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            is_submitted = new ArrayList<>();
                            for (int i = 0; i < body.getParameters().size(); i++) {
                                // Counts the students whose viewed flag is "1", so the label reads
                                // viewed / total.
                                if (body.getParameters().get(i).getIs_viewed().equals("1")) {
                                    is_submitted.add(body.getParameters().get(i).getIs_viewed());
                                }
                            }
                            tvTotalLable2.setText(is_submitted.size() + " / " + body.getParameters().size());
                            StudentListRecyclerView.setAdapter(new SubjectiveStudentListAdapter(SubjectiveSutentListActivity.this, type, body.getParameters(), title, description, chapter_name, part, classes, postedDate, subject, topic));
                        }
                    } else {
                        Toast.makeText(SubjectiveSutentListActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSubmitttedStudentListResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                // A throwable with no message is logged as "null".
                Log.d("onResponse", String.valueOf(t.getMessage()));

            }
        });
    }
}
