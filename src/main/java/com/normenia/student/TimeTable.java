/*
 * Shows a timetable in an expandable list, fetched over Retrofit either for one student or for a
 * class section depending on the launching intent. onCreate reads the extras, picks which request
 * to send, and wires the back arrow and the grid-view button. Both request methods handle the
 * reply the same way: the body goes into resp, its parameter list into timeTableArray, and a
 * TimeTableAdapter is built from that list. The grid-view button depends on that stored response.
 * It does nothing until a body has arrived, then hands the body to TimeTableViewActivity as a
 * sticky EventBus event.
 */
package com.normenia.student;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.TimeTableView.TimeTableViewActivity;
import com.normenia.adapter.TimeTableAdapter;
import com.normenia.api.request.ClassSectionTimeTableRequest;
import com.normenia.api.request.StudentTimeTableRequest;
import com.normenia.api.response.StudentTimeTableResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeTable extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.expandable_list)
    ExpandableListView mExpandableList;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.txt_view)
    TextView txt_view;




    /**
     * Starts as an empty list. A response may replace it with null, which both callbacks check for
     * before building the adapter.
     */
    List<StudentTimeTableResponse.Parameter> timeTableArray = new ArrayList<>();
    /**
     * Id sent in the student request, taken either from the int extra or from shared preferences;
     * it stays null on the section path.
     */
    String student_id;
    /**
     * Filled by the student and the section request, so the grid button forwards whichever loaded.
     */
    StudentTimeTableResponse resp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // A missing students_id extra reads as 0, and that value is what selects the section or
        // shared-preference paths below.
        int mStudentID = getIntent().getIntExtra("students_id", 0);
        String mSectionID = getIntent().getStringExtra("sec_id");
        Log.d("studentID", "" + mSectionID);
        // Traced: students_id 42 sends the student request with "42". No students_id but sec_id
        // "7" sends the section request with "7". With neither extra, the id stored under
        // from_user_id is used, defaulting to an empty string.
        if (mStudentID != 0) {
            student_id = String.valueOf(mStudentID);
            // Without a network no request is sent and the list stays empty.
            if (MyFunctions.isNetworkAvailable(this)) {
                getStudentTimeTableDetails();
            }
        } else {
            if (mSectionID != null) {
                getClassTimeTableDetail("" + mSectionID);
            } else {
                student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");

                if (MyFunctions.isNetworkAvailable(this)) {
                    getStudentTimeTableDetails();
                }
            }
        }

        txt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resp != null) {
                    // Posted sticky so the event is kept after posting, and the new activity can
                    // still receive it when it registers later; the "from" extra marks the caller
                    // as student.
                    EventBus.getDefault().postSticky(resp);
                    startActivity(new Intent(TimeTable.this, TimeTableViewActivity.class)
                            .putExtra("from", "student"));
                }
            }
        });
    }

    /**
     * Requests the timetable for a class section. Its callback mirrors the one in
     * getStudentTimeTableDetails, so a change to how results are displayed belongs in both.
     */
    private void getClassTimeTableDetail(String sec_id) {
        Log.d("secTimetable", sec_id);
        loader.setVisibility(View.VISIBLE);
        Call<StudentTimeTableResponse> call =
                MyFunctions.getApi(TimeTable.this).getClassTimeTable(new ClassSectionTimeTableRequest(this,
                        sec_id));
        // enqueue runs the call off the main thread, and Retrofit on Android delivers callbacks on
        // the main thread, which is why views are touched directly inside them.
        call.enqueue(new Callback<StudentTimeTableResponse>() {
            @Override
            public void onResponse(Call<StudentTimeTableResponse> call, Response<StudentTimeTableResponse> response) {
                loader.setVisibility(View.GONE);
                // Stored before success is checked, so the grid button also forwards a body whose
                // success flag is false. A null body, as Retrofit gives for non-2xx replies,
                // changes nothing on screen beyond hiding the loader.
                resp = response.body();
                if (resp != null) {
                    if (resp.getSuccess()) {
                        emptyTv.setVisibility(View.GONE);
                        timeTableArray = resp.getParameters();
                        // An empty or null parameter list leaves the previous adapter, or none, in
                        // place while the empty text stays hidden.
                        if (timeTableArray != null && timeTableArray.size() > 0) {
                            mExpandableList.setAdapter(new TimeTableAdapter(TimeTable.this, timeTableArray));
                        }
                    } else {
                        emptyTv.setVisibility(View.VISIBLE);
                        emptyTv.setText(resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentTimeTableResponse> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(TimeTable.this, t.getMessage());
            }
        });
    }

    /**
     * Requests the timetable for student_id; onCreate calls it only after a network check.
     */
    private void getStudentTimeTableDetails() {
        Log.d("studentIdTimetable", "" + student_id);
        loader.setVisibility(View.VISIBLE);
        Call<StudentTimeTableResponse> call = MyFunctions.getApi(TimeTable.this).getStudentTimeTable(new StudentTimeTableRequest(this,
                student_id));
        call.enqueue(new Callback<StudentTimeTableResponse>() {
            @Override
            public void onResponse(Call<StudentTimeTableResponse> call, Response<StudentTimeTableResponse> response) {
                loader.setVisibility(View.GONE);
                resp = response.body();
                if (resp != null) {
                    if (resp.getSuccess()) {
                        emptyTv.setVisibility(View.GONE);
                        timeTableArray = resp.getParameters();
                        if (timeTableArray != null && timeTableArray.size() > 0) {
                            mExpandableList.setAdapter(new TimeTableAdapter(TimeTable.this, timeTableArray));
                        }
                    } else {
                        emptyTv.setVisibility(View.VISIBLE);
                        emptyTv.setText(resp.getMessage());
                    }
                }
            }

            // On failure the loader is hidden and a short toast shows the error.
            @Override
            public void onFailure(Call<StudentTimeTableResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(TimeTable.this, t.getMessage());
            }
        });
    }
}
