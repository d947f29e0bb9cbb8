/*
 * Shows a per-staff homework count report for one day, fetched from the server and listed in a
 * RecyclerView with a search box. onCreate takes the starting date from the intent extra, shows it
 * in dateText and requests the report. After that, any change to dateText, whether from the date
 * picker or elsewhere, starts a new request. loadFromServer builds the request path from the
 * current date text and the stored login id and shows a skeleton placeholder while waiting. It
 * hands a reply to parseJson only if no newer request has replaced relative_url in the meantime,
 * and parseJson rebuilds the list and adapter that the search watcher filters.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.HomeworkReportData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementHomeWorkReportAdapter;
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

public class ManagementHomeWorkReportActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.date_RL)
    RelativeLayout dateRL;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.search_ET)
    EditText searchET;
    /**
     * Path of the latest request, relative to base_url; each loadFromServer overwrites it, and
     * replies compare against it to drop those from older requests.
     */
    String relative_url;
    /**
     * Holds the date the picker opens on: set to now in datePicker and then to each picked date,
     * not to the date from the intent.
     */
    Calendar myCalendar;
    /**
     * Placeholder shown over recyclerView while a request runs; each skeleton() call replaces it,
     * and the reply handlers hide whichever one is current.
     */
    RecyclerViewSkeletonScreen skeletonScreen;
    @BindView(R.id.search_LL)
    LinearLayout searchLL;
    /**
     * Null until the first reply has been parsed; parseJson builds a new one on every success or
     * failure reply.
     */
    ManagementHomeWorkReportAdapter adapter;
    ArrayList<HomeworkReportData> homeworks;
    HomeworkReportData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_homework_report);
        // Binding must follow setContentView, since the view lookups search the layout just set.
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        datePicker();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        homeworks = new ArrayList<>();
        Intent intend = getIntent();
        // The extra must be a dd-MM-yyyy date; text in another format makes parseLocalDate throw
        // and onCreate stops there.
        String paramValue = intend.getStringExtra("studentHomeworkReport");
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());
        LocalDate date = dtf.parseLocalDate(paramValue);
        // The date is rebuilt from its number fields without zero padding, so day 5 of month 3
        // shows as 5-3 followed by the year, while the picker writes the same day as 05-03.
        dateText.setText(date.getDayOfMonth() + "-" + date.getMonthOfYear() + "-" + date.getYear());
        // The text set just above always holds digits and dashes, so in practice only the network
        // check decides.
        if (!dateText.getText().toString().equals("")) {
            if (MyFunctions.isNetworkAvailable(this)) {
                // Called directly because the dateText watcher is added below, after the first
                // setText, so that watcher does not fire for the starting date.
                loadFromServer();
            }
        }
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The adapter only exists once the server has answered
                if (adapter != null) {
                    // Runs after every edit, deletions included, so clearing the box passes an
                    // empty string to the filter.
                    adapter.filter(searchET.getText().toString().trim());
                }
            }
        });
        dateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any later change to the shown date, including the picker's setText, sends a new
                // request; without network the date changes but the list keeps the earlier day's
                // rows.
                if (MyFunctions.isNetworkAvailable(ManagementHomeWorkReportActivity.this)) {
                    loadFromServer();
                }
            }
        });
        // Rebuilds the same path loadFromServer already stored from the same date text, so the
        // reply to the request started above still matches relative_url.
        relative_url = "homeworkCountStaffwise.php?date=" + MyFunctions.dateReverseFormatter(dateText.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        if (MyFunctions.isNetworkAvailable(this)) {
            // Calling skeleton() again replaces skeletonScreen, so the reply handlers hide this
            // newest placeholder.
            skeleton();
        }

    }

    private void skeleton() {
        // Binds with the current adapter, which is still null before the first reply has been
        // parsed.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(R.layout.skeleton_homework_report_admin)
                .show();
    }

    private void datePicker() {
        myCalendar = Calendar.getInstance();
        // Stores the picked day in myCalendar so the next dialog opens on it, then writes
        // dd-MM-yyyy text into dateText, which fires the reload watcher.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // monthOfYear is zero-based, like Calendar.MONTH, so it is stored unchanged;
                // January arrives as 0.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                // No locale is given, so the default locale is used for formatting.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);

                dateText.setText(sdf.format(myCalendar.getTime()));
                Log.d("dateeeeeeeepick", sdf.format(myCalendar.getTime()));
            }
        };
        dateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on the whole date row are forwarded to the calendar icon, so both open
                // the same dialog.
                calendarImg.performClick();
            }
        });
        calendarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {

                    // The dialog opens on myCalendar's date: today before any pick, the last
                    // picked date afterwards.
                    DatePickerDialog datepickerdialog = new DatePickerDialog(ManagementHomeWorkReportActivity.this, date, myCalendar.get(Calendar.YEAR),
                            myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                    // Dates after the current moment cannot be picked.
                    datepickerdialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datepickerdialog.show();
                }
            }
        });
    }

    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        skeleton();
        // The date text goes through dateReverseFormatter before entering the query, and login_id
        // falls back to an empty string when the preference is absent.
        relative_url = "homeworkCountStaffwise.php?date=" + MyFunctions.dateReverseFormatter(dateText.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        MyFunctions.sop(relative_url);
        // Captures this request's path so the listener can compare it with relative_url when the
        // reply arrives.
        final String requestedUrl = relative_url;
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(com.android.volley.Request.Method.GET,
                getResources().getString(R.string.base_url) +
                        relative_url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // A reply for a day other than the one now shown is ignored.
                        if (!requestedUrl.equals(relative_url))
                            return;
                        skeletonScreen.hide();
                        loading.setVisibility(View.GONE);
                        parseJson(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Hides the spinner and placeholder and shows an alert; the list keeps whatever
                // adapter it already had.
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementHomeWorkReportActivity.this, "Could't Contact the Sever");
                skeletonScreen.hide();
            }
        });
        // Lets Volley cache the response for this URL.
        jsonObjReq.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }

    private void parseJson(JSONObject response) {
        try {
            JSONObject jsonResponse;
            JSONArray jsonArray;

            // success and message are read first; if either is missing, a JSONException leads to
            // the bad-response alert and the list is left unchanged.
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                tvEmpty.setVisibility(View.GONE);
                jsonArray = response.getJSONArray("parameters");
                homeworks = new ArrayList<>();
                // Each entry needs all seven keys with the right types; one bad entry throws
                // before the adapter is set, so the previous adapter stays on screen.
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonResponse = jsonArray.getJSONObject(i);
                    Log.d("ResponseOutPut", "" + jsonResponse);
                    data = new HomeworkReportData();
                    data.setStaff_id(jsonResponse.getInt("staff_id"));
                    data.setImage_path(jsonResponse.getString("image_path"));
                    // The shown staff name comes from first_name alone.
                    data.setStaff_name(jsonResponse.getString("first_name"));
                    data.setTotal_hw_count(jsonResponse.getInt("total_hw_count"));
                    data.setPunched_hw_count(jsonResponse.getInt("punched_hw_count"));
                    data.setNo_homweork_count(jsonResponse.getInt("no_homework_count"));
                    data.setNot_punched_hw_count(jsonResponse.getInt("not_punched_hw_count"));
                    homeworks.add(data);
                }
                // A new adapter is made for each reply rather than updating the old one; text
                // already in the search box only reaches it on the next edit of the box.
                adapter = new ManagementHomeWorkReportAdapter(this, homeworks);
                recyclerView.setAdapter(adapter);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
                // On failure the adapter is set from a fresh empty list, so no earlier results
                // stay listed while the empty view is shown.
                homeworks = new ArrayList<>();
                adapter = new ManagementHomeWorkReportAdapter(this, homeworks);
                recyclerView.setAdapter(adapter);
                // getString returns the text null for a JSON null message, and that case gets the
                // fixed alert instead.
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(this, message);
                else {
                    MyFunctions.croutonAlert(this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A NullPointerException is only printed, with no alert and no change to the visible
            // state.
            e.printStackTrace();
        }
    }

    /**
     * Fills homeworks with five rows that all share staff id 1 and the same counts: 5 punched, 3
     * with no homework and 2 not punched add up to the total of 10. It sets no image path and does
     * not touch the adapter.
     */
    private void loadDummyData() {
        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Teacher A");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);
        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Teacher B");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);
        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Teacher C");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);
        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Teacher D");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);
        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Teacher E");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);
    }

}
