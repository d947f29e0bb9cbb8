/*
 * Shows a management summary of fee collections for one date and one cashier counter: a student
 * count, the amount received, the fine collected and a per-student list. onCreate binds views,
 * picks the starting date from the "admin_date_pick" extra or today, and calls getCounters. Once
 * the counter list arrives it fills the spinner, and each spinner selection stores
 * counter_login_id, re-arms the date picker and calls getStudentFeesCollection. Later date picks
 * reuse the stored counter id, and every fetch reads the shared fields dateReq and academic_id, so
 * a collection request only happens after a counter has been selected.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.CounterListRequest;
import com.normenia.api.request.StudentFeesCollectionsRequest;
import com.normenia.api.response.CounterListResponse;
import com.normenia.api.response.StudentFeesCollectionsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementTodaysCollectionAdapter;
import com.garladex.futuristicschools.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementTodaysCollectionActivity extends BaseActivity {
    /**
     * Academic year id from the launching intent; sent with both the counter request and the
     * collection request.
     */
    String academic_id;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    Call<CounterListResponse> counterListResponseCall;
    /**
     * Id of the counter picked in the spinner; stays 0 until the first selection.
     */
    int counter_login_id;
    @BindView(R.id.date_LL)
    LinearLayout dateLL;
    @BindView(R.id.datepicker_tv)
    TextView datepickerTv;
    @BindView(R.id.error_LL)
    LinearLayout errorLL;
    @BindView(R.id.error_tv)
    TextView errorTv;
    @BindView(R.id.fine_collected_tv)
    TextView fineCollectedTv;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.moneyrecivable_tv)
    TextView moneyrecivableTv;
    Calendar myCalendar;
    List<StudentFeesCollectionsResponse.ParametersBean.StudentsListBean> paramList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.spinner_counter)
    Spinner spinner_counter;
    @BindView(R.id.studentsCount_LL)
    LinearLayout studentsCountLL;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.total_collected_tv)
    TextView totalCollectedTv;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    /**
     * dateReq holds the date in the request format expected by the collection call, kept in step
     * with the text shown in datepickerTv.
     */
    String admin_date_pick,
            dateReq = "";
    List<StudentFeesCollectionsResponse.ParametersBean.StudentsListBean> paramlistNew = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_todays_collection_activity);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Today's date in the same dd.MM.yyyy form the date picker writes, used when no date is
        // passed in.
        String currentDate = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
        admin_date_pick = getIntent().getStringExtra("admin_date_pick");
        academic_id = getIntent().getStringExtra("academic_id");
        Log.d("admin_dates", "" + admin_date_pick);

        // An incoming date is converted with myFeeDateFormatters, while today's date and picked
        // dates go through myFeeDateFormatter.
        if (admin_date_pick != null) {
            datepickerTv.setText(admin_date_pick);
            dateReq = MyFunctions.myFeeDateFormatters(admin_date_pick);
        } else {
            datepickerTv.setText(currentDate);
            dateReq = MyFunctions.myFeeDateFormatter(currentDate);
        }
        // Collections are not requested here; the first fetch happens only after a counter is
        // selected in the spinner.
        getCounters();
    }

    /**
     * Called on every counter selection, so the calendar is reset to now each time and the dialog
     * opens on today rather than on the last picked date.
     */
    private void  datePicker() {
        myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The month stays zero-based, as DatePicker supplies it.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, day);
                // For example, when March is picked, DatePicker passes month 2 and the pattern
                // prints it as "03", giving the same dd.MM.yyyy layout as the starting date.
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
                datepickerTv.setText(sdf.format(myCalendar.getTime()));
                // The request date is rebuilt from the shown text, and the fetch reuses the
                // counter id from the latest spinner selection.
                dateReq = MyFunctions.myFeeDateFormatter(datepickerTv.getText().toString());
                getStudentFeesCollection(dateReq, counter_login_id);
            }
        };
        dateLL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new DatePickerDialog(ManagementTodaysCollectionActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Requests the collection summary for the given date and counter and redraws the totals and
     * the student list from the reply. A reply without a body leaves the current screen unchanged
     * apart from hiding the loader and error panel.
     */
    private void getStudentFeesCollection(String dateReq, int counter_login_id) {
        loader.setVisibility(View.VISIBLE);
        MyFunctions.getApi(this).getStudentFeesCollection(new StudentFeesCollectionsRequest(this, dateReq, counter_login_id, academic_id)).enqueue(new Callback<StudentFeesCollectionsResponse>() {
            public void onResponse(Call<StudentFeesCollectionsResponse> call, Response<StudentFeesCollectionsResponse> response) {
                // Any earlier error panel is hidden first; it is shown again only in the
                // unsuccessful branch below.
                errorLL.setVisibility(View.GONE);
                loader.setVisibility(View.GONE);
                StudentFeesCollectionsResponse studentFeesCollectionsResponse = response.body();
                if (studentFeesCollectionsResponse != null) {
                    if (studentFeesCollectionsResponse.isSuccess()) {
                        if (studentFeesCollectionsResponse.getParameters() != null) {
                            StudentFeesCollectionsResponse.ParametersBean paramData = studentFeesCollectionsResponse.getParameters();
                            totalCollectedTv.setText( ""+paramData.getTot_student());
                            // Amounts are turned into a Double, formatted by IndianNumberFormat
                            // and prefixed with the currency text from R.string.Rs.
                            moneyrecivableTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(paramData.getTot_received())));
                            fineCollectedTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(paramData.getTot_fine())));

                            paramList = studentFeesCollectionsResponse.getParameters().getStudents_list();
                            // A new adapter is attached on each reply instead of updating the old
                            // one in place.
                            recyclerView.setAdapter(new ManagementTodaysCollectionAdapter(ManagementTodaysCollectionActivity.this, paramList));
                        } else {
                            MyFunctions.toastShort(ManagementTodaysCollectionActivity.this, studentFeesCollectionsResponse.getMessage());
                        }
                    } else {
                        // An unsuccessful reply shows the server message and resets the list and
                        // all three totals to zero, so figures from a previous date or counter do
                        // not stay on screen.
                        errorLL.setVisibility(View.VISIBLE);
                        errorTv.setText(studentFeesCollectionsResponse.getMessage());
                        paramList = new ArrayList<>();
                        recyclerView.setAdapter(new ManagementTodaysCollectionAdapter(ManagementTodaysCollectionActivity.this, paramList));
                        totalCollectedTv.setText("0");
                        moneyrecivableTv.setText(getResources().getString(R.string.Rs) + "0");
                        fineCollectedTv.setText(getResources().getString(R.string.Rs) + "0");
                    }
                }
            }

            // Network or parsing failure: only a toast is shown, and the previous totals and list
            // remain visible.
            public void onFailure(Call<StudentFeesCollectionsResponse> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(ManagementTodaysCollectionActivity.this, t.getMessage());
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the cashier counters for the academic year into the spinner. The Call is kept in
     * counterListResponseCall.
     */
    public void getCounters() {
        loader.setVisibility(View.VISIBLE);
        counterListResponseCall = MyFunctions.getApi(this).getCounters(new CounterListRequest(this, academic_id));

        counterListResponseCall.enqueue(new Callback<CounterListResponse>() {
            @Override
            public void onResponse(Call<CounterListResponse> call, Response<CounterListResponse> response) {
                loader.setVisibility(View.GONE);
                // The spinner is filled only when the HTTP call succeeds and the body reports
                // success; otherwise it stays empty and no collection is ever fetched.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    final CounterListResponse counterListResponse = response.body();
                    if (response.body().getParameters() != null) {

                        List<String> classtxt = new ArrayList<>();
                        // Spinner labels are built in the same order as getParameters(), so
                        // spinner position i maps straight to parameter i in onItemSelected.
                        for (CounterListResponse.ParametersBean value : response.body().getParameters()) {
                            classtxt.add(value.getFirst_name());
                        }
                        ArrayAdapter aa = new ArrayAdapter(ManagementTodaysCollectionActivity.this, android.R.layout.simple_spinner_item, classtxt);
                        spinner_counter.setAdapter(aa);
                        spinner_counter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // The list is read through the captured response, so each position
                                // resolves to the counter it was built from.
                                counter_login_id = counterListResponse.getParameters().get(i).getCounter_login_id();
                                // Setting the date click listener here means dateLL does nothing
                                // until a counter has been chosen.
                                datePicker();

                                getStudentFeesCollection(dateReq, counter_login_id);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<CounterListResponse> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(ManagementTodaysCollectionActivity.this, t.getMessage());
                loader.setVisibility(View.GONE);
            }
        });


    }

}
