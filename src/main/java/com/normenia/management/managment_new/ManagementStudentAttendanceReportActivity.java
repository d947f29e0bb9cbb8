/*
 * Shows a per-class attendance summary for one day and lets the user pick another day. onCreate
 * reads the starting day from the intent, writes it into dateText and fetches once. After that,
 * every change to dateText (made by the date picker) triggers loadFromServer again through a
 * TextWatcher. loadFromServer builds a GET query from dateText and the stored login_id, shows a
 * skeleton over the list, and hands the JSON reply to parseJson. parseJson rebuilds the row list
 * and installs a fresh adapter, or shows the empty view.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.StudAttendanceReportData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementStudentAttendanceReportAdapter;
import com.garladex.futuristicschools.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementStudentAttendanceReportActivity extends BaseActivity {
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.date_RL)
    RelativeLayout dateRL;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Placeholder rows shown over recyclerview while a request is in flight; each skeleton() call
     * replaces it and both response callbacks hide it.
     */
    RecyclerViewSkeletonScreen skeletonScreen;
    String relative_url;
    /**
     * Rows for the current day; every parse replaces the list rather than appending, so results
     * from different days never mix.
     */
    ArrayList<StudAttendanceReportData> classes;
    /**
     * Scratch holder reused while parsing; after a parse it refers to the last row built.
     */
    StudAttendanceReportData data;
    ManagementStudentAttendanceReportAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_student_attendance_report);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        datePicker();

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        classes = new ArrayList<>();
        // The extra must be a day in dd-MM-yyyy form; any other text makes parseLocalDate throw
        // and onCreate fails.
        String date = getIntent().getStringExtra("studentAttendanceReport");
        final org.joda.time.format.DateTimeFormatter dtf = DateTimeFormat.forPattern("dd-MM-yyyy");
        final LocalDate date1 = dtf.withLocale(Locale.getDefault()).parseLocalDate(date);
        // Re-emitted without zero padding, so a day of 5 in month 3 shows as 5-3-… while the
        // picker writes 05-03-…; both forms end up passed to dateReverseFormatter.
        dateText.setText(date1.getDayOfMonth() + "-" + date1.getMonthOfYear() + "-" + date1.getYear());

        // The text always holds at least the two dashes here, so this test passes and the first
        // load depends only on network availability.
        if (!dateText.getText().toString().equals("")){
            if (MyFunctions.isNetworkAvailable(this))
                loadFromServer();
        }

        // Added after the initial setText, so the first load is the explicit call above and not a
        // second one from this watcher.
        dateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for every text change, which in this activity comes only from the picker;
                // a pick made while offline changes the label but fetches nothing.
                if (MyFunctions.isNetworkAvailable(ManagementStudentAttendanceReportActivity.this)) {
                    loadFromServer();
                }
            }
        });

        // Kept in step with the label here, though loadFromServer rebuilds it on each call from
        // the text current at that moment.
        relative_url = "AttendanceClassReport.php?date="+ MyFunctions.dateReverseFormatter(dateText.getText().toString().trim())+"&login_id="+MyFunctions.getSharedPrefs(ManagementStudentAttendanceReportActivity.this, "login_id","");

        if (MyFunctions.isNetworkAvailable(this))
            skeleton();
    }

    /**
     * Binds a fresh skeleton screen to recyclerview using whatever adapter is current; called
     * before every fetch so the placeholder reappears over the previous rows.
     */
    private void skeleton() {    //for skeleton loading
        skeletonScreen = Skeleton.bind(recyclerview)
                .adapter(adapter)
                .load(R.layout.skeleton_student_attendance_report)
                .show();
    }

    private void datePicker() {
        // Starts at the current moment and afterwards keeps the last picked day, so the dialog
        // reopens on it.
        myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Month is zero-based in both DatePicker and Calendar, so it passes through
                // without adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                long dateInMillis = System.currentTimeMillis();
                // Setting the label is what triggers the TextWatcher and so the reload; no direct
                // fetch happens here.
                dateText.setText(sdf.format(myCalendar.getTime()));
                Log.d("dateeeeeeeepick", sdf.format(myCalendar.getTime()));
            }

        };
        // Tapping anywhere in the date row behaves like tapping the calendar icon.
        dateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarImg.performClick();
            }
        });

        calendarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(ManagementStudentAttendanceReportActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis()); //future dates cannot be selected
                dialog.show();
            }
        });
    }

    private void parseJson(JSONObject object) {
        try {
            // Both keys are read before branching, so a reply lacking either one goes to the
            // JSONException branch.
            boolean success = object.getBoolean("success");
            String message = object.getString("message");
            if (success){
                tvEmpty.setVisibility(View.GONE);
                JSONArray jsonArray = object.getJSONArray("parameters");

                classes = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Log.d("outputResponsse", String.valueOf(jsonObject));

                    data = new StudAttendanceReportData();
                    // Every key read in this loop except image_path is required; a missing one
                    // throws mid-loop, the alert shows, and recyclerview keeps its previous
                    // adapter and rows.
                    data.setId(jsonObject.getInt("section_id"));
                    data.setClass_name(jsonObject.getString("class"));
                    data.setTotal_strength(jsonObject.getString("total_strength"));
                    data.setPresent(jsonObject.getString("present"));
                    data.setAbsent(jsonObject.getString("absent"));
                    data.setLeave(jsonObject.getString("leave"));
                    // image_path may be absent and then becomes an empty string instead of failing
                    // the row.
                    if (jsonObject.has("image_path")){
                        data.setImage_path(jsonObject.getString("image_path"));
                    } else {
                        data.setImage_path("");
                    }
                    data.setStaff_name(jsonObject.getString("staff_name"));
                    data.setIs_punched(jsonObject.getInt("is_punched"));

                    classes.add(data);
                }
                // A new adapter is installed on each success instead of notifying the old one.
                adapter = new ManagementStudentAttendanceReportAdapter(this, classes);
                recyclerview.setAdapter(adapter);

            } else {
                tvEmpty.setVisibility(View.VISIBLE);
                Log.d("failure", ""+message);

                // On failure the list is cleared with an empty adapter, so rows from a previous
                // day don't stay visible under the empty view.
                classes = new ArrayList<>();
                adapter = new ManagementStudentAttendanceReportAdapter(this, classes);
                recyclerview.setAdapter(adapter);

                // getString returns the text "null" for a JSON null message, which is swapped for
                // a fixed alert text.
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(this, message);
                else
                    MyFunctions.croutonAlert(this, "No Standard data from server");
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }
    }

    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        skeleton();
        // Rebuilt on each call so the query uses whatever date the label shows now.
        relative_url = "AttendanceClassReport.php?date="+ MyFunctions.dateReverseFormatter(dateText.getText().toString().trim())+"&login_id="+MyFunctions.getSharedPrefs(ManagementStudentAttendanceReportActivity.this, "login_id","");

        MyFunctions.sop(relative_url);
        final String requestedUrl = relative_url;
        CustomJsonObjRequest request;
        Log.d("loadFromServer", getResources().getString(R.string.base_url) + relative_url);
        // Method 0 is Volley's GET; no body is sent.
        request = new CustomJsonObjRequest(0/*Request.Method.GET*/, getResources().getString(R.string.base_url) + relative_url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // A reply for a day other than the one now shown is ignored.
                        if (!requestedUrl.equals(relative_url))
                            return;
                        // The skeleton and spinner are cleared before parsing, so what becomes
                        // visible is the parse result: either rows or the empty view.
                        skeletonScreen.hide();
                        loading.setVisibility(View.GONE);
                        parseJson(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the previous rows remain and only the placeholders are removed.
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStudentAttendanceReportActivity.this, "Could't Contact the Sever");
                Log.d("errorr", ""+error.getMessage());
                skeletonScreen.hide();

            }

        });
        // time out and retry methods
        request.setShouldCache(true);
        // A 50000 ms timeout with 0 retries and backoff 1.0 means a single attempt that waits up
        // to 50 seconds.
        int socketTimeout = 50000;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                1.0f);
        request.setRetryPolicy(policy);
        // Queued on the app-wide queue; the callbacks run later, after this method has returned.
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Shared by the picker listener and the dialog; set only in datePicker(), which onCreate calls
     * before any click can arrive.
     */
    Calendar myCalendar;
}
