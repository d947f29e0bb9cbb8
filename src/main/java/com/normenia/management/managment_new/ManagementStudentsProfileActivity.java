/*
 * Shows one student's profile hub for management users. The student picked earlier arrives as a
 * sticky EventBus event, its name and photo fill the header, and each section tile opens a detail
 * screen with that student's id. onCreate first queues an asynchronous dashboard request whose
 * callback later fills smartClassStudentId and saves it to shared preferences. The rank and
 * analytics tiles read that field only when tapped, so they pass whatever it holds at that moment.
 * The detail screens learn which student and which view to show only through the Intent extras
 * built here.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.AssessmentActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.FeesListActivity;
import com.normenia.student.students_new.PointsEarnedActivity;
import com.normenia.student.students_new.ProgressReportActivity;
import com.normenia.student.students_new.RankingActivity;
import com.normenia.student.students_new.SmartProfileActivity;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementStudentsProfileActivity extends BaseActivity {


    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.personal_LL)
    LinearLayout personalLL;
    @BindView(R.id.attendance_LL)
    LinearLayout attendanceLL;
    @BindView(R.id.conduct_LL)
    LinearLayout conductLL;
    @BindView(R.id.achievements_LL)
    LinearLayout achievementsLL;
    @BindView(R.id.communication_LL)
    LinearLayout communicationLL;
    @BindView(R.id.performance_LL)
    LinearLayout performanceLL;
    @BindView(R.id.assessment_LL)
    LinearLayout assessmentLL;
    @BindView(R.id.rank_LL)
    LinearLayout rankLL;
    @BindView(R.id.analytics_LL)
    LinearLayout analyticsLL;
    @BindView(R.id.head_IMG)
    ImageView headIMG;
    @BindView(R.id.headName_TV)
    TextView headNameTV;
    @BindView(R.id.fees_LL)
    LinearLayout fees_LL;

    /**
     * Set once in onCreate from the sticky event; every id passed on to other screens comes from
     * it.
     */
    ListStudentsResponse.ParametersBean listStudents;
    /**
     * These three strings are sent as the type extras of the conduct, communication and
     * achievement screens.
     */
    String type = "CONDUCT";
    String typeCommunication = "COMMUNICATION";
    String typeAchievements = "ACHIEVEMENTS";
    GetDashboardResponse.Parameter dashboard;
    /**
     * smartClassStudentId stays null until the dashboard call succeeds with a non-null first
     * parameter; dashboardString holds that same parameter serialized as JSON.
     */
    String dashboardString, hiddenModuleString, sliderString, smartClassStudentId;
    Gson gson = new Gson();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_students_profile_activity);
        // Binding must follow setContentView because it looks the views up in the layout just set;
        // every bound field used below is filled here.
        ButterKnife.bind(this);

        MyFunctions.statusbarColorOnly(getWindow(), this);

        // The sticky event is kept as it is read, so a recreated activity reads it again; if no
        // event was posted this returns null and the next line throws.
        listStudents = EventBus.getDefault().getStickyEvent(ListStudentsResponse.ParametersBean.class);
        // Appending an empty string turns the id into text, e.g. an id of 42 becomes "42"; every
        // listener below captures this one string.
        String studentId = listStudents.getStudent_id() + "";
        Log.d("TAG", "onCreate: before-apply->" + studentId);
        // The request is only queued here and its reply arrives after onCreate returns, so
        // everything below runs with smartClassStudentId still null.
        getDashboardParameters(studentId);

        String fName = listStudents.getFirst_name();
        headNameTV.setText(fName);

        // The placeholder shows in headIMG until the image at getImage_path loads, and the
        // transform is applied to the loaded image before it is displayed.
        Glide.with(this)
                .load(listStudents.getImage_path())
                .placeholder(R.drawable.student_profile_pic)
                .transform(new GlideCircleTransform(ManagementStudentsProfileActivity.this))
                .into(headIMG);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        personalLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementStudentsProfileActivity.this, SmartProfileActivity.class).putExtra("studentId", studentId));
            }
        });
        attendanceLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementStudentsProfileActivity.this, AttendanceViewActivity.class).putExtra("studentId", studentId));
                Log.d("profileStuId", studentId);
            }
        });

        // The fees tile is made visible here whatever the layout sets, so this screen always
        // offers it.
        fees_LL.setVisibility(View.VISIBLE);
        fees_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other tiles, the id goes as an Integer under "studentID".
                // Integer.valueOf throws NumberFormatException if the id text is not a plain
                // decimal integer.
                startActivity(new Intent(ManagementStudentsProfileActivity.this, FeesListActivity.class)
                        .putExtra("studentID", Integer.valueOf (studentId)));
                // startActivity only queues the launch, so this preference is stored before the
                // fees screen's onCreate runs on the main thread.
                MyFunctions.setSharedPrefs(ManagementStudentsProfileActivity.this, "fromStudentReportList", "to_feesDetails");
                Log.d("stu_id", studentId);
            }
        });

        assessmentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen takes the id under "student_id", not "studentId"; each key must
                // match exactly what its receiver reads.
                startActivity(new Intent(ManagementStudentsProfileActivity.this, AssessmentActivity.class).putExtra("student_id", studentId));
            }
        });
        rankLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // smartClassStudentId is read at tap time, so a tap before the dashboard reply
                // arrives sends a null extra.
                startActivity(new Intent(ManagementStudentsProfileActivity.this, RankingActivity.class).putExtra("smartStudent", "profileActivity").putExtra("smartStudentId", smartClassStudentId));
            }
        });
        analyticsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementStudentsProfileActivity.this, PointsEarnedActivity.class).putExtra("smartStudentProfile", "profileActivity").putExtra("smartStudentId", smartClassStudentId));
            }
        });

        conductLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The conduct screen gets the fixed "CONDUCT" type together with the same string
                // id as the other tiles.
                startActivity(new Intent(ManagementStudentsProfileActivity.this,
                        ManagementConductActivity.class)
                        .putExtra("conductType", type)
                        .putExtra("studentId", studentId));
                Log.d("TAG", "onClick: Conduct-val->" + studentId);
            }
        });

        // This listener replaces the analytics listener set above, since a view keeps only one
        // click listener, so it sends the same extras.
        analyticsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementStudentsProfileActivity.this, PointsEarnedActivity.class).putExtra("smartStudentProfile", "profileActivity").putExtra("smartStudentId", smartClassStudentId));
            }
        });

        communicationLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementStudentsProfileActivity.this,
                        ManagementCommunicationActivity.class)
                        .putExtra("communicationType", typeCommunication)
                        .putExtra("studentId", studentId));
            }
        });

        achievementsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "onClick: achieve-val->" + studentId);
                startActivity(new Intent(ManagementStudentsProfileActivity.this,
                        ManagementAchievementActivity.class)
                        .putExtra("achievementType", typeAchievements)
                        .putExtra("studentId", studentId));
            }
        });
        performanceLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The performance tile sends the literal "perform" under "PerformanceType" instead
                // of one of the type fields.
                startActivity(new Intent(ManagementStudentsProfileActivity.this,
                        ProgressReportActivity.class)
                        .putExtra("PerformanceType", "perform")
                        .putExtra("studentId", studentId));
            }
        });


    }

    private void getDashboardParameters(String studentId) {
        Call<GetDashboardResponse> call;
        call = MyFunctions.getApi(ManagementStudentsProfileActivity.this).getDashboardParameters(studentId);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks back on the main thread, so the fields below can be written without locking.
        call.enqueue(new Callback<GetDashboardResponse>() {
            @Override
            public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                GetDashboardResponse responseHandler = response.body();
                // Retrofit gives a null body for a non-success HTTP status or an empty reply; in
                // that case nothing is stored.
                if (responseHandler != null) {
                    Log.d("response", response + "");
                    if (responseHandler.getSuccess()) {
                        List<GetDashboardResponse.Parameter> list = responseHandler.getParameters();
                        // Only the first parameter is used, and any further entries are ignored.
                        dashboard= list.get(0);
                        if (dashboard != null) {
                            dashboardString = gson.toJson(dashboard);
                            // The id is kept both in shared preferences and in the field, so the
                            // preference holds the value of the student whose dashboard reply
                            // arrived last.
                            MyFunctions.setSharedPrefs(ManagementStudentsProfileActivity.this, "smart_class_user_id", dashboard.getSmartClassUserId());
                            smartClassStudentId=dashboard.getSmartClassUserId();
                            Log.d("smartStuId", dashboard.getSmartClassUserId()+"");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                // On a failed call only the stack trace is printed; smartClassStudentId keeps its
                // earlier value, which is null on first load, and nothing is shown to the user.
                t.printStackTrace();
            }
        });

        }
    }
