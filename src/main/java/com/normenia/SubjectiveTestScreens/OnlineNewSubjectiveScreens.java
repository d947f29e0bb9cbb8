/*
 * Shows the user's subjective tests as a list and lets them narrow it by date, chapter, topic,
 * subject, class and section. onCreate reads the login type from shared preferences and, for types
 * "1" and "2", the intent's "type" extra as well. From these it fills UserID, standardID,
 * sectionID, SubjectId and StartDate, which act as shared filter state for later calls. onResume,
 * the date picker and the filter screen's result each call GetOnlineVideos, which sends that state
 * in one Retrofit request and installs a fresh SubjectiveFeedAdapter. GetSubjectList fills the
 * subject spinner over Volley, and PutImageViews records a view before opening the detail screen.
 */
package com.normenia.SubjectiveTestScreens;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.OnlineClassVideos.Adapter.VideoFeedAdapter;
import com.normenia.OnlineTest.SubjectiveTest.SubjectiveFeedAdapter;
import com.normenia.api.request.GetOnlineVideosRequestSub;
import com.normenia.api.request.PutViewRequest;
import com.normenia.api.response.GetOnlineVideosResponse;
import com.normenia.api.response.PutViewResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The fields below hold the current filter between callbacks. A value set by onCreate, the date
 * dialog or the filter screen's result stays in effect until one of them overwrites it.
 */
public class OnlineNewSubjectiveScreens extends BaseActivity {


    private static String HOUR_FORMAT = "HH:mm";
    /**
     * Login type code from shared preferences. It selects both the onCreate branch and the subject
     * URL, and "3" is the only code that leaves the add button visible.
     */
    String loginType;

    ArrayList<String> standard_id;
    ArrayList<String> standard_description;

    String relative_url;

    @BindView(R.id.VideoListRecyclerView)
    RecyclerView VideoListRecyclerView;

    VideoFeedAdapter videoFeedAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.FilterLayout)
    ImageView FilterLayout;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.SubjectSpinner)
    Spinner SubjectSpinner;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    String standardID;
    @BindView(R.id.SubjectFilterLL)
    LinearLayout SubjectFilterLL;
    String UserID;
    ArrayList<String> SubjectIdList;
    ArrayList<String> SubjectNameList;
    ArrayList<String> section_id;
    ArrayList<String> section_description;
    String SubjectId;
    String online;
    String sectionID;
    public static final String inputFormat = "HH:mm:ss";
    @BindView(R.id.dateTv)
    TextView dateTv;
    Calendar myCalendar;
    @BindView(R.id.DateWiseLL)
    LinearLayout DateWiseLL;
    private int mYear, mMonth, mDay;
    String type;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Date filter sent to the server as year-month-day with a two-digit month and day, for example
     * month index 2 and day 7 give "…-03-07". It stays null until the datewise branch, the date
     * dialog or the filter result sets it.
     */
    String StartDate;
    @BindView(R.id.scrollToTop)
    FloatingActionButton scrollToTop;
    /**
     * month and dates hold the zero-padded pieces used to build StartDate. chapter and topic are
     * refreshed from the edit texts on every GetOnlineVideos call.
     */
    String dates, month, chapter, topic;
    @BindView(R.id.DatePickerLL)
    LinearLayout DatePickerLL;

    @BindView(R.id.ChapterEdT)
    EditText ChapterEdT;
    @BindView(R.id.TopicEdT)
    EditText TopicEdT;
    @BindView(R.id.SubmitBtn)
    CardView SubmitBtn;

    String format;
    private Date date;
    String[] country = {"Select Subject", "English", "Maths", "Other"};

    @BindView(R.id.SuBJECTtV)
    Spinner SuBJECTtV;
    @BindView(R.id.Subject_Card)
    CardView Subject_Card;
    @BindView(R.id.Section_Card)
    CardView Section_Card;
    @BindView(R.id.Class_Card)
    CardView Class_Card;
    @BindView(R.id.datePicker_Card)
    CardView datePicker_Card;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.ClassTv)
    Spinner ClassTv;
    @BindView(R.id.SectionTv)
    Spinner SectionTv;
    int myear, mmonth, mday;


    private Date dateCompareOne;
    private Date dateCompareTwo;
    private String compareStringOne = "9:45";
    private String compareStringTwo = "1:45";
    SimpleDateFormat inputParser = new SimpleDateFormat(inputFormat);
    private int mHour, mMinute;
    String StartMinutes, EndMinutes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_new_subjective_screens);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        VideoListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ViewCompat.setNestedScrollingEnabled(VideoListRecyclerView, false);
        // Without a stored value the code falls back to "4", so the student-id subject URL and the
        // hidden add button apply.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");


        // The listener reads UserID and standardID when clicked, not when registered, so it sees
        // values assigned later in onCreate or by onActivityResult.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OnlineNewSubjectiveScreens.this, AddSubjectiveTestActivity.class)
                        .putExtra("user_id", UserID)
                        .putExtra("standardID", standardID)
                        .putExtra("type", "subjective"));
            }
        });

        if (loginType.equals("4")) {
            // For login type "4" only the user id is set here. standardID, sectionID and SubjectId
            // stay null, so the list request sends them as null.
            UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
            fab.setVisibility(View.GONE);
            GetSubjectList();
        } else if (loginType.equals("1") || loginType.equals("2")) {
            // Each branch below calls equals on this extra, so the login "1" and "2" path depends
            // on the caller always supplying "type".
            type = intent.getStringExtra("type");
            // In the admin variant the user id comes from the intent's "staff_id" rather than from
            // preferences, so the list is built for that staff member.
            if (type.equals("online_subjective_staff_admin")) {
                UserID = intent.getStringExtra("staff_id");
                sectionID = intent.getStringExtra("sectionID");
                standardID = intent.getStringExtra("standardID");
                SubjectId = intent.getStringExtra("subjectId");
            } else if (type.equals("online_staff_subjective")) {
                UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
                sectionID = intent.getStringExtra("sectionID");
                standardID = intent.getStringExtra("standardID");
                SubjectId = intent.getStringExtra("subjectId");
            } else if (type.equals("datewise")) {
                final Calendar c = Calendar.getInstance();
                myear = c.get(Calendar.YEAR);
                mmonth = c.get(Calendar.MONTH);
                mday = c.get(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH is zero-based, hence the +1 before padding: month index 0 becomes
                // "01" and index 10 becomes "11".
                if (mmonth + 1 < 10) {
                    month = "0" + (mmonth + 1);
                } else {
                    month = "" + (mmonth + 1);
                }

                if (mday < 10) {
                    dates = "0" + mday;
                } else {
                    dates = "" + mday;
                }
                StartDate = myear + "-" + month + "-" + dates;
                dateTv.setText(StartDate);
                UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
            } else {
                standardID = intent.getStringExtra("standardID");
                sectionID = intent.getStringExtra("sectionID");
                UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
                GetSubjectList();
            }


        } else {
            // Login types other than "1", "2" and "4" get subject, section and class from the
            // intent and do not request a subject list.
            SubjectId = intent.getStringExtra("subjectId");
            UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
            Log.d("onCreate", UserID);
            sectionID = intent.getStringExtra("sectionID");
            standardID = intent.getStringExtra("standardID");
            Log.d("onCreate", standardID + " " + sectionID);
        }


        // Forwards only the filter values that the current login type and "type" set, so the
        // filter screen starts from the same state. Request code 1 is what onActivityResult checks
        // for.
        FilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(OnlineNewSubjectiveScreens.this, SubjectiveFilterScreenActivity.class);

                if (loginType.equals("1") || loginType.equals("2")) {
                    intent.putExtra("type", type);
                    if (type.equals("online_subjective_staff_admin")) {
                        intent.putExtra("staff_id", UserID);
                        intent.putExtra("sectionID", sectionID);
                        intent.putExtra("standardID", standardID);
                        intent.putExtra("subjectId", SubjectId);
                    } else if (type.equals("online_staff_subjective")) {
                        intent.putExtra("sectionID", sectionID);
                        intent.putExtra("standardID", standardID);
                        intent.putExtra("subjectId", SubjectId);
                    } else if (!type.equals("datewise")) {
                        intent.putExtra("sectionID", sectionID);
                        intent.putExtra("standardID", standardID);
                    }


                } else if (!loginType.equals("4") && loginType.equals("3")) {
                    intent.putExtra("sectionID", sectionID);
                    intent.putExtra("standardID", standardID);
                    intent.putExtra("subjectId", SubjectId);
                }
                startActivityForResult(intent, 1);
            }
        });


        // Colour parsing and status-bar access are wrapped in a try, so any exception here is only
        // printed and the screen still opens.
        try {
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));

        } catch (Exception e) {
            e.printStackTrace();
        }


        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoListRecyclerView.scrollToPosition(0);
            }
        });


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This runs after the login branches, so it decides the add button's final visibility.
        // Only login type "3" shows it.
        if (loginType.equals("3")) {
            fab.setVisibility(View.VISIBLE);

        } else {
            fab.setVisibility(View.GONE);
        }


        DatePickerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePicker();

            }
        });
    }


    /**
     * The dialog opens on today's date. A pick formats StartDate and reloads the list right away,
     * with no separate submit step.
     */
    private void datePicker() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The label is unpadded day-month-year, while StartDate below is padded
                        // year-month-day. Day 5 of month index 8 shows as "5-9-<year>" but is sent
                        // as "<year>-09-05".
                        dateTv.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        if (monthOfYear + 1 < 10) {
                            month = "0" + (monthOfYear + 1);
                        } else {
                            month = "" + (monthOfYear + 1);
                        }

                        if (dayOfMonth < 10) {
                            dates = "0" + dayOfMonth;
                        } else {
                            dates = "" + dayOfMonth;
                        }


                        StartDate = year + "-" + month + "-" + dates;

                        Log.d("onDateSet", "" + (monthOfYear + 1));
                        GetOnlineVideos();


                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Reloads the list every time the activity comes to the foreground. That covers the first
     * display after onCreate and the return from the add or detail screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetOnlineVideos();
    }

    /**
     * Login type "4" is queried by student_id alone. Every other type sends user id, user type and
     * standard_id, so the subjects depend on standardID being set first.
     */
    public void GetSubjectList() {

        loading.setVisibility(View.VISIBLE);
        if (loginType.equals("4")) {
            relative_url = "v4/getSubjectListStudent.php?student_id=" + UserID;
        } else {
            relative_url = "v4/getSubjectListStudent.php?user_id=" + UserID + "&user_type_id=" + loginType + "" +
                    "&standard_id=" + standardID;
        }
        MyFunctions.sop(relative_url);

        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                loading.setVisibility(View.GONE);
                GetSubjectSpinnerList(response);


                Log.d("onResponse", response.toString());


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());

            }
        });

        // Allows Volley to serve a cached response for this URL, so a repeated request for the
        // same user may not reach the network.
        jsonObjReq.setShouldCache(true);
        // A 500000 ms (about 8.3 minute) timeout with zero retries means one attempt only. The 1.0
        // backoff multiplier has no effect because there are no retries.
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1.0F);
        jsonObjReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }


    /**
     * Both lists are recreated on each call, even when success is false, so index i of
     * SubjectIdList always matches spinner position i of SubjectNameList.
     */
    public void GetSubjectSpinnerList(JSONObject response) {
        try {

            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            SubjectIdList = new ArrayList<>();
            SubjectNameList = new ArrayList<>();

            // On success the spinner shows the subject names in server order. Otherwise the
            // server's message is shown as a toast and the spinner keeps its old adapter.
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");

                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject jsonObject1 = parameters.getJSONObject(i);

                    SubjectIdList.add(jsonObject1.getString("subject_id"));
                    SubjectNameList.add(jsonObject1.getString("subject_name"));


                }
                ArrayAdapter aa = new ArrayAdapter(OnlineNewSubjectiveScreens.this, android.R.layout.simple_spinner_item, SubjectNameList);
                SubjectSpinner.setAdapter(aa);
                Log.d("GetSubjectSpinnerList", SubjectIdList.toString());
            } else {
                Toast.makeText(OnlineNewSubjectiveScreens.this, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }


    public void GetOnlineVideos() {
        loading.setVisibility(View.VISIBLE);
        // Chapter and topic are read from the edit texts on every call, so whatever is typed there
        // overrides values stored earlier in the fields.
        topic = TopicEdT.getText().toString().trim();
        chapter = ChapterEdT.getText().toString().trim();
        String value = "YOUR_HASH_SALT";

        // The request hash is the MD5 of a fixed prefix followed by UserID, so it changes whenever
        // UserID changes.
        String hashvalue = MyFunctions.md5(value + UserID);
        GetOnlineVideosRequestSub getOnlineVideosRequest = new GetOnlineVideosRequestSub
                (UserID, loginType, hashvalue, StartDate, chapter, topic, SubjectId, standardID, sectionID);

        Call<GetOnlineVideosResponse> call = MyFunctions.getApi(this).getSubjectiveList(getOnlineVideosRequest);
        call.enqueue(new Callback<GetOnlineVideosResponse>() {
            @Override
            public void onResponse(Call<GetOnlineVideosResponse> call, retrofit2.Response<GetOnlineVideosResponse> response) {
                loading.setVisibility(View.GONE);
                GetOnlineVideosResponse getOnlineVideosResponse = response.body();
                // A null body, such as from an unsuccessful HTTP status, only hides the progress
                // bar and leaves the previous list on screen.
                if (getOnlineVideosResponse != null) {
                    if (getOnlineVideosResponse.isSuccess()) {
                        // The scroll-to-top button is shown only when at least one item came back.
                        // An empty success still shows the list view, with no rows.
                        if (getOnlineVideosResponse.getParameters().size() > 0) {
                            scrollToTop.setVisibility(View.VISIBLE);
                        } else {
                            scrollToTop.setVisibility(View.GONE);
                        }
                        VideoListRecyclerView.setVisibility(View.VISIBLE);
                        // A new adapter is installed on every load instead of updating the old
                        // one, which also resets the scroll position to the top.
                        VideoListRecyclerView.setAdapter(new SubjectiveFeedAdapter(OnlineNewSubjectiveScreens.this,
                                getOnlineVideosResponse.getParameters(), sectionID, standardID));
                        ViewCompat.setNestedScrollingEnabled(VideoListRecyclerView, false);


                    } else {
                        // A failure flag hides both the list and the scroll button, and shows the
                        // server's message.
                        scrollToTop.setVisibility(View.GONE);
                        VideoListRecyclerView.setVisibility(View.GONE);
                        Toast.makeText(OnlineNewSubjectiveScreens.this, getOnlineVideosResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetOnlineVideosResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                Log.d("onFailure", "" + t.getLocalizedMessage());
            }
        });
    }


    /**
     * Records a view of one item and then opens SubjectiveDetailScreen with the current class and
     * section. The item's video id is stored in shared preferences under key "1", which is where
     * the detail screen would have to read it from, since it is not sent as an extra.
     */
    public void PutImageViews(final GetOnlineVideosResponse.ParametersBean parametersBean) {
        loading.setVisibility(View.VISIBLE);
        String value = "YOUR_HASH_SALT";

        String hashvalue = MyFunctions.md5(value + UserID);
        PutViewRequest putViewRequest = new PutViewRequest(hashvalue, UserID, parametersBean.getVideo_id(), loginType);

        Call<PutViewResponse> call = MyFunctions.getApi(this).addSubjectiveViews(putViewRequest);
        call.enqueue(new Callback<PutViewResponse>() {
            @Override
            public void onResponse(Call<PutViewResponse> call, retrofit2.Response<PutViewResponse> response) {
                loading.setVisibility(View.GONE);
                PutViewResponse putViewResponse = response.body();
                if (putViewResponse != null) {
                    // Both branches do the same thing, so any non-null body opens the detail
                    // screen whatever the success flag says. A null body or a network failure
                    // opens nothing.
                    if (putViewResponse.isSuccess()) {

                        MyFunctions.setSharedPrefs(OnlineNewSubjectiveScreens.this, "1", parametersBean.getVideo_id());
                        startActivity(new Intent(OnlineNewSubjectiveScreens.this, SubjectiveDetailScreen.class)
                                .putExtra("standardID", standardID)
                                .putExtra("sectionID", sectionID));


                    } else {

                        MyFunctions.setSharedPrefs(OnlineNewSubjectiveScreens.this, "1", parametersBean.getVideo_id());
                        startActivity(new Intent(OnlineNewSubjectiveScreens.this, SubjectiveDetailScreen.class)
                                .putExtra("standardID", standardID)
                                .putExtra("sectionID", sectionID));
                    }
                }
            }

            @Override
            public void onFailure(Call<PutViewResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Handles the filter screen, launched with request code 1. resultCode is not checked, so the
     * list reloads even when the screen was cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {

            try {
                // If data is null the first line throws, nothing is assigned, and the reload below
                // uses the old filter. Extras the filter screen leaves out come back as null and
                // clear the matching filter.
                StartDate = data.getStringExtra("StartDate");
                chapter = data.getStringExtra("chapter");
                topic = data.getStringExtra("topic");
                // Writing chapter and topic back into the edit texts is required, because
                // GetOnlineVideos re-reads them from there and would otherwise discard the
                // returned values.
                ChapterEdT.setText(chapter);
                TopicEdT.setText(topic);
                SubjectId = data.getStringExtra("SubjectId");
                standardID = data.getStringExtra("standardID");
                sectionID = data.getStringExtra("sectionID");

            } catch (Exception e) {
                e.printStackTrace();
            }
            GetOnlineVideos();
        }

    }


}
