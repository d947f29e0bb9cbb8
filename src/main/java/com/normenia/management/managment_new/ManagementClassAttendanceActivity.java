/*
 * Shows a student's monthly attendance as rounded counts, percentages and a pie chart. onCreate
 * binds views, picks the student id from shared preferences, requests the academic year and styles
 * the chart, then, with network available, requests attendance details, plus the subject list on
 * the college path. Each attendance reply fills the text views and rebuilds the chart through
 * initialize_graph_values and setData, which share parallel value and color lists, then installs
 * the month spinner listener whose selections fetch again. Other helpers parse academic year and
 * attendance JSON, including Volley cache entries, and show server messages as alerts.
 */
package com.normenia.management.managment_new;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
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
import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementClassAttendanceActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Spinner index as a string, sent as the month parameter and used in the cache lookup URL; it
     * is refreshed before each attendance request and falls back to "0" if reading the spinner
     * throws.
     */
    String selected_month_position;

    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.ll_percentage)
    LinearLayout llPercentage;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.cv_graph)
    CardView cvGraph;
    @BindView(R.id.chrt_attendence)
    PieChart chrtAttendence;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.spn_month)
    Spinner spMonths;
    @BindView(R.id.tv_attendance_percentage)
    TextView tvAttendancePercentage;

    /**
     * Pie slice values and their colors, kept index for index: entry i of the colors list paints
     * entry i of the values list. Both lists are replaced on each attendance reply.
     */
    ArrayList<Float> stud_attendance_values = new ArrayList<>();
    ArrayList<Integer> stud_attendance_colors = new ArrayList<>();

    /**
     * Id of the student whose attendance and subjects are requested; initialize sets it from
     * shared preferences before any request is made.
     */
    String studentId;

    /**
     * Switches the toolbar look as the app bar scrolls. The total scroll range is cached on the
     * first callback; verticalOffset runs from 0 when expanded to minus that range when collapsed,
     * so with a range of 300 an offset of -300 sums to zero and counts as collapsed. isShow makes
     * the reset to transparent happen once on leaving the collapsed state, not on every offset.
     */
    public void setAppBar_AddOnOffsetChangedListener(final Context context, AppBarLayout collapsingToolbar, final TextView tvToolbarTitle, final Toolbar toolbar, final String title) {
        collapsingToolbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    tvToolbarTitle.setText(title);
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.collapsingbar_color));

                    isShow = true;
                } else if (isShow) {
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                    isShow = false;
                }
            }
        });
    }

    /**
     * Builds the chart input from one attendance record and draws it. With 18 present, 2 absent
     * and no leave or holidays, the values are [18, 2] with the first two colors, and percent mode
     * shows 90% and 10%. Present, absent and leave are filtered on their percentages, holidays on
     * the day count. setData reads the color list filled here, so this order is required.
     */
    private void initialize_graph_values(StudentAttendanceDetailsResponse.Parameters data) {
        //Graph Values

        stud_attendance_values = new ArrayList<>();
        stud_attendance_colors = new ArrayList<>();
        // Zero values are left out so the pie gets no empty slices. Each value's color is recorded
        // alongside it, so slices keep their category colors. All four values are day counts; the
        // chart uses percent mode, so they are rescaled together.
        if (data.getPresent_percentage().floatValue() != 0) {
            stud_attendance_values.add(data.getPresent_days().floatValue());
            stud_attendance_colors.add(MY_COLORS[0]);
        }
        if (data.getTotal_absent_percentage().floatValue() != 0) {
            stud_attendance_values.add(data.getTotal_absent().floatValue());
            stud_attendance_colors.add(MY_COLORS[1]);
        }
        if (data.getTotal_leave_percentage().floatValue() != 0) {
            stud_attendance_values.add(data.getTotal_leave().floatValue());
            stud_attendance_colors.add(MY_COLORS[2]);
        }
        if (data.getTotal_holidays().floatValue() != 0) {
            stud_attendance_values.add(data.getTotal_holidays().floatValue());
            stud_attendance_colors.add(MY_COLORS[3]);
        }
        setData(100, stud_attendance_values, null, chrtAttendence);

    }
    /**
     * Sets the fixed look of the chart before any data arrives: a full pie with no hole or center
     * text, slices that turn by touch, and values shown as shares of the total rather than raw day
     * counts. The legend styling here is overridden because setData hides the legend on every
     * draw.
     */
    private void initializeChartProperties(PieChart chrtProgress) {

        chrtProgress.setUsePercentValues(true);
        chrtProgress.getDescription().setEnabled(false);

        chrtProgress.setDragDecelerationFrictionCoef(0.95f);

        chrtProgress.setDrawHoleEnabled(false);
        chrtProgress.setTransparentCircleColor(Color.WHITE);

        chrtProgress.setHoleRadius(0f);
        chrtProgress.setTransparentCircleRadius(61f);


        chrtProgress.setDrawCenterText(false);


        chrtProgress.setRotationAngle(0);
        // enable rotation of the chart by touch
        chrtProgress.setRotationEnabled(true);
        chrtProgress.setDrawSliceText(false);
        chrtProgress.getLegend().setWordWrapEnabled(true);

        chrtProgress.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        Legend l = chrtProgress.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        l.setTextSize(12f);
        l.setTextColor(Color.WHITE);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

    }
    /**
     * Category colors by index: 0 present, 1 absent, 2 leave, 3 holiday. Both the slice colors and
     * the percentage text colors read from this array, so reordering it changes both.
     */
    final int[] MY_COLORS =
            {
                    Color.rgb(93, 183, 96), Color.rgb(220, 79, 72),
                    Color.rgb(11, 170, 228), Color.rgb(237, 155, 9)
            };
    /**
     * Turns the value list into one pie data set in list order, colors it and redraws the chart.
     * Slice colors come from the stud_attendance_colors field rather than a parameter, so the
     * caller must have filled that list for the same values. An empty value list gives a data set
     * with no slices.
     */
    private void setData(float val, ArrayList<Float> d_values, ArrayList<String> d_percentage, PieChart chrtProgress) {

        int dcount = d_values.size();

        ArrayList<PieEntry> values = new ArrayList<>();

        for (int i = 0; i < dcount; i++) {
            values.add(new PieEntry((float) d_values.get(i), i));
        }

        ArrayList<String> x_labels = new ArrayList<>();

        for (int i = 0; i < dcount; i++) {
            x_labels.add("");
        }

        PieDataSet dataSet = new PieDataSet(values, "");
        ArrayList<Integer> colors = new ArrayList<>();


        // All four colors are added for the labels; the slices use the colors recorded with their
        // values. The percentage labels below read indexes 0 to 3, so this array must keep at
        // least four entries.
        for(int c: MY_COLORS) {
            colors.add(c);
        }

        dataSet.setColors(stud_attendance_colors);
        tvPresentPercent.setTextColor(colors.get(0));
        tvAbsentPercent.setTextColor(colors.get(1));
        // Leave takes index 2 and holiday index 3, matching the order the graph adds them.
        tvHolidayPercent.setTextColor(colors.get(3));
        tvLeavePercent.setTextColor(colors.get(2));
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chrtProgress.setData(data);
        // Clearing highlights drops any slice selected under the previous data before the redraw.
        chrtProgress.highlightValues(null);
        chrtProgress.getLegend().setEnabled(false);
        chrtProgress.invalidate();
    }

    /**
     * Subjects for the student, replaced on each successful subject list response.
     */
    List<SubjectsListResponse.ParametersEntity> subjects;
    /**
     * Requests the student's subjects through the Retrofit API. A successful reply replaces the
     * subjects list, an unsuccessful one shows its message in a short toast, and a missing body is
     * ignored; a transport failure toasts the exception message.
     */
    private void loadSubjects() {
        MyFunctions.getApi(this).listAllSubjectsByStudents(studentId).enqueue(new Callback<SubjectsListResponse>() {
            @Override
            public void onResponse(Call<SubjectsListResponse> call, Response<SubjectsListResponse> response) {
                SubjectsListResponse body = response.body();
                if(body!=null){
                    if(body.isSuccess()){
                        subjects = body.getParameters();
                        ArrayAdapter<SubjectsListResponse.ParametersEntity> stringArrayAdapter = new ArrayAdapter<>(ManagementClassAttendanceActivity.this,android.R.layout.simple_spinner_dropdown_item, subjects);
                    }else{
                        MyFunctions.toastShort(ManagementClassAttendanceActivity.this,body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SubjectsListResponse> call, Throwable t) {
                MyFunctions.toastShort(ManagementClassAttendanceActivity.this,t.getMessage());
            }
        });
    }

    /**
     * Reads attendance for the current student and month from the Volley cache and renders it,
     * using the same student, month and API key parameters as the server request. If fetching the
     * entry throws NullPointerException, a short toast says there is nothing to load.
     */
    private void loadCachedAttendanceDetails() {
        //Cache Fetching

        if (MyFunctions.chechVolleyCacheByUrl(ManagementClassAttendanceActivity.this, getResources().getString(R.string.base_url) + "StudentAttendance.php?student_id=" + studentId + "&month=" + selected_month_position) + "&apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", "") != null) {
            try {
                setDataAttendanceDataToTable(MyFunctions.getVolleyCacheEntryByUrl(ManagementClassAttendanceActivity.this, "StudentAttendance.php?student_id=" + studentId + "&month=" + selected_month_position + "&apiKey=" + MyFunctions.getSharedPrefs(ManagementClassAttendanceActivity.this, "apiKey", "")));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(ManagementClassAttendanceActivity.this, "No Data to Load");
            }
        }

    }

    /**
     * Parses an attendance reply held as JSON, reading success and message first, then each object
     * of the parameters array on success. getString on a JSON null message returns the text
     * "null", so that case gets a generic alert. A missing key or wrong type raises JSONException
     * and a bad response alert; a NullPointerException is only logged.
     */
    private void setDataAttendanceDataToTable(JSONObject response) {
        String msg = "";
        boolean is_success = false;
        JSONObject jParam;
        try {

            is_success = response.getBoolean("success");
            msg = response.getString("message");
            if (is_success) {


                JSONArray jArr = response.getJSONArray("parameters");
                for (int i = 0; i < jArr.length(); i++) {
                    jParam = jArr.getJSONObject(i);


                    Double present = Double.parseDouble(jParam.getString("total_days")) - Double.parseDouble(jParam.getString("present_days"));

                }

            } else {
                if (!msg.equals("null")) {

                    MyFunctions.croutonAlert(ManagementClassAttendanceActivity.this, msg);
                } else {

                    MyFunctions.croutonAlert(ManagementClassAttendanceActivity.this, "No data from server");
                }

            }

        } catch (JSONException e) {

            MyFunctions.croutonAlert(ManagementClassAttendanceActivity.this, "Bad Response From Server");

            e.printStackTrace();
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }
    }

    /**
     * Fetches attendance for the spinner's month and fills the screen. A reply is used only with a
     * body flagged successful and at least one parameters entry, and only the first entry is
     * shown. Each number is rounded with Math.round, so 87.5 shows as 88 and 87.4 as 87.
     */
    private void loadAttendanceDetailsFromServer() {
        try {
            selected_month_position = spMonths.getSelectedItemPosition() + "";
        } catch (Exception ex) {
            selected_month_position = "0";
        }
        MyFunctions.getApi(this).getStudentAttendanceDetails(new StudentAttendanceDetailsRequest(this, studentId, selected_month_position)).enqueue(new Callback<StudentAttendanceDetailsResponse>() {
            @Override
            public void onResponse(Call<StudentAttendanceDetailsResponse> call, Response<StudentAttendanceDetailsResponse> response) {
                // The listener is installed once the first request completes, so a spinner
                // callback cannot trigger a request before then. Each later load replaces the
                // listener with the same one.
                initializeSpinner();
                // An unsuccessful or empty reply leaves the previous values on screen, since
                // nothing is cleared before returning.
                if (response == null || response.body() == null || !response.body().getSuccess()) return;
                List<StudentAttendanceDetailsResponse.Parameters> para = response.body().getParameters();
                if (para == null || para.size() <= 0) return;
                StudentAttendanceDetailsResponse.Parameters data = para.get(0);

                initialize_graph_values(data);

                // Total days is prefixed with its label, and each day count is followed by a new
                // line and the days label.
                tvTotalDays.setText(getString(R.string.total_days) + " : " + Math.round(data.getTotal_working_days().floatValue()));
                tvPresentPercent.setText(Math.round(data.getPresent_percentage().floatValue()) + "%");
                tvPresentDays.setText(Math.round(data.getPresent_days().floatValue()) + "\n" + getString(R.string.no_of_days));
                tvAbsentPercent.setText(Math.round(data.getTotal_absent_percentage().floatValue()) + "%");
                tvAbsentDays.setText(Math.round(data.getTotal_absent().floatValue()) + "\n" + getString(R.string.no_of_days));
                tvLeavePercent.setText(Math.round(data.getTotal_leave_percentage().floatValue()) + "%");
                tvLeaveDays.setText(Math.round(data.getTotal_leave().floatValue()) + "\n" + getString(R.string.no_of_days));
                tvHolidayPercent.setText(Integer.toString(Math.round(data.getTotal_holidays().floatValue())));
                tvHolidayDays.setText(Math.round(data.getTotal_holidays().floatValue()) + "\n" + getString(R.string.no_of_days));
                tvAttendancePercentage.setText(Math.round(data.getPresent_percentage().floatValue()) + "%");
            }

            @Override
            public void onFailure(Call<StudentAttendanceDetailsResponse> call, Throwable t) {
                // The listener is installed on failure too, so a later month change can retry the
                // request.
                initializeSpinner();
                MyFunctions.toastShort(ManagementClassAttendanceActivity.this, t.getMessage());
            }
        });

    }

    /**
     * Replaces the spinner's listener with one that reloads attendance on each selection; position
     * -1, the AdapterView invalid position, is ignored.
     */
    private void initializeSpinner() {
        spMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != -1) {

                    loadAttendanceDetailsFromServer();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Only delegates to the superclass; the chosen month and loaded data are not added to the
     * saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * If Volley holds an entry under the plain endpoint URL, decodes its bytes with the platform
     * default charset and passes the JSON to setAcademicYear; a malformed entry is only logged.
     */
    private void loadCachedAcademicYear() {
        Cache cache = AppController.getInstance().getRequestQueue().getCache();
        Cache.Entry entry = cache.get(getResources().getString(R.string.base_url) + "CurrentAcademicYear.php");
        if (entry != null) {
            try {
                String data = new String(entry.data);
                setAcademicYear(new JSONObject(data));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * On success takes the first four characters of from_year and to_year from each parameters
     * entry, so the last entry wins; on failure it alerts with the server message. A value shorter
     * than four characters throws StringIndexOutOfBoundsException, which this method does not
     * catch.
     */
    private void setAcademicYear(JSONObject response) {
        MyFunctions.sop(response.toString());
        String msg = "";
        boolean is_success = false;
        JSONObject jParam;
        try {
            is_success = response.getBoolean("success");
            msg = response.getString("message");
            if (is_success) {
                JSONArray jArr = response.getJSONArray("parameters");
                String from = "", to = "";
                for (int i = 0; i < jArr.length(); i++) {
                    jParam = jArr.getJSONObject(i);


                    from = jParam.getString("from_year").substring(0, 4);
                    to = jParam.getString("to_year").substring(0, 4);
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
     * Posts the API key, both as a form parameter and in the query string, to the academic year
     * endpoint through Volley; the reply goes to setAcademicYear and a network error to a generic
     * alert.
     */
    private void loadAcademicYear() {
        Map<String, String> apiRequest = new HashMap<>(); //All key-value pairs of parameters ..
        apiRequest.put("apiKey", MyFunctions.getSharedPrefs(ManagementClassAttendanceActivity.this, "apiKey", ""));

        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "CurrentAcademicYear.php?apiKey=" + MyFunctions.getSharedPrefs(ManagementClassAttendanceActivity.this, "apiKey", ""), apiRequest,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        setAcademicYear(response);
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementClassAttendanceActivity.this, "Could't Contact the Sever");
            }
        });
        jsonObjReq.setShouldCache(true);
        // The 500000 ms initial timeout lets the single attempt wait about eight minutes; the
        // backoff multiplier has no effect with zero retries.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1f));   // no retries
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * The layout is inflated before ButterKnife binds the fields, and initialize sets studentId
     * before any request uses it. Attendance is requested only when the network is available at
     * start; the college flag adds the month listener and the subject request first, while the
     * other path installs the listener only after the first attendance reply.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_class_attendance_activity);
        ButterKnife.bind(this);

        initialize();
        loadAcademicYear();
        initializeChartProperties(chrtAttendence);

        // Shows the stored academic_year in parentheses, or "()" when none is stored.
        tvAcademicYear.setText("(" + MyFunctions.getSharedPrefs(this, "academic_year", "") + ")");

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (MyFunctions.isNetworkAvailable(ManagementClassAttendanceActivity.this)) {

            if(MyFunctions.getSharedPrefs(this,"is_college",false)){
                //college
                initializeSpinner();
                if (MyFunctions.isNetworkAvailable(this)) {
                    loadSubjects();
                    loadAttendanceDetailsFromServer();
                }
            }else{
                loadAttendanceDetailsFromServer();//from server
            }
        }



    }

    /**
     * Chooses which preference supplies studentId. When from_user_type_id (default "4") equals
     * "3", selectedStudentForDetails is used; otherwise a loginType other than "4" selects
     * selected_student_id, and loginType "4" selects from_user_id. So from_user_type_id "4" with
     * loginType "4" reads from_user_id, defaulting to "3".
     */
    private void initialize() {
        if (MyFunctions.getSharedPrefs(ManagementClassAttendanceActivity.this, "from_user_type_id", "4").equals("3"))
            studentId = MyFunctions.getSharedPrefs(this, "selectedStudentForDetails", "0");
        else if (!MyFunctions.getSharedPrefs(this, "loginType", "").equals("4"))
            studentId = MyFunctions.getSharedPrefs(this, "selected_student_id", "0");
        else
            studentId = MyFunctions.getSharedPrefs(ManagementClassAttendanceActivity.this, "from_user_id", "3");
    }

    /**
     * Reloads attendance for the newly selected month when this activity is the spinner's
     * listener.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        loadAttendanceDetailsFromServer();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
