/*
 * Shows one date's class-test report as one of three lists (scheduled, newly added or
 * mark-punched), picked by intent extras. onCreate sets the report date from the schedule_date
 * extra or from today. It then reveals each card whose extra matches its keyword and starts
 * getScheduledTestReport for it. selectDate lets the user pick another date through a
 * DatePickerDialog, which stores it in selectedDate and fetches again. getScheduledTestReport
 * sends selectedDate in an AdminClassTestReportRequest, and its callback fills the header count,
 * the card's own count and the RecyclerView adapter, with selectedDate and the extras fields as
 * the state shared between these steps.
 */
package com.normenia.management.managment_new;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementNewlyAddedTestAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementProgressReportTestAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementPunchedTestAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementProgressReportTestActivity extends BaseActivity {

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
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.calendar_FL)
    FrameLayout calendarFL;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    /**
     * Created in selectDate and shared by its listener and click handler; it starts at the current
     * time even when a schedule_date extra set a different report date.
     */
    Calendar calendar;
    @BindView(R.id.first_LL)
    LinearLayout firstLL;
    @BindView(R.id.second_LL)
    LinearLayout secondLL;
    @BindView(R.id.third_LL)
    LinearLayout thirdLL;
    /**
     * Date sent with every report request; onCreate sets it from schedule_date or from today's
     * displayed text, and each date pick replaces it before fetching.
     */
    String selectedDate = "";

    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tests_count)
    TextView testsCount;
    @BindView(R.id.testNewCount)
    TextView testNewCount;
    @BindView(R.id.testPunchedCount)
    TextView testPunchedCount;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.schedule_card)
    RelativeLayout scheduleCard;
    /**
     * Raw intent extras; a value matching its card keyword, ignoring case, decides which list the
     * response handler shows.
     */
    String schedule_date, schedule, added, punched;
    @BindView(R.id.newlyAdded_card)
    RelativeLayout newlyAddedCard;
    @BindView(R.id.markPunch_card)
    RelativeLayout markPunchCard;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loader)
    ProgressBar loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the bindings search this
        // window's decor view and Utils.findRequiredViewAsType throws when a view id is absent.
        setContentView(R.layout.management_progress_report_test_activity);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, ManagementProgressReportTestActivity.this);
        recyclerview.setLayoutManager(new LinearLayoutManager(ManagementProgressReportTestActivity.this));
        // Shows today's date as day-month-year first, formatted in the default locale, unlike the
        // picker's Locale.US formatter; the text is replaced below when schedule_date is present
        // and otherwise becomes the source of selectedDate.
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        Date myDate = new Date();
        dateTv.setText(sdf.format(myDate));
        schedule_date = getIntent().getStringExtra("schedule_date");
        // With the extra, the request value is the extra as it stands and only the display goes
        // through myPHPDateReverseFormatter; without it, selectedDate is derived from the
        // displayed text with myPHPDateFormatter.
        if (schedule_date != null) {
            selectedDate = schedule_date;
            dateTv.setText(MyFunctions.myPHPDateReverseFormatter(schedule_date));
        } else {
            selectedDate = MyFunctions.myPHPDateFormatter(dateTv.getText().toString());
        }
        schedule = getIntent().getStringExtra("scheduled");
        // Each of the three extras below shows its card only when it matches its keyword ignoring
        // case, and a missing or other value hides it. Each match starts its own request without
        // checking isNetworkAvailable, so two matching extras start two requests, and both
        // responses render the same list because the handler picks by a fixed order.
        if (schedule != null) {
            if (schedule.equalsIgnoreCase("yes")) {
                scheduleCard.setVisibility(View.VISIBLE);
                getScheduledTestReport();
            } else {
                scheduleCard.setVisibility(View.GONE);
            }
        } else {
            scheduleCard.setVisibility(View.GONE);
        }
        added = getIntent().getStringExtra("newlyAdded");
        if (added != null) {
            if (added.equalsIgnoreCase("Added")) {
                newlyAddedCard.setVisibility(View.VISIBLE);
                getScheduledTestReport();
            } else {
                newlyAddedCard.setVisibility(View.GONE);
            }
        } else {
            newlyAddedCard.setVisibility(View.GONE);
        }
        punched = getIntent().getStringExtra("markPunched");
        if (punched != null) {
            if (punched.equalsIgnoreCase("Punched")) {
                markPunchCard.setVisibility(View.VISIBLE);
                getScheduledTestReport();
            } else {
                markPunchCard.setVisibility(View.GONE);
            }
        } else {
            markPunchCard.setVisibility(View.GONE);
        }
        // Only attaches the date-picker click handler; nothing more is fetched until the user
        // picks a date.
        selectDate();
    }

    private void selectDate() {
        calendar = Calendar.getInstance();
        // The dialog reports a zero-based month, as Calendar.MONTH expects, so monthOfYear goes in
        // unchanged. The Locale.US formatter keeps the digits ASCII before myPHPDateFormatter
        // turns the shown text into selectedDate. The refetch runs only when isNetworkAvailable is
        // true; otherwise the new date is shown while the list keeps the old date's data.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "dd-MM-yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            dateTv.setText(sdf.format(calendar.getTime()));
            selectedDate = MyFunctions.myPHPDateFormatter(dateTv.getText().toString());
            if (MyFunctions.isNetworkAvailable(ManagementProgressReportTestActivity.this)) {
                getScheduledTestReport();
            }
        };
        // The dialog reads year, month and day from calendar at each click, so after a pick it
        // reopens on the last picked date.
        calendarFL.setOnClickListener(v -> new DatePickerDialog(ManagementProgressReportTestActivity.this, date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show());
    }

    /**
     * The request captures selectedDate at the time of the call, so a later date change does not
     * alter one already enqueued. Retrofit's enqueue delivers the callback on the Android main
     * thread, which is why the handlers touch views directly.
     */
    private void getScheduledTestReport() {
        loader.setVisibility(View.VISIBLE);
        Call<AdminClassTestReportResponse> call = MyFunctions.getApi(ManagementProgressReportTestActivity.this).getAdminClassTestReport(new AdminClassTestReportRequest(ManagementProgressReportTestActivity.this, selectedDate));
        call.enqueue(new Callback<AdminClassTestReportResponse>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(@NonNull Call<AdminClassTestReportResponse> call, @NonNull Response<AdminClassTestReportResponse> response) {
                // The loader is hidden on every response; a null body, which Retrofit gives for a
                // non-2xx reply, ends here without any message.
                loader.setVisibility(View.GONE);
                AdminClassTestReportResponse finishedTaskResponse = response.body();
                if (finishedTaskResponse != null) {
                    if (finishedTaskResponse.isSuccess()) {
                        // A successful reply with null parameters is reported like a failure, with
                        // the server's message in a toast. The keyword-first equalsIgnoreCase
                        // calls below stay safe when an extra is null, and if no extra matches,
                        // the screen is left unchanged.
                        if (finishedTaskResponse.getParameters() != null) {
                            // Order decides which list wins: schedule first, then added, then
                            // punched, checking each extra against its card keyword.
                            if ("yes".equalsIgnoreCase(schedule)) {
                                List testsScheduleds = finishedTaskResponse.getParameters().getTests_scheduled();
                                // The size goes to both the header and this card's own counter;
                                // prefixing an empty string makes it text, since setText with an
                                // int would treat it as a resource id.
                                headInboxNoTV.setText("" + testsScheduleds.size());
                                testsCount.setText("" + testsScheduleds.size());
                                recyclerview.setAdapter(new ManagementProgressReportTestAdapter(ManagementProgressReportTestActivity.this, testsScheduleds));
                            } else if ("Added".equalsIgnoreCase(added)) {
                                List testsNewlyAddeds = finishedTaskResponse.getParameters().getTests_newly_added();
                                headInboxNoTV.setText("" + testsNewlyAddeds.size());
                                testNewCount.setText("" + testsNewlyAddeds.size());
                                recyclerview.setAdapter(new ManagementNewlyAddedTestAdapter(ManagementProgressReportTestActivity.this, testsNewlyAddeds));
                            } else if ("Punched".equalsIgnoreCase(punched)) {
                                List testsMarkPunchedTodays = finishedTaskResponse.getParameters().getTests_mark_punched_today();
                                headInboxNoTV.setText("" + testsMarkPunchedTodays.size());
                                testPunchedCount.setText("" + testsMarkPunchedTodays.size());
                                recyclerview.setAdapter(new ManagementPunchedTestAdapter(ManagementProgressReportTestActivity.this, testsMarkPunchedTodays));
                            }
                        } else {
                            MyFunctions.toastShort(ManagementProgressReportTestActivity.this, finishedTaskResponse.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementProgressReportTestActivity.this, finishedTaskResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<AdminClassTestReportResponse> call, @NonNull Throwable t) {
                // On a network or processing failure the loader is hidden and the throwable's
                // message is toasted, while the list and counts keep what the previous response
                // set.
                loader.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(ManagementProgressReportTestActivity.this, t.getMessage());
            }
        });
    }
}
