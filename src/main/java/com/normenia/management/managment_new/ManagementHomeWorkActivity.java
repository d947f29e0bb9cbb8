/*
 * Shows a one-day homework summary for management: the date text starts at today, and each change
 * to it fetches that date's dashboard JSON when a network is available. The response is parsed
 * into student, staff, fee and homework figures, but only the homework figures reach the screen,
 * as raw day counts, percentages computed on the client and a pie chart. Dates are chosen through
 * a picker capped at the current time, and the three buttons open teacher-wise, class-wise and
 * detailed report screens with extras that say where they came from. All state lives in activity
 * fields written by parseJson and read by the chart helpers.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagementHomeWorkActivity extends BaseActivity implements View.OnClickListener {
    /**
     * onCreate writes the value "ClassHomeWorks" under this key, in the file named by
     * SHARED_PREF_NAME, each time the activity is created, replacing any earlier value.
     */
    public static final String KEY_NAME = "admin_homework";
    public static final String SHARED_PREF_NAME = "mysharedpref";

    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.tv_datepick)
    TextView tvDatepick;
    @BindView(R.id.selectDate)
    TextView selectDate;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.date_arrow)
    ImageView dateArrow;
    @BindView(R.id.tv_homework)
    TextView tvHomework;
    @BindView(R.id.tv_assigned_days)
    TextView tvAssignedDays;
    @BindView(R.id.tv_assigned_percent)
    TextView tvAssignedPercent;
    @BindView(R.id.tv_unpunched_days)
    TextView tvUnpunchedDays;
    @BindView(R.id.tv_unpunched_percent)
    TextView tvUnpunchedPercent;
    @BindView(R.id.tv_homework_days)
    TextView tvHomeworkDays;
    @BindView(R.id.tv_homework_percent)
    TextView tvHomeworkPercent;
    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;
    @BindView(R.id.teacherwise_BTN)
    TextView teacherwiseBTN;
    @BindView(R.id.classwise_BTN)
    TextView classwiseBTN;
    /**
     * Set in onCreate from Calendar, so month is zero-based and the display adds 1 to it.
     */
    private int month, year, day;
    @BindView(R.id.tv_extra_percent)
    TextView tvExtraPercent;
    @BindView(R.id.tv_extra_days)
    TextView tvExtraDays;
    /**
     * Raw strings from the response's punched, no_given and no_punched keys, shown as they arrive
     * with no parsing.
     */
    String homeworkPunchedCount;
    String homeworkGiven;
    String homeworkNoPunched;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;

    String relative_url;
    /**
     * Created at the current time in datePicker and updated by each picker choice, so reopening
     * the dialog starts at the last chosen date.
     */
    Calendar myCalendar;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.more_BTN)
    TextView moreBTN;
    @BindView(R.id.spn_month)
    Spinner spMonths;
    /**
     * Shown when a request starts and hidden in both the response and the error callback.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;

    List<SubjectsListResponse.ParametersEntity> subjects;

    /**
     * Student, staff and fee figures are parsed and turned into percentage lists in
     * initialize_graph_values, but no view in this class shows them.
     */
    float total_stud;
    float present_stud;
    float absent_students;
    float leave_students;
    String student_percent;

    float total_staff;
    float present_staff;
    float absent_staff;
    float leave_staff;
    String staff_percent;

    float fees_assessed;
    float fees_collected;
    float fees_pending;
    float fees_over_due;
    String fees_percent;

    /**
     * hw_total is the divisor for every homework share, so a zero total is the case the percentage
     * code guards against.
     */
    float hw_total;
    float hw_punched;
    float hw_not_given;
    float hw_not_punched;
    String hw_percent;

    /**
     * Each label list pairs with the value list of the same name by index, for example
     * hw_lables[0] "Punched" with hw_values[0].
     */
    ArrayList<String> stud_attendance_labeles;
    ArrayList<String> staff_attendance_labeles;
    ArrayList<String> fees_lables;
    ArrayList<String> hw_lables;

    ArrayList<Float> stud_attendance_values;
    ArrayList<Float> staff_attendance_values;
    ArrayList<Float> fees_values;
    ArrayList<Float> hw_values;

    /**
     * Colors go to slices in order, so the homework chart's three slices take the first three:
     * Punched, Not Punched, Not Given.
     */
    final int MY_COLORS[] = {
            Color.rgb(93, 183, 96),
            Color.rgb(220, 79, 72),
            Color.rgb(11, 170, 228),
            Color.rgb(237, 155, 9)
    };

    String studentId;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.chart_homework)
    PieChart chartHomework;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * The order of steps matters: views must be bound before they are styled or given listeners,
     * and the TextWatcher must be attached before today's date is written into tvDatepick, because
     * that write is what sends the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_homework_activity);

        ButterKnife.bind(this);

        // Relies on the bound toolbar views, so it has to run after ButterKnife.bind.
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, ManagementHomeWorkActivity.this);

        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_NAME, "ClassHomeWorks");
        // apply() writes to disk asynchronously; the in-memory value is visible at once.
        editor.apply();

        datePicker();
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        teacherwiseBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementHomeWorkActivity.this, ManagementStaffListActivity.class).putExtra("from_management_homework_activity_teacher", "TeacherWise"));
            }
        });

        classwiseBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementHomeWorkActivity.this, ManagementClassProgressReportActivity.class)
                        .putExtra("classwiseAdminHomework", "homework"));
            }
        });

        // An empty stored academic year shows as "()".
        tvAcademicYear.setText("(" + MyFunctions.getSharedPrefs(this, "academic_year", "") + ")");
        moreBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the date exactly as displayed, in whichever of the two text forms is
                // current.
                startActivity(new Intent(ManagementHomeWorkActivity.this, ManagementHomeWorkReportActivity.class).putExtra("studentHomeworkReport", tvDatepick.getText().toString()));
            }
        });

        tvDatepick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With no network nothing is fetched and no message is shown, so whatever figures
                // were on screen stay.
                if (MyFunctions.isNetworkAvailable(ManagementHomeWorkActivity.this)) {
                    loadFromServer();
                }
            }
        });
        // Today's date is written unpadded as day-month-year, while the picker writes dd-MM-yyyy;
        // both forms go through dateReverseFormatter when the URL is built.
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // This setText fires afterTextChanged and so sends the first loadFromServer.
        tvDatepick.setText(day + "-" + (month + 1) + "-" + year);

        // Builds the request path from the shown date and the stored login_id; loadFromServer
        // rebuilds the same string before each request.
        relative_url = "adminDashboard.php?date=" + (MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim())) + "&login_id=" + (MyFunctions.getSharedPrefs(this, "login_id", ""));
        Log.d("relativeuuuuuuuuuuuu", MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()));
    }

    /**
     * Only sets up date input. A picked date is written into tvDatepick, and the TextWatcher from
     * onCreate turns that text change into a reload.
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
                // The written text is the sole carrier of the chosen date; every later step reads
                // it back from tvDatepick.
                tvDatepick.setText(sdf.format(myCalendar.getTime()));
            }

        };
        // Forwards a tap on the date text to calendarImg, whose listener opens the dialog, and to
        // dateArrow.
        tvDatepick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarImg.performClick();
                dateArrow.performClick();
            }
        });

        calendarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Opens at myCalendar's date, which is the last picked date or the current time.
                DatePickerDialog datePickerDialog = new DatePickerDialog(ManagementHomeWorkActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Dates after the current moment cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });
    }


    /**
     * Keys are read in a fixed order: student, then staff, then fees, then homework. A missing key
     * throws JSONException and a non-numeric value throws NumberFormatException, both shown as
     * "Bad Response From Server". Because the homework views are written last, a bad student,
     * staff or fee field leaves the homework views showing the previous date's data.
     */
    private void parseJson(JSONObject response) {
        try {
            Boolean status = response.getBoolean("success");
            String message = response.getString("message");
            // status is a boxed Boolean taken from getBoolean, so here it is always non-null.
            if (status) {
                JSONObject object = response.getJSONObject("parameters");


                total_stud = Float.parseFloat(object.getString("total_students"));
                present_stud = Float.parseFloat(object.getString("tot_stu_present"));
                absent_students = Float.parseFloat(object.getString("tot_stu_absent"));
                leave_students = Float.parseFloat(object.getString("tot_stu_leave"));
                student_percent = object.getString("stud_percent");

                total_staff = Float.parseFloat(object.getString("total_staffs"));
                present_staff = Float.parseFloat(object.getString("tot_staff_present"));
                absent_staff = Float.parseFloat(object.getString("tot_staff_absent"));
                leave_staff = Float.parseFloat(object.getString("tot_staff_leave"));
                staff_percent = object.getString("staff_percent");

                fees_assessed = Float.parseFloat(object.getString("assessed"));
                fees_collected = Float.parseFloat(object.getString("collected"));
                fees_pending = Float.parseFloat(object.getString("pending"));
                fees_over_due = Float.parseFloat(object.getString("overdue"));
                fees_percent = object.getString("fees_percent");

                homeworkPunchedCount = object.getString("punched");
                homeworkGiven = object.getString("no_given");
                homeworkNoPunched = object.getString("no_punched");
                // These three texts are written again with the same values by setDataToTextView
                // below.
                tvAssignedDays.setText(homeworkPunchedCount);
                tvUnpunchedDays.setText(homeworkNoPunched);
                tvHomeworkDays.setText(homeworkGiven);

                // punched, no_given and no_punched are read a second time here, parsed as floats
                // for the percentage math.
                hw_total = Float.parseFloat(object.getString("total_homeworks"));
                hw_punched = Float.parseFloat(object.getString("punched"));
                hw_not_given = Float.parseFloat(object.getString("no_given"));
                hw_not_punched = Float.parseFloat(object.getString("no_punched"));
                hw_percent = object.getString("homework_percent");

                // Shares are computed on the client from the raw counts; the server's
                // homework_percent is read but not used here. Example: punched 6 of
                // total_homeworks 8 gives 75, shown as "75%". 2 of 3 gives 66.666…, and "##.##"
                // shows it as "66.67%". A total of 0 shows every share as "0%" and leaves the
                // chart empty.
                double assignedCount = hw_total == 0 ? 0 : hw_punched / hw_total * 100;
                double unpunchedCount = hw_total == 0 ? 0 : hw_not_punched / hw_total * 100;
                double homeworkpercentCount = hw_total == 0 ? 0 : hw_not_given / hw_total * 100;
                tvAssignedPercent.setText(new DecimalFormat("##.##").format(assignedCount) + "%");
                headInboxNoTV.setText(new DecimalFormat("##.##").format(assignedCount) + "%");
                tvUnpunchedPercent.setText(new DecimalFormat("##.##").format(unpunchedCount) + "%");
                tvHomeworkPercent.setText(new DecimalFormat("##.##").format(homeworkpercentCount) + "%");

                // initialize_graph_values must run before setData because it builds hw_values from
                // the fields parsed above.
                setDataToTextView();
                initialize_graph_values();
                initializeChartProperties(chartHomework);
                // With a zero total, hw_values holds NaN, since float 0/0 gives NaN rather than
                // throwing, so the chart is cleared instead of drawn.
                if (hw_total > 0) {
                    setData(100, hw_values, hw_lables, chartHomework);
                } else {
                    chartHomework.clear();
                }
                // On success the empty-state view is hidden even if the chart was just cleared for
                // a zero total.
                tvEmpty.setVisibility(View.GONE);

            } else {
                // On a failed status the empty-state view is shown, the chart and counts are
                // cleared, and an alert is shown.
                tvEmpty.setVisibility(View.VISIBLE);
                chartHomework.clear();
                tvAssignedDays.setText("");
                tvUnpunchedDays.setText("");
                tvHomeworkDays.setText("");
                tvAssignedPercent.setText("");
                tvUnpunchedPercent.setText("");
                tvHomeworkPercent.setText("");
                headInboxNoTV.setText("");

                // org.json getString returns the text "null" for a JSON null, which is why the
                // check compares against that string.
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(this, message);
                else {
                    MyFunctions.croutonAlert(this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NumberFormatException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A NullPointerException is only printed, so the screen keeps whatever was written
            // before it.
            e.printStackTrace();
        }
    }

    /**
     * Prefixing "" turns each field into a String; a null field would show as the text "null".
     */
    private void setDataToTextView() {
        tvAssignedDays.setText("" + homeworkPunchedCount);
        tvUnpunchedDays.setText("" + homeworkNoPunched);
        tvHomeworkDays.setText("" + homeworkGiven);

    }

    /**
     * Reads the date from tvDatepick at call time, so the request always matches the text on
     * screen. The URL is the base_url string resource plus the relative path, and the response is
     * handed to parseJson on the callback.
     */
    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        relative_url = "adminDashboard.php?date=" + (MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim())) + "&login_id=" + (MyFunctions.getSharedPrefs(this, "login_id", ""));
        MyFunctions.sop(relative_url);
        final CustomJsonObjRequest req = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        loading.setVisibility(View.GONE);
                        parseJson(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementHomeWorkActivity.this, "Could't Contact the Sever");

            }
        });

        // 500000 ms is a 500-second timeout, and 0 retries means one failed attempt goes straight
        // to onErrorResponse.
        req.setShouldCache(true);
        req.setRetryPolicy(new DefaultRetryPolicy(500000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The queue belongs to the app-wide AppController. Quick date changes can each send a
        // request, and every response is parsed as it arrives, so the last one to arrive decides
        // what is shown.
        AppController.getInstance().addToRequestQueue(req);

    }

    /**
     * First gives the chart an empty data set, which parseJson then replaces or clears. It then
     * builds four label/value pairs of percentages. Student "Not Punched" is the remainder: total
     * 50, present 40, absent 5, leave 2 gives 3/50*100 = 6. Float division by a zero total yields
     * NaN or Infinity and does not throw.
     */
    private void initialize_graph_values() {
        stud_attendance_values = new ArrayList<>();
        setData(100, stud_attendance_values, null, chartHomework);

        stud_attendance_values = new ArrayList<>();
        stud_attendance_labeles = new ArrayList<>();
        stud_attendance_labeles.add("Present");
        stud_attendance_labeles.add("Absent");
        stud_attendance_labeles.add("Leave");
        stud_attendance_labeles.add("Not Punched");
        stud_attendance_values.add(present_stud / total_stud * 100);
        stud_attendance_values.add(absent_students / total_stud * 100);
        stud_attendance_values.add(leave_students / total_stud * 100);
        stud_attendance_values.add((total_stud - (present_stud + absent_students + leave_students)) / total_stud * 100);

        staff_attendance_values = new ArrayList<>();
        staff_attendance_labeles = new ArrayList<>();
        staff_attendance_labeles.add("Present");
        staff_attendance_labeles.add("Absent");
        staff_attendance_labeles.add("Leave");
        staff_attendance_values.add(present_staff / total_staff * 100);
        staff_attendance_values.add(absent_staff / total_staff * 100);
        staff_attendance_values.add(leave_staff / total_staff * 100);

        fees_values = new ArrayList<>();
        fees_lables = new ArrayList<>();
        fees_lables.add("Collected");
        fees_lables.add("Pending");
        fees_lables.add("Over Due");
        fees_values.add(fees_collected / fees_assessed * 100);
        fees_values.add(fees_pending / fees_assessed * 100);
        fees_values.add(fees_over_due / fees_assessed * 100);

        hw_values = new ArrayList<>();
        hw_lables = new ArrayList<>();
        hw_lables.add("Punched");
        hw_lables.add("Not Punched");
        hw_lables.add("Not Given");
        // Values follow the label order above. Punched 6, not punched 1 and not given 1 of 8 give
        // 75, 12.5 and 12.5.
        hw_values.add(hw_punched / hw_total * 100);
        hw_values.add(hw_not_punched / hw_total * 100);
        hw_values.add(hw_not_given / hw_total * 100);
    }

    /**
     * Each call sets the same styling again. The legend set up here is switched off in setData.
     */
    private void initializeChartProperties(PieChart chart) {
        // With percent values on, the library draws each slice as its share of the sum of all
        // entries, so the percentages passed in are normalised again; when they already add up to
        // 100 the shown numbers do not change.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(false);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setHoleRadius(0f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(false);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setDrawSliceText(false);
        chart.getLegend().setWordWrapEnabled(true);
        chart.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setTextSize(12);
        l.setTextColor(Color.WHITE);
        l.setXEntrySpace(7);
        l.setYEntrySpace(0);
        l.setYOffset(0);
    }


    /**
     * Builds one PieEntry per value, in list order, with the index as the entry's data, and gives
     * the slices colors in MY_COLORS order. For homework values 75, 12.5 and 12.5,
     * PercentFormatter shows 75.0 %, 12.5 % and 12.5 % on a hole-less pie.
     */
    private void setData(float range, ArrayList<Float> values, ArrayList<String> labels, PieChart chart) {
        int count = values.size();
        PieData data;
        PieDataSet dataSet;

        List<PieEntry> entries = new ArrayList<PieEntry>();
        for (int i = 0; i < count; i++) {
            entries.add(new PieEntry(values.get(i), i));
        }

        ArrayList<String> labelss = new ArrayList<>();
        for (int i = 0; i < count; i++)
            labelss.add("");

        dataSet = new PieDataSet(entries, "");

        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int c : MY_COLORS)
            colors.add(c);

        dataSet.setColors(colors);


        data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        // Replacing the data drops whatever the chart showed before, including the empty set from
        // initialize_graph_values.
        chart.setData(data);
        // Clears any highlight left from the previous data set.
        chart.highlightValues(null);
        chart.getLegend().setEnabled(false);
        chart.invalidate();
    }

    /**
     * For the date text this runs datePicker again, which resets myCalendar to the current time
     * and attaches new listeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_datepick:
                datePicker();
                break;
        }
    }
}
