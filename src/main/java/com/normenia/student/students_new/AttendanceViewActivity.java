/*
 * Shows one student's attendance for the academic year on a month calendar and counts each kind of
 * day for the month on screen. onCreate works out the student id and the academic year range. If
 * the year is not yet cached in shared preferences it fetches it first, then loads attendance
 * records, then holidays. Each loader paints coloured circles on the calendar fragment and records
 * the date and a description in two lists that are read together when a date is tapped. The
 * monthly counters are recomputed after each load and whenever the calendar changes month.
 */
package com.normenia.student.students_new;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.CollegeAttendanceResponse;
import com.normenia.custom.CustomGridFragment;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.ApplyLeave;
import com.normenia.student.AttendanceReport;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.roomorama.caldroid.CaldroidListener;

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
import retrofit2.Response;

/**
 * Listens for clicks on the back image and the two action buttons; every bound view below is
 * injected by ButterKnife.bind in onCreate, so none of them can be used before that call.
 */
public class AttendanceViewActivity extends FragmentActivity implements View.OnClickListener {
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.btApplyLeave)
    Button btApplyLeave;
    @BindView(R.id.btAttendanceReport)
    Button btAttendanceReport;

    @BindView(R.id.tv_present)
    TextView tvPresent;
    @BindView(R.id.presentno_TV)
    TextView presentnoTV;
    @BindView(R.id.present_TV)
    TextView presentTV;
    @BindView(R.id.present_LL)
    LinearLayout presentLL;
    @BindView(R.id.tv_absent)
    TextView tvAbsent;
    @BindView(R.id.absentno_TV)
    TextView absentnoTV;
    @BindView(R.id.absent_TV)
    TextView absentTV;
    @BindView(R.id.absent_LL)
    LinearLayout absentLL;
    @BindView(R.id.tv_holiday)
    TextView tvHoliday;
    @BindView(R.id.holidayno_TV)
    TextView holidaynoTV;
    @BindView(R.id.holiday_TV)
    TextView holidayTV;
    @BindView(R.id.holiday_LL)
    LinearLayout holidayLL;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.leaveno_TV)
    TextView leavenoTV;
    @BindView(R.id.leave_TV)
    TextView leaveTV;
    @BindView(R.id.leave_LL)
    LinearLayout leaveLL;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.colapsing_RL)
    RelativeLayout colapsingRL;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.llActionButons)
    LinearLayout llActionButons;
    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.calendar_view)
    LinearLayout calendarView;
    AttendanceViewActivity activity;
    /**
     * Academic year bounds as yyyy-MM-dd strings, taken from preferences or from the academic-year
     * response, and sent as from_date and to_date in the attendance request.
     */
    String start_date;
    String end_date;
    /**
     * Id whose attendance is requested; which source it comes from depends on the CURRENT_MODULE
     * preference, see onCreate.
     */
    String studentId;
    SimpleDateFormat sdf;
    Date startDate;
    Date endDate;
    /**
     * Date-to-colour-resource maps filled by both loaders; only textColors is handed to the
     * calendar fragment here, with white for every loaded date.
     */
    HashMap<Date, Integer> highlightDates = new HashMap<>();
    HashMap<Date, Integer> textColors = new HashMap<>();
    private CustomGridFragment caldroidFragment;
    /**
     * Holiday records from the last successful holiday response; stays null until then, and
     * setCountLables skips the holiday count while it is null.
     */
    JSONArray holidayJsonArray;
    /**
     * Attendance records from the last successful attendance response, kept so the monthly counts
     * can be rebuilt on every month change without another request.
     */
    JSONArray opParams;
    int noOfPresent = 0;
    int noOfAbsent = 0;
    int noOfHoliday = 0;
    int noOfLeave = 0;
    String academic_id = "";
    /**
     * Counts LEAVE records across every attendance response handled; it is never reset, and
     * onClick passes it to the leave screen.
     */
    int totalLeave;
    /**
     * Both lists are appended to by the loaders, a description beside each date. onSelectDate
     * reads event_desc at the same index as the matching stored_dates entry.
     */
    ArrayList<String> event_desc;
    ArrayList<String> stored_dates;
    Calendar cal;

    /**
     * Binds views, picks the student id, sets up the calendar fragment, and starts loading. The
     * academic year is fetched first when either bound is missing from preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_attendance);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        String currentModule = MyFunctions.getSharedPrefs(getApplicationContext(), "CURRENT_MODULE", "");
        // This anonymous listener is replaced further down, when the activity itself becomes the
        // back image's click listener, so back taps end up in onClick.
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        event_desc = new ArrayList<>();
        stored_dates = new ArrayList<>();

        // Login types "1", "2" and "3" hide the Apply Leave and Attendance Report buttons; the
        // default "4" and any other value show them. The module checks below can override this.
        // For example, loginType "1" with module "Attendance" ends with the buttons visible.
        String loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        if (loginType.equals("3") || loginType.equals("1") || loginType.equals("2")) {
            llActionButons.setVisibility(View.GONE);
        } else {
            llActionButons.setVisibility(View.VISIBLE);
        }
        String student_id_staff = getIntent().getStringExtra("studentId");
        Log.d("student_id_staff", student_id_staff + "");
        // Defaults to 0 when the extra is missing, so the "Attendance Report" path would then
        // request attendance for id "0".
        int cal_StudentId = getIntent().getIntExtra("student_id", 0);
        Log.d("calendarStudentId", cal_StudentId + "");
        studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // The module decides where the id comes from. "Attendance Report" uses the int extra,
        // "Students" uses the string extra, and "Attendance" and every other value use the
        // from_user_id preference. When the string extra is null, the "Students" path yields the
        // text "null".
        if (currentModule.equals("Attendance Report")) {
            studentId = cal_StudentId + "";
            llActionButons.setVisibility(View.GONE);
        } else if (currentModule.equals("Attendance")) {
            llActionButons.setVisibility(View.VISIBLE);
            studentId = MyFunctions.getSharedPrefs(AttendanceViewActivity.this, "from_user_id", "");
        } else if (currentModule.equals("Students")) {
            studentId = student_id_staff + "";
        } else {
            studentId = MyFunctions.getSharedPrefs(AttendanceViewActivity.this, "from_user_id", "");
        }
        academic_id = MyFunctions.getSharedPrefs(this, "AcademicId", "");
        MyFunctions.getSharedPrefs(this, "loginType", "");
        btApplyLeave.setOnClickListener(this);
        btAttendanceReport.setOnClickListener(this);
        backIMG.setOnClickListener(this);
        // Locale.US keeps digit parsing independent of the device locale. Every date string from
        // the server and every key passed to the calendar go through this one format.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        start_date = MyFunctions.getSharedPrefs(this, "from_academic_year", "");
        end_date = MyFunctions.getSharedPrefs(this, "to_academic_year", "");

        caldroidFragment = new CustomGridFragment();
        Bundle args = new Bundle();
        cal = Calendar.getInstance();
        args.putBoolean("squareTextViewCell", true);
        // Calendar.MONTH is zero-based while the calendar fragment takes months from 1, so the
        // current month is shifted by one; for example March, 2 internally, is passed as 3.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", false);
        caldroidFragment.setArguments(args);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.calendar_view, caldroidFragment);
        t.commit();
        // Calendar callbacks. A tap reports the day's stored description, a month change recounts
        // the labels, and view creation restyles the header.
        CaldroidListener listener = new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                // Compares the tapped date with every stored date string. The loop does not stop
                // at a match, so a date stored twice, such as an attendance day that is also a
                // holiday, toasts and fetches once per copy. Unmatched dates just toast the
                // formatted date.
                try {
                    boolean isSet = false;
                    for (int i = 0; i < stored_dates.size(); i++) {
                        try {
                            if (date.compareTo(sdf.parse(stored_dates.get(i))) == 0) {
                                isSet = true;
                                MyFunctions.toastShort(AttendanceViewActivity.this, MyFunctions.myDateFormatter(sdf.format(date)) + " -> " + event_desc.get(i));
                                // Only for college accounts, per the is_college preference, does a
                                // matched date also fetch the per-session attendance for that day.
                                if (MyFunctions.getSharedPrefs(AttendanceViewActivity.this,
                                        "is_college", false)) {
                                    showCollegeAttendance(sdf.format(date));
                                }

                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!isSet) {
                        MyFunctions.toastShort(AttendanceViewActivity.this, MyFunctions.myDateFormatter(sdf.format(date)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChangeMonth(int month, int year) {
                setCountLables(month, year);
            }

            @Override
            public void onLongClickDate(Date date, View view) {

            }

            @Override
            public void onCaldroidViewCreated() {
                // The arrow buttons and month title exist only once the fragment's view is
                // created, which is why they are styled in this callback and not in onCreate.
                Button leftButton = caldroidFragment.getLeftArrowButton();
                Button rightButton = caldroidFragment.getRightArrowButton();
                TextView calender_month_year = caldroidFragment.getMonthTitleTextView();
                leftButton.setBackgroundResource(R.drawable.chevron_left);
                rightButton.setBackgroundResource(R.drawable.chevron_right);
                calender_month_year.setTextColor(ContextCompat.getColor(AttendanceViewActivity.this, R.color.button_color));
            }
        };
        caldroidFragment.setCaldroidListener(listener);
        // Both bounds must be cached to skip the academic-year request. An empty string in either
        // one sends the flow through loadAcademicYear, which then calls loadAbsentDates itself.
        if (start_date.equals("") || (end_date.equals("")))
            loadAcademicYear();
        else {
            loadAbsentDates();
        }
    }

    /**
     * Rebuilds the counters for one month from the cached arrays. A record counts when its date
     * string contains the year, a dash and pad(month), for example "2024-" plus the padded month
     * for 2024. Only the exact statuses ABSENT, PRESENT and LEAVE are counted, so PRESENT(ONLINE),
     * PARTIAL and OTHERS days add to none of the totals. Each count is written to two text views.
     */
    private void setCountLables(int month, int year) {
        try {
            // The attendance counters reset only when records exist, so before the first response
            // the labels keep whatever text they had.
            if (opParams != null) {
                noOfAbsent = 0;
                noOfLeave = 0;
                noOfPresent = 0;

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    String date = obj.getString("attendance_date");
                    String status = obj.getString("attendance");
                    if (date.contains(year + "-" + MyFunctions.pad(month))) {
                        if (status.equals("ABSENT"))
                            noOfAbsent++;
                        else if (status.equals("PRESENT"))
                            noOfPresent++;
                        else if (status.equals("LEAVE"))
                            noOfLeave++;
                    }
                }
                presentnoTV.setText(noOfPresent + "");
                tvPresent.setText(noOfPresent + "");
                absentnoTV.setText(noOfAbsent + "");
                tvAbsent.setText(noOfAbsent + "");
                leavenoTV.setText(noOfLeave + "");
                tvLeave.setText(noOfLeave + "");

            }
            // Holidays are counted separately because they come from their own request, which may
            // finish later or not at all.
            if (holidayJsonArray != null) {
                noOfHoliday = 0;
                for (int i = 0; i < holidayJsonArray.length(); i++) {
                    JSONObject obj = holidayJsonArray.getJSONObject(i);
                    String date = obj.getString("date");
                    // fails with a JSONException when the holiday has no title
                    obj.getString("title");
                    if (date.contains(year + "-" + MyFunctions.pad(month))) {
                        event_desc.add(obj.getString("title"));
                        noOfHoliday++;
                    }
                }
                holidaynoTV.setText(noOfHoliday + "");
                tvHoliday.setText(noOfHoliday + "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    ////////////////////////////////////FOR collapsing toolbar
    public void setAppBar_AddOnOffsetChangedListener(final Context context, AppBarLayout appBar, final TextView tv, final Toolbar toolbar, final String title) {
        // Watches the app bar's scroll offset. Fully collapsed, it shows the title, tints the
        // toolbar and reveals the attendance row; as soon as it starts to expand, it reverses this
        // once.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read once, on the first callback, and reused after
                // that.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // verticalOffset runs from 0 when expanded down to minus the range when collapsed.
                // With a range of 300, an offset of -300 gives 0 here and counts as fully
                // collapsed.
                if (scrollRange + verticalOffset == 0) {
                    tv.setText(title);
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.collapsingbar_color));
                    llAttendance.setVisibility(View.VISIBLE);
                    isShow = true;
                } else if (isShow) {
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

                    llAttendance.setVisibility(View.GONE);
                    isShow = false;
                }
            }
        });
    }


    /**
     * Asynchronous Retrofit call for one student and one yyyy-MM-dd day. A successful body opens
     * the list dialog, and an unsuccessful one toasts the server message.
     */
    private void showCollegeAttendance(String date) {
        Call<CollegeAttendanceResponse> attendanceResponseCall = MyFunctions.getApi(this)
                .getCollegeAttendance(studentId, date);
        attendanceResponseCall.enqueue(new Callback<CollegeAttendanceResponse>() {
            @Override
            public void onResponse(Call<CollegeAttendanceResponse> call, Response<CollegeAttendanceResponse> response) {
                CollegeAttendanceResponse body = response.body();
                // A null body, as Retrofit returns for a non-2xx response, is dropped without any
                // message.
                if (body != null) {
                    if (body.isSuccess()) {
                        List<CollegeAttendanceResponse.ParametersEntity> parameters = body.getParameters();
                        showAttendance(parameters, date);
                    } else {
                        MyFunctions.toastShort(AttendanceViewActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<CollegeAttendanceResponse> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(AttendanceViewActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Lists each session entry's toString in a single-choice dialog; tapping a row opens a second
     * dialog that repeats that row's text. An empty list gives a dialog with only the title.
     */
    private void showAttendance(List<CollegeAttendanceResponse.ParametersEntity> parameters, String date) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);
        for (CollegeAttendanceResponse.ParametersEntity entity : parameters) {
            arrayAdapter.add(entity.toString());
        }
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                AlertDialog.Builder builderInner = new AlertDialog.Builder(AttendanceViewActivity.this);
                builderInner.setMessage(strName);
                builderInner.setTitle("Your Selected Item is");
                builderInner.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderInner.show();
            }
        });
        builder.setTitle("Attendence for " + date);
        builder.show();
    }

    /**
     * Handles the academic-year response. For each element in parameters it stores the range in
     * fields and preferences, so later launches skip this request, and then requests attendance.
     * With several elements, one attendance request is sent per element and the last range stays
     * in preferences.
     */
    private void setAcademicYear(JSONObject jsonObject) {
        try {
            boolean success = jsonObject.getBoolean("success");
            String message = jsonObject.getString("message");
            if (success) {
                JSONArray parms = jsonObject.getJSONArray("parameters");
                for (int i = 0; i < parms.length(); i++) {
                    JSONObject obj = parms.getJSONObject(i);
                    start_date = obj.getString("from_year");
                    end_date = obj.getString("to_year");
                    // A ParseException here leaves the strings already assigned but skips saving
                    // the preferences and loading attendance for that element.
                    startDate = sdf.parse(start_date);
                    endDate = sdf.parse(end_date);
                    MyFunctions.setSharedPrefs(this, "from_academic_year", start_date);
                    MyFunctions.setSharedPrefs(this, "to_academic_year", end_date);
                    loadAbsentDates();
                }
            } else {
                MyFunctions.croutonAlert(this, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MyFunctions.croutonAlert(this, "Bad Response");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * GETs every attendance record for the student between the academic year bounds. The URL is
     * built twice, once for logging through sop and once for the request.
     */
    private void loadAbsentDates() {
        MyFunctions.sop(getResources().getString(R.string.base_url) + "getStudAttenadnceByDate.php?user_id=" + studentId + "&from_date=" + start_date + "&to_date=" + end_date + "&academic_id=" + academic_id + "&apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", ""));
        CustomJsonObjRequest request = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "getStudAttenadnceByDate.php?user_id=" + studentId + "&from_date=" + start_date + "&to_date=" + end_date + "&academic_id=" + academic_id + "&apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", ""),
                null, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // Holidays are requested only after attendance has been applied, and only when the
                // network check passes, so the calendar always gets attendance colours before
                // holiday colours.
                setDataToCalendar(response);
                if (MyFunctions.isNetworkAvailable(AttendanceViewActivity.this))
                    loadHolidaysFromServer();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AttendanceViewActivity.this, "Could't Contact the Sever");
            }
        });
        // Caching is on, and the retry policy allows a 500000 ms timeout with zero retries, so a
        // failure is reported once through the error listener with no retry.
        request.setShouldCache(true);
        request.setRetryPolicy(new DefaultRetryPolicy(500000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Paints one calendar cell per attendance record and records its date and description. The
     * colours are ABSENT red, PRESENT green, PRESENT(ONLINE) yellow, LEAVE and OTHERS violet, and
     * PARTIAL blue. Any other status gets no background, and its raw text becomes the description.
     */
    private void setDataToCalendar(JSONObject jsonObject) {
        try {
            boolean success = jsonObject.getBoolean("success");
            String message = jsonObject.getString("message");


            if (success) {
                // Kept in a field so setCountLables can recount later months from the same
                // records.
                opParams = jsonObject.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    try {
                        if (obj.getString("attendance").equals("ABSENT")) {
                            highlightDates.put(sdf.parse(obj.getString("attendance_date")), R.color.red);
                            // Builds a white square with a coloured circle on top. The inset of 15
                            // pixels on every side shrinks the circle inside the cell so the white
                            // shows around it. Every branch below repeats this with its own
                            // colour.
                            ShapeDrawable rectShape = new ShapeDrawable(new RectShape());
                            ShapeDrawable circleShape = new ShapeDrawable(new OvalShape());
                            rectShape.getPaint().setColor(Color.WHITE);
                            circleShape.getPaint().setColor(ContextCompat.getColor(this, R.color.red));
                            //create a new LayerDrawable
                            Drawable[] shapes = new Drawable[2];
                            shapes[0] = rectShape;
                            shapes[1] = circleShape;
                            LayerDrawable layerDrawable = new LayerDrawable(shapes);
                            layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                            caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("attendance_date")));
                            event_desc.add("Your Ward was Absent");
                        } else if (obj.getString("attendance").equals("PRESENT")) {

                            highlightDates.put(sdf.parse(obj.getString("attendance_date")), R.color.holo_green_light);

                            ShapeDrawable rectShape = new ShapeDrawable(new RectShape());
                            ShapeDrawable circleShape = new ShapeDrawable(new OvalShape());
                            rectShape.getPaint().setColor(Color.WHITE);
                            circleShape.getPaint().setColor(ContextCompat.getColor(this, R.color.holo_green_light));
                            //create a new LayerDrawable
                            Drawable[] shapes = new Drawable[2];
                            shapes[0] = rectShape;
                            shapes[1] = circleShape;
                            LayerDrawable layerDrawable = new LayerDrawable(shapes);
                            layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                            caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("attendance_date")));
                            event_desc.add("Your Ward was Present");
                        } else if (obj.getString("attendance").equals("PRESENT(ONLINE)")) {
                            highlightDates.put(sdf.parse(obj.getString("attendance_date")), R.color.earning_yellow);
                            ShapeDrawable rectShape = new ShapeDrawable(new RectShape());
                            ShapeDrawable circleShape = new ShapeDrawable(new OvalShape());
                            rectShape.getPaint().setColor(Color.WHITE);
                            circleShape.getPaint().setColor(ContextCompat.getColor(this, R.color.earning_yellow));
                            //create a new LayerDrawable
                            Drawable[] shapes = new Drawable[2];
                            shapes[0] = rectShape;
                            shapes[1] = circleShape;
                            LayerDrawable layerDrawable = new LayerDrawable(shapes);
                            layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                            caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("attendance_date")));
                            event_desc.add("Your Ward was Present(Online)");
                        } else if (obj.getString("attendance").equals("LEAVE")) {
                            // Counted here before the date is parsed, so a record with an
                            // unparseable date still adds to totalLeave.
                            totalLeave++;
                            highlightDates.put(sdf.parse(obj.getString("attendance_date")), R.color.violet);
                            ShapeDrawable rectShape = new ShapeDrawable(new RectShape());
                            ShapeDrawable circleShape = new ShapeDrawable(new OvalShape());
                            rectShape.getPaint().setColor(Color.WHITE);
                            circleShape.getPaint().setColor(ContextCompat.getColor(this, R.color.violet));
                            //create a new LayerDrawable
                            Drawable[] shapes = new Drawable[2];
                            shapes[0] = rectShape;
                            shapes[1] = circleShape;
                            LayerDrawable layerDrawable = new LayerDrawable(shapes);
                            layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                            caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("attendance_date")));
                            event_desc.add("Your Ward was on Leave");

                        } else if (obj.getString("attendance").equals("OTHERS")) {
                            highlightDates.put(sdf.parse(obj.getString("attendance_date")), R.color.violet);
                            ShapeDrawable rectShape = new ShapeDrawable(new RectShape());
                            ShapeDrawable circleShape = new ShapeDrawable(new OvalShape());
                            rectShape.getPaint().setColor(Color.WHITE);
                            circleShape.getPaint().setColor(ContextCompat.getColor(this, R.color.violet));
                            //create a new LayerDrawable
                            Drawable[] shapes = new Drawable[2];
                            shapes[0] = rectShape;
                            shapes[1] = circleShape;
                            LayerDrawable layerDrawable = new LayerDrawable(shapes);
                            layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                            caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("attendance_date")));
                            event_desc.add("Your Ward was Partially Present");
                        } else if (obj.getString("attendance").equals("PARTIAL")) {
                            highlightDates.put(sdf.parse(obj.getString("attendance_date")), R.color.holo_blue_bright);
                            ShapeDrawable rectShape = new ShapeDrawable(new RectShape());
                            ShapeDrawable circleShape = new ShapeDrawable(new OvalShape());
                            rectShape.getPaint().setColor(Color.WHITE);
                            circleShape.getPaint().setColor(ContextCompat.getColor(this, R.color.holo_blue_bright));
                            //create a new LayerDrawable
                            Drawable[] shapes = new Drawable[2];
                            shapes[0] = rectShape;
                            shapes[1] = circleShape;
                            LayerDrawable layerDrawable = new LayerDrawable(shapes);
                            layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                            caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("attendance_date")));
                            event_desc.add("Your Ward was Partially Present");
                        } else {
                            event_desc.add(obj.getString("attendance"));
                        }

                        // Every record, whatever its status, gets white text, which stays readable
                        // on the coloured circles. The date string is stored for tap lookups only
                        // after all parsing has succeeded.
                        textColors.put(sdf.parse(obj.getString("attendance_date")), R.color.white);
                        stored_dates.add(obj.getString("attendance_date"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The colours take effect only after the text map is handed over and the view is
                // refreshed. The counters are then rebuilt for whichever month the calendar is
                // showing.
                caldroidFragment.setTextColorForDates(textColors);
                caldroidFragment.refreshView();
                setCountLables(caldroidFragment.getMonth(), caldroidFragment.getYear());
            } else {
                MyFunctions.croutonAlert(this, message);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * GETs the holiday list for the academic year and student. The logged URL and the requested
     * URL put the two query parameters in opposite order.
     */
    private void loadHolidaysFromServer() {
        MyFunctions.sop(getResources().getString(R.string.base_url) + "holidays.php?student_id=" + studentId + "&academic_id=" + academic_id);
        CustomJsonObjRequest request = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "holidays.php?academic_id=" + academic_id + "&student_id=" + studentId,
                null, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                setHolidaysToCalendar(response);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AttendanceViewActivity.this, "Could't Contact the Sever");
            }
        });
        // Same caching and single-attempt retry policy as the attendance request.
        request.setShouldCache(true);
        request.setRetryPolicy(new DefaultRetryPolicy(500000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Paints every holiday date with a light-red circle, adds it to the tap lookup with its title
     * as the description, and then recounts the current month.
     */
    private void setHolidaysToCalendar(JSONObject jsonObject) {
        try {
            boolean success = jsonObject.getBoolean("success");
            String message = jsonObject.getString("message");
            if (success) {
                holidayJsonArray = jsonObject.getJSONArray("parameters");
                // One drawable is built once and shared by all holiday cells, unlike the
                // attendance loader, which builds a new drawable per record.
                ShapeDrawable rectShape = new ShapeDrawable(new RectShape());
                ShapeDrawable circleShape = new ShapeDrawable(new OvalShape());
                rectShape.getPaint().setColor(Color.WHITE);
                circleShape.getPaint().setColor(ContextCompat.getColor(this, R.color.holo_red_light));
                //create a new LayerDrawable
                Drawable[] shapes = new Drawable[2];
                shapes[0] = rectShape;
                shapes[1] = circleShape;
                LayerDrawable layerDrawable = new LayerDrawable(shapes);
                layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                // A holiday missing date or title throws JSONException, which stops the loop and
                // shows the bad-response alert. Holidays already processed stay painted, but
                // textColors is not pushed and the view is not refreshed.
                for (int i = 0; i < holidayJsonArray.length(); i++) {
                    JSONObject obj = holidayJsonArray.getJSONObject(i);
                    highlightDates.put(sdf.parse(obj.getString("date")), R.color.holo_red_light);
                    textColors.put(sdf.parse(obj.getString("date")), R.color.white);
                    caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("date")));
                    stored_dates.add(obj.getString("date"));
                    event_desc.add(obj.getString("title"));
                }
                caldroidFragment.setTextColorForDates(textColors);
                caldroidFragment.refreshView();
                setCountLables(caldroidFragment.getMonth(), caldroidFragment.getYear());
            } else {
                MyFunctions.croutonAlert(this, message);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * POSTs the apiKey, sending it both as a form parameter and in the query string, to get the
     * current academic year. setAcademicYear then starts the attendance load.
     */
    private void loadAcademicYear() {
        Map<String, String> param = new HashMap<>();
        param.put("apiKey", MyFunctions.getSharedPrefs(this, "apiKey", ""));
        CustomJsonObjRequest request = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "CurrentAcademicYear.php?apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", ""),
                param, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                setAcademicYear(response);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AttendanceViewActivity.this, "Could't Contact the Sever");
            }
        });
        request.setShouldCache(true);
        request.setRetryPolicy(new DefaultRetryPolicy(500000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Handles the views registered with the activity as their click listener. The transaction
     * begun here is never committed.
     */
    @Override
    public void onClick(View v) {
        getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.back_IMG:
                // Calls the superclass back handling directly, the same as the hardware back key,
                // since the activity does not override onBackPressed.
                super.onBackPressed();
                break;
            // Starts the leave form with the running LEAVE count as the string extra "leaves". If
            // attendance has not loaded yet, that count is still 0.
            case R.id.btApplyLeave: {
                Intent intent = new Intent(this, ApplyLeave.class);
                Bundle b = new Bundle();
                b.putString("leaves", "" + totalLeave);
                intent.putExtras(b);
                startActivity(intent);
            }
            break;
            case R.id.btAttendanceReport: {
                startActivity(new Intent(this, AttendanceReport.class));
            }
            break;
        }
    }

    /**
     * Any exception thrown during teardown is printed instead of being rethrown.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
