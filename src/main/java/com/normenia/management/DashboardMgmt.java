/*
 * Fragment that shows a management dashboard for one date: student attendance, staff attendance,
 * fee collection and homework status, each as text counts plus a pie chart. Any change to the date
 * field's text starts a load, which uses a cached Volley GET to the server when the network is up
 * and reads the Volley cache for the same date when it is not. Both paths hand the JSON to
 * parseJson. parseJson stores the numbers in shared float fields, writes the text views, turns the
 * numbers into percentage lists, styles the four charts and fills them, in that order. The nested
 * date picker writes its choice back into the parent's date field, which triggers a reload. The
 * "more" links open report fragments.
 */
package com.normenia.management;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves the date field and the four "more" links, because this class registers itself
 * as their listener in onActivityCreated.
 */
public class DashboardMgmt extends Fragment implements View.OnClickListener {

    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.tvTotalStudents)
    TextView tvTotalStudents;
    @BindView(R.id.tvPresentStudents)
    TextView tvPresentStudents;
    @BindView(R.id.tvAbsentStudents)
    TextView tvAbsentStudents;
    @BindView(R.id.tvLeaveStudents)
    TextView tvLeaveStudents;
    @BindView(R.id.tvNotPunchedStudents)
    TextView tvNotPunchedStudents;
    @BindView(R.id.chStudAttendance)
    PieChart chStudAttendance;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;
    @BindView(R.id.tvAttendancePercent)
    TextView tvAttendancePercent;
    @BindView(R.id.tvTotalStaffs)
    TextView tvTotalStaffs;
    @BindView(R.id.tvPresentStaffs)
    TextView tvPresentStaffs;
    @BindView(R.id.tvAbsentStaffs)
    TextView tvAbsentStaffs;
    @BindView(R.id.tvLeaveStaffs)
    TextView tvLeaveStaffs;
    @BindView(R.id.chStaffAttendance)
    PieChart chStaffAttendance;
    @BindView(R.id.tvAttendancePercentStaffs)
    TextView tvAttendancePercentStaffs;
    @BindView(R.id.tvAssessed)
    TextView tvAssessed;
    @BindView(R.id.tvCollected)
    TextView tvCollected;
    @BindView(R.id.tvPending)
    TextView tvPending;
    @BindView(R.id.chFees)
    PieChart chFees;
    @BindView(R.id.tvFeeCollectionPercent)
    TextView tvFeeCollectionPercent;
    @BindView(R.id.tvTotalHw)
    TextView tvTotalHw;
    @BindView(R.id.tvPunchedHw)
    TextView tvPunchedHw;
    @BindView(R.id.tvNoHwGiven)
    TextView tvNoHwGiven;
    @BindView(R.id.chHomework)
    PieChart chHomework;
    @BindView(R.id.tvHomeworkPercent)
    TextView tvHomeworkPercent;
    @BindView(R.id.tvStudMore)
    TextView tvStudMore;
    @BindView(R.id.tvStaffMore)
    TextView tvStaffMore;
    @BindView(R.id.tvHwMore)
    TextView tvHwMore;
    @BindView(R.id.tvFeesMore)
    TextView tvFeesMore;
    @BindView(R.id.tvNotPunched)
    TextView tvNotPunched;
    /**
     * Query path appended to the base_url resource. It is rebuilt from the current etDate text
     * before each load, so it always matches the date on screen.
     */
    String relative_url;
    @BindView(R.id.tvOverDue)
    TextView tvOverDue;
    /**
     * The student counts are held as floats so that the divisions in initialize_graph_values are
     * float divisions. They are cast to int only for display.
     */
    float total_stud, present_stud, absent_students, leave_students;
    /**
     * The percentage strings are shown exactly as the server sends them and are not computed here.
     */
    String student_percent;
    float total_staff, present_staff, absent_staff, leave_staff;
    String staff_percent;
    /**
     * Fee amounts are stored as floats and shown without rounding, unlike the count fields.
     */
    float fees_assessed, fees_collected,
            fees_pending, fees_over_due;
    String fees_percent;
    float hw_total,
            hw_punched,
            hw_not_given,
            hw_not_punched;
    String hw_percent;

    /**
     * Parallel lists: the value at index i becomes the slice for the label at index i. Both are
     * recreated on each successful parse.
     */
    ArrayList<Float> stud_attendance_values;
    ArrayList<String> stud_attendance_labeles;

    ArrayList<Float> staff_attendance_values;
    ArrayList<String> staff_attendance_labeles;

    ArrayList<Float> fees_values;
    ArrayList<String> fees_lables;

    ArrayList<Float> hw_values;
    ArrayList<String> hw_lables;
    /**
     * Today's date, read once in onActivityCreated, supplies only the initial text of etDate.
     */
    private int year;
    private int month;
    private int day;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife fills every @BindView field from this inflated view, so the view fields are
        // null until onCreateView has run.
        View view = inflater.inflate(R.layout.dashboard_mgmt, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Every tappable view shares this fragment's onClick, which uses the view id to pick the
        // action.
        etDate.setOnClickListener(this);
        tvStudMore.setOnClickListener(this);
        tvStaffMore.setOnClickListener(this);
        tvHwMore.setOnClickListener(this);
        tvFeesMore.setOnClickListener(this);

        // Calendar.MONTH is zero-based, which is why the month + 1 below is needed for display.
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        // The watcher must be attached before the setText on the date field, so that setting
        // today's date fires afterTextChanged and performs the first load without a separate call.
        etDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The network check picks the path. Online, a fresh request is sent and its
                // response is cached. Offline, only a response cached earlier for the same date
                // can be shown.
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    loadFromServer();
                } else {
                    loadFromCache();
                }
            }
        });
        // The date is not zero-padded: day 5 with Calendar.MONTH 2 gives "5-3-" followed by the
        // year. Every later load converts this text with dateReverseFormatter.
        etDate.setText(day + "-" + (month + 1) + "-" + year);
        // The load triggered by the setText above has already built the same value, so this
        // repeats it.
        relative_url = "adminDashboard.php?date=" +
                MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());
    }

    /**
     * Offline path. If the cache check returns null, nothing is shown and no message appears. If
     * an entry exists but reads as null, or reading it throws a NullPointerException, the "No Data
     * to Load" toast is shown instead.
     */
    private void loadFromCache() {
        relative_url = "adminDashboard.php?date=" +
                MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url) != null) {
            try {
                JSONObject cached = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), getResources().
                        getString(R.string.base_url) + relative_url);
                if (cached == null)
                    MyFunctions.toastShort(getActivity(), "No Data to Load");
                else
                    parseJson(cached);
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data to Load");
            }
        }
    }

    /**
     * Both the server and the cache path end here. Each numeric field arrives as a string and is
     * parsed with Float.parseFloat. A missing key or a non-numeric value jumps to the catch, which
     * reports "Bad Response From Server". Fields parsed before the failure keep their new values,
     * while the text and charts keep the old ones.
     */
    private void parseJson(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            // "message" is read before "success" is checked, so a response without a message goes
            // to the catch even when success is true.
            String msg = json.getString("message");

            if (success) {
                // The content is made visible before parsing, so after a parse error the previous
                // figures stay on screen.
                llMainLayout.setVisibility(View.VISIBLE);
                JSONObject obj = json.getJSONObject("parameters");
                total_stud = Float.parseFloat(obj.getString("total_students"));
                present_stud = Float.parseFloat(obj.getString("tot_stu_present"));
                absent_students = Float.parseFloat(obj.getString("tot_stu_absent"));
                leave_students = Float.parseFloat(obj.getString("tot_stu_leave"));
                student_percent = obj.getString("stud_percent");

                total_staff = Float.parseFloat(obj.getString("total_staffs"));
                present_staff = Float.parseFloat(obj.getString("tot_staff_present"));
                absent_staff = Float.parseFloat(obj.getString("tot_staff_absent"));
                leave_staff = Float.parseFloat(obj.getString("tot_staff_leave"));
                staff_percent = obj.getString("staff_percent");

                fees_assessed = Float.parseFloat(obj.getString("assessed"));
                fees_collected = Float.parseFloat(obj.getString("collected"));
                fees_pending = Float.parseFloat(obj.getString("pending"));
                fees_over_due = Float.parseFloat(obj.getString("overdue"));
                fees_percent = obj.getString("fees_percent");

                hw_total = Float.parseFloat(obj.getString("total_homeworks"));
                hw_punched = Float.parseFloat(obj.getString("punched"));
                hw_not_given = Float.parseFloat(obj.getString("no_given"));
                hw_not_punched = Float.parseFloat(obj.getString("no_punched"));
                hw_percent = obj.getString("homework_percent");

                // Order matters: setData reads the lists that initialize_graph_values builds, and
                // each chart is styled before its data is set.
                setDataToTextView();
                initialize_graph_values();
                initializeChartProperties(chStudAttendance);
                initializeChartProperties(chStaffAttendance);
                initializeChartProperties(chFees);
                initializeChartProperties(chHomework);
                setData(100, stud_attendance_values, stud_attendance_labeles, chStudAttendance);
                setData(100, staff_attendance_values, staff_attendance_labeles, chStaffAttendance);
                setData(100, fees_values, fees_lables, chFees);
                setData(100, hw_values, hw_lables, chHomework);
            } else {
                // A JSON null message reads back from getString as the text "null", so it is
                // replaced by a generic alert.
                if (!msg.equals("null"))
                    MyFunctions.croutonAlert(getActivity(), msg);
                else
                    MyFunctions.croutonAlert(getActivity(), "No Standard data from server");
            }

        } catch (JSONException | NumberFormatException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The int casts truncate the counts. The students' "Not Punched" value is derived as the
     * remainder: a total of 100 with 80 present, 10 absent and 5 on leave gives 100 - 95 = 5.
     * Staff get no remainder line.
     */
    private void setDataToTextView() {
        tvTotalStudents.setText("Total -" + (int) total_stud);
        tvPresentStudents.setText("Present -" + (int) present_stud);
        tvAbsentStudents.setText("Absent -" + (int) absent_students);
        tvLeaveStudents.setText("Leave -" + (int) leave_students);
        tvNotPunchedStudents.setText("Not Punched -" + (int) (total_stud - (present_stud + absent_students + leave_students)));
        tvAttendancePercent.setText(student_percent);

        tvTotalStaffs.setText("Total -" + (int) total_staff);
        tvPresentStaffs.setText("Present -" + (int) present_staff);
        tvAbsentStaffs.setText("Absent -" + (int) absent_staff);
        tvLeaveStaffs.setText("Leave -" + (int) leave_staff);
        tvAttendancePercentStaffs.setText(staff_percent);

        // Fee floats are printed by Java's float-to-string conversion, so 2500 shows as "2500.0",
        // and values of ten million or more appear in exponent form such as "1.5E7".
        tvAssessed.setText("Assesed -" + fees_assessed);
        tvCollected.setText("Collected -" + fees_collected);
        tvPending.setText("Pending -" + fees_pending);
        tvOverDue.setText("Over Due -" + fees_over_due);
        tvFeeCollectionPercent.setText(fees_percent);

        tvTotalHw.setText("Total -" + (int) hw_total);
        tvPunchedHw.setText("Punched - " + (int) hw_punched);
        tvNoHwGiven.setText("Not Given -" + (int) hw_not_given);
        tvNotPunched.setText("Not Punched -" + (int) hw_not_punched);
        tvHomeworkPercent.setText(hw_percent);

    }

    /**
     * Online path. It shows the spinner, hides the content, then queues a GET for base_url +
     * relative_url. On a response, the spinner is hidden and parseJson makes the content visible
     * again only when success is true. With success false, the content stays hidden and only an
     * alert is shown. On a network error, the old content is shown again with an alert.
     */
    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        llMainLayout.setVisibility(View.GONE);
        relative_url = "adminDashboard.php?date=" +
                MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());
        MyFunctions.sop(relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relative_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                loading.setVisibility(View.GONE);
                parseJson(json);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                llMainLayout.setVisibility(View.VISIBLE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
            }
        });
        // Caching the response is what lets loadFromCache find data for this date later without a
        // network.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Each value is a percentage of its group's total: 80 present of 100 students gives 80.0. A
     * zero total turns these into NaN (0/0) or Infinity, which setData replaces with 0. Students
     * get four slices, the last being the derived remainder; staff, fees and homework get three
     * each.
     */
    private void initialize_graph_values() {
        stud_attendance_values = new ArrayList<>();
        stud_attendance_labeles = new ArrayList<>();

        stud_attendance_labeles.add("Present");
        stud_attendance_labeles.add("Absent");
        stud_attendance_labeles.add("Leave");
        stud_attendance_labeles.add("Not Punched");

        stud_attendance_values.add((present_stud / total_stud) * 100.0f);
        stud_attendance_values.add((absent_students / total_stud) * 100.0f);
        stud_attendance_values.add((leave_students / total_stud) * 100.0f);
        stud_attendance_values.add(((total_stud - (present_stud + absent_students + leave_students)) / total_stud) * 100.0f);

        staff_attendance_values = new ArrayList<>();
        staff_attendance_labeles = new ArrayList<>();

        staff_attendance_labeles.add("Present");
        staff_attendance_labeles.add("Absent");
        staff_attendance_labeles.add("Leave");

        staff_attendance_values.add((present_staff / total_staff) * 100.0f);
        staff_attendance_values.add((absent_staff / total_staff) * 100.0f);
        staff_attendance_values.add((leave_staff / total_staff) * 100.0f);

        fees_values = new ArrayList<>();
        fees_lables = new ArrayList<>();

        fees_lables.add("Collected");
        fees_lables.add("Pending");
        fees_lables.add("Over Due");

        // Fee slices are measured against the assessed amount. Collected, pending and overdue need
        // not add up to it, and the chart rescales them anyway.
        fees_values.add((fees_collected / fees_assessed) * 100.0f);
        fees_values.add((fees_pending / fees_assessed) * 100.0f);
        fees_values.add((fees_over_due / fees_assessed) * 100.0f);

        hw_values = new ArrayList<>();
        hw_lables = new ArrayList<>();

        hw_lables.add("Punched");
        hw_lables.add("Not Given");
        hw_lables.add("Not Punched");

        hw_values.add((hw_punched / hw_total) * 100.0f);
        hw_values.add((hw_not_given / hw_total) * 100.0f);
        hw_values.add((hw_not_punched / hw_total) * 100.0f);
    }

    /**
     * Styles a chart before each data load. With setUsePercentValues(true), the library shows each
     * slice as a share of the sum of the entries. So fee values of 60, 30 and 20 (sum 110) appear
     * as about 54.5%, 27.3% and 18.2% rather than as the values computed above. The hole radius of
     * 0 leaves a solid pie. Slice text is off, so labels appear only in the legend to the right.
     */
    private void initializeChartProperties(PieChart mChart) {
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setDrawHoleEnabled(true);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setHoleRadius(0f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(false);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        mChart.setDrawSliceText(false);
        mChart.getLegend().setWordWrapEnabled(true);
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        l.setTextSize(12f);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
    }

    /**
     * The first loop replaces NaN and infinite values with 0 in the caller's list itself, then
     * adds up the values. If the sum is 0, for example when every total was zero, the chart is
     * cleared and left empty instead of showing a pie with no slices.
     */
    private void setData(float range, ArrayList<Float> values, ArrayList<String> labeles, PieChart mChart) {
        int count = values.size();
        float sum = 0f;
        for (int i = 0; i < count; i++) {
            if (Float.isNaN(values.get(i)) || Float.isInfinite(values.get(i)))
                values.set(i, 0f);
            sum += values.get(i);
        }
        if (sum == 0f) {
            mChart.clear();
            return;
        }
        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();

        for (int i = 0; i < count; i++) {
            // The second PieEntry argument is the label at the same position, which the legend
            // shows. Both lists must keep the same order and length.
            yVals1.add(new PieEntry(values.get(i), labeles.get(i)));
        }
        ArrayList<String> xVals = new ArrayList<String>();

        for (int i = 0; i < count; i++)
            xVals.add(labeles.get(i));

        // The empty label keeps a data set name out of the legend, so the legend lists only the
        // slice labels.
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // The templates are concatenated in this order, and the data set colors slices by index.
        // The few slices here therefore take colors from the front of this list.
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // PercentFormatter appends a percent sign to the percentages the chart derives from
        // setUsePercentValues.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        mChart.setData(data);
        // undo all highlights
        mChart.highlightValues(null);
        // invalidate triggers the redraw with the new data, and animateY then grows the slices in
        // over 1500 ms.
        mChart.invalidate();
        mChart.animateY(1500);
    }

    @Override
    public void onClick(View v) {
        // A transaction is begun on every click but is committed only when a report fragment was
        // chosen. The date-picker case leaves it unused.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment frag = null;
        switch (v.getId()) {
            case R.id.etDate:
                DatePickerFragment newFragment = new DatePickerFragment();
                // The picker is shown through the child fragment manager, so inside it
                // getParentFragment returns this dashboard, which its cast to DashboardMgmt relies
                // on.
                newFragment.show(getChildFragmentManager(), "datePicker");
                break;
            case R.id.tvStudMore:
                // The student, staff and homework reports receive the date exactly as shown, in
                // the d-m-yyyy text form. The fees report gets no date.
                frag = new StudentsClasswiseAttendanceReport().newInstance(etDate.getText().toString());
                break;
            case R.id.tvStaffMore:
                frag = new StaffAttendanceReport().newInstance(etDate.getText().toString());
                break;
            case R.id.tvFeesMore:
                frag = new FeesReport();
                break;
            case R.id.tvHwMore:
                frag = new HomeworkReport().newInstance(etDate.getText().toString());
                break;
        }
        if (frag != null) {
            // The report is added above this fragment in container_second and not swapped in, and
            // the back stack entry lets Back return to the dashboard.
            ft.add(R.id.container_second, frag);
            ft.addToBackStack("");
            ft.commit();
        }
    }

    /**
     * The dialog always opens on today's date, not on the date currently in the field. Choosing a
     * date writes into the parent's etDate, whose watcher reloads the dashboard for that date.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog d = new DatePickerDialog(getActivity(), this, year, month, day);

            return d;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePickerDialog months are zero-based: choosing day 9 with month index 11 writes
            // "9-12-" followed by the year, the same format the dashboard builds itself.
            populateSetDate(year, month + 1, day);
        }

        private void populateSetDate(int year, int month, int day) {
            ((DashboardMgmt) getParentFragment()).etDate.setText(day + "-" + month + "-" + year);
        }
    }
}
