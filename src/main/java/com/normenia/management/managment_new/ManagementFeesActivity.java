/*
 * Shows an academic year's fee figures: on create it reads the academic id from the launching
 * intent, fetches the payment schedule list over Retrofit into a two-column grid, and fetches the
 * day's collection totals into the summary cards. Two tab labels swap the same RecyclerView
 * between the schedule adapter and a term-wise adapter, and both adapters get the shared
 * color-resource list and academic id. Setting the date text fires a TextWatcher that sends a
 * Volley dashboard request. That reply is parsed into float fields, which initialize_graph_values
 * turns into percentage lists that setData can draw as pie slices.
 */
package com.normenia.management.managment_new;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.AllPaymentScheduleRequest;
import com.normenia.api.request.StudentFeesCollectionsRequest;
import com.normenia.api.request.TermWiseListRequest;
import com.normenia.api.response.AllPaymentScheduleResponse;
import com.normenia.api.response.StudentFeesCollectionsResponse;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.api.response.TermWiseListResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.Adapter.TermWiseAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementFeesMonthsAdapter;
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
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as a click listener through the interface; its onClick only handles the date label,
 * and the tabs and cards use their own anonymous listeners.
 */
public class ManagementFeesActivity extends BaseActivity implements View.OnClickListener {
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.tv_datepick)
    TextView tvDatepick;
    @BindView(R.id.todaysCollection_FL)
    FrameLayout todaysCollectionFL;
    @BindView(R.id.feeStatus_FL)
    FrameLayout feeStatusFL;
    @BindView(R.id.aDayCollection_TV)
    TextView aDayCollectionTV;
    @BindView(R.id.students_TV)
    TextView studentsTV;
    @BindView(R.id.studentsFessStatus_TV)
    TextView studentsFessStatusTV;
    @BindView(R.id.head_busNo_TV)
    TextView headBusNoTV;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.ScheduleTv)
    TextView ScheduleTv;
    @BindView(R.id.TermWiseTv)
    TextView TermWiseTv;
    @BindView(R.id.EmptyTv)
    TextView EmptyTv;

    /**
     * Four fixed RGB slice colors used by setData, applied to pie entries by index in this order.
     */
    final int[] MY_COLORS = {
            Color.rgb(93, 183, 96),
            Color.rgb(220, 79, 72),
            Color.rgb(11, 170, 228),
            Color.rgb(237, 155, 9)
    };
    /**
     * Raw counts parsed from the dashboard JSON by parseJson; initialize_graph_values divides each
     * group by its total to get percentages.
     */
    float absent_students, absent_staff, leave_students, leave_staff, total_stud, total_staff,
            fees_assessed, fees_collected, fees_pending, fees_over_due, hw_total, hw_punched, hw_not_given, hw_not_punched, present_stud, present_staff;
    /**
     * Sent with every fee request and passed on to the adapters and the today's-collection screen;
     * onCreate replaces this default with the intent extra.
     */
    String academic_id = "";
    String total_payments, daily_collected, student_percent, staff_percent, fees_percent, hw_percent, relative_url;
    List<SubjectsListResponse.ParametersEntity> subjects;
    String studentId;
    String selected_month_position;
    /**
     * Percentage values and their labels per chart group, rebuilt from scratch on each dashboard
     * reply.
     */
    ArrayList<Float> stud_attendance_values, staff_attendance_values, fees_values, hw_values;
    ArrayList<String> stud_attendance_labeles, staff_attendance_labeles, fees_lables, hw_lables;
    private int year;
    private int month;
    private int day;
    String loginType;
    Calendar myCalendar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    String dateString;
    /**
     * Android color resource ids, not ARGB ints, handed to both grid adapters.
     */
    List<Integer> colors = new ArrayList<>();
    /**
     * Twelve month abbreviations in calendar order, so index 0 is JAN, matching Calendar.MONTH's
     * zero-based numbering.
     */
    List<String> months = new ArrayList<>();
    /**
     * Sent as the "adminStudentWiseFees" extra when the fee status card opens the class progress
     * report screen.
     */
    String adminStudentWiseFees = "adminFeesClassWise";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_fees_actiivty);
        ButterKnife.bind(this);
        // Falls back to "4" when no login type is stored; only "3" is tested below.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");

        // The schedule tab starts selected, matching the schedule list that onCreate loads when
        // the network is up.
        ScheduleTv.setBackground(getResources().getDrawable(R.drawable.gradiant_white_background));
        TermWiseTv.setBackground(null);
        ScheduleTv.setTextColor(getResources().getColor(R.color.staff_brief_wilot));
        TermWiseTv.setTextColor(getResources().getColor(R.color.white));

        // If the extra is absent, getStringExtra returns null, so academic_id becomes null rather
        // than the empty default and that null goes into every request.
        try {
            academic_id = getIntent().getStringExtra("academic_id");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Restyles the two tabs as schedule-selected and reloads the schedule list, replacing
        // whatever adapter the grid holds.
        ScheduleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScheduleTv.setBackground(getResources().getDrawable(R.drawable.gradiant_white_background));
                TermWiseTv.setBackground(null);
                ScheduleTv.setTextColor(getResources().getColor(R.color.staff_brief_wilot));
                TermWiseTv.setTextColor(getResources().getColor(R.color.white));
                allPaymentSchedules();
            }
        });

        // Mirror of the schedule tab: marks the term tab selected and swaps the grid to term-wise
        // data.
        TermWiseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermWiseTv.setBackground(getResources().getDrawable(R.drawable.gradiant_white_background));
                ScheduleTv.setBackground(null);
                TermWiseTv.setTextColor(getResources().getColor(R.color.staff_brief_wilot));
                ScheduleTv.setTextColor(getResources().getColor(R.color.white));
                GetTermWiseFees();
            }
        });

        // A login type of "3" hides the today's-collection card, so its click handler can't be
        // reached.
        if (loginType.equals("3"))
            todaysCollectionFL.setVisibility(View.GONE);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);

        // With no network nothing is requested and the grid stays empty until a tab is tapped.
        if (MyFunctions.isNetworkAvailable(this))
            allPaymentSchedules();

        // Both adapters share this two-column grid layout.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Filled after the request above is enqueued; Retrofit on Android delivers callbacks on
        // the main thread, so they run only after onCreate returns and the adapter gets the filled
        // list.
        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(com.mikepenz.materialdrawer.R.color.md_green_700);
        colors.add(com.mikepenz.materialdrawer.R.color.md_deep_orange_300);
        months.add("JAN");
        months.add("FEB");
        months.add("MAR");
        months.add("APR");
        months.add("MAY");
        months.add("JUN");
        months.add("JULY");
        months.add("AUG");
        months.add("SEP");
        months.add("OCT");
        months.add("NOV");
        months.add("DEC");
        // Opens today's collection detail for the same academic year.
        todaysCollectionFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementFeesActivity.this, ManagementTodaysCollectionActivity.class)
                        .putExtra("academic_id", academic_id));
            }
        });
        feeStatusFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementFeesActivity.this, ManagementClassProgressReportActivity.class)
                        .putExtra("adminStudentWiseFees", adminStudentWiseFees));
                // startActivity only queues the launch, so this pref is written before the new
                // screen is created.
                MyFunctions.setSharedPrefs(getApplicationContext(), "studentFeesMgmt", "Management");
            }
        });
        // Any change to the date text, from onCreate or from the picker, triggers a fresh
        // dashboard load.
        tvDatepick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyFunctions.isNetworkAvailable(ManagementFeesActivity.this)) {
                    loadFromServer();
                }
            }
        });

        // Calendar.MONTH is zero-based, hence the +1 below; day 5 in month index 2 renders as
        // "5-3-" then the year, without the zero padding the picker's dd-MM-yyyy format adds.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // The TextWatcher is already attached, so this setText calls loadFromServer at once when
        // the network is up.
        tvDatepick.setText("" + day + "-" + (month + 1) + "-" + year);
        // creating relative url
        relative_url = "adminDashboard.php?date=" + MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(ManagementFeesActivity.this, "login_id", "");
        Log.d("relativeuuuuuuuuuuuu", MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()));
        // Today's date goes out as dd.MM.yyyy through myFeeDateFormatter, independent of the date
        // label's text.
        getStudentFeesCollection(MyFunctions.myFeeDateFormatter(new SimpleDateFormat("dd.MM.yyyy").format(new Date())));
    }

    /**
     * Fills the collection card with the amount received and the two student counts for the given
     * date; a null body is ignored without a message.
     */
    private void getStudentFeesCollection(String date) {
        MyFunctions.getApi(this).getStudentFeesCollection(new StudentFeesCollectionsRequest(this, date, academic_id))
                .enqueue(new Callback<StudentFeesCollectionsResponse>() {
                    @Override
                    public void onResponse(Call<StudentFeesCollectionsResponse> call, Response<StudentFeesCollectionsResponse> response) {
                        StudentFeesCollectionsResponse responses = response.body();
                        if (responses != null) {
                            if (responses.isSuccess()) {
                                if (responses.getParameters() != null) {
                                    StudentFeesCollectionsResponse.ParametersBean parametersBean = responses.getParameters();
                                    // The amount is concatenated into a string before
                                    // IndianNumberFormat formats it.
                                    aDayCollectionTV.setText(MyFunctions.IndianNumberFormat("" + parametersBean.getTot_received()));
                                    studentsTV.setText(parametersBean.getTot_student() + " Students");
                                    studentsFessStatusTV.setText(parametersBean.getTot_actv_studs_in_schl() + " Students");
                                } else {
                                    MyFunctions.toastShort(ManagementFeesActivity.this, responses.getMessage());
                                }
                            } else {
                                MyFunctions.toastShort(ManagementFeesActivity.this, responses.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StudentFeesCollectionsResponse> call, Throwable t) {
                        t.printStackTrace();
                        MyFunctions.toastShort(ManagementFeesActivity.this, t.getMessage());
                    }
                });
    }

    /**
     * Loads the schedule list for the academic year and shows it in the grid, toggling between the
     * grid and EmptyTv.
     */
    private void allPaymentSchedules() {
        MyFunctions.getApi(this).getAllPaymentSchedules(new AllPaymentScheduleRequest(this, academic_id))
                .enqueue(new Callback<AllPaymentScheduleResponse>() {
                    @Override
                    public void onResponse(Call<AllPaymentScheduleResponse> call, Response<AllPaymentScheduleResponse> response) {
                        AllPaymentScheduleResponse responses = response.body();
                        if (responses != null) {
                            if (responses.isSuccess()) {
                                // A success reply without parameters only shows the message; grid
                                // visibility is left as it was.
                                if (responses.getParameters() != null) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    EmptyTv.setVisibility(View.GONE);
                                    List<AllPaymentScheduleResponse.ParametersBean> parametersBeanList = responses.getParameters();
                                    // A new adapter is made on each load, so the grid always shows
                                    // only the latest reply.
                                    recyclerView.setAdapter(new ManagementFeesMonthsAdapter(ManagementFeesActivity.this, colors, parametersBeanList, academic_id));
                                } else {
                                    MyFunctions.toastShort(ManagementFeesActivity.this, responses.getMessage());
                                }
                            } else {
                                // A failure flag or a null body swaps the grid for the empty
                                // message.
                                recyclerView.setVisibility(View.GONE);
                                EmptyTv.setVisibility(View.VISIBLE);
                                MyFunctions.toastShort(ManagementFeesActivity.this, responses.getMessage());
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            EmptyTv.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<AllPaymentScheduleResponse> call, Throwable t) {
                        t.printStackTrace();
                        MyFunctions.toastShort(ManagementFeesActivity.this, t.getMessage());
                    }
                });
    }

    /**
     * Loads term-wise fees and shows them in the same grid the schedule tab uses.
     */
    public void GetTermWiseFees() {

        // Both ids come from shared prefs and default to empty strings when missing.
        String from_user_id = MyFunctions.getSharedPrefs(ManagementFeesActivity.this, "from_user_id", "");
        String from_user_type_id = MyFunctions.getSharedPrefs(ManagementFeesActivity.this, "from_user_type_id", "");
        // The request key is the MD5 of a fixed prefix joined with the user id and the user type
        // id, in that order.
        String key_6 = MyFunctions.md5("API_SALT_PLACEHOLDER" + from_user_id + from_user_type_id);
        TermWiseListRequest request = new TermWiseListRequest(key_6, from_user_id, from_user_type_id, academic_id);

        MyFunctions.getApi(ManagementFeesActivity.this).TERM_WISE_LIST_RESPONSE_CALL(request).enqueue(new Callback<TermWiseListResponse>() {
            @Override
            public void onResponse(Call<TermWiseListResponse> call, Response<TermWiseListResponse> response) {
                TermWiseListResponse _response = response.body();

                if (_response != null) {
                    if (_response.isSuccess()) {

                        recyclerView.setVisibility(View.VISIBLE);
                        EmptyTv.setVisibility(View.GONE);

                        // Parameters go to the adapter without a null check, unlike the schedule
                        // path.
                        recyclerView.setAdapter(new TermWiseAdapter(_response.getParameters(), ManagementFeesActivity.this, colors, academic_id));
                    } else {
                        MyFunctions.toastShort(ManagementFeesActivity.this, _response.getMessage());

                    }
                } else {
                    // A null body hides the grid without showing EmptyTv; a failure flag only
                    // toasts and leaves the previous adapter showing.
                    recyclerView.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(Call<TermWiseListResponse> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(ManagementFeesActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Installs a click listener on the date label that opens a picker; nothing opens until the
     * label is tapped after this call.
     */
    private void datePicker() {
        // Created on each call and updated by onDateSet, so reopening the dialog starts at the
        // last picked date.
        myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                // Writing the label triggers the TextWatcher, so each pick reloads the dashboard
                // for that date.
                tvDatepick.setText(sdf.format(myCalendar.getTime()));
                Log.d("dateeeeeeeepick", sdf.format(myCalendar.getTime()));
            }

        };
        tvDatepick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // setOnClickListener keeps only the latest listener, so this one is the one that handles
        // taps.
        tvDatepick.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(ManagementFeesActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = datePickerDialog.getDatePicker();

                // Dates after now can't be chosen.
                datePicker.setMaxDate(System.currentTimeMillis());

                datePickerDialog.show();
            }
        });
    }

    /**
     * Reads the dashboard reply: on success it stores the numeric fields and builds the graph
     * values, otherwise it shows the server message.
     */
    private void parseJson(JSONObject response) {
        try {
            // getBoolean and getString throw JSONException when a key is missing, which lands in
            // the alert below.
            boolean isSuccess = response.getBoolean("success");
            String message = response.getString("message");
            if (isSuccess) {
                JSONObject myparameterJsonObject = response.getJSONObject("parameters");

                // Each count arrives as a string and goes through Float.parseFloat, so a
                // non-numeric value raises NumberFormatException and stops parsing part-way,
                // leaving earlier fields updated.
                total_payments = myparameterJsonObject.getString("total_payments");
                daily_collected = myparameterJsonObject.getString("daily_collected");
/*
                Students
 */
                total_stud = Float.parseFloat(myparameterJsonObject.getString("total_students"));
                present_stud = Float.parseFloat(myparameterJsonObject.getString("tot_stu_present"));
                absent_students = Float.parseFloat(myparameterJsonObject.getString("tot_stu_absent"));
                leave_students = Float.parseFloat(myparameterJsonObject.getString("tot_stu_leave"));
                student_percent = myparameterJsonObject.getString("stud_percent");
/*
               Staff
 */
                total_staff = Float.parseFloat(myparameterJsonObject.getString("total_staffs"));
                present_staff = Float.parseFloat(myparameterJsonObject.getString("tot_staff_present"));
                absent_staff = Float.parseFloat(myparameterJsonObject.getString("tot_staff_absent"));
                leave_staff = Float.parseFloat(myparameterJsonObject.getString("tot_staff_leave"));
                staff_percent = myparameterJsonObject.getString("staff_percent");
/*
                Fees
 */
                fees_assessed = Float.parseFloat(myparameterJsonObject.getString("assessed"));
                fees_collected = Float.parseFloat(myparameterJsonObject.getString("collected"));
                fees_pending = Float.parseFloat(myparameterJsonObject.getString("pending"));
                fees_over_due = Float.parseFloat(myparameterJsonObject.getString("overdue"));
                fees_percent = myparameterJsonObject.getString("fees_percent");
/*
               HomeWork
 */
                hw_total = Float.parseFloat(myparameterJsonObject.getString("total_homeworks"));
                hw_punched = Float.parseFloat(myparameterJsonObject.getString("punched"));
                hw_not_given = Float.parseFloat(myparameterJsonObject.getString("no_given"));
                hw_not_punched = Float.parseFloat(myparameterJsonObject.getString("no_punched"));
                hw_percent = myparameterJsonObject.getString("homework_percent");

                // Runs only after every field has parsed, so the graph lists never mix old and new
                // groups from the same reply.
                setDataToTextView();
                initialize_graph_values();
            } else {
                tvEmpty.setVisibility(View.GONE);
                // org.json returns the text "null" for a JSON null, which gets a generic alert
                // instead.
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(this, message);
                else
                    MyFunctions.croutonAlert(this, "No Standard data from server");
            }

        } catch (JSONException e) {
            // JSON and number errors both show the same alert; a NullPointerException is only
            // logged.
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NumberFormatException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setDataToTextView() {


    }

    /**
     * Sends a GET for the dashboard on the label's current date and hands the JSON to parseJson.
     */
    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);

        // The label's d-M-yyyy text goes through dateReverseFormatter, and the login id comes from
        // shared prefs, empty if unset.
        relative_url = "v4/adminDashboard.php?date=" + MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(ManagementFeesActivity.this, "login_id", "");

        MyFunctions.sop(relative_url);
        // The full URL is the base_url string resource plus the relative path built above.
        final CustomJsonObjRequest request = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                loading.setVisibility(View.GONE);
                // The spinner is hidden before parsing, so a parse error still clears it.
                parseJson(response);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementFeesActivity.this, "Could't Contact the Sever");
            }
        });
        // Lets Volley answer a repeat of the same URL from its cache.
        request.setShouldCache(true);
        // Volley reads these as a 500000 ms (500 s) timeout, zero retries and a backoff multiplier
        // of 1.0, so one slow attempt is all it makes.
        request.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));

        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Turns each group's counts into percentages of that group's total; a zero total gives NaN or
     * Infinity under float division rather than an exception.
     */
    private void initialize_graph_values() {
        stud_attendance_values = new ArrayList<>();
        stud_attendance_values = new ArrayList<>();
        stud_attendance_labeles = new ArrayList<>();
        stud_attendance_labeles.add("Present");
        stud_attendance_labeles.add("Absent");
        stud_attendance_labeles.add("Leave");
        stud_attendance_labeles.add("Not Punched");

        // With 200 students, 150 present, 30 absent and 10 on leave, this list becomes 75, 15, 5
        // and then 5 for the remainder.
        stud_attendance_values.add(present_stud / total_stud * 100);
        stud_attendance_values.add(absent_students / total_stud * 100);
        stud_attendance_values.add(leave_students / total_stud * 100);
        // Students counted in none of the three states make the fourth share: (200 - 190) / 200 *
        // 100 = 5.
        stud_attendance_values.add((total_stud - (present_stud + absent_students + leave_students)) / total_stud * 100);
        staff_attendance_values = new ArrayList<>();
        staff_attendance_labeles = new ArrayList<>();
        staff_attendance_labeles.add("Present");
        staff_attendance_labeles.add("Absent");
        staff_attendance_labeles.add("Leave");
        // Staff have no remainder slice, so the three shares add up to 100 only when present,
        // absent and leave cover all staff.
        staff_attendance_values.add(present_staff / total_staff * 100);
        staff_attendance_values.add(absent_staff / total_staff * 100);
        staff_attendance_values.add(leave_staff / total_staff * 100);
        fees_values = new ArrayList<>();
        fees_lables = new ArrayList<>();
        fees_lables.add("Collected");
        fees_lables.add("Pending");
        fees_lables.add("Over Due");
        fees_lables.add("daily_collected");
        // Fee shares are taken against the assessed amount, not against the sum of the parts.
        fees_values.add(fees_collected / fees_assessed * 100);
        fees_values.add(fees_pending / fees_assessed * 100);
        fees_values.add(fees_over_due / fees_assessed * 100);
        hw_values = new ArrayList<Float>();
        hw_lables = new ArrayList<>();
        hw_lables.add("Punched");
        hw_lables.add("Not Given");
        hw_lables.add("Not Punched");
        // Homework shares are relative to total_homeworks.
        hw_values.add(hw_punched / hw_total * 100);
        hw_values.add(hw_not_given / hw_total * 100);
        hw_values.add(hw_not_punched / hw_total * 100);


    }

    /**
     * Sets up a pie chart with percent values, no center hole and no slice labels, with rotation
     * by touch allowed.
     */
    private void initializeChartProperties(PieChart mChart) {
        // With percent mode on, the library scales each slice to its share of the sum of entries,
        // so values need not add up to 100.
        mChart.setUsePercentValues(true);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setDrawHoleEnabled(false);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setHoleRadius(0f);

        // The hole radius above is 0, so this circle radius has no visible hole to surround.
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(false);
        mChart.setRotationAngle(0f);

        mChart.setRotationEnabled(true);
        // Slice labels are hidden; the percentage values are still drawn on the slices.
        mChart.setDrawSliceText(false);


        mChart.getLegend().setWordWrapEnabled(true);
        mChart.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        // Legend sits top-center in white 12-sized text; setData later turns the legend off for
        // charts it fills.
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setTextSize(12f);
        l.setTextColor(Color.WHITE);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
    }

    /**
     * Fills the chart with one slice per value, in list order, colored from MY_COLORS.
     */
    private void setData(float count, ArrayList<Float> values, ArrayList<String> lables, PieChart mChart) {

        int comLength = values.size();


        List<PieEntry> entries = new ArrayList<PieEntry>();
        // The int index is boxed and stored as each entry's data object, not as a label.
        for (int i = 0; i < comLength; i++) {
            entries.add(new PieEntry(
                    (float) (values.get(i)), i));
        }

        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < comLength; i++) {
            xVals.add("");
        }

        // create a dataset
        PieDataSet dataSet = new PieDataSet(entries, "");

        // This local list holds the four fixed colors; MPAndroidChart picks a slice's color by its
        // index modulo the list size, so a fifth slice would repeat the first color.
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int c : MY_COLORS)
            colors.add(c);

        dataSet.setColors(colors);


        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to the values the chart prints.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        // undo all highlights
        mChart.highlightValues(null);
        // Clears any highlight left from earlier data and hides the legend for this chart.
        mChart.getLegend().setEnabled(false);

        // Forces a redraw so the new data shows at once.
        mChart.invalidate();


    }


    /**
     * Dispatches on view id; only the date label is handled.
     */
    @Override
    public void onClick(View v) {
        // The date-label case only installs the picker listener, so the dialog appears on the
        // following tap.
        switch (v.getId()) {
            case R.id.tv_datepick:
                datePicker();
                break;
        }
    }
}
