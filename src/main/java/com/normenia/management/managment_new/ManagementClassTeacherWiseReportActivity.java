/*
 * Shows one day's class-test counts and sends taps on to detail screens. On creation it binds the
 * views, shows today as dd-MM-yyyy, turns that text into selectedDate with a shared helper, sets
 * click handlers, and fetches the counts if the network is up. Picking a day in the date dialog
 * repeats the same conversion and fetch, so selectedDate is rebuilt from dateTv after each change.
 * The three test rows pass selectedDate on as schedule_date, the three report tiles open lists
 * with a fixed marker extra, and a fetch reply is dropped unless it still matches the current
 * selectedDate.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementClassTeacherWiseReportActivity extends BaseActivity {


    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.calendar_FL)
    FrameLayout calendarFL;
    @BindView(R.id.scheduleTest_TV)
    TextView scheduleTestTV;
    @BindView(R.id.newlyAdded_TV)
    TextView newlyAddedTV;
    @BindView(R.id.markPunched_TV)
    TextView markPunchedTV;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.schedule_RL)
    RelativeLayout scheduleRL;
    @BindView(R.id.newlyAdded_RL)
    RelativeLayout newlyAddedRL;
    @BindView(R.id.markPunched_RL)
    RelativeLayout markPunchedRL;
    @BindView(R.id.teacherwise_FL)
    FrameLayout teacherwiseFL;
    @BindView(R.id.classwise_FL)
    FrameLayout classwiseFL;
    @BindView(R.id.studentwise_FL)
    FrameLayout studentwiseFL;

    private int mDay, mMonth, mYear;
    /**
     * Starts at the current moment and afterwards holds the last picked day, so the dialog reopens
     * on that day.
     */
    Calendar calendar;
    String date;
    /**
     * Converted form of the dateTv text, used as the request date and as the schedule_date extra;
     * set in onCreate before any click can read it.
     */
    String selectedDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_classteacher_wisereport_activity);
        // Must follow setContentView, since every listener and the status-bar call below use the
        // bound fields, which are null until this runs.
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);


        // Locale.US keeps the digits ASCII on any device, so the fifth of March becomes 05-03
        // followed by the four-digit year, the same pattern the picker writes later.
        String todayDate = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        dateTv.setText(todayDate);
        // Derived from the shown text rather than the Date, so the request date and the label come
        // from one source.
        selectedDate = MyFunctions.myPHPDateFormatter(dateTv.getText().toString());

        backIMG.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        teacherwiseFL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only this tile opens the staff list; the two tiles below share one target screen
                // and differ only in which extra key they add.
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this, ManagementStaffListActivity.class).putExtra("teacherWise", "Teacher"));
            }
        });

        studentwiseFL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this, ManagementClassProgressReportActivity.class).putExtra("studentWise", "Student"));
            }
        });

        classwiseFL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this, ManagementClassProgressReportActivity.class).putExtra("classWise", "Class"));
            }
        });

        scheduleRL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The three rows share a target and differ by extra key; selectedDate is read at
                // tap time, so a day picked later is the one sent.
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this, ManagementProgressReportTestActivity.class).putExtra("scheduled", "yes").putExtra("schedule_date", selectedDate));
            }
        });

        newlyAddedRL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this, ManagementProgressReportTestActivity.class).putExtra("newlyAdded", "Added").putExtra("schedule_date", selectedDate));
            }
        });

        markPunchedRL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this, ManagementProgressReportTestActivity.class).putExtra("markPunched", "Punched").putExtra("schedule_date", selectedDate));
            }
        });

        // Only installs the picker listener; no dialog opens here.
        selectDate();

        // With no network no request is made and no message is shown, so the counts keep the text
        // they already have.
        if (MyFunctions.isNetworkAvailable(ManagementClassTeacherWiseReportActivity.this)) {
            getAdminClassTestReport();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Wires the calendar frame to a date dialog whose result updates the label, selectedDate and
     * the counts, in that order.
     */
    private void selectDate() {
        calendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored with no offset.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                dateTv.setText(sdf.format(calendar.getTime()));
                // Must run before the fetch below, which reads selectedDate when it builds its
                // request.
                selectedDate = MyFunctions.myPHPDateFormatter(dateTv.getText().toString());
                if (MyFunctions.isNetworkAvailable(ManagementClassTeacherWiseReportActivity.this)) {
                    getAdminClassTestReport();
                }
            }
        };
        calendarFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(ManagementClassTeacherWiseReportActivity.this, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }


    /**
     * Sends selectedDate to the report endpoint on a background call and writes the four counts
     * into the views when a matching reply arrives.
     */
    private void getAdminClassTestReport() {
        // Captured so the callback can tell whether the user has moved on to another day since
        // this request went out.
        final String requestDate = selectedDate;
        Call<AdminClassTestReportResponse> call = MyFunctions.getApi(this).getAdminClassTestReport(new AdminClassTestReportRequest(ManagementClassTeacherWiseReportActivity.this, selectedDate));
        call.enqueue(new Callback<AdminClassTestReportResponse>() {

            @Override
            public void onResponse(Call<AdminClassTestReportResponse> call, Response<AdminClassTestReportResponse> res) {
                // If day A is picked and then day B, A's late reply finds requestDate A unequal to
                // selectedDate B and returns here, so B's counts are not overwritten.
                if (!requestDate.equals(selectedDate)) {
                    return;
                }
                // body() is null for non-2xx replies, and that case shows the HTTP status message.
                AdminClassTestReportResponse response = res.body();
                // Three fallbacks show a toast: no body gives the HTTP status message, a failed
                // result or a missing parameters block gives the server's message.
                if (response != null) {
                    if (response.isSuccess()) {
                        if (response.getParameters() != null) {

                            AdminClassTestReportResponse.ParametersBean parametersBean = response.getParameters();

                            // Concatenating with an empty string turns each count into text
                            // whatever its type.
                            scheduleTestTV.setText("" + parametersBean.getTests_scheduled_count());
                            newlyAddedTV.setText("" + parametersBean.getTests_newly_added_count());
                            markPunchedTV.setText("" + parametersBean.getTests_mark_punched_today_count());
                            // The header number shows tests whose marks are not yet punched.
                            headInboxNoTV.setText("" + parametersBean.getTests_mark_not_punched_count());

                        } else {
                            MyFunctions.toastShort(ManagementClassTeacherWiseReportActivity.this, response.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementClassTeacherWiseReportActivity.this, response.getMessage());
                    }
                } else {
                    MyFunctions.toastShort(ManagementClassTeacherWiseReportActivity.this, res.message());
                }
            }

            @Override
            public void onFailure(Call<AdminClassTestReportResponse> call, Throwable t) {
                // Runs when no HTTP reply arrived at all; the throwable's own message is shown as
                // is.
                t.printStackTrace();
                MyFunctions.toastShort(ManagementClassTeacherWiseReportActivity.this, t.getMessage());
            }
        });
    }

}
