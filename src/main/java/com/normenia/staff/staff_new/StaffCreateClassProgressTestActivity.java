/*
 * Form for creating a class test with a name, maximum and pass marks, covered topics, conduct and
 * publish dates, and a notify flag. onCreate reads the subject and section from a sticky EventBus
 * event, fills both dates with today, and wires the date pickers, checkbox and submit button. Each
 * date is kept twice: as dd-MM-yyyy text on screen and as the string from
 * MyFunctions.myPHPDateFormatter, which is what gets sent. Submitting runs validateFields, then
 * getNewTest posts everything through Retrofit and goes back on success.
 */
package com.normenia.staff.staff_new;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.StaffNewTestRequest;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.api.response.StaffNewTestResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffCreateClassProgressTestActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.testname_tv)
    EditText testnameTv;
    @BindView(R.id.topics_tv)
    EditText topicsTv;
    @BindView(R.id.dateText_TV)
    TextView dateTextTV;
    @BindView(R.id.calendarArrow_img)
    ImageView calendarArrowImg;
    @BindView(R.id.date_RL)
    RelativeLayout dateRL;
    @BindView(R.id.createTest_BTN)
    TextView createTestBTN;
    @BindView(R.id.calendar_IMG)
    ImageView calendarIMG;
    @BindView(R.id.maxmark_ET)
    EditText maxmarkET;
    @BindView(R.id.passmark_ET)
    EditText passmarkET;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Supplies the starting date for both date dialogs. It is created in conductedDate and updated
     * only by the conduct-date picker.
     */
    Calendar myCalendar;
    private int mYear, mMonth, mDay;
    StaffAllocationResponse.ParametersBean staffParams;
    /**
     * Hold the myPHPDateFormatter output, and these values, not the on-screen text, go into the
     * request.
     */
    String conduct_date = "";
    String publish_date = "";
    @BindView(R.id.publish_dateText_TV)
    TextView publishDateTextTV;
    @BindView(R.id.publish_calendarArrow_img)
    ImageView publishCalendarArrowImg;
    @BindView(R.id.publish_calendar_IMG)
    ImageView publishCalendarIMG;
    @BindView(R.id.publish_date_RL)
    RelativeLayout publishDateRL;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.tick)
    ImageView tick;
    /**
     * Receives the publish-date picker's choices but is never used to open a dialog.
     */
    Calendar calendar;
    String date;
    /**
     * Sent as "1" when the checkbox is ticked and "0" otherwise.
     */
    String notification = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_create_class_progresstest_activity);
        //Bind View
        ButterKnife.bind(this);
        //Status Bar Color
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);

        // staff allocation params receiver extracting
        staffParams = EventBus.getDefault().getStickyEvent(StaffAllocationResponse.ParametersBean.class);
        // The sticky ParametersBean must have been posted before this activity starts. Its subject
        // and section ids are turned into strings once here and captured by the submit listener.
        String subject_id = ""+staffParams.getSubject_id();
        String section_id = ""+staffParams.getSection_id();

        // On Back Button Pressed Finish Activity
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The class_sec extra is shown in the header exactly as passed.
        String class_sec = getIntent().getStringExtra("class_sec");
        headInboxNoTV.setText(class_sec);

        // get current calender date
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        dateTextTV.setText(date);
        // calender date conversion
        conduct_date = MyFunctions.myPHPDateFormatter(dateTextTV.getText().toString());

        // get current calender publish date
        publishDateTextTV.setText(date);
        // calender date conversion
        publish_date=MyFunctions.myPHPDateFormatter(publishDateTextTV.getText().toString());
        //on calender date pick
        publishDate();
        //conducted date
        conductedDate();
        // notification checkbox
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Runs on every change of the box, so the flag sent is the state at submit time.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notification = "1";
                } else {
                    notification = "0";
                }
            }
        });
        Log.d("checkbox", notification);

        // if fields are not empty get new class progress test
        createTestBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invalid fields stop the request. With no network a click does nothing and the
                // button stays clickable.
                if (validateFields()) {
                    if (MyFunctions.isNetworkAvailable(StaffCreateClassProgressTestActivity.this)) {
                        // Clicks are disabled while the request is in flight so one test is not
                        // posted twice; both callbacks enable them again.
                        createTestBTN.setClickable(false);
                        getNewTest(subject_id,section_id);
                    }
                }
            }
        });
    }

    /**
     * validating fields
     * */
    private boolean validateFields() {
        // Checks run in order and stop at the first field reported empty.
        if (MyFunctions.isEditTextEmpty(testnameTv, "Test Name")) {
            return false;
        }
        if (MyFunctions.isEditTextEmpty(maxmarkET, "Max Marks")) {
            return false;
        }
        if (MyFunctions.isEditTextEmpty(passmarkET, "Pass Marks")) {
            return false;
        }
        if (MyFunctions.isEditTextEmpty(topicsTv, "Covered Topics")) {
            return false;
        }
        // Marks are compared as integers, and a pass mark equal to the maximum is accepted. For
        // example, 40 against 40 passes, while 45 against 40 sets an error on the pass-mark field.
        if (Integer.valueOf(passmarkET.getText().toString()) > Integer.valueOf(maxmarkET.getText().toString())) {
            passmarkET.setError("pass mark should be lesser than max mark");
            return false;
        }

        return true;
    }

    /**
     * consuming staff new test api
     * */
    private void getNewTest(String subject_id, String section_id) {
        // Sends both ids, the raw field texts, the two converted dates and the notification flag.
        MyFunctions.getApi(this).getNewTest(new StaffNewTestRequest(
              this, subject_id, section_id, testnameTv.getText().toString(), maxmarkET.getText().toString(),
                passmarkET.getText().toString(), conduct_date,publish_date, topicsTv.getText().toString(),
                notification
        )).enqueue(new Callback<StaffNewTestResponse>() {
            @Override
            public void onResponse(Call<StaffNewTestResponse> call, Response<StaffNewTestResponse> response) {
                // Re-enabled for every reply, including one with no body.
                createTestBTN.setClickable(true);
                StaffNewTestResponse responseBody = response.body();
                if (responseBody != null) {
                    // check success
                    if (responseBody.isSuccess()) {
                        // Only a successful reply carrying parameters shows the fixed success text
                        // and goes back. A successful reply without them toasts the server message
                        // and keeps the form open.
                        if (responseBody.getParameters() != null) {
                            responseBody.getParameters();
                            MyFunctions.toastShort(StaffCreateClassProgressTestActivity.this, "New Test Added Successfully");
                            onBackPressed();
                        } else {
                            MyFunctions.toastShort(StaffCreateClassProgressTestActivity.this, responseBody.getMessage());
                        }
                    } else {
                        // For a failed reply the button is hidden only when the server message
                        // contains the success text, otherwise it stays visible. The message is
                        // toasted either way.
                        createTestBTN.setVisibility(View.VISIBLE);
                        if ((responseBody.getMessage()).contains("New Test Added Successfully")) {
                            createTestBTN.setVisibility(View.GONE);
                        } else {
                            createTestBTN.setVisibility(View.VISIBLE);
                        }
                        MyFunctions.toastShort(StaffCreateClassProgressTestActivity.this, responseBody.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffNewTestResponse> call, Throwable t) {
                // The form stays open with its input, so it can be submitted again.
                t.printStackTrace();
                MyFunctions.toastShort(StaffCreateClassProgressTestActivity.this, t.getMessage());
                createTestBTN.setClickable(true);
            }
        });
    }

    /**
     * pick publish date
     * */
    private void publishDate() {
        calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based like Calendar.MONTH, so it is stored as is.
                // Formatting with Locale.US keeps the digits handed to myPHPDateFormatter in
                // ASCII.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                publishDateTextTV.setText(sdf.format(calendar.getTime()));
                publish_date=MyFunctions.myPHPDateFormatter(publishDateTextTV.getText().toString());

            }
        };

        publishDateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts from myCalendar, which is created by conductedDate. onCreate
                // calls that right after this method, and a click can only arrive once onCreate
                // has returned.
                new DatePickerDialog(StaffCreateClassProgressTestActivity.this, date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }

    /**
     * conducted date
     * */

    private void conductedDate() {
        // Starts at today and follows each conduct date picked, so reopening either dialog shows
        // the last conduct date chosen.
        myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                dateTextTV.setText(sdf.format(myCalendar.getTime()));
                conduct_date=MyFunctions.myPHPDateFormatter(dateTextTV.getText().toString());

            }

        };

        // Tapping the row forwards to the arrow image, so both open the same dialog.
        dateRL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                calendarArrowImg.performClick();
            }
        });

        calendarArrowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(StaffCreateClassProgressTestActivity.this, date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }
}
