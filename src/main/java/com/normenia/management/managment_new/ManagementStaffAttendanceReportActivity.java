/*
 * Lists each staff member's forenoon and afternoon attendance for one day and lets the user pick
 * another day. The starting day arrives in the intent as dd-MM-yyyy text and is written to
 * dateText. From then on, loadFromServer rebuilds its URL from dateText on each call. Picking a
 * day in the dialog rewrites dateText, and its watcher starts a new load. Each reply replaces both
 * the list and the adapter, and a placeholder covers the list until a reply or an error comes
 * back.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.content.Intent;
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
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.StaffAttendanceData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementStaffAttendanceReportAdapter;
import com.garladex.futuristicschools.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementStaffAttendanceReportActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.date_RL)
    RelativeLayout dateRL;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Rebuilt as a new list on every reply and handed to a new adapter. data only holds the entry
     * being filled in parseJson.
     */
    ArrayList<StaffAttendanceData> staffs;
    StaffAttendanceData data;

    ManagementStaffAttendanceReportAdapter adapter;


    /**
     * Holds the current moment after datePicker runs, then the last picked day, which the dialog
     * opens on.
     */
    Calendar myCalendar;

    @BindView(R.id.back_IMG)
    ImageView backIMG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.management_staff_attendance_report);
        ButterKnife.bind(this);

        //Status Bar Color
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        recyclerview.setLayoutManager(new LinearLayoutManager(ManagementStaffAttendanceReportActivity.this));

        Intent intent = getIntent();
        // The extra must be dd-MM-yyyy text. Joda's parseLocalDate throws IllegalArgumentException
        // for text that does not match the pattern, which stops onCreate.
        String getdate = intent.getStringExtra("staffAttendanceReport");
        LocalDate localDate=null;


        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());
         localDate = fmt.parseLocalDate(getdate);

        // Day and month are written without zero padding, so day 5 of month 3 shows as 5-3- plus
        // the year. The picker writes 05-03- instead, and dateReverseFormatter receives whichever
        // form is shown.
        dateText.setText(localDate.getDayOfMonth()+"-"+localDate.getMonthOfYear()+"-"+localDate.getYear());

        // The text just set is never empty, so this first load runs whenever the network is
        // available.
        if (!dateText.getText().toString().equals("")) {
            if (MyFunctions.isNetworkAvailable(ManagementStaffAttendanceReportActivity.this))
                loadFromServer();
        }

        datePicker();

        // The watcher is attached after the initial setText, so that text does not fire it. Each
        // later change, which comes from the picker, reloads when the network is available.
        dateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (MyFunctions.isNetworkAvailable(ManagementStaffAttendanceReportActivity.this))
                {
                    loadFromServer();

                }
            }
        });
        // Set here for the starting day. loadFromServer recomputes it from dateText on every load,
        // and onResponse compares against its value at that time.
        relative_url = "allStaffAttendanceReport.php?date=" + MyFunctions.dateReverseFormatter(dateText.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(ManagementStaffAttendanceReportActivity.this, "login_id", "");

        // Calling datePicker again resets myCalendar to the current moment and replaces both click
        // listeners with equivalent ones.
        datePicker();

        // loadFromServer above has already bound a placeholder. This binds another, and
        // skeletonScreen keeps this later one for the handlers to hide.
        if (MyFunctions.isNetworkAvailable(ManagementStaffAttendanceReportActivity.this))
            skeleton();
    }

    String relative_url;

    RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * Shows staff_attendance_skeleton rows over the recycler view and stores the screen so the
     * reply or error handler can hide it. The adapter passed is the one from the last reply, or
     * null before the first.
     */
    private void skeleton(){
        skeletonScreen = Skeleton.bind(recyclerview)
                .adapter(adapter)
                .load(R.layout.staff_attendance_skeleton)
                .show();
    }

    private void datePicker() {

        myCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picker's monthOfYear counts from 0, like Calendar.MONTH, so it is stored
                // unchanged.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                long now = System.currentTimeMillis();
                // Setting the text fires the watcher added in onCreate, which reloads the list for
                // the new day.
                dateText.setText(sdf.format(myCalendar.getTime()));
                Log.d("dateeeeeeeepick", sdf.format(myCalendar.getTime()));

            }
        };

        dateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole date row forwards its tap to the icon, so both open the same dialog.
                calendarImg.performClick();
            }
        });

        calendarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final DatePickerDialog datePickerDialog = new DatePickerDialog(ManagementStaffAttendanceReportActivity.this,
                        date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                // Days after the moment the dialog opens cannot be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });
    }

    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);

        skeleton();

        // Built from whatever dateText shows, so it also serves as the key for the stale-reply
        // check below.
        relative_url = "allStaffAttendanceReport.php?date=" + MyFunctions.dateReverseFormatter(dateText.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(ManagementStaffAttendanceReportActivity.this, "login_id", "");

        MyFunctions.sop(relative_url);
        // Example: picking day A and then day B before A's reply arrives leaves relative_url
        // pointing at B. A's reply then returns early, and only B's list is drawn.
        final String requestedUrl = relative_url;
        CustomJsonObjRequest request = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A reply for a day other than the one now shown is ignored.
                        if (!requestedUrl.equals(relative_url))
                            return;
                        MyFunctions.sop(response.toString());
                        skeletonScreen.hide();
                        loading.setVisibility(View.GONE);
                        parseJson(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path hides the loading bar and placeholder for whichever request
                // failed.
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStaffAttendanceReportActivity.this, "Could't Contact the Sever");
                skeletonScreen.hide();
            }
        });
        request.setShouldCache(true);
        // Timeout in milliseconds, with zero retries, so one failure goes straight to the error
        // listener.
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(request);
    }

    private void parseJson(JSONObject response) {
        Log.d("TAG", "parseJson:Attendance-JSON-->" + response.toString());
        try {

            // A missing success or message key throws JSONException, which leads to the
            // bad-response alert.
            Boolean status = response.getBoolean("success");
            String message = response.getString("message");

            if (status == true) {

                tvEmpty.setVisibility(View.GONE);

                JSONArray staffcsList = response.getJSONArray("parameters");

                staffs = new ArrayList<>();

                for (int i = 0; i < staffcsList.length(); i++) {
                    JSONObject d = staffcsList.getJSONObject(i);


                    Log.d("staffOutPutResponse", ""+d);

                    data = new StaffAttendanceData();

                    // Every field is read with getInt or getString, so one entry missing any of
                    // these keys throws JSONException. The whole reply is then dropped with the
                    // bad-response alert, and the previous adapter stays on screen.
                    data.setStaff_id(d.getInt("staff_id"));

                    data.setName(d.getString("first_name"));

                    data.setImage_path(d.getString("image_path"));

                    // The server's Forenoon and Afternoon keys fill the fn and an statuses.
                    data.setFn_status(d.getString("Forenoon"));
                    data.setAn_status(d.getString("Afternoon"));

                    staffs.add(data);
                }

                // A new adapter is built for each reply rather than refilling the old one.
                adapter = new ManagementStaffAttendanceReportAdapter(ManagementStaffAttendanceReportActivity.this, staffs);
                recyclerview.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            } else {

                // An empty list in a new adapter clears rows left from an earlier day.
                tvEmpty.setVisibility(View.VISIBLE);

                staffs = new ArrayList<>();
                adapter = new ManagementStaffAttendanceReportAdapter(ManagementStaffAttendanceReportActivity.this, staffs);
                recyclerview.setAdapter(adapter);

                // org.json's getString turns a JSON null into the text null, so that literal is
                // replaced by a generic alert.
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(ManagementStaffAttendanceReportActivity.this, message);
                else
                    MyFunctions.croutonAlert(ManagementStaffAttendanceReportActivity.this, "No Standard data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementStaffAttendanceReportActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
