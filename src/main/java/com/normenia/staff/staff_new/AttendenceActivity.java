/*
 * Runs a staff screen with two tabs that share one list. The first tab shows daily attendance for
 * a class section on a chosen date, and the second shows students on leave for that date. Data
 * arrives through chained server callbacks: standards, then the sections of the first standard,
 * then either the attendance list or, for college users, the handled subjects followed by a
 * Retrofit attendance call. These steps share their state through fields, chiefly
 * sectionSelectedId, standardSelectedId, position, sort, selectedSubject and the date text in
 * tvYear, and every request reads them. The change-class dialog, the two date pickers, the subject
 * spinner and the sort spinner each change that state and then request data again for the current
 * tab.
 */
package com.normenia.staff.staff_new;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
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
import com.normenia.OnlineClassVideos.ModalData.PresentTypeData;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.normenia.data.AttendanceData;
import com.normenia.data.LeaveObj;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementClassAttendanceActivity;
import com.normenia.staff.CollegeStudentAttendanceAdapterNew;
import com.normenia.staff.staff_new.Adapter.AbscentListAdapter;
import com.normenia.staff.staff_new.Adapter.AttendenceAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The activity is its own click listener and its own spinner-selection listener. onClick and
 * onItemSelected both switch on the view id, so a new clickable view or spinner needs two things:
 * a registration (in onClicks, onCreate or showDialog) and a case in the matching switch.
 */
public class AttendenceActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.btn_class)
    LinearLayout btn_class;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.percent_LL)
    LinearLayout percentLL;
    @BindView(R.id.counts_LL)
    LinearLayout countsLL;
    @BindView(R.id.fab_attendence)
    FloatingActionButton fab_attendence;
    @BindView(R.id.fab_attendence_edit)
    FloatingActionButton fab_attendence_edit;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.lay_student)
    RelativeLayout lay_student;
    @BindView(R.id.img_static)
    ImageView imgStatic;
    @BindView(R.id.text_class)
    TextView textClass;
    @BindView(R.id.text_section)
    TextView textSection;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.header_tv)
    TextView headerTv;
    @BindView(R.id.studentsTotal)
    TextView studentsTotal;
    @BindView(R.id.studentPercent)
    TextView studentPercent;
    @BindView(R.id.lay_abscents)
    RelativeLayout lay_abscents;
    @BindView(R.id.btn_change_class)
    Button btn_change_class;
    @BindView(R.id.recycle_attendence)
    RecyclerView recycle_attendence;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.date_LL)
    LinearLayout dateLL;
    @BindView(R.id.img_attendence_active)
    ImageView img_attendence_active;
    @BindView(R.id.img_leave_active)
    ImageView img_leave_active;
    @BindView(R.id.img_attendence_inactive)
    ImageView img_attendence_inactive;
    @BindView(R.id.img_leave_inactive)
    ImageView img_leave_inactive;
    @BindView(R.id.textEmpty)
    TextView textEmpty;
    @BindView(R.id.lay_head_details)
    LinearLayout layHeadDetails;
    @BindView(R.id.headClass)
    TextView headClass;
    @BindView(R.id.headSection)
    TextView headSection;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.empty_LL)
    LinearLayout emptyLL;
    @BindView(R.id.spn_month)
    TextView spnMonth;
    @BindView(R.id.spn_monthend)
    TextView spnMonthend;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.fab_attendence_chart)
    FloatingActionButton fabAttendenceChart;
    @BindView(R.id.img_chart)
    ImageView img_chart;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.lay_classes_not_allocated)
    LinearLayout layClassesNotAllocated;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.spSubject)
    Spinner spSubject;
    @BindView(R.id.SortingSpinner)
    Spinner SortingSpinner;
    /**
     * Holds the attendance URL most recently built by getAttendanceDetailsFromServer.
     */
    String url;
    String relative_url;
    /**
     * Academic year bounds kept as strings. onCreate fills them first from shared preferences, and
     * setAcademicYear later overwrites them with the server's values.
     */
    String start_date;
    String end_date;
    SimpleDateFormat sdf;
    Date startDate;
    Date endDate;
    /**
     * Backs both date pickers. datePicker and leaveDatePicker each replace it with the current
     * time, so the dialog opens on today rather than on the date shown in tvYear.
     */
    Calendar myCalendar;
    String dateString;
    /**
     * Spinners that live inside the change-class dialog. They are only bound by showDialog and are
     * rebound to new views each time the dialog is built.
     */
    Spinner spinnerClass;
    Spinner spinnerSection;
    FloatingActionButton goBTN;
    /**
     * Parallel lists from the standards response. Item i of the description list is what the class
     * spinner shows, and item i of the id list is what onItemSelected sends for that choice.
     */
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    /**
     * Parallel lists from a sections response, indexed the same way as the section spinner's
     * adapter. onItemSelected reads an id from here by the spinner's selected position.
     */
    ArrayList<String> section_description;
    ArrayList<String> section_id;
    /**
     * One AttendanceData per row of the last attendance response. attendanceListSort is assigned
     * this same list object, so both names see the same rows.
     */
    List<AttendanceData> attendanceList;
    List<AttendanceData> attendanceListSort;
    /**
     * One PresentTypeData per row, holding the student id and the forenoon and afternoon codes. It
     * is handed to AttendenceAdapter along with the other per-student lists.
     */
    ArrayList<PresentTypeData> attendance_present_type_list;
    /**
     * student_names, student_id, forenoon_attendance, afternoon_attendance and image_path are
     * filled together, so one index names the same student in all of them. Several of these lists
     * are also sent as extras to TakeAttendenceActivity.
     */
    ArrayList<String> student_names;
    ArrayList<String> subject_names;
    ArrayList<String> student_id;
    /**
     * Created non-null here so the size check in getCollegeStudentsAttendenceDetails works before
     * any subject response arrives. setSubjectDataToSpinner replaces the list, and its item i
     * matches item i of spSubject.
     */
    ArrayList<String> subject_id = new ArrayList<String>();
    ArrayList<String> forenoon_attendance;
    ArrayList<String> afternoon_attendance;
    ArrayList<String> image_path;
    AttendenceAdapter adapter;
    /**
     * Subject id sent with college attendance and leave requests. It is empty until a subject list
     * arrives and then follows the subject spinner.
     */
    String selectedSubject = "";
    AbscentListAdapter leaveAdapter;
    /**
     * Sort key sent with attendance requests. It is empty, roll_number or first_name, set from
     * SortingSpinner positions 0, 1 and 2.
     */
    String sort = "";

    /**
     * Forenoon presence percentage, rounded to one decimal place before it is shown.
     */
    Double result;
    int start_count = 0;
    /**
     * Passed unchanged to every AttendenceAdapter this activity creates.
     */
    String viewAttendance = "1";
    String leaveAttendance = "3";
    /**
     * Read once in onCreate from the is_college preference. When true, the college path runs: a
     * subject list plus a Retrofit attendance call. When false, the school path runs: a Volley
     * attendance request.
     */
    Boolean isCollege;
    /**
     * The current tab: 0 is attendance and 1 is leave. clckLeave sets 1 and the student tab click
     * sets 0. Response handlers, date pickers and the dialog's go button all branch on this value.
     */
    int position = 0;
    /**
     * Standard id used by leave requests. Only the leave flow assigns it: setLeaveStdDataToSpinner
     * and the class spinner while position is 1.
     */
    String standardSelectedId = "";
    ArrayList<LeaveObj> leaves;
    /**
     * Display-formatted academic year bounds, shown in the dialog header as "from - to".
     */
    String fromYear = "";
    String toYear = "";
    /**
     * Staff id read from the from_user_id preference and appended to standard, section and subject
     * requests. getSubjectDetailsFromServer may overwrite it with -1 for some user types.
     */
    String staffId;
    /**
     * Endpoint paths chosen in onCreate by user type. The standards path may already carry a query
     * string, which loadInchargeStandardsFromServer checks before appending staff_id.
     */
    String getStdUrl;
    String getSecUrl;
    private int year;
    private int month;

    private int day;
    /**
     * Labels for SortingSpinner. Their order must match the position checks in the SortingSpinner
     * case of onItemSelected.
     */
    String[] Sorting = {"-None-", "Roll No", "A - Z"};
    CollegeStudentAttendanceAdapterNew collegeStudentAttendanceAdapterNew;
    /**
     * Rows of the last college attendance response. A failed or empty response replaces them with
     * an empty list.
     */
    List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendence);
        // Binding must run right after setContentView, because every @BindView field stays null
        // until it does and the code below uses them at once.
        ButterKnife.bind(this);

        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recycle_attendence.setLayoutManager(new LinearLayoutManager(this));


        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                // show the compact class button only once the app bar is mostly collapsed
                if (i > -200) {

                    // The offset is 0 when the app bar is fully expanded and grows more negative
                    // as it collapses. For example, at -150 the button is hidden, and at -250 it
                    // appears.
                    btn_class.setVisibility(View.GONE);
                } else {

                    btn_class.setVisibility(View.VISIBLE);
                }
            }
        });
        // Registers this activity as the click listener for the tab, class, edit and chart views
        // before any request starts.
        onClicks();
        btn_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards to the change-class button so that both buttons open the same dialog
                // through onClick.
                btn_change_class.performClick();
            }
        });

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date c = new Date();
        // Today's date in dd-MM-yyyy becomes the starting text of tvYear. Every attendance and
        // leave request reads its date from that text.
        String today_date = sdf.format(c);

        tvYear.setText(today_date);
        String fromManagement = getIntent().getStringExtra("from_management_attendance");
        // Any non-null value of this extra hides the edit button and shows the chart button, which
        // opens ManagementClassAttendanceActivity. Without the extra, only the edit button is
        // visible.
        if (fromManagement != null && fromManagement.equalsIgnoreCase(fromManagement)) {
            fab_attendence_edit.setVisibility(View.GONE);
            fabAttendenceChart.setVisibility(View.VISIBLE);

        } else {
            fab_attendence_edit.setVisibility(View.VISIBLE);
            fabAttendenceChart.setVisibility(View.GONE);
        }

        fabAttendenceChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AttendenceActivity.this, ManagementClassAttendanceActivity.class);
                startActivity(intent);
            }
        });

        // Installs the attendance-tab date picker on dateLL. clckLeave later swaps in the one from
        // leaveDatePicker.
        datePicker();

        staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        Log.d("stafidddd", staffId);

        // Must be read before the requests below, because the section handler and every later
        // refresh path branch on it.
        isCollege = MyFunctions.getSharedPrefs(this, "is_college", false);
        Log.d("onCreate", isCollege.toString());


        // User type 3 uses the incharge endpoints. Other types use the school-wide endpoints, with
        // login_id already in the standards query.
        if (MyFunctions.getSharedPrefs(this, "from_user_type_id", "").equals("3")) {
            getStdUrl = "StaffGetInchargeStandards.php";
            getSecUrl = "StaffGetInchargeSectionByStd.php";
            // When offline, no request is made here, and the screen keeps its empty state.
            if (MyFunctions.isNetworkAvailable(this)) {
                loadInchargeStandardsFromServer();
            }
        } else {
            // Only this branch also requests college attendance right at startup, for college
            // users. At that point sectionSelectedId is still empty.
            getStdUrl = "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
            getSecUrl = "getAllSectionByStandardId.php";
            if (MyFunctions.isNetworkAvailable(this)) {
                loadInchargeStandardsFromServer();
                if (isCollege)
                    getCollegeStudentsAttendenceDetails();
            }
        }

        if (leaveAttendance.equals("3")) {
        }
        // The request is asynchronous, and Volley delivers its response only after onCreate
        // returns. So the two reads below see values stored by an earlier response, or empty
        // strings on first use.
        loadAcademicYear();

        start_date = MyFunctions.getSharedPrefs(this, "from_academic_year", "");
        end_date = MyFunctions.getSharedPrefs(this, "to_academic_year", "");


        // Starting with tab "2" switches straight to the leave tab, which begins its own standard
        // and section requests.
        if (getIntent().hasExtra("tab") && getIntent().getStringExtra("tab").equals("2")) {
            clckLeave();
        }

        // The subject spinner is shown and listened to only for college users. Each selection on
        // it loads college attendance.
        if (isCollege) {
            spSubject.setOnItemSelectedListener(this);
            spSubject.setVisibility(View.VISIBLE);
        }

        SortingSpinner.setOnItemSelectedListener(this);

        // Once this adapter is set, the spinner can report its first item, -None-, through
        // onItemSelected. With no section chosen yet, that call only resets sort to empty.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Sorting);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SortingSpinner.setAdapter(arrayAdapter);
    }


    /**
     * Sends apiKey both in the params map and in the query string, and passes the JSON response to
     * setAcademicYear. On failure it only shows a toast.
     */
    private void loadAcademicYear() {
        Map<String, String> params = new HashMap<>();
        params.put("apiKey", MyFunctions.getSharedPrefs(this, "apiKey", ""));
        CustomJsonObjRequest jsonObjectRequest = new CustomJsonObjRequest(com.android.volley.Request.Method.POST,

                getResources().getString(R.string.base_url) + "CurrentAcademicYear.php?apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", ""), params, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                AttendenceActivity.this.setAcademicYear(response);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());

                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Sever");
            }
        });

        // Lets Volley cache the response for this URL. The same setting is used on every Volley
        // request in this activity.
        jsonObjectRequest.setShouldCache(true);
        // Volley retry policy: a 500000 ms initial timeout, 0 retries and a backoff multiplier of
        // 1.0. Each request therefore makes one attempt lasting up to about eight minutes and is
        // never repeated. Every other Volley request here uses the same policy.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Reads success and, for each entry, from_year and to_year. If the response holds several
     * entries, the last one wins for the fields, the preferences and the labels.
     */
    private void setAcademicYear(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");

            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject object = parameters.getJSONObject(i);
                    start_date = object.getString("from_year");
                    end_date = object.getString("to_year");
                    // Pattern yyyy requires the value to begin with a year. If a value does not
                    // parse, the ParseException caught below ends the loop, so the rest of this
                    // entry and any later entries are not applied.
                    sdf = new SimpleDateFormat("yyyy", Locale.getDefault());

                    startDate = sdf.parse(start_date);
                    endDate = sdf.parse(end_date);



                    // Stored so the next onCreate can read these bounds before its own
                    // academic-year request completes.
                    MyFunctions.setSharedPrefs(this, "from_academic_year", start_date);
                    MyFunctions.setSharedPrefs(this, "to_academic_year", end_date);
                    Log.d("startttt", start_date);
                    Log.d("enddddd", end_date);

                    fromYear = MyFunctions.myYearFormatter(object.getString("from_year"));
                    toYear = MyFunctions.myYearFormatter(object.getString("to_year"));
                    // The labels show the formatted years as "from - " and "to" side by side.
                    spnMonth.setText(MyFunctions.myYearFormatter(object.getString("from_year")) + " - ");
                    spnMonthend.setText(MyFunctions.myYearFormatter(object.getString("to_year")));
                }
            } else {
                MyFunctions.toastShort(this, message);


            }
        } catch (JSONException e) {
            e.printStackTrace();
            MyFunctions.toastShort(this, "Bad Response");

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts staff, standard, section and date (plus subject for college users) to
     * getLeaveStudentsList.php. The response goes to setDataToLeaveAttendanceListView, and the
     * loading spinner is hidden on both success and error.
     */
    private void getLeaveAttendanceDetailsFromServer(String standard, String section) {
        loading.setVisibility(View.VISIBLE);
        String subject_string = "";
        // If the subject list is empty or spSubject has no selection, get throws. The catch prints
        // it and subject_string stays empty.
        try {
            if (isCollege) {
                subject_string = subject_id.get(spSubject.getSelectedItemPosition());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Map<String, String> params = new HashMap<>();
        // Takes the staff id from preferences with a default of "0", not from the staffId field,
        // so the -1 override in getSubjectDetailsFromServer does not reach this request.
        params.put("staff_id", MyFunctions.getSharedPrefs(this, "from_user_id", "0"));
        params.put("standard_id", standard);
        params.put("section_id", section);
        if (isCollege) {
            params.put("subject_id", subject_string);
        }
        // The date is the dd-MM-yyyy text of tvYear, passed through
        // MyFunctions.dateReverseFormatter before sending.
        params.put("date", MyFunctions.dateReverseFormatter((tvYear.getText().toString().trim())));
        Log.i("params", getResources().getString(R.string.base_url) + "getLeaveStudentsList.php" + params.toString());
        CustomJsonObjRequest jsonObjectRequest = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "getLeaveStudentsList.php", params,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        setDataToLeaveAttendanceListView(response);
                        Log.d("leaveeeee", response + "");
                        loading.setVisibility(View.GONE);
                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        jsonObjectRequest.setShouldCache(true);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * On success, builds one LeaveObj per entry and shows the count in studentsTotal. On failure,
     * shows an empty list, a count of 0 and tvEmpty.
     */
    private void setDataToLeaveAttendanceListView(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            Log.d("leaveListSucess", success + "");
            Log.d("leaveListSucessMsg", message);
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                leaves = new ArrayList<>();
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject obj = parameters.getJSONObject(i);
                    LeaveObj mobj = new LeaveObj();
                    mobj.setImage_path(obj.getString("image_path"));
                    mobj.setStudent_id(obj.getString("student_id"));
                    // The name shown for a leave entry is first_name only.
                    mobj.setStudent_name(obj.getString("first_name"));
                    mobj.setReason(obj.getString("reason"));
                    mobj.setStudent_roll_no(obj.getString("roll_number"));
                    mobj.setDate_of_application(obj.getString("date_of_application"));
                    leaves.add(mobj);
                    if (position == 1) {
                        Log.d("sizeLeave", leaves.size() + "");
                    }
                    Log.d("setDataToLeave", new Gson().toJson(leaves));
                }
                studentsTotal.setText(leaves.size() + "");
                tvEmpty.setVisibility(View.GONE);
                recycle_attendence.setVisibility(View.VISIBLE);

                // A fresh layout manager and adapter replace whatever the attendance tab had
                // installed. That is why the lay_student case in onClick installs an attendance
                // adapter again when switching back.
                recycle_attendence.setLayoutManager(new LinearLayoutManager(this));
                AbscentListAdapter adapter = new AbscentListAdapter(this, leaves);
                recycle_attendence.setAdapter(adapter);
                Log.d("setDataToLeave", "this");
                Log.d("setDataToLeave", new Gson().toJson(leaves));

            } else {
                Log.d("setDataToLeave", "not");
                recycle_attendence.setVisibility(View.GONE);
                recycle_attendence.setLayoutManager(new LinearLayoutManager(this));
                leaves = new ArrayList<>();
                // An empty adapter clears rows left over from a previous date or from the
                // attendance tab.
                leaveAdapter = new AbscentListAdapter(this, leaves);
                recycle_attendence.setAdapter(leaveAdapter);
                leaveAdapter.notifyDataSetChanged();
                studentsTotal.setText(leaves.size() + "");
                tvEmpty.setVisibility(View.VISIBLE);
                // The fallback toast appears only when the server's message is the literal text
                // null. Any other failure message is not shown.
                if (message.equals("null")) {
                    MyFunctions.toastShort(this, "No Leave Details found");
                }
            }

        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds its standards URL from the user type on every call instead of using getStdUrl. The
     * trailing ? or & lets staff_id be appended directly; for example, type 3 with staff 12 gives
     * StaffGetInchargeStandards.php?staff_id=12.
     */
    private void loadLeaveInchargeStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String url = MyFunctions.getSharedPrefs(this, "from_user_type_id", "").equals("3")? "StaffGetInchargeStandards.php?" : "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "") + "&";

        CustomJsonObjRequest jsonObjectRequest = new CustomJsonObjRequest(Request.Method.GET

                ,getResources().getString(R.string.base_url) + url + "staff_id=" + staffId, null, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                MyFunctions.sop(response.toString());
                AttendenceActivity.this.setLeaveStdDataToSpinner(response);
                loading.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });


        jsonObjectRequest.setShouldCache(true);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Refills the standard lists, records the first standard's id in standardSelectedId, labels
     * the header with it and requests that standard's sections for the leave tab. If the list is
     * empty, nothing further is requested.
     */
    private void setLeaveStdDataToSpinner(JSONObject response) {
        standard_description = new ArrayList<String>();
        standard_id = new ArrayList<String>();
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");

            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");

                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject obj = parameters.getJSONObject(i);

                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                }

                if (standard_description.size() > 0) {
                    headClass.setText(standard_description.get(0));
                    textClass.setText(standard_description.get(0));
                    standardSelectedId = standard_id.get(0);
                    loadLeaveSectionDetailsFromServer(standard_id.get(0));
                }
            } else {
                // A literal null message is replaced with a fixed text before it is shown.
                if (!message.equals("null"))
                    MyFunctions.toastShort(this, message);
                else
                    MyFunctions.toastShort(this, "No Standard data from server");
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests sections of the given standard using the user-type endpoint, then passes the
     * response and the standard to setLeaveSectionDataToSpinner.
     */
    private void loadLeaveSectionDetailsFromServer(String standard) {

        loading.setVisibility(View.VISIBLE);
        String url = MyFunctions.getSharedPrefs(this, "from_user_type_id", "").equals("3")? "StaffGetInchargeSectionByStd.php?" : "getAllSectionByStandardId.php?" ;

        CustomJsonObjRequest jsonObjectRequest = new CustomJsonObjRequest(Request.Method.GET
                , getResources().getString(R.string.base_url) + url + "staff_id=" + staffId + "&standard_id=" + standard
                , null, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                MyFunctions.sop(response.toString());
                AttendenceActivity.this.setLeaveSectionDataToSpinner(response, standard);
                loading.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });


        jsonObjectRequest.setShouldCache(true);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Refills the section lists and labels the header with the first section, but leaves
     * sectionSelectedId unchanged. The leave request below therefore uses the section chosen
     * earlier, and if none has been chosen, no leave list is requested.
     */
    private void setLeaveSectionDataToSpinner(JSONObject response, String standard) {
        section_description = new ArrayList<String>();
        section_id = new ArrayList<String>();
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");

            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");

                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject obj = parameters.getJSONObject(i);

                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                    headSection.setText("-" + section_description.get(0));
                    // For college users, subjects are requested only once, on the first entry,
                    // using the current sectionSelectedId.
                    if (i == 0) {
                        if (isCollege)
                            getSubjectDetailsFromServer();
                    }
                    textSection.setText("-" + section_description.get(0));
                }
                if (!sectionSelectedId.equals("")) {
                    getLeaveAttendanceDetailsFromServer(standardSelectedId, sectionSelectedId);
                }
                // Fills the dialog's section spinner, which exists only after showDialog has run.
                ArrayAdapter<String> secAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, section_description);
                spinnerSection.setAdapter(secAdapter);

                String sel_std = spinnerClass.getSelectedItem().toString();
                String sel_sec = spinnerSection.getSelectedItem().toString();
            } else {
                if (!message.equals("null"))
                    MyFunctions.toastShort(this, message);
                else
                    MyFunctions.toastShort(this, "No data from server");
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets up the attendance-tab date picker. The chosen date is written into tvYear as
     * dd-MM-yyyy, and once a section is known, college or school attendance is reloaded for that
     * date.
     */
    private void datePicker() {
        myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                tvYear.setText(sdf.format(myCalendar.getTime()));
                if (!sectionSelectedId.equals("")) {
                    if (isCollege)
                        getCollegeStudentsAttendenceDetails();
                    else {
                        Log.d("crash_issue", "dateset");
                        getAttendanceDetailsFromServer(sectionSelectedId);
                    }
                }


            }

        };
        dateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarImg.performClick();
            }
        });
        // Opens a DatePickerDialog on the date held in myCalendar. Setting the current time as the
        // maximum blocks future dates.
        dateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dp = new DatePickerDialog(AttendenceActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                dp.getDatePicker().setMaxDate(System.currentTimeMillis());
                dp.getDatePicker();
                dp.show();
            }

        });

    }


    /**
     * Retrofit call with the section, the reformatted date, the subject id and the sort key. A
     * successful reply installs an adapter over its rows, or over an empty list.
     */
    private void getCollegeStudentsAttendenceDetails() {
        Log.d("StudentAttendenceDetail", "college");
        loading.setVisibility(View.VISIBLE);

        // Uses the subject under the spinner when subjects exist. Otherwise the previous
        // selectedSubject is sent, which is empty at first.
        if (subject_id != null && subject_id.size() > 0) {
            selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());
        }
        MyFunctions.getApi(this).getStaffViewStudentAttendenceDetails(sectionSelectedId, MyFunctions.dateReverseFormatter(tvYear.getText().toString()), selectedSubject, sort)
                .enqueue(new Callback<StaffViewStudentAttendenceResponse>() {

                    @Override
                    public void onResponse(Call<StaffViewStudentAttendenceResponse> call, retrofit2.Response<StaffViewStudentAttendenceResponse> response) {
                        loading.setVisibility(View.GONE);
                        StaffViewStudentAttendenceResponse body = response.body();
                        // Retrofit leaves body null for unsuccessful HTTP codes, so such replies
                        // only hide the spinner and keep the old rows on screen.
                        if (body != null) {

                            body.getMessage();

                            if (body.getSuccess()) {
                                collegeStudentAttendenceDetails = body.getParameters();
                                if (collegeStudentAttendenceDetails != null && collegeStudentAttendenceDetails.size() > 0) {
                                    collegeStudentAttendanceAdapterNew = new CollegeStudentAttendanceAdapterNew(AttendenceActivity.this, collegeStudentAttendenceDetails);
                                    recycle_attendence.setAdapter(collegeStudentAttendanceAdapterNew);
                                } else {
                                    collegeStudentAttendenceDetails = new ArrayList<>();
                                    recycle_attendence.setAdapter(new CollegeStudentAttendanceAdapterNew(AttendenceActivity.this, collegeStudentAttendenceDetails));

                                }

                            } else {
                                collegeStudentAttendenceDetails = new ArrayList<>();
                                recycle_attendence.setAdapter(new CollegeStudentAttendanceAdapterNew(AttendenceActivity.this, collegeStudentAttendenceDetails));
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<StaffViewStudentAttendenceResponse> call, Throwable e) {

                        loading.setVisibility(View.GONE);
                        MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
                    }
                });
    }

    /**
     * Shows the message as a toast, or a fixed text when the message is null or empty.
     */
    private void setEmptyMessage(String message) {
        if (message != null && !message.equals(""))
            MyFunctions.toastShort(this, message);
        else
            MyFunctions.toastShort(this, "Attendence details not available");
    }



    /**
     * Requests the subjects for sectionSelectedId and passes them to setSubjectDataToSpinner.
     */
    private void getSubjectDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String userType = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        // User types 1 and 2 send staff_id -1. Because this assigns the staffId field, later
        // standard and section requests from this activity also send -1.
        if (userType != null && (userType.equals("1") || userType.equals("2"))) {
            staffId = "-1";
        }
        Log.d("SubjectDetailFromServer", sectionSelectedId);

        CustomJsonObjRequest jsonObjectRequest = new CustomJsonObjRequest(Request.Method.GET,

                getResources().getString(R.string.base_url) + "StaffGetHandlingSubjects.php?staff_id=" + staffId + "&section_id=" + sectionSelectedId,
                null, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                MyFunctions.sop(response.toString());
                AttendenceActivity.this.setSubjectDataToSpinner(response);
                loading.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        jsonObjectRequest.setShouldCache(true);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Refills subject ids and names together and preselects the first id before setting the
     * adapter. A college attendance request made right after therefore already carries a subject.
     */
    private void setSubjectDataToSpinner(JSONObject response) {
        subject_names = new ArrayList<String>();
        subject_id = new ArrayList<String>();
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");

            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");

                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject obj = parameters.getJSONObject(i);

                    subject_id.add(obj.getString("subject_id"));
                    subject_names.add(obj.getString("subject_name"));
                }
                if (subject_id.size() > 0)
                    selectedSubject = subject_id.get(0);
                // With a new adapter, spSubject can report its selection through onItemSelected,
                // which loads college attendance for that subject.
                spSubject.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, subject_names));

            } else {
                // On failure, when the message is not the literal text null: a fixed no-subject
                // text appears if no subject was ever chosen, and the server's message appears
                // otherwise. A literal null message gives a generic text instead.
                if (!message.equals("null"))
                    if (selectedSubject.equals("")) {
                        MyFunctions.toastShort(this, "No subject data from server");
                    } else
                        MyFunctions.toastShort(this, message);
                else
                    MyFunctions.toastShort(this, "No data from server");
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    private void loadInchargeStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);


        // First step of the attendance chain. staff_id is joined with & when getStdUrl already has
        // a query, and with ? otherwise; for example, getAllStandardsInSchool.php?login_id=7
        // becomes getAllStandardsInSchool.php?login_id=7&staff_id=12.
        CustomJsonObjRequest jsonObjectRequest = new CustomJsonObjRequest(Request.Method.GET

                , getResources().getString(R.string.base_url) + getStdUrl + (getStdUrl.contains("?") ? "&" : "?") + "staff_id=" + staffId, null, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                MyFunctions.sop(response.toString());
                AttendenceActivity.this.setStdDataToSpinner(response);
                loading.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());

                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        jsonObjectRequest.setShouldCache(true);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);

        Log.d("stdRequest", jsonObjectRequest + "");


    }

    /**
     * Refills the standard lists, labels the header with the first standard and requests its
     * sections. Unlike the leave handler, it leaves standardSelectedId unchanged.
     */
    private void setStdDataToSpinner(JSONObject response) {

        standard_description = new ArrayList<String>();
        standard_id = new ArrayList<String>();
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");

            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");

                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject obj = parameters.getJSONObject(i);

                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                    Log.d("stddddddd", standard_description.get(0));
                }
                if (standard_description.size() > 0) {
                    headClass.setText(standard_description.get(0));
                    textClass.setText(standard_description.get(0));
                    loadSectionDetailsFromServer(standard_id.get(0));
                }
            } else {
                if (!message.equals("null"))
                    MyFunctions.toastShort(this, message);
                else
                    MyFunctions.toastShort(this, "No Standard data from server");
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Neither section path chosen in onCreate carries a query string, so ? starts the query here,
     * followed by staff_id and the standard id.
     */
    private void loadSectionDetailsFromServer(String standard) {
        loading.setVisibility(View.VISIBLE);

        CustomJsonObjRequest jsonObjectRequest = new CustomJsonObjRequest(Request.Method.GET
                ,getResources().getString(R.string.base_url) + getSecUrl + "?staff_id=" + staffId + "&standard_id=" + standard
                ,null, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                MyFunctions.sop(response.toString());
                AttendenceActivity.this.setSectionDataToSpinner(response);
                loading.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });


        jsonObjectRequest.setShouldCache(true);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Id of the section whose data is shown. It is empty until the first section response or a
     * user choice. Every attendance, leave and subject request reads it, and several refresh paths
     * do nothing while it is empty.
     */
    String sectionSelectedId = "";

    /**
     * Picks the first section as sectionSelectedId, then continues the chain: subjects for college
     * users, the attendance list otherwise. An empty section list stops the chain and keeps the
     * previous section id.
     */
    private void setSectionDataToSpinner(JSONObject response) {
        section_description = new ArrayList<String>();
        section_id = new ArrayList<String>();
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");

            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");

                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject obj = parameters.getJSONObject(i);

                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                }
                if (section_description.size() > 0) {

                    headSection.setText("-" + section_description.get(0));
                    textSection.setText("-" + section_description.get(0));
                    sectionSelectedId = section_id.get(0);
                    Log.d("secccccc", section_description.get(0));
                    Log.d("sectionIDDDD", sectionSelectedId);
                    Log.d("setSectionDataToSpinner", section_description.toString());
                    // This inner try covers the dialog spinner, which stays null until showDialog
                    // runs. Without it, the failure would jump to the outer catch and skip the
                    // request below.
                    try {
                        spinnerSection.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, section_description));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    if (isCollege) {
                        getSubjectDetailsFromServer();

                    } else {
                        Log.d("crash_issue", "section_api");
                        getAttendanceDetailsFromServer(sectionSelectedId);
                    }

                }

            } else {
                if (!message.equals("null"))
                    MyFunctions.toastShort(this, message);
                else
                    MyFunctions.toastShort(this, "No data from server");
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a GET URL from the Section argument, the reformatted date in tvYear and the current
     * sort key. The sec variable only feeds the logs.
     */
    private void getAttendanceDetailsFromServer(String Section) {
        Log.d("secRequestIp", sectionSelectedId + "");
        String sec = sectionSelectedId;

        Log.d("secRequest", sec + "");
        loading.setVisibility(View.VISIBLE);
        url = getResources().getString(R.string.base_url) + "StaffViewStudentAttendanceDetails.php?section_id=" + Section + "&date=" + MyFunctions.dateReverseFormatter(tvYear.getText().toString().trim()) + "&sort=" + sort;

        MyFunctions.sop(url);
        Log.d("urllllll", url);
        CustomJsonObjRequest jsonObjectRequest = new CustomJsonObjRequest(Request.Method.GET, url,
                null, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                MyFunctions.sop(response.toString());
                // If success is missing, getBoolean throws and setDataToAttendanceListView is
                // skipped, so the previous list stays on screen.
                try {

                    boolean success = response.getBoolean("success");
                    AttendenceActivity.this.setDataToAttendanceListView(response);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                int position1 = position;
                Log.d("responseOnLoad", response + "");
                loading.setVisibility(View.GONE);
            }


        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
                Log.d("urllllll", error.getMessage() + "");

                // On a network error both empty-state views are hidden, leaving whatever list was
                // already shown.
                tvEmpty.setVisibility(View.GONE);
                emptyLL.setVisibility(View.GONE);

            }

        });

        jsonObjectRequest.setShouldCache(true);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Rebuilds every per-student list from the response, updates the count and forenoon percentage
     * while on the attendance tab, and installs a new AttendenceAdapter. A failed response clears
     * the lists and shows an empty state chosen from the server message.
     */
    private void setDataToAttendanceListView(JSONObject response) {
        attendanceList = new ArrayList<>();
        attendance_present_type_list= new ArrayList<>();
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");

            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                student_names = new ArrayList<String>();
                student_id = new ArrayList<String>();
                forenoon_attendance = new ArrayList<String>();
                afternoon_attendance = new ArrayList<String>();
                image_path = new ArrayList<String>();

                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject obj = parameters.getJSONObject(i);

                    AttendanceData item = new AttendanceData();

                    item.setForenoon(obj.getString("forenoon"));
                    item.setAfternoon(obj.getString("afternoon"));
                    item.setFirst_name(obj.getString("first_name"));
                    item.setImage_path(obj.getString("image_path"));

                    PresentTypeData presentTypeData = new PresentTypeData();
                    presentTypeData.setStudent_id(obj.getString("student_id"));
                    presentTypeData.setAn_present_type(obj.getString("afternoon"));
                    presentTypeData.setFn_present_type(obj.getString("forenoon"));

                    attendance_present_type_list.add(presentTypeData);

                    attendanceList.add(item);

                    student_names.add(obj.getString("first_name"));
                    forenoon_attendance.add(obj.getString("forenoon"));
                    afternoon_attendance.add(obj.getString("afternoon"));
                    image_path.add(obj.getString("image_path"));
                    Log.d("image_check", obj.getString("image_path"));
                    student_id.add(obj.getString("student_id"));
                    // The count and percentage are recomputed after each row, so after the last
                    // row they cover the whole response. student_names already holds the current
                    // row, so the divisor is never zero.
                    if (position == 0) {
                        studentsTotal.setText(student_names.size() + "");
                        int fore_noon_count = 0;

                        // forenoon status "1" or "3" counts as present
                        for (int x = 0; x < forenoon_attendance.size(); x++) {
                            if (forenoon_attendance.get(x).equals("1") || forenoon_attendance.get(x).equals("3")) {
                                Log.d("fnpresent", forenoon_attendance.get(x) + "");
                                fore_noon_count++;
                            }
                        }
                        Log.d("setDataToAttendance", fore_noon_count + "");
                        Log.d("setDataToAttendance", student_names.size() + "");
                        // Example: forenoon codes 1, 3, 2 and 1 give 3 present out of 4, so 100 *
                        // 0.75 = 75.0.
                        result = 100 * ((double) fore_noon_count / student_names.size());
                        Log.d("totalresult", result + "");
                        // Rounds to at most one decimal using a dot separator whatever the device
                        // locale, so parseDouble can read the text back. Example: 2 of 3 gives
                        // 66.666…, formatted as 66.7 and shown as 66.7%, while a full class shows
                        // 100.0%.
                        DecimalFormat df = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US));
                        result = Double.parseDouble(df.format(result));
                        studentPercent.setText(String.valueOf(result) + "%");
                    }
                }

                attendanceListSort = attendanceList;
                Log.d("eeee", attendanceListSort.size() + "");

                // With zero rows the previous adapter stays attached, though the counts area is
                // still shown below.
                if (student_names.size() > 0) {
                    recycle_attendence.setVisibility(View.VISIBLE);
                    adapter = new AttendenceAdapter(AttendenceActivity.this, student_names, forenoon_attendance, afternoon_attendance, attendanceList, isCollege, viewAttendance, image_path,attendance_present_type_list);
                    recycle_attendence.setAdapter(adapter);
                    tvEmpty.setVisibility(View.GONE);
                    emptyLL.setVisibility(View.GONE);

                }
                emptyLL.setVisibility(View.GONE);
                countsLL.setVisibility(View.VISIBLE);
                headerTv.setVisibility(View.GONE);

            } else {
                student_names = new ArrayList<String>();
                student_id = new ArrayList<String>();
                forenoon_attendance = new ArrayList<String>();
                afternoon_attendance = new ArrayList<String>();
                attendance_present_type_list= new ArrayList<>();
                image_path = new ArrayList<String>();
                // The failure path resets all per-student lists and shows 0% and 0 students before
                // choosing the empty-state text.
                studentPercent.setText("0%");
                studentsTotal.setText(student_names.size() + "");

                recycle_attendence.setVisibility(View.GONE);

                textEmpty.setText(message);
                Log.d("emptyLL", message + "");
                if (position == 0) {
                    countsLL.setVisibility(View.GONE);
                    headerTv.setVisibility(View.VISIBLE);
                    // Matching is a case-sensitive substring search on the server message. A
                    // message that matches none of the three keeps headerTv's previous text.
                    if (message.contains("holiday")) {
                        headerTv.setText("holiday");
                    } else if (message.contains("not Marked")) {
                        headerTv.setText("not punched");
                    } else if (message.contains("No students")) {
                        headerTv.setText("no students");
                    }
                }
                // The empty layout appears only on the attendance tab.
                if (position == 0)
                    emptyLL.setVisibility(View.VISIBLE);
                else
                    emptyLL.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the current section's attendance whenever the attendance tab resumes, for
        // example after returning from TakeAttendenceActivity. On the first resume no section is
        // known yet, and the onCreate chain does the loading instead.
        if (position == 0 && sectionSelectedId.length() > 0) {
            if (isCollege)
                getCollegeStudentsAttendenceDetails();
            else {
                Log.d("crash_issue", "onResume");
                getAttendanceDetailsFromServer(sectionSelectedId);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_abscents:
                clckLeave();
                break;
            case R.id.lay_student:
                // Switching to attendance restores the tab icons, installs an adapter over the
                // lists kept from the last attendance response, resets position, reinstalls the
                // attendance date picker and reloads data when a section is known.
                img_attendence_inactive.setVisibility(View.GONE);
                img_attendence_active.setVisibility(View.VISIBLE);
                img_leave_inactive.setVisibility(View.VISIBLE);
                img_leave_active.setVisibility(View.GONE);
                recycle_attendence.setAdapter(new AttendenceAdapter(AttendenceActivity.this, student_names, forenoon_attendance, afternoon_attendance, attendanceList, isCollege, viewAttendance, image_path,attendance_present_type_list));

                position = 0;

                percentLL.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);

                // Needed because clckLeave replaced dateLL's listener with the leave picker.
                datePicker();
                if (!sectionSelectedId.equals("")) {
                    if (isCollege)
                        getCollegeStudentsAttendenceDetails();
                    else {
                        Log.d("crash_issue", "onclick");
                        getAttendanceDetailsFromServer(sectionSelectedId);
                    }
                }
                fab_attendence.setVisibility(View.GONE);
                fab_attendence_edit.setVisibility(View.VISIBLE);
                break;
            case R.id.img_chart:
                startActivity(new Intent(AttendenceActivity.this, AttendanceChartActivity.class));
                break;
            case R.id.btn_change_class:
                showDialog();
                break;
            case R.id.fab_attendence_edit:
                // Opens TakeAttendenceActivity with the current per-student lists and date as
                // extras, under the keys studentName, AN, image_path, dates and FN.
                startActivity(new Intent(AttendenceActivity.this, TakeAttendenceActivity.class).putExtra("studentName", student_names).putExtra("AN", afternoon_attendance).putExtra("image_path", image_path).putExtra("dates", tvYear.getText().toString()).putExtra("FN", forenoon_attendance));
                break;
        }
    }

    /**
     * Switches to the leave tab. position is set to 1 before any request so that responses take
     * their leave branches. It then starts the leave standard chain, requests leave data at once
     * if both ids are known and swaps in the leave date picker.
     */
    private void clckLeave() {
        position = 1;
        percentLL.setVisibility(View.GONE);
        img_attendence_inactive.setVisibility(View.VISIBLE);
        img_attendence_active.setVisibility(View.GONE);
        img_leave_inactive.setVisibility(View.GONE);
        img_leave_active.setVisibility(View.VISIBLE);
        loadLeaveInchargeStandardsFromServer();
        if (!sectionSelectedId.equals("") && !standardSelectedId.equals(""))
            getLeaveAttendanceDetailsFromServer(standardSelectedId, sectionSelectedId);
        leaveDatePicker();
        countsLL.setVisibility(View.VISIBLE);
        headerTv.setVisibility(View.GONE);
        textEmpty.setText("");
        tvEmpty.setVisibility(View.GONE);
        emptyLL.setVisibility(View.GONE);
        // Stores the text leave under the leave_attendance preference.
        MyFunctions.setSharedPrefs(getApplicationContext(), "leave_attendance", "leave");
        fab_attendence.setVisibility(View.GONE);
        fab_attendence_edit.setVisibility(View.GONE);
    }

    /**
     * Works like datePicker but reloads the leave list, and only while position is still 1. This
     * dialog sets no maximum date.
     */
    private void leaveDatePicker() {
        myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                tvYear.setText(sdf.format(myCalendar.getTime()));
                if (position == 1)
                    if (!sectionSelectedId.equals(""))
                        getLeaveAttendanceDetailsFromServer(standardSelectedId, sectionSelectedId);


            }

        };
        dateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dp = new DatePickerDialog(AttendenceActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                dp.show();
            }

        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            // On the attendance tab, the class spinner loads sections through the attendance
            // chain, which also picks the first section and reloads attendance. On the leave tab
            // it also records standardSelectedId before loading sections.
            case R.id.spinner_class:
                if (position == 0) {
                    loadSectionDetailsFromServer(standard_id.get(i));
                    headClass.setText(adapterView.getItemAtPosition(i).toString());
                    textClass.setText(adapterView.getItemAtPosition(i).toString());

                } else if (position == 1) {
                    standardSelectedId = standard_id.get(i);
                    loadLeaveSectionDetailsFromServer(standard_id.get(i));
                    headClass.setText(adapterView.getItemAtPosition(i).toString());
                    textClass.setText(adapterView.getItemAtPosition(i).toString());
                }

                break;


            case R.id.spinner_section:
                // Reads the position from spinnerSection itself, so section_id must match that
                // spinner's adapter. Data reloads wait for the go button, except that college
                // users get a fresh subject list at once.
                sectionSelectedId = section_id.get(spinnerSection.getSelectedItemPosition());
                headSection.setText("-" + adapterView.getItemAtPosition(i).toString());
                textSection.setText("-" + adapterView.getItemAtPosition(i).toString());
                if (isCollege)
                    getSubjectDetailsFromServer();

                break;
            case R.id.spSubject:
                // A subject change reloads college attendance at once, using the new subject id.
                selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());

                Log.d("onItemSelected", "" + selectedSubject);

                getCollegeStudentsAttendenceDetails();
                break;

            case R.id.SortingSpinner:
                Log.d("onItemSelected", "" + SortingSpinner.getSelectedItemPosition());

                // Maps the spinner position to a sort key (1 gives roll_number, 2 gives
                // first_name, anything else empty) and then reloads the current section with it.
                if (SortingSpinner.getSelectedItemPosition() == 1) {
                    sort = "roll_number";
                } else if (SortingSpinner.getSelectedItemPosition() == 2) {
                    sort = "first_name";
                } else {
                    sort="";
                }
                if (sectionSelectedId.length() > 0) {
                    if (isCollege)
                        getCollegeStudentsAttendenceDetails();
                    else {
                        Log.d("crash_issue", "spinner");
                        getAttendanceDetailsFromServer(sectionSelectedId);
                    }
                }


        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {


    }

    public void onClicks() {

        // Connects the tab, change-class, edit and chart views to onClick. fab_attendence and the
        // date row are wired elsewhere.
        lay_student.setOnClickListener(this);
        lay_abscents.setOnClickListener(this);
        btn_change_class.setOnClickListener(this);
        fab_attendence_edit.setOnClickListener(this);
        img_chart.setOnClickListener(this);
    }


    /**
     * Builds the change-class dialog from scratch each time and rebinds spinnerClass and
     * spinnerSection to its views. Setting the class adapter starts the chain that refills
     * sections, and the go button applies the choice to the current tab.
     */
    public void showDialog() {


        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_change_class);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        spinnerClass = (Spinner) dialog.findViewById(R.id.spinner_class);
        spinnerSection = (Spinner) dialog.findViewById(R.id.spinner_section);
        goBTN = (FloatingActionButton) dialog.findViewById(R.id.go_btn);
        ImageView closeBtn = (ImageView) dialog.findViewById(R.id.close_BTN);
        TextView yearText = (TextView) dialog.findViewById(R.id.year_TV);

        spinnerSection.setOnItemSelectedListener(this);
        // Registering spSubject here means subject changes reach onItemSelected even when onCreate
        // did not register it.
        spSubject.setOnItemSelectedListener(this);
        spinnerClass.setOnItemSelectedListener(this);

        // Shows the academic year filled in by setAcademicYear. The text is just " - " until that
        // response arrives.
        yearText.setText(fromYear + " - " + toYear);

        goBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The go button requests data for the current tab using whichever section and
                // standard ids the dialog's spinners left behind, then closes the dialog.
                if (position == 0) {

                    if (isCollege) {
                        Log.d("onClick", "in-in");
                        getCollegeStudentsAttendenceDetails();
                    } else {
                        Log.d("onClick", "in-out");
                        Log.d("crash_issue", "goTo");
                        getAttendanceDetailsFromServer(sectionSelectedId);
                    }
                } else if (position == 1) {
                    getLeaveAttendanceDetailsFromServer(standardSelectedId, sectionSelectedId);
                    Log.d("onClick", "out");
                }

                dialog.dismiss();
            }
        });
        ArrayList<String> stdList = new ArrayList<String>();
        ArrayList<String> secList = new ArrayList<String>();

        stdList.add("1st");
        stdList.add("2nd");
        stdList.add("3rd");

        secList.add("A");
        secList.add("B");
        secList.add("C");


        // The class spinner uses the standard list from the last standards response, so its
        // indexes line up with standard_id.
        spinnerClass.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, standard_description));

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });


        MyFunctions.isNetworkAvailable(this);


        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled: it calls doRefresh and shows a toast.
        if (requestCode == 1) {
            doRefresh();
            MyFunctions.toastShort(this, "Works");
        }
    }

    private void doRefresh() {

    }


}
