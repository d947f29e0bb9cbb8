/*
 * Shows a management dashboard for one chosen day: student and staff attendance, homework status
 * and the day's fee collection, each as counts, percentages and pie charts. The date TextView
 * drives everything: its TextWatcher calls loadFromServer whenever its text changes, so both the
 * initial date set in onCreate and a date picked in the dialog start a fetch. loadFromServer sends
 * a Volley GET, keeps only the newest request and hands the JSON to parseJson. parseJson stores
 * the counts in fields, writes the labels, builds value lists in initialize_graph_values and
 * passes them to setData for each chart. The "more" buttons and the collection tile open detail
 * screens with the current date text as an extra.
 */
package com.normenia.management.managment_new;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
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
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagementAttendanceChartActivity extends Activity implements View.OnClickListener {
    /**
     * Slice colors by position: entry i of a data set gets color i, and setData tints the
     * percentage labels from the same indexes (0 present, 1 absent, 2 leave, 3 not punched), so
     * reordering this array changes both the slices and the label colors.
     */
    final int[] MY_COLORS = {Color.rgb(93, 183, 96),Color.rgb(220,79,72),Color.rgb(11,170,228),Color.rgb(237,155,9)};
    @BindView(R.id.chart_attendence)
    PieChart chartAttendence;
    @BindView(R.id.chart_homework)
    PieChart chartHomework;
    @BindView(R.id.chart_attendence_staff)
    PieChart chartAttendenceStaff;
    @BindView(R.id.tv_present_days)
    TextView tvPresentDays;
    @BindView(R.id.tv_absent_days)
    TextView tvAbsentDays;
    @BindView(R.id.tv_leave_days)
    TextView tvLeaveDays;
    @BindView(R.id.tv_holiday_days)
    TextView tvHolidayDays;
    @BindView(R.id.tv_total_days)
    TextView tvTotalDays;
    @BindView(R.id.tv_present_days_staff)
    TextView tvPresentDaysStaff;
    @BindView(R.id.tv_absent_days_staff)
    TextView tvAbsentDaysStaff;
    @BindView(R.id.tv_leave_days_staff)
    TextView tvLeaveDaysStaff;
    @BindView(R.id.tv_holiday_days_staff)
    TextView tvHolidayDaysStaff;
    @BindView(R.id.tv_total_days_staff)
    TextView tvTotalDaysStaff;
    @BindView(R.id.tv_homework_day)
    TextView tvHomeworkDay;
    @BindView(R.id.tv_assigned_days)
    TextView tvAssignedDays;
    @BindView(R.id.tv_unpunched_days)
    TextView tvUnpunchedDays;
    @BindView(R.id.tv_present_percent_staff)
    TextView tvPresentPercentStaff;
    @BindView(R.id.tv_absent_percent_staff)
    TextView tvAbsentPercentStaff;
    @BindView(R.id.tv_holiday_percent_staff)
    TextView tvHolidayPercentStaff;
    @BindView(R.id.tv_leave_percent_staff)
    TextView tvLeavePercentStaff;
    @BindView(R.id.tv_present_percent)
    TextView tvPresentPercent;
    @BindView(R.id.tv_absent_percent)
    TextView tvAbsentPercent;
    @BindView(R.id.tv_holiday_percent)
    TextView tvHolidayPercent;
    @BindView(R.id.tv_leave_percent)
    TextView tvLeavePercent;
    @BindView(R.id.tv_assigned_percent)
    TextView tvAssignedPercent;
    @BindView(R.id.tv_unpunched_percent)
    TextView tvUnpunchedPercent;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tv_homework)
    TextView tvHomework;
    @BindView(R.id.tv_homework_days)
    TextView tvHomeworkDays;
    @BindView(R.id.tv_homework_percent)
    TextView tvHomeworkPercent;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.spn_month)
    Spinner spnMonth;
    @BindView(R.id.students_TV)
    TextView studentsTV;
    @BindView(R.id.reportDetail_LL)
    LinearLayout reportDetailLL;
    @BindView(R.id.reportDetail_LL_staff)
    LinearLayout reportDetailLLStaff;
    @BindView(R.id.reportDetail_LL_homework)
    LinearLayout reportDetailLLHomework;
    @BindView(R.id.aDayCollection_TV)
    TextView aDayCollectionTV;
    @BindView(R.id.todaysCollection_FL)
    FrameLayout todaysCollectionFL;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.selectDate)
    TextView selectDate;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.tv_datepick)
    TextView tvDatepick;
    @BindView(R.id.student_more_btn)
    TextView studentMoreBtn;
    @BindView(R.id.staff_more_btn)
    TextView staffMoreBtn;
    @BindView(R.id.home_more_btn)
    TextView homeMoreBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Unbinder unbinder;
    /**
     * Holds the last date chosen in the dialog and seeds the dialog when it reopens; it starts at
     * the current time.
     */
    Calendar myCalendar;
    ArrayList<String> fees_lables;
    ArrayList<String> student_values;
    /**
     * Percentage lists rebuilt by initialize_graph_values on each response; position i lines up
     * with position i of the matching label list and with MY_COLORS[i].
     */
    ArrayList<Float> stud_attendance_values, staff_attendance_values, fees_values, hw_values;
    /**
     * Counts parsed from the response and kept as float so that the divisions in parseJson and
     * initialize_graph_values give fractional percentages.
     */
    float total_stud, present_stud, absent_students, leave_students, total_staff, present_staff, absent_staff,
            leave_staff, fees_assessed, fees_collected, fees_pending, fees_over_due, hw_total, hw_punched, hw_not_given,
            hw_not_punched;
    List<SubjectsListResponse.ParametersEntity> subjects;
    ArrayList<String> stud_attendance_labeles;
    ArrayList<String> staff_attendance_labeles;
    ArrayList<String> hw_lables;
    String str_is_sub_admin, relative_url, student_percent,total_payments,daily_collected;
    /**
     * Raw count strings as received; setDataToTextView shows the homework ones unchanged, while
     * the attendance ones are parsed again for the holiday arithmetic.
     */
    String total_students,total_staffs,present_staffs,absent_staffs,leave_staffs,present_students,student_absent,absent_student,leave_student;
    String staff_percent;
    String fees_percent;
    String hw_percent;
    String homeworkNoPunched,homeworkPunchedCount,homeworkGiven;
    String selected_month_position;
    String studentId;
    String dateString;
    /**
     * Today's date at startup, used only to build the first date text in onCreate.
     */
    private int year;
    private int month;
    private int day;
    /**
     * The newest dashboard request, kept so it can be cancelled when a newer one replaces it or
     * the activity is destroyed.
     */
    private Request<?> dashboardRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_attendance_chart_fragment);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(this.getWindow(),toolbar,this);

        str_is_sub_admin = MyFunctions.getSharedPrefs(this, "is_sub_admin", "");
        // Only a stored "1" hides the daily collection tile; the default "" for an unset
        // preference leaves it visible.
        if (str_is_sub_admin.equals("1") || str_is_sub_admin == null) {
            Log.d("Login", "onActivityCreated: null->" + str_is_sub_admin);
            todaysCollectionFL.setVisibility(View.GONE);
        } else {
            Log.d("Login", "onActivityCreated: iD->" + str_is_sub_admin);
            todaysCollectionFL.setVisibility(View.VISIBLE);
        }
       // Installs the click listeners on the date text and the calendar icon that open the date
       // dialog.
       datePicker();
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onBackPressed();
            }
        });
        todaysCollectionFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is passed exactly as displayed, in whichever form was last written to
                // tvDatepick.
                startActivity(new Intent(ManagementAttendanceChartActivity.this,ManagementTodaysCollectionActivity.class).putExtra("admin_date_pick",tvDatepick.getText().toString()));
            }
        });
        studentMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             startActivity(new Intent(ManagementAttendanceChartActivity.this,ManagementStudentAttendanceReportActivity.class).putExtra("studentAttendanceReport",tvDatepick.getText().toString()));
            }
        });
        staffMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementAttendanceChartActivity.this,ManagementStaffAttendanceReportActivity.class).putExtra("staffAttendanceReport",tvDatepick.getText().toString()));
            }
        });
        homeMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementAttendanceChartActivity.this,ManagementHomeWorkReportActivity.class).putExtra("studentHomeworkReport",tvDatepick.getText().toString()));
            }
        });

        tvAcademicYear.setText("(" + MyFunctions.getSharedPrefs(this, "academic_year", "") + ")");
        // The watcher is attached before the date text is first set below, so that first setText
        // already triggers the initial load; setting the text earlier would leave the dashboard
        // empty until a date is picked.
        tvDatepick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When offline nothing is requested, and all labels and charts keep what they last
                // showed.
                if (MyFunctions.isNetworkAvailable(ManagementAttendanceChartActivity.this))
                    loadFromServer();
            }
        });
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);

        month = c.get(Calendar.MONTH);

        day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero based, hence the +1; the parts are not zero padded, so day 5 of
        // month index 2 gives "5-3-" plus the year, unlike the "dd-MM-yyyy" text the picker writes
        // later.
        tvDatepick.setText(day + "-" + (month + 1) + "-" + year);
        // loadFromServer rebuilds relative_url from the current date text before each request, so
        // this value is not what gets sent.
        relative_url = "v4/adminDashboard.php?date="+MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim())+"&login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        Log.d("relativeuuuuuuuuuuuu", MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()));
    }

    /**
     * myCalendar is reset to now on each call, and the click listeners on the date text and the
     * icon are replaced.
     */
    private void datePicker() {
        myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                // Storing the pick in myCalendar makes the next dialog open on this same date.
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Zero padded day and month, so a pick of day 5 in month index 2 gives "05-03-"
                // plus the year.
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                long time = System.currentTimeMillis();
                // Changing the text fires the TextWatcher from onCreate, which reloads the
                // dashboard for this date.
                tvDatepick.setText(sdf.format(myCalendar.getTime()));
                Log.d("dateeeeeeeepick", sdf.format(myCalendar.getTime()));
            }
        };
        tvDatepick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the date text behaves the same as tapping the calendar icon.
                calendarImg.performClick();
            }
        });
        calendarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the date in myCalendar, which is today until a date has been
                // picked.
                DatePickerDialog dialog = new DatePickerDialog(ManagementAttendanceChartActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                long time = System.currentTimeMillis();
                // dates in the future cannot be picked
                dialog.getDatePicker().setMaxDate(time);
                dialog.show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // For the date view id this reruns datePicker, which resets myCalendar to the current time
        // and reinstalls both click listeners.
        switch (v.getId()) {
            case R.id.tv_datepick:
                datePicker();
                break;
        }
    }
    /**
     * This fills the labels and charts from the dashboard response. Every count arrives as a
     * string and is parsed as a float; a non-numeric value throws NumberFormatException, which
     * is caught and logged. If success is false, the empty view is shown and the charts
     * are cleared.
     */
    private void parseJson(JSONObject response) {
        try {
            // A missing "success" key throws JSONException, which is caught below, so the screen
            // keeps its previous values.
            boolean flag = response.getBoolean("success");
            String message = response.getString("message");
            if (flag) {
                tvEmpty.setVisibility(View.GONE);
            JSONObject jsonObject = response.getJSONObject("parameters");
                total_students = jsonObject.getString("total_students");
                total_staffs = jsonObject.getString("total_staffs");
                Log.d("staffs_total",total_staffs);
                total_payments = jsonObject.getString("total_payments");
                daily_collected = jsonObject.getString("daily_collected");
                total_stud = Float.parseFloat(jsonObject.getString("total_students"));
                present_stud = Float.parseFloat(jsonObject.getString("tot_stu_present"));
                present_staffs = jsonObject.getString("tot_staff_present");
                absent_staffs = jsonObject.getString("tot_staff_absent");
                leave_staffs = jsonObject.getString("tot_staff_leave");
                Log.d("staffPresent",present_staffs);
                present_students = jsonObject.getString("tot_stu_present");
                absent_student = jsonObject.getString("tot_stu_absent");
                leave_student = jsonObject.getString("tot_stu_leave");
               // This is the count of staff with any mark (present, absent or leave), and the
               // total minus it is the unmarked remainder shown in the holiday label; for example,
               // total 50 with 40, 5 and 2 gives 3.
               float  staffHolidays=(Float.parseFloat(present_staffs)+Float.parseFloat(absent_staffs)+Float.parseFloat(leave_staffs));
               float totalStaffHolidays=(Float.parseFloat(total_staffs)-staffHolidays);
                // Concatenating a float prints its decimal form, so 3 shows as "3.0".
                tvHolidayDaysStaff.setText(""+totalStaffHolidays);
               float studentNotMarked = (Float.parseFloat(present_students)+Float.parseFloat(absent_student)+Float.parseFloat(leave_student));
                // Same remainder for students: total minus present, absent and leave.
                float studentHoliday =(Float.parseFloat(total_students)-studentNotMarked);
                tvHolidayDays.setText(""+studentHoliday);
                Log.d("staffNotPunched",""+studentNotMarked);
                Log.d("present_stu",present_students);
                absent_students = Float.parseFloat(jsonObject.getString("tot_stu_absent"));
                leave_students = Float.parseFloat(jsonObject.getString("tot_stu_leave"));
                aDayCollectionTV.setText(MyFunctions.IndianNumberFormat(daily_collected));
                Log.d("daycollectedCheck",daily_collected);
                studentsTV.setText(total_payments + " Students");
                total_staff = Float.parseFloat(jsonObject.getString("total_staffs"));
                present_staff = Float.parseFloat(jsonObject.getString("tot_staff_present"));
                absent_staff = Float.parseFloat(jsonObject.getString("tot_staff_absent"));
                leave_staff = Float.parseFloat(jsonObject.getString("tot_staff_leave"));
                staff_percent = jsonObject.getString("staff_percent");
                fees_assessed = Float.parseFloat(jsonObject.getString("assessed"));
                fees_collected = Float.parseFloat(jsonObject.getString("collected"));
                fees_pending = Float.parseFloat(jsonObject.getString("pending"));
                fees_over_due = Float.parseFloat(jsonObject.getString("overdue"));
                fees_percent = jsonObject.getString("fees_percent");
                hw_total = Float.parseFloat(jsonObject.getString("total_homeworks"));
                hw_punched = Float.parseFloat(jsonObject.getString("punched"));
                hw_not_given = Float.parseFloat(jsonObject.getString("no_given"));
                hw_not_punched = Float.parseFloat(jsonObject.getString("no_punched"));
                hw_percent = jsonObject.getString("homework_percent");
                homeworkPunchedCount = jsonObject.getString("punched");
                homeworkGiven = jsonObject.getString("no_given");
                Log.d("hwGiven",""+homeworkGiven);
                homeworkNoPunched = jsonObject.getString("no_punched");
                // A total of 0 gives a share of 0 here, so DecimalFormat prints "0" before the "%".
                float presentStudent= total_stud == 0 ? 0f : (present_stud/total_stud)*100;
                float pStudent= (present_stud+absent_students+leave_students);
                // Share of students with no mark, shown in the holiday percent label; it matches
                // the fourth "Not Punched" slice in initialize_graph_values.
                float ppStudent= total_stud == 0 ? 0f : (total_stud-pStudent)/total_stud*100;
                Log.d("tt_stuPresent",""+present_stud);
                Log.d("totStuAbsent",""+absent_students);
                Log.d("tt_StuLeave",""+leave_students);
                Log.d("tpstu",""+ppStudent);
                Log.d("percentOfPresentStu",""+new DecimalFormat("##.##").format(ppStudent));
                tvPresentPercent.setText(new DecimalFormat("##.##").format(presentStudent)+"%");
                float absentStudent= total_stud == 0 ? 0f : (absent_students/total_stud)*100;
                tvAbsentPercent.setText(new DecimalFormat("##.##").format(absentStudent)+"%");
                float leaveStudent= total_stud == 0 ? 0f : (leave_students/total_stud)*100;
                tvLeavePercent.setText(new DecimalFormat("##.##").format(leaveStudent)+"%");
                tvHolidayPercent.setText(new DecimalFormat("##.##").format(ppStudent)+"%");
                Log.d("percentOfPresentStudent",""+new DecimalFormat("##.##").format(presentStudent));

                float presentStaff= total_staff == 0 ? 0f : (present_staff/total_staff)*100;
                float absentStaff= total_staff == 0 ? 0f : (absent_staff/total_staff)*100;
                float leaveStaff= total_staff == 0 ? 0f : (leave_staff/total_staff)*100;
                float pStaff= (present_staff+absent_staff+leave_staff);
                // Staff remainder share computed the same way, for example (50 - 47) / 50 * 100 =
                // 6.
                float ppStaff= total_staff == 0 ? 0f : (total_staff-pStaff)/total_staff*100;
                Log.d("tt_staffPresent",""+presentStaff);
                Log.d("totStaffAbsent",""+absentStaff);
                Log.d("tt_SyaffLeave",""+leaveStaff);
                Log.d("tpstaff",""+ppStaff);
                Log.d("percentOfPresentStaff",""+new DecimalFormat("##.##").format(ppStaff));
                tvPresentPercentStaff.setText(new DecimalFormat("##.##").format(presentStaff)+"%");
                tvAbsentPercentStaff.setText(new DecimalFormat("##.##").format(absentStaff)+"%");
                tvLeavePercentStaff.setText(new DecimalFormat("##.##").format(leaveStaff)+"%");
                tvHolidayPercentStaff.setText(new DecimalFormat("##.##").format(ppStaff)+"%");

                // The float division result is widened to double, then cast back to float before
                // the *100 on the next line.
                double homeWorkAssignedPercent= hw_total == 0 ? 0 : (hw_punched)/hw_total;
                float homeWorkPercent =(float) homeWorkAssignedPercent*100;
                double homeWorkUnpunchedPercent= hw_total == 0 ? 0 : (hw_not_punched)/hw_total;
                float unpunchedPercent =(float) homeWorkUnpunchedPercent*100;
                double homeWorkGivenPercent= hw_total == 0 ? 0 : (hw_not_given)/hw_total;
                float givenPercent =(float) homeWorkGivenPercent*100;
                tvAssignedPercent.setText(new DecimalFormat("##.##").format(homeWorkPercent)+"%");
                tvUnpunchedPercent.setText(new DecimalFormat("##.##").format(unpunchedPercent)+"%");
                // This label gets the "no_given" share, and the two labels above get the punched
                // and not punched shares.
                tvHomeworkPercent.setText(new DecimalFormat("##.##").format(givenPercent)+"%");


                // Writes the plain counts; it must run after all the fields above are set.
                setDataToTextView();


                // The value lists must be built before setData reads them, and the chart
                // properties are set before the data so each setData call ends with a fully
                // configured chart.
                initialize_graph_values();
                chartData(chartAttendence);
                initializeChartProperties(chartAttendence);
                initializeChartProperties(chartAttendenceStaff);
                initializeChartProperties(chartHomework);
                // The first argument is not read by setData.
                setData(100, stud_attendance_values, stud_attendance_labeles, chartAttendence);
                setData(100, staff_attendance_values, staff_attendance_labeles, chartAttendenceStaff);
                setData(100, hw_values, hw_lables, chartHomework);
            } else {
                // When success is false, the empty view is shown and the charts are cleared.
                tvEmpty.setVisibility(View.VISIBLE);
                chartAttendence.clear();
                chartAttendenceStaff.clear();
                chartHomework.clear();
            }
        } catch (JSONException e) {
            // JSON error
            e.printStackTrace();
        } catch (NumberFormatException e) {
            // A non-numeric count stops parsing at that field, so labels written before it show
            // the new day while the rest keep the previous values.
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    /**
     * The casts truncate toward zero, so a count of 12.7 shows as 12; the homework labels show the
     * server strings as received.
     */
    private void setDataToTextView() {
        tvTotalDays.setText("Total -" + (int) total_stud);
        tvPresentDays.setText("Present -" + (int) present_stud);
        tvAbsentDays.setText("Absent -" + (int) absent_students);
        tvLeaveDays.setText("Leave -" + (int) leave_students);
        tvTotalDaysStaff.setText("Total -" + (int) total_staff);
        tvPresentDaysStaff.setText("Present -" + (int) present_staff);
        tvAbsentDaysStaff.setText("Absent -" + (int) absent_staff);
        tvLeaveDaysStaff.setText("Leave -" + (int) leave_staff);
        tvAssignedDays.setText(""+homeworkPunchedCount);
        tvUnpunchedDays.setText(""+homeworkNoPunched);
        tvHomeworkDays.setText(""+homeworkGiven);
    }
    /**
     * The progress bar is hidden again in both the success and the error listener.
     */
    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        // The date is read from the text at call time, so each request uses whatever date is
        // currently displayed.
        relative_url = "v4/adminDashboard.php?date="+MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim())+"&login_id=" + MyFunctions.getSharedPrefs(ManagementAttendanceChartActivity.this, "login_id", "");
        MyFunctions.sop(relative_url);
        Log.d("dash-", "loadFromServer: url" + relative_url);
        CustomJsonObjRequest jsObjRequest = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relative_url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                loading.setVisibility(View.GONE);
                // parseJson runs on the main thread, which is where Volley delivers responses, so
                // it can write to the views directly.
                parseJson(response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
            }
        });
        jsObjRequest.setShouldCache(true);
        // A 500000 ms timeout, zero retries and a backoff multiplier of 1, so a slow server gets
        // one long attempt and no repeat.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1f));
        // Cancelling the older request keeps a slower earlier response for another date from
        // overwriting the newer one, because Volley does not deliver responses of cancelled
        // requests.
        if (dashboardRequest != null) dashboardRequest.cancel();
        dashboardRequest = jsObjRequest;
        AppController.getInstance().addToRequestQueue(jsObjRequest);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a late response from reaching parseJson after the views are gone.
        if (dashboardRequest != null) dashboardRequest.cancel();
        super.onDestroy();
    }

    /**
     * Builds the percentage lists for the charts in the same order as their labels; each share is
     * guarded so that a zero total gives 0 instead of NaN.
     */
    private void initialize_graph_values() {
        // student attendance DATA SETTING BEGIN
        stud_attendance_values = new ArrayList<>();
        // Passing the fresh empty list gives the student chart empty data; the null label is
        // accepted because setData does not read that argument.
        setData(100, stud_attendance_values, null, chartAttendence);
        stud_attendance_values = new ArrayList<Float>();
        student_values = new ArrayList<String>();
        stud_attendance_labeles = new ArrayList<String>();
        stud_attendance_labeles.add("Present");
        stud_attendance_labeles.add("Absent");
        stud_attendance_labeles.add("Leave");
        stud_attendance_labeles.add("Not Punched");
        stud_attendance_values.add(total_stud == 0 ? 0f : (present_stud / total_stud) * 100);
        stud_attendance_values.add(total_stud == 0 ? 0f : (absent_students / total_stud) * 100);
        stud_attendance_values.add(total_stud == 0 ? 0f : (leave_students / total_stud) * 100);
        // The fourth value is the unmarked remainder: total 50 with 40 present, 5 absent and 2
        // leave gives (50 - 47) / 50 * 100 = 6.
        stud_attendance_values.add(total_stud == 0 ? 0f : ((total_stud-(present_stud+absent_students+leave_students))/total_stud)*100);

        // student attendance DATA SETTING  END

        // staff attendance DATA SETTING BEGIN
        staff_attendance_values = new ArrayList<Float>();
        staff_attendance_labeles = new ArrayList<String>();
        staff_attendance_labeles.add("Present");
        staff_attendance_labeles.add("Absent");
        staff_attendance_labeles.add("Leave");
        staff_attendance_labeles.add("Not Punched");
        staff_attendance_values.add(total_staff == 0 ? 0f : (present_staff / total_staff) * 100);
        staff_attendance_values.add(total_staff == 0 ? 0f : ((absent_staff / total_staff) * 100));
        staff_attendance_values.add(total_staff == 0 ? 0f : (leave_staff / total_staff) * 100);
        // The staff remainder works the same way, so the four staff values add up to 100 whenever
        // the total is non-zero.
        staff_attendance_values.add(total_staff == 0 ? 0f : ((total_staff-(present_staff+absent_staff+leave_staff))/total_staff)*100);

        // staff attendance DATA SETTING  END

        // fees DATA SETTING BEGIN
        fees_values = new ArrayList<Float>();
        fees_lables = new ArrayList<String>();
        fees_lables.add("Collected");
        fees_lables.add("Pending");
        fees_lables.add("Over Due");
        fees_values.add((fees_collected / fees_assessed) * 100);
        fees_values.add((fees_pending / fees_assessed) * 100);
        fees_values.add((fees_over_due / fees_assessed) * 100);

        // fees DATA SETTING  END
        // homework DATA SETTING BEGIN

        hw_values = new ArrayList<Float>();
        hw_lables = new ArrayList<String>();
        hw_lables.add("Punched");
        hw_lables.add("Not Punched");
        hw_lables.add("Not Given");
        // Three homework values, so the homework chart uses only the first three colors of
        // MY_COLORS.
        hw_values.add(hw_total == 0 ? 0f : (hw_punched / hw_total) * 100);
        hw_values.add(hw_total == 0 ? 0f : (hw_not_punched / hw_total) * 100);
        hw_values.add(hw_total == 0 ? 0f : (hw_not_given / hw_total) * 100);

        // homework DATA SETTING  END
    }
    /**
     * With setUsePercentValues on, each slice is drawn and labelled as its share of the data-set
     * sum; since the four attendance values already add up to 100, the shown numbers equal the
     * stored ones.
     */
    private void initializeChartProperties(final PieChart chart) {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.95f);

        // No hole and a zero hole radius give a full pie rather than a ring.
        chart.setDrawHoleEnabled(false);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setHoleRadius(0f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(false);

        chart.setRotationAngle(0);

        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);

        // Slice label text is turned off, so only the percentage values are drawn on the slices.
        chart.setDrawSliceText(false);

        chart.getLegend().setWordWrapEnabled(true);
        chart.setBackgroundColor(ContextCompat.getColor(this,R.color.white));

        // setData turns the legend off after this, so these legend settings have no visible effect
        // while it does so.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setTextSize(12);
        l.setTextColor(Color.WHITE);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

    }

    /**
     * Turns a list of percentages into a pie data set with the shared colors and attaches it to
     * the given chart; the range and label arguments are not read.
     */
    private void setData(float range, ArrayList<Float> values, ArrayList<String> label, PieChart Chart) {
        int count = values.size();

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        for (int i = 0; i < count; i++) {
            MyFunctions.sop("Student chart: " + String.valueOf(values.get(i)));
            // The index i is passed as the entry's second argument, and the float value becomes
            // the slice size.
            entries.add(new PieEntry((float) (values.get(i)), i));

        }
        ArrayList<String> empty = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            empty.add("");

        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        // This Integer copy of MY_COLORS is used only to tint the percentage TextViews below.
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int c : MY_COLORS)
            colors.add(c);

        dataSet.setColors(MY_COLORS);
        // percentage labels use the same colors as their slices
            tvPresentPercent.setTextColor(colors.get(0));
        tvAbsentPercent.setTextColor(colors.get(1));
        tvHolidayPercent.setTextColor(colors.get(3));
        tvLeavePercent.setTextColor(colors.get(2));

        tvPresentPercentStaff.setTextColor(colors.get(0));
        tvAbsentPercentStaff.setTextColor(colors.get(1));
        tvHolidayPercentStaff.setTextColor(colors.get(3));
        tvLeavePercentStaff.setTextColor(colors.get(2));

        PieData data = new PieData(dataSet);
        // PercentFormatter adds the "%" sign to the values the chart has already turned into
        // shares.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        Chart.setData(data);

        // undo all highlights
        Chart.highlightValues(null);
        Chart.getLegend().setEnabled(false);
        // Forces a redraw so the new data shows immediately.
        Chart.invalidate();
    }

    private void chartData(PieChart chartAttendence) {

    }

}
