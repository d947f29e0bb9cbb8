/*
 * Shows one student's attendance for a chosen month as text figures and a pie chart. onCreate
 * binds the views, works out which student to show, sets up the chart and the month spinner, then
 * sends the first attendance request. loadAttendanceDetailsFromServer reads the spinner position
 * into selected_month_position and sends it with studentId in a Retrofit call. Its callback keeps
 * the first returned record in item, writes its figures to the text views and passes it to
 * initialize_graph_values, which builds the slice values for setData. A separate Volley request
 * fetches the current academic year when the screen opens.
 */
package com.normenia.student;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.StudentAttendanceDetailsRequest;
import com.normenia.api.response.StudentAttendanceDetailsResponse;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.SpinnerRowItem;
import com.normenia.student.students_new.students_adapter.CustomAdapterSpinner;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Although the activity implements OnItemSelectedListener, the spinner shown here gets the
 * anonymous listener from initializeSpinner, and that listener is what triggers reloads.
 */
public class AttendanceReport extends BaseActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.spn_month)
    Spinner spMonths;
    @BindView(R.id.tv_attendance_percentage)
    TextView tvAttendancePercentage;
    @BindView(R.id.tv_report_status)
    TextView tvReportStatus;
    @BindView(R.id.tv_total_days)
    TextView tvTotalDays;
    @BindView(R.id.tv_present_percent)
    TextView tvPresentPercent;
    @BindView(R.id.tv_present_days)
    TextView tvPresentDays;
    @BindView(R.id.tv_absent_percent)
    TextView tvAbsentPercent;
    @BindView(R.id.tv_absent_days)
    TextView tvAbsentDays;
    @BindView(R.id.tv_leave_percent)
    TextView tvLeavePercent;
    @BindView(R.id.tv_leave_days)
    TextView tvLeaveDays;
    @BindView(R.id.tv_holiday_percent)
    TextView tvHolidayPercent;
    @BindView(R.id.tv_holiday_days)
    TextView tvHolidayDays;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.cv_graph)
    CardView cvGraph;
    @BindView(R.id.ll_percentage)
    LinearLayout llPrecentage;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.daysUnPuchedPercentattendance_tv)
    TextView daysUnPuchedPercentattendanceTv;
    @BindView(R.id.daysUnPuchedattendance_tv)
    TextView daysUnPuchedattendanceTv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    AttendanceReport activity;
    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;

    /**
     * The spinner is filled from this array in order, so a spinner position is the month number
     * minus one, from 0 for January to 11 for December.
     */
    public static final String[] monthlist = {
            "January", "February", "March", "April",
            "May", "June", "July", "August", "September",
            "October", "November", "December"
    };

    /**
     * Holds the spinner position as text, for example "2" for March, and is sent as the month in
     * attendance requests.
     */
    String selected_month_position;
    String studentId;
    /**
     * Calendar month from the device date, from 1 to 12, used only to choose the starting spinner
     * entry.
     */
    int currentMonth;

    List<SpinnerRowItem> rowItems;

    /**
     * Slice values for the chart, rebuilt on every call to initialize_graph_values.
     */
    ArrayList<Float> stud_attendance_values = new ArrayList<>();

    @BindView(R.id.chrt_attendence)
    PieChart chartAttendence;

    /**
     * The slice colours by index, in the same order as the values in initialize_graph_values:
     * present, absent, leave, holiday, then the optional unpunched slice. setData also uses
     * indices 0 to 3 to colour the matching percentage labels.
     */
    final int[] MY_COLORS = {
            Color.rgb(93, 183, 96),
            Color.rgb(220, 79, 72),
            Color.rgb(11, 170, 228),
            Color.rgb(237, 155, 9),
            Color.rgb(128, 128, 128),
    };
    /**
     * The record currently on screen: the first element of the last successful response that had
     * at least one parameter.
     */
    StudentAttendanceDetailsResponse.Parameters item;
    List<StudentAttendanceDetailsResponse.Parameters> params;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    List<SubjectsListResponse.ParametersEntity> subjects;

    /**
     * Sets up the screen in a fixed order. Views are bound before any use. The spinner gets its
     * adapter and the current month before its listener is attached. The network request is sent
     * last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendence_report);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(),collapsingToolbar,toolbar,appbar,this);

        String currentModule = MyFunctions.getSharedPrefs(getApplicationContext(), "CURRENT_MODULE", "");

        loadAcademicYear();
        // The "MM" pattern gives a two-digit month such as "03", which parses to 3 and later
        // becomes spinner position 2.
        currentMonth = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
        Log.d("current_Month", "" + currentMonth);
        Intent intent = getIntent();
        int studentID = intent.getIntExtra("student_id", 0);
        Log.d("calendarStudentId", "" + studentID);
        // The module stored in shared preferences decides where the student id comes from. For
        // "Attendance Report" it comes from the intent extra, which becomes "0" when the extra is
        // missing. For "Attendance" it comes from the stored "from_user_id". For any other module
        // studentId stays null.
        if (currentModule.equals("Attendance Report")) {
            studentId = "" + studentID;
        } else if (currentModule.equals("Attendance")) {
            studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        }
        initializeChartProperties(chartAttendence);
        tvAcademicYear.setText("(" + MyFunctions.getSharedPrefs(this, "academic_year", "") + ")");
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rowItems = new ArrayList<>();
        for (String s : monthlist) {
            SpinnerRowItem item = new SpinnerRowItem(s);
            rowItems.add(item);
        }
        CustomAdapterSpinner adapter = new CustomAdapterSpinner(this, R.layout.spinner_underlined_list, R.id.title, rowItems);
        spMonths.setAdapter(adapter);
        // Converts the 1-based month to the 0-based spinner index, so a current month of 3 selects
        // "March" at position 2.
        spMonths.setSelection(currentMonth - 1);
        initializeSpinner();

        // The first attendance request is sent only when the network is available and the
        // "is_college" preference is false. The college branch sends no request from here.
        if (MyFunctions.isNetworkAvailable(this)) {
            if (MyFunctions.getSharedPrefs(this, "is_college", false)) {
                MyFunctions.isNetworkAvailable(this);
            } else {
                // Runs after the spinner has its adapter and selection, so the current month is
                // sent.
                loadAttendanceDetailsFromServer();
            }
        }
    }

    /**
     * Changes the toolbar as the app bar collapses. When fully collapsed, the toolbar gets the
     * title and the bar colour, and the percentage row is shown. When it opens again, the toolbar
     * goes back to transparent and the row is hidden. The title text is left as it was.
     */
    public void setAppBar_AddOnOffsetChangedListener(final Context context, final AppBarLayout appBarLayout, final TextView toolBar_Title, final Toolbar toolbar, final String title) {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout1, int verticalOffset) {
                // Stores the total scroll range on the first callback and reuses it on later ones.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout1.getTotalScrollRange();
                }
                // verticalOffset runs from 0 (fully expanded) down to minus the scroll range. With
                // a range of 300, an offset of -300 gives 0 here and counts as fully collapsed.
                if (scrollRange + verticalOffset == 0) {
                    toolBar_Title.setText(title);
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.collapsingbar_color));
                    llPrecentage.setVisibility(View.VISIBLE);
                    isShow = true;
                } else if (isShow) {
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                    llPrecentage.setVisibility(View.GONE);
                    isShow = false;
                }
            }
        });
    }

    /**
     * Builds the slice list in the order of MY_COLORS and hands it to setData. A null item gives
     * an empty list, so the chart is redrawn with no slices.
     */
    private void initialize_graph_values(StudentAttendanceDetailsResponse.Parameters item) {
        stud_attendance_values = new ArrayList<>();
        if (item != null) {
            stud_attendance_values.add(item.getPresent_percentage().floatValue());
            stud_attendance_values.add(item.getTotal_absent_percentage().floatValue());
            stud_attendance_values.add(item.getTotal_leave_percentage().floatValue());
            stud_attendance_values.add(item.getTotal_holidays_percentage().floatValue());
            // The unpunched percentage may be absent. Without it the chart has four slices, with
            // it five.
            if (item.getUnpunched_attendance_percentage() != null) {
                stud_attendance_values.add(item.getUnpunched_attendance_percentage().floatValue());
            }
        }
        // setData reads the slice values and the chart only. The range and label arguments passed
        // here do not change what is drawn.
        setData(100, stud_attendance_values, null, chartAttendence);

    }

    /**
     * Configures the pie chart once, before any data arrives. setData later switches the legend
     * off, so the legend settings here do not show.
     */
    private void initializeChartProperties(PieChart mchart) {
        // With percent values on, each slice shows its share of the sum of all values. Values 80,
        // 10, 5 and 5 show as 80%, 10%, 5% and 5%. If an unpunched value of 10 is added, the sum
        // becomes 110 and 80 shows as about 72.7%.
        mchart.setUsePercentValues(true);
        mchart.getDescription().setEnabled(false);

        mchart.setDragDecelerationFrictionCoef(0.95f);
        // Disabling the hole and setting its radius to 0 draws a full pie rather than a ring.
        mchart.setDrawHoleEnabled(false);
        mchart.setTransparentCircleColor(Color.WHITE);
        mchart.setHoleRadius(0f);
        mchart.setTransparentCircleRadius(61f);
        mchart.setDrawCenterText(false);
        mchart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mchart.setRotationEnabled(true);

        mchart.setDrawSliceText(false);
        mchart.getLegend().setWordWrapEnabled(true);

        mchart.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        Legend l = mchart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setTextSize(12f);
        l.setTextColor(Color.WHITE);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
    }

    /**
     * Turns the values into one PieEntry per index, storing the index as the entry's data. It
     * applies the fixed colours and percent formatting, then redraws the chart. Slice i takes
     * colour i from MY_COLORS.
     */
    private void setData(float range, ArrayList<Float> xVals,
                         ArrayList<String> yVals, PieChart mchart) {

        int count = xVals.size();
        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();

        for (int i = 0; i < count; i++) {
            // The second PieEntry argument is the entry's data object, here the slice index.
            yVals1.add(new PieEntry(xVals.get(i), i));
        }


        ArrayList<String> xVals2 = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            xVals2.add("");
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "");
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int c : MY_COLORS) {
            colors.add(c);
        }

        // The data set applies the colours to slices by index. It cycles through them only if
        // there are more than five slices, which initialize_graph_values does not produce.
        dataSet.setColors(colors);
        tvPresentPercent.setTextColor(colors.get(0));
        tvAbsentPercent.setTextColor(colors.get(1));
        tvHolidayPercent.setTextColor(colors.get(3));
        tvLeavePercent.setTextColor(colors.get(2));
        PieData data = new PieData(dataSet);
        // PercentFormatter appends a percent sign to the value that usePercentValues has already
        // scaled.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mchart.setData(data);
        // undo all highlights
        mchart.highlightValues(null);
        // The legend is switched off because the coloured percentage text views act as the key.
        mchart.getLegend().setEnabled(false);
        mchart.invalidate();


    }


    /**
     * Builds a cache key from the base URL, student, month and stored apiKey. Only when an entry
     * exists under that key does it pass the cached JSON to setDataAttendanceDataToTable. A
     * NullPointerException on the way is shown as a short "No Data to Load" toast.
     */
    private void loadCachedAttendanceDetails() {
        String cacheKey = getResources().getString(R.string.base_url) + "StudentAttendance.php?student_id=" + studentId + "&month=" + selected_month_position;
        cacheKey += "&apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", "");
        if (MyFunctions.chechVolleyCacheByUrl(this, cacheKey) != null) {
            try {
                setDataAttendanceDataToTable(MyFunctions.getVolleyCacheEntryByUrl(this, "StudentAttendance.php?student_id=" + studentId + "&month=" + selected_month_position + "&apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", "")));

            } catch (NullPointerException e) {
                MyFunctions.toastShort(this, "No Data to Load");
            }
        }

    }

    /**
     * Checks the "success" and "message" fields of a raw attendance response. On failure it shows
     * the server message in an alert. Malformed JSON gives a generic alert, and a
     * NullPointerException is only printed.
     */
    private void setDataAttendanceDataToTable(JSONObject jsonObject) {
        try {
            boolean success = jsonObject.getBoolean("success");
            String message = jsonObject.getString("message");
            if (success) {
                JSONArray parameters = jsonObject.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject jsonObject1 = parameters.getJSONObject(i);
                    double holiday = Double.parseDouble(jsonObject1.getString("total_days")) - Double.parseDouble(jsonObject1.getString("present_days"));
                }
            } else {
                // org.json returns the text "null" for a JSON null, so that case is caught here
                // and shown as a fixed message.
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(this, message);
                else
                    MyFunctions.croutonAlert(this, "No data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the attendance request for the current studentId and spinner month, showing the
     * progress bar until the call returns. The callback fills or clears the screen depending on
     * the response.
     */
    private void loadAttendanceDetailsFromServer() {

        try {
            // If nothing is selected the spinner reports -1, so the month is sent as "-1".
            selected_month_position = "" + spMonths.getSelectedItemPosition();
        } catch (Exception e) {
        }
        loading.setVisibility(View.VISIBLE);
        // StudentAttendanceDetailsRequest is built from the activity, studentId and the month text
        // just read. studentId can still be null if the module matched neither branch in onCreate.
        Call<StudentAttendanceDetailsResponse> call = MyFunctions.getApi(this).getStudentAttendanceDetails(new StudentAttendanceDetailsRequest(this, studentId, selected_month_position));
        call.enqueue(new Callback<StudentAttendanceDetailsResponse>() {
            @Override
            public void onResponse(Call<StudentAttendanceDetailsResponse> call, Response<StudentAttendanceDetailsResponse> response) {
                loading.setVisibility(View.GONE);
                // A null body only hides the progress bar, so the previous figures and chart stay
                // on screen.
                if (response != null && response.body() != null) {
                    if (response.body().getSuccess() == true) {
                        tvEmpty.setVisibility(View.GONE);
                        params = response.body().getParameters();
                        if (params != null) {
                            // Only the first record is used. A successful response with an empty
                            // list hides the empty message but leaves the previous figures in
                            // place.
                            if (params.size() > 0) {
                                item = params.get(0);
                                initialize_graph_values(item);
                                // The working-day count is rounded to a whole number, so 22.6
                                // shows as 23 while the other figures show as received.
                                tvTotalDays.setText(getString(R.string.total_days) + " : " + Math.round(item.getTotal_working_days().floatValue()));
                                tvPresentPercent.setText("" + item.getPresent_percentage() + "%");
                                tvPresentDays.setText("" + item.getPresent_days() + "\n" + getString(R.string.no_of_days));
                                tvAbsentPercent.setText("" + item.getTotal_absent_percentage() + "%");
                                tvAbsentDays.setText("" + item.getTotal_absent() + "\n" + getString(R.string.no_of_days));
                                tvLeavePercent.setText("" + item.getTotal_leave_percentage() + "%");
                                tvLeaveDays.setText("" + item.getTotal_leave() + "\n" + getString(R.string.no_of_days));
                                tvHolidayPercent.setText("" + item.getTotal_holidays_percentage() + "%");
                                tvHolidayDays.setText("" + item.getTotal_holidays() + "\n" + getString(R.string.no_of_days));
                                // The unpunched-days text is cleared when no non-empty value
                                // arrives. The percentage line below is always overwritten, so it
                                // can show "(null%)".
                                if (item.getAttendance_not_punched_days() != null && !item.getAttendance_not_punched_days().equals("")) {
                                    daysUnPuchedattendanceTv.setText("" + item.getAttendance_not_punched_days());
                                } else {
                                    daysUnPuchedattendanceTv.setText("");
                                }
                                Log.d("unpuncheddddd", "" + item.getAttendance_not_punched_days());
                                daysUnPuchedPercentattendanceTv.setText("(" + item.getUnpunched_attendance_percentage() + "%)");
                                tvReportStatus.setText(item.getPresent_percentage() + "%");
                                tvAttendancePercentage.setText("" + item.getPresent_percentage() + "%");

                            }
                        }

                    } else {
                        // An unsuccessful response clears every figure, empties the chart through
                        // initialize_graph_values(null) and shows the empty message, so no earlier
                        // month's data remains visible.
                        Log.d("TAG", "onResponse: Failure->" + response.body().getMessage());
                        params = new ArrayList<>();
                        tvTotalDays.setText("");
                        tvPresentPercent.setText("");
                        tvPresentDays.setText("");
                        tvAbsentPercent.setText("");
                        tvAbsentDays.setText("");
                        tvLeavePercent.setText("");
                        tvLeaveDays.setText("");
                        tvHolidayPercent.setText("");
                        tvHolidayDays.setText("");
                        daysUnPuchedattendanceTv.setText("");
                        daysUnPuchedPercentattendanceTv.setText("");
                        tvReportStatus.setText("");
                        tvAttendancePercentage.setText("");
                        initialize_graph_values(null);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }

                }
            }

            // Network or parsing failures hide the progress bar and show the throwable's message
            // in a toast. The screen keeps whatever it showed before.
            @Override
            public void onFailure(Call<StudentAttendanceDetailsResponse> call, Throwable t) {
                t.printStackTrace();
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(AttendanceReport.this, t.getMessage());
                Log.d("t_message", "" + t.getMessage());
            }
        });
    }

    /**
     * Each selection change re-reads the spinner position inside loadAttendanceDetailsFromServer
     * and sends a fresh request. Responses are not matched to the month that was requested.
     */
    private void initializeSpinner() {
        spMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any position other than -1 reloads the data.
                if (position != -1)
                    loadAttendanceDetailsFromServer();
                Log.d("spinnerPosition", "" + position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Adds nothing to the default saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

    }

    /**
     * Reads the academic-year response straight from the Volley cache of the shared request queue,
     * using the URL without the apiKey as the key. If an entry is found it is parsed and handled
     * as a fresh response.
     */
    private void loadCachedAcademicYear() {
        String url = getResources().getString(R.string.base_url) + "CurrentAcademicYear.php";

        // Getting a reference to Cache
        Cache cache = AppController.getInstance().getRequestQueue().getCache();
        Cache.Entry entry = cache.get(url);

        if (entry != null) {
            // The cached bytes are decoded with the platform default charset before JSON parsing.
            String data = new String(entry.data);
            try {
                setAcademicYear(new JSONObject(data));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On success it reads from_year and to_year from each parameter object and trims each to its
     * first four characters. On failure the server message is shown. Malformed JSON prints the
     * trace and shows "Bad Response".
     */
    private void setAcademicYear(JSONObject jsonObject) {
        MyFunctions.sop(jsonObject.toString());
        try {
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("message");
            if (success) {
                JSONArray parameters = jsonObject.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject jsonObject1 = parameters.getJSONObject(i);
                    String from_y = jsonObject1.getString("from_year");
                    String to_y = jsonObject1.getString("to_year");
                    // substring(0, 4) needs at least four characters. A shorter value throws
                    // StringIndexOutOfBoundsException, which the JSONException handler below does
                    // not catch.
                    from_y = from_y.substring(0, 4);
                    to_y = to_y.substring(0, 4);

                }
            } else {
                MyFunctions.croutonAlert(this, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MyFunctions.croutonAlert(this, "Bad Response");
        }
    }

    /**
     * Posts the stored apiKey both as a body parameter and in the query string. The JSON result
     * goes to setAcademicYear, and a network error shows an alert. The response is cached, so
     * loadCachedAcademicYear can read it later.
     */
    private void loadAcademicYear() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("apiKey", MyFunctions.getSharedPrefs(this, "apiKey", ""));
        // The stored apiKey is read from shared preferences and defaults to an empty string.
        String url = getResources().getString(R.string.base_url) + "CurrentAcademicYear.php?apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", "");
        // Create Json object Request
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.POST,
                url, params, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                setAcademicYear(response);

            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AttendanceReport.this, "Could't Contact the Sever");
            }
        });
        jsonObjReq.setShouldCache(true);
        // Sets a 500000 ms (500 second) timeout with zero retries, so a failed or timed-out
        // request goes straight to the error listener.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * Reloads attendance when this listener is attached. It reads the month from the spinner
     * itself, not from the position argument.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        loadAttendanceDetailsFromServer();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
