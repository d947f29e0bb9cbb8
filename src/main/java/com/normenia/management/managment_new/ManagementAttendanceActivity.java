/*
 * Shows a management dashboard of daily student attendance for the date in tvDatepick. Each change
 * to that text sends a GET to the admin dashboard endpoint, and parseJson turns the response into
 * counts, percentages and a four-slice pie chart. onCreate wires navigation clicks to other
 * screens and resolves studentId from shared preferences. It then requests the current academic
 * year and, for colleges, the subject list. Finally it sets today's date, which fires the first
 * dashboard load. Parsed counts live in float fields shared by setDataToTextView and
 * initialize_graph_values, and the chart lists they build must exist before setData reads them.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.ConsolidatedAttendanceActivity;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class ManagementAttendanceActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.student_more_btn)
    TextView studentMoreBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.tv_total_days)
    TextView tvTotalDays;
    @BindView(R.id.tv_present_days)
    TextView tvPresentDays;
    @BindView(R.id.tv_absent_days)
    TextView tvAbsentDays;
    @BindView(R.id.tv_holiday_days)
    TextView tvHolidayDays;
    @BindView(R.id.tv_leave_days)
    TextView tvLeaveDays;
    @BindView(R.id.tv_present_percent)
    TextView tvPresentPercent;
    @BindView(R.id.tv_absent_percent)
    TextView tvAbsentPercent;
    @BindView(R.id.tv_holiday_percent)
    TextView tvHolidayPercent;
    @BindView(R.id.tv_leave_percent)
    TextView tvLeavePercent;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_datepick)
    TextView tvDatepick;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.chart_attendence)
    PieChart chartAttendence;
    ArrayList<String> hw_lables, fees_lables;
    ArrayList<String> stud_attendance_labeles, staff_attendance_labeles;
    /**
     * Percent values for the pie, one per slice in label order; initialize_graph_values replaces
     * this list on each successful parse.
     */
    ArrayList<Float> stud_attendance_values = new ArrayList<>();
    ArrayList<Float> stud_attendance_value;
    ArrayList<Float> hw_values;
    ArrayList<Float> fees_values;
    ArrayList<Float> staff_attendance_values;
    float hw_total, hw_punched, hw_not_punched, hw_not_given;
    float fees_assessed, fees_collected, fees_pending, fees_over_due;
    /**
     * Student counts are parsed as floats, so the ratios in initialize_graph_values use float
     * division rather than integer division.
     */
    float present_stud;
    float absent_students;
    float leave_students;
    float total_stud;
    /**
     * Staff figures are filled by parseJson alongside the student ones, from the same response
     * object.
     */
    float total_staff;
    float present_staff;
    float absent_staff;
    float leave_staff;
    String student_percent, staff_percent, fees_percent, hw_percent, selected_month_position;
    List<SubjectsListResponse.ParametersEntity> subjects;
    String studentId;
    String daily_collected;
    String total_payments;
    /**
     * Slice colors are applied in entry order, so index 0 colors the Present slice, 1 Absent, 2
     * Leave and 3 Not Punched. setData also tints the percent labels from these indices, so the
     * array needs at least four entries.
     */
    final int[] MY_COLORS = {
            Color.rgb(93, 183, 96),
            Color.rgb(220, 79, 72),
            Color.rgb(11, 170, 228),
            Color.rgb(237, 155, 9)
    };
    /**
     * Today's date, captured in onCreate to build the initial tvDatepick text; the picker keeps
     * its own state in myCalendar instead.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Holds the last date chosen in the picker, so reopening the dialog starts there; until a pick
     * it holds the moment datePicker ran.
     */
    Calendar myCalendar;
    /**
     * Dashboard endpoint path with its query, relative to the base_url string resource.
     */
    String relative_url;
    @BindView(R.id.reportDetail_LL)
    LinearLayout reportDetailLL;
    @BindView(R.id.spn_month)
    Spinner spMonths;
    @BindView(R.id.studentsClass_IMG)
    ImageView studentsClassIMG;
    @BindView(R.id.student_IMG)
    ImageView studentIMG;
    @BindView(R.id.dailyAttendance_IMG)
    ImageView dailyAttendanceIMG;
    @BindView(R.id.consolidatedReport_IMG)
    ImageView consolidatedReportIMG;
    @BindView(R.id.attendance_BTN)
    LinearLayout attendanceBTN;
    @BindView(R.id.attendanceReport_IMG)
    ImageView attendanceReportIMG;
    @BindView(R.id.leaveApplication_IMG)
    ImageView leaveApplicationIMG;
    @BindView(R.id.attendanceChart_IMG)
    ImageView attendanceChartIMG;
    @BindView(R.id.calendarView_IMG)
    ImageView calendarViewIMG;
    @BindView(R.id.selectDate)
    TextView selectDate;
    @BindView(R.id.loading)
    ProgressBar loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife can bind the @BindView fields only after the layout is inflated, so bind
        // must follow setContentView and precede any use of the views.
        setContentView(R.layout.management_attendance_activity_new);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        // initialize must run before loadSubjects below, because that call passes studentId to the
        // API.
        initialize();
        loadAcademicYear();
        datePicker();
        studentMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the currently displayed date text, exactly as shown, to the report
                // screen.
                startActivity(new Intent(ManagementAttendanceActivity.this, ManagementStudentAttendanceReportActivity.class).
                        putExtra("studentAttendanceReport", tvDatepick.getText().toString()));
            }
        });
        calendarViewIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This and the consolidated report button open the same list screen and differ
                // only in the extra's key, "calendar" versus "calendarReport".
                startActivity(new Intent(ManagementAttendanceActivity.this, ManagementStudentListActivity.class).
                        putExtra("calendar", "viewAttendance"));
            }
        });
        consolidatedReportIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementAttendanceActivity.this, ManagementStudentListActivity.class).
                        putExtra("calendarReport", "viewAttendance"));
            }
        });
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        attendanceBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementAttendanceActivity.this, ManagementClassProgressReportActivity.class));
            }
        });

        attendanceReportIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementAttendanceActivity.this, ConsolidatedAttendanceActivity.class));
            }
        });
        leaveApplicationIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "tab" extra is the string "2", not an int.
                startActivity(new Intent(ManagementAttendanceActivity.this, AttendenceActivity.class).putExtra("tab", "2"));
            }
        });
        attendanceChartIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFunctions.toastShort(ManagementAttendanceActivity.this, "Under Construction");
            }
        });

        // Styles the chart once before any data arrives, so the empty chart already has these
        // properties.
        initializeChartProperties(chartAttendence);

        tvAcademicYear.setText("(" + MyFunctions.getSharedPrefs(this, "academic_year", "") + ")");
        // Subjects are requested only when a network is reported and the is_college preference is
        // true; the inner network check repeats the outer one.
        if (MyFunctions.isNetworkAvailable(this)) {
            if (MyFunctions.getSharedPrefs(this, "is_college", false)) {
                if (MyFunctions.isNetworkAvailable(this)) {
                    loadSubjects();
                }
            }
        }
        // Registered before the date text is set below, so the setText near the end of onCreate
        // fires afterTextChanged and performs the first dashboard load; every later pick reloads
        // too.
        tvDatepick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Without a network no request is made, and the views keep whatever they showed
                // before.
                if (MyFunctions.isNetworkAvailable(ManagementAttendanceActivity.this)) {
                    loadFromServer();
                }
            }
        });

        // Calendar months are zero-based, hence month + 1. The parts are not zero-padded, so day 7
        // of month index 2 becomes "7-3-" plus the year, while the picker writes the padded
        // dd-MM-yyyy form "07-03-".
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DATE);
        tvDatepick.setText(day + "-" + (month + 1) + "-" + year);
        // Built the same way as in loadFromServer, which recomputes the URL on every call anyway.
        relative_url = "v4/adminDashboard.php?date=" + MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(ManagementAttendanceActivity.this, "login_id", "");
        Log.d("relativeuuuuuuuuuuuu", MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()));


    }

    private void datePicker() {
        myCalendar = Calendar.getInstance();
        // Writes the picked date into myCalendar and the date text; it does not change the year,
        // month and day fields.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The year parameter shadows the field of the same name, so only myCalendar is
                // updated here.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DATE, dayOfMonth);
                String format = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                long t = System.currentTimeMillis();
                // Setting the text triggers the TextWatcher, which reloads the dashboard for the
                // chosen date.
                tvDatepick.setText(sdf.format(myCalendar.getTime()));
                Log.d("dateeeeeeeepick", sdf.format(myCalendar.getTime()));
            }

        };
        tvDatepick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the date text behaves exactly like tapping the calendar icon.
                calendarImg.performClick();

            }
        });
        calendarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The dialog opens on the date held in myCalendar, either the last pick or the
                // moment datePicker ran.
                DatePickerDialog datePickerDialog = new DatePickerDialog(ManagementAttendanceActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DATE));

                // Caps selection at the current moment, so no future date can be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

    }

    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        // Rebuilt from the displayed date, converted by dateReverseFormatter, and the login_id
        // preference, so each request matches the current text.
        relative_url = "v4/adminDashboard.php?date=" + MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(ManagementAttendanceActivity.this, "login_id", "");
        MyFunctions.sop(relative_url);
        Log.d("dash", "loadFromServer: url" + getResources().getString(R.string.base_url) + relative_url);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relative_url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        // Both the success and error paths hide the progress bar, so it never
                        // stays visible after a response.
                        loading.setVisibility(View.GONE);
                        parseJson(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged; the counts, labels and chart keep their previous values.
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
            }
        });
        jsonObjReq.setShouldCache(true);
        // Timeout of 5000 * 100 = 500000 ms (500 s) with zero retries, so a failing request is
        // reported once, after at most that wait.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000 * 100, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers the listener callbacks on the main thread, which lets them touch views
        // directly.
        AppController.getInstance().addToRequestQueue(jsonObjReq);


    }

    /**
     * Every numeric field arrives as a string and goes through Float.parseFloat; a non-numeric
     * value throws NumberFormatException, which is caught and logged. Fields are assigned
     * in order, so a missing key stops parsing part way with earlier fields already updated.
     */
    private void parseJson(JSONObject response) {
        try {
            // A false success leaves every field untouched and only hides tvEmpty.
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONObject jsonArray = response.getJSONObject("parameters");

                // Payment figures are kept as raw strings, unlike the counts below.
                total_payments = jsonArray.getString("total_payments");
                daily_collected = jsonArray.getString("daily_collected");

                total_stud = Float.parseFloat(jsonArray.getString("total_students"));
                present_stud = Float.parseFloat(jsonArray.getString("tot_stu_present"));
                absent_students = Float.parseFloat(jsonArray.getString("tot_stu_absent"));
                leave_students = Float.parseFloat(jsonArray.getString("tot_stu_leave"));
                student_percent = jsonArray.getString("stud_percent");
                Log.d("daycollectedCheck", daily_collected);

                total_staff = Float.parseFloat(jsonArray.getString("total_staffs"));
                present_staff = Float.parseFloat(jsonArray.getString("tot_staff_present"));
                absent_staff = Float.parseFloat(jsonArray.getString("tot_staff_absent"));
                leave_staff = Float.parseFloat(jsonArray.getString("tot_staff_leave"));
                staff_percent = jsonArray.getString("staff_percent");

                fees_assessed = Float.parseFloat(jsonArray.getString("assessed"));
                fees_collected = Float.parseFloat(jsonArray.getString("collected"));
                fees_pending = Float.parseFloat(jsonArray.getString("pending"));
                fees_over_due = Float.parseFloat(jsonArray.getString("overdue"));
                fees_percent = jsonArray.getString("fees_percent");

                // Homework figures follow the same string-to-float pattern as the fee and staff
                // figures above.
                hw_total = Float.parseFloat(jsonArray.getString("total_homeworks"));
                hw_punched = Float.parseFloat(jsonArray.getString("punched"));
                hw_not_given = Float.parseFloat(jsonArray.getString("no_given"));
                hw_not_punched = Float.parseFloat(jsonArray.getString("no_punched"));
                hw_percent = jsonArray.getString("homework_percent");
                // Order matters: setDataToTextView and initialize_graph_values read the fields
                // just assigned, and setData reads the lists that initialize_graph_values builds.
                setDataToTextView();
                initialize_graph_values();

                initializeChartProperties(chartAttendence);

                setData(100, stud_attendance_values, stud_attendance_labeles, chartAttendence);

            } else {
                tvEmpty.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setDataToTextView() {
        // Counts are cast to int, dropping any fraction, so 30.0 shows as 30.
        tvTotalDays.setText("Total Days - " + (int) total_stud);
        tvPresentDays.setText("Present -" + (int) present_stud);
        tvAbsentDays.setText("Absent -" + (int) absent_students);
        tvLeaveDays.setText("Leave -" + (int) leave_students);

        // The present percentage is the server's stud_percent string as received, while the absent
        // and leave percentages are computed locally in initialize_graph_values.
        tvPresentPercent.setText( student_percent);

    }

    private void initialize_graph_values() {
        // First draws an empty chart: the list is empty, so count is 0 and setData never reads the
        // null label list. The list is then replaced with a fresh one before filling.
        setData(100, stud_attendance_values = new ArrayList<>(), null, chartAttendence);
        stud_attendance_values = new ArrayList<>();
        stud_attendance_labeles = new ArrayList<>();
        // Label order must match the value order below and the MY_COLORS order, since setData
        // pairs them by index.
        stud_attendance_labeles.add("Present");
        stud_attendance_labeles.add("Absent");
        stud_attendance_labeles.add("Leave");
        stud_attendance_labeles.add("Not Punched");
        // Each value is a percentage of total_stud. With total 40, present 30, absent 6 and leave
        // 2 the values are 75, 15, 5 and the remainder (40 - 38) / 40 * 100 = 5, summing to 100.
        // With total_stud of 0, float division yields NaN or Infinity instead of throwing.
        stud_attendance_values.add((present_stud / total_stud) * 100);
        stud_attendance_values.add((absent_students / total_stud) * 100);
        stud_attendance_values.add((leave_students / total_stud) * 100);
        stud_attendance_values.add(((total_stud - (present_stud + absent_students + leave_students)) / total_stud) * 100);
        // The ratio is formatted by DecimalFormater, and a percent sign is appended to the text.
        String formattedAbsense = MyFunctions.DecimalFormater((absent_students / total_stud) * 100);
        tvAbsentPercent.setText(formattedAbsense + "%");
        String formattedLeave = MyFunctions.DecimalFormater((leave_students / total_stud) * 100);
        tvLeavePercent.setText(formattedLeave + "%");


    }

    /**
     * Shows the title and a solid toolbar color once the app bar is fully collapsed, and makes the
     * toolbar transparent again once it leaves that state.
     */
    public void setAppBar_AddOnOffsetChangedListener(final Context context, final AppBarLayout appBarLayout, final TextView tvToolBar, final Toolbar toolbar, final String title) {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // State is kept per listener instance, so each app bar given this listener tracks its
            // own collapse.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout barLayout, int verticalOffset) {
                // The scroll range is read lazily, on the first offset callback.
                if (scrollRange == -1) {
                    scrollRange = barLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range, so the
                // sum is zero only when fully collapsed; with a range of 300 this needs an offset
                // of -300.
                if (scrollRange + verticalOffset == 0) {
                    tvToolBar.setText(title);
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.collapsingbar_color));
                    isShow = true;
                } else if (isShow) {
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                    isShow = false;
                }
            }
        });
    }

    private void initializeChartProperties(PieChart chart) {
        // Percent mode draws each slice as its share of the total; the values are already
        // percentages summing to 100, so each share equals its value.
        chart.setUsePercentValues(true);
        chart.setDragDecelerationFrictionCoef(0.95f);
        // No hole and no center text, so the pie is drawn solid.
        chart.setDrawHoleEnabled(false);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setHoleRadius(0f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(false);//enable or disable text in center of the chart.
        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        // Slice labels are hidden; only the formatted values are drawn on the slices.
        chart.setDrawSliceText(false);//Enable or disable text in chart slices
        chart.getLegend().setWordWrapEnabled(true);
        chart.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setTextSize(12);
        l.setTextColor(Color.WHITE);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

    }

    private void setData(float range, ArrayList<Float> lineValues, ArrayList<String> lineLables, PieChart chart) {
        // Builds one PieEntry per value and stores the index i as the entry's data object.
        // lineLables is read by the same indices, so it must hold at least lineValues.size()
        // entries whenever that size is nonzero.
        int count = lineValues.size();
        ArrayList<PieEntry> yVals = new ArrayList<PieEntry>();
        for (int i = 0; i < count; i++) {//Enter the value in pie slices
            yVals.add(new PieEntry(lineValues.get(i), i));
        }
        ArrayList<String> xVals = new ArrayList<>();//enter the indeividual names of slice values
        for (int i = 0; i < count; i++) {

            xVals.add(lineLables.get(i));
        }
        Log.d("valuesssss", "setData" + xVals.size() + "  " + yVals.size());

        PieDataSet dataSet = new PieDataSet(yVals, "");

        // All four colors are set on the data set regardless of how many entries it has.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : MY_COLORS)
            colors.add(c);
        dataSet.setColors(colors);
        // The percent labels take the same colors as their slices: present 0, absent 1, leave 2
        // and the holiday label 3, the remainder slice.
        tvPresentPercent.setTextColor(colors.get(0));
        tvAbsentPercent.setTextColor(colors.get(1));
        tvHolidayPercent.setTextColor(colors.get(3));
        tvLeavePercent.setTextColor(colors.get(2));

        PieData data = new PieData(dataSet);
        // PercentFormatter formats each drawn value as a percentage.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        // Clears any highlighted slice left over from the previous data.
        chart.highlightValues(null);
        chart.getLegend().setEnabled(false);
        // Forces a redraw with the new data.
        chart.invalidate();
    }

    private void loadSubjects() {
        // Fetches the subject list for studentId through the Retrofit API. enqueue runs
        // asynchronously, and on Android Retrofit delivers callbacks on the main thread, so the
        // toasts can be shown directly.
        MyFunctions.getApi(this).listAllSubjectsByStudents(studentId).enqueue(new Callback<SubjectsListResponse>() {
            @Override
            public void onResponse(Call<SubjectsListResponse> call, retrofit2.Response<SubjectsListResponse> response) {
                SubjectsListResponse r = response.body();
                // The else pairs with the inner if, so it runs only for a non-null body whose
                // success flag is false; a null body, as on an HTTP error, does nothing.
                if (r != null) if (r.isSuccess()) {
                    // The subject list is kept in a field.
                    subjects = r.getParameters();
                    ArrayAdapter<SubjectsListResponse.ParametersEntity> adapter =
                            new ArrayAdapter<>(ManagementAttendanceActivity.this, android.R.layout.simple_spinner_dropdown_item, subjects);

                } else {
                    MyFunctions.toastShort(ManagementAttendanceActivity.this, r.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SubjectsListResponse> call, Throwable t) {
                // Transport failures surface only as a toast with the exception message.
                MyFunctions.toastShort(ManagementAttendanceActivity.this, t.getMessage());
            }
        });
    }

    private void loadCachedAttendanceDetails() {
        // Looks up a cached StudentAttendance response for studentId and selected_month_position,
        // and passes the cached entry to setDataAttendanceDataToTable.
        String cacheUrl = MyFunctions.chechVolleyCacheByUrl(this, getResources().getString(R.string.base_url) + "StudentAttendance.php?" +
                "student_id=" + studentId + "&month=" + selected_month_position) +
                "&apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", "");
        if (cacheUrl != null) {
            try {
                setDataAttendanceDataToTable(MyFunctions.getVolleyCacheEntryByUrl(this, "StudentAttendance.php?" +
                        "student_id=" + studentId + "&month=" + selected_month_position +
                        "&apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", "")));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(ManagementAttendanceActivity.this, "No Data to Load");
            }
        }
    }

    private void setDataAttendanceDataToTable(JSONObject jsonObject) {
        try {
            // A false success shows the server message, unless that message is the literal text
            // "null", in which case a generic message is shown.
            boolean success = jsonObject.getBoolean("success");
            String message = jsonObject.getString("message");
            if (success) {
                JSONArray jsonArray = jsonObject.getJSONArray("parameters");
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    Double absentDays = Double.parseDouble(jsonObject.getString("total_days")) - Double.parseDouble(jsonObject.getString("present_days"));
                }
            } else {
                if (!message.equals("null")) {
                    MyFunctions.croutonAlert(this, message);
                } else {
                    MyFunctions.croutonAlert(this, "No data from server");
                }
            }
        } catch (JSONException e) {
            // Malformed or missing JSON fields show a generic alert and are printed.
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void loadCachedAcademicYear() {
        // Reads the cached CurrentAcademicYear response straight from Volley's cache, without any
        // network call.
        Cache.Entry cacheEntry = AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "CurrentAcademicYear.php");
        if (cacheEntry != null) {
            // The lookup is repeated after the null check; new String(byte[]) decodes the bytes
            // with the platform default charset.
            String json = new String(AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "CurrentAcademicYear.php").data);
            try {
                setAcademicYear(new JSONObject(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setAcademicYear(JSONObject response) {
        MyFunctions.sop(response.toString());
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray jsonArray = response.getJSONArray("parameters");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Only the first four characters of each from_year and to_year value are
                    // taken.
                    String from_year = jsonObject.getString("from_year").substring(0, 4);
                    String to_year = jsonObject.getString("to_year").substring(0, 4);
                }
            } else {
                // A false success shows the server message as an alert.
                MyFunctions.croutonAlert(this, message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON or a missing field shows a generic alert.
            MyFunctions.croutonAlert(this, "Bad Response");
        }
    }

    private void loadAcademicYear() {
        Map<String, String> params = new HashMap<>();
        // The apiKey goes both into the POST params and into the query string of the URL.
        params.put("apiKey", MyFunctions.getSharedPrefs(this, "apiKey", ""));
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "CurrentAcademicYear.php?apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", ""), params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The parsed response is handled by setAcademicYear.
                        setAcademicYear(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        // Unlike loadFromServer, failures here are shown to the user as well as
                        // logged.
                        MyFunctions.croutonAlert(ManagementAttendanceActivity.this, "Could't Contact the Sever");
                    }
                }
        );
        // Caching and retry settings match loadFromServer: 500 s timeout and no retries.
        jsonObjReq.setShouldCache(true);
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000 * 100, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    private void initialize() {
        // Picks studentId by role. When from_user_type_id is "3" it uses
        // selectedStudentForDetails; otherwise, unless loginType is "4", selected_student_id; when
        // loginType is "4", from_user_id. Each lookup uses its own default ("0", "0", "3") when
        // the key is absent.
        if (MyFunctions.getSharedPrefs(this, "from_user_type_id", "4").equals("3")) {
            studentId = MyFunctions.getSharedPrefs(this, "selectedStudentForDetails", "0");
        } else if (!MyFunctions.getSharedPrefs(this, "loginType", "").equals("4")) {
            studentId = MyFunctions.getSharedPrefs(this, "selected_student_id", "0");
        } else {
            studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "3");
        }
    }

    /**
     * Bound by the ButterKnife annotation instead of setOnClickListener, which works because bind
     * ran in onCreate.
     */
    @OnClick(R.id.dailyAttendance_IMG)
    public void daily() {
        startActivity(new Intent(this, AttendenceActivity.class).putExtra("adminDaily", "attendance"));
    }

    /**
     * Both selection callbacks are no-ops, so any selection change leaves the activity state
     * unchanged.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
