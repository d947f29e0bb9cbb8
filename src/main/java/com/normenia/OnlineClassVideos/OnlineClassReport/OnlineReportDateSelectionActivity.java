/*
 * Lets the user pick a start and an end date, then requests one of several reports for that range
 * and opens a screen to show the result. The "type" extra read in onCreate decides which of five
 * request methods the submit button calls. Both date dialogs store their choice as yyyy-MM-dd text
 * in StartDate and EndDate. The end dialog opens only after a start date exists, and it cannot go
 * earlier than that date. Each request method shows the progress bar, enqueues a Retrofit call and
 * hides the bar in both callbacks. On success it posts the response parameters as a sticky
 * EventBus event and then starts the next activity.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.OnlineClassReportStudent.OnlineClassAttendanceActivity;
import com.normenia.api.request.AttendanceHomeWorkRequest;
import com.normenia.api.request.ConsolidateReportRequest;
import com.normenia.api.response.AttendanceHomeWorkResponse;
import com.normenia.api.response.ConsolidateReportResponse;
import com.normenia.api.response.StudentHomeWorkReportResponse;
import com.normenia.api.response.StudentSubjectiveReportResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State lives in plain fields shared by the click listeners and dialog callbacks: the picker
 * callbacks write StartDate and EndDate, the submit handler reads them and writes diffDate, and
 * the report methods read the dates, the id extras and both date labels.
 */
public class OnlineReportDateSelectionActivity extends BaseActivity
{

    /**
     * Made visible when a report request starts and hidden again in both onResponse and onFailure.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    /**
     * Tapping this card opens the start-date dialog, as wired in onCreate.
     */
    @BindView(R.id.datePicker_Card_to_date)
    CardView datePicker_Card_from_date;
    /**
     * Tapping this card opens the end-date dialog, which first needs StartDate.
     */
    @BindView(R.id.datePicker_Card_from_date)
    CardView datePicker_Card_to_date;
    @BindView(R.id.SubmitBtn)
    Button SubmitBtn;
    /**
     * Today's date, captured each time the start dialog opens and used as its initial selection;
     * the To-prefixed fields do the same for the end dialog.
     */
    private int mYear;
    private int TomYear;
    private int mMonth;
    private int TomMonth;
    private int mDay;
    private int TomDay;
    @BindView(R.id.FromdateTv)
    TextView FromdateTv;
    @BindView(R.id.TodateTv)
    TextView TodateTv;
    /**
     * Zero-padded month and day parts such as "03" and "09", so the stored dates always have the
     * fixed yyyy-MM-dd width.
     */
    String month;
    String Tomonth;
    String dates;
    String Todates;
    String subjectId;
    String login_id;
    /**
     * Null until the matching dialog is confirmed; once set, these hold yyyy-MM-dd text that the
     * submit handler parses and the requests send.
     */
    String StartDate;
    String EndDate;
    long SelectedTime;
    /**
     * Whole days from StartDate to EndDate, recomputed on each submit; it keeps its previous value
     * if parsing fails.
     */
    long diffDate;

    /**
     * Replaced in onCreate by the "type" extra, which selects the report.
     */
    String type="";
    String sectionID;
    String standardID;
    String staff_id;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.activity_online_report_date_selection);
        ButterKnife.bind(this);

        type=getIntent().getStringExtra("type");

        // Only generateReport sends these ids; the other four report methods send just the two
        // dates.
        if (!type.equals("attendance"))
        {
            standardID=getIntent().getStringExtra("standardID");
            sectionID=getIntent().getStringExtra("sectionID");
            staff_id=getIntent().getStringExtra("staff_id");
            subjectId=getIntent().getStringExtra("subjectId");
            login_id=getIntent().getStringExtra("login_id");
        }


        datePicker_Card_from_date.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                FromdatePicker();
            }
        });

        datePicker_Card_to_date.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The end dialog takes its minimum from the start date, so it stays closed until
                // one is chosen.
                if (StartDate!=null)
                {
                    // The current clock time is appended so the string fits the "yyyy-MM-dd
                    // hh:mm:ss" pattern that getTimeMillisecond parses, giving a moment on the
                    // start day.
                    SimpleDateFormat sdf=new SimpleDateFormat("hh:mm:ss", Locale.getDefault());
                    String currentDateAndTime=sdf.format(new Date());
                    Log.d("onCreate", currentDateAndTime);
                    TodatePicker(getTimeMillisecond(StartDate+" "+currentDateAndTime));

                }
                else {
                    Toast.makeText(OnlineReportDateSelectionActivity.this, "Select Start Date", Toast.LENGTH_SHORT).show();
                }

            }
        });

        SubmitBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Both dates must be set; otherwise only a toast appears and no request is made.
                if (StartDate!=null&&EndDate!=null)
                {

                    try
                    {
                        // This pattern matches how the dialog callbacks build StartDate and
                        // EndDate.
                        SimpleDateFormat myFormat=new SimpleDateFormat("yyyy-MM-dd");
                        Date date=null;
                        try
                        {
                            date=myFormat.parse(StartDate);

                            // Both dates parse to local midnight, so diff is normally a whole
                            // number of days in milliseconds; DAYS.convert truncates, so 30 days
                            // and 23 hours would count as 30.
                            long diff=myFormat.parse(EndDate).getTime()-date.getTime();
                            Log.d("validateDates", "Days: "+java.util.concurrent.TimeUnit.DAYS.convert(diff,
                                                                                                       java.util.concurrent.TimeUnit.MILLISECONDS));
                            diffDate=java.util.concurrent.TimeUnit.DAYS.convert(diff, java.util.concurrent.TimeUnit.MILLISECONDS);
                        }
                        catch (ParseException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    // Ranges longer than 30 days stop here: dates 31 days apart give 31 and no
                    // request is made, while dates 30 days apart go ahead.
                    if (diffDate>30)
                    {
                        Toast.makeText(OnlineReportDateSelectionActivity.this, "", Toast.LENGTH_SHORT).show();
                    }
                    else {


                         // "attendance", "Homework", "sub" and "mcq" each pick their own request
                         // and are matched case-sensitively; any other type falls through to the
                         // consolidated report.
                         if (type.equals("attendance"))
                    {
                        AttendanceReport();
                    }
                    else  if (type.equals("Homework"))
                    {
                        HomeWorkReport();
                    }
                    else  if (type.equals("sub"))
                    {
                        SubjectiveReport();
                    }
                    else  if (type.equals("mcq"))
                    {
                        McqReport();
                    }
                    else
                    {
                        generateReport();
                    }                    }



                }
                else {
                    Toast.makeText(OnlineReportDateSelectionActivity.this, "Select Start and End Date", Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    /**
     * Logs the day count between StartDate and EndDate without storing it; unlike the submit
     * handler, it leaves diffDate unchanged.
     */
    public void validateDates()
    {

        try
        {
            SimpleDateFormat myFormat=new SimpleDateFormat("yyyy-MM-dd");
            Date date=null;
            try
            {
                date=myFormat.parse(StartDate);

                long diff=myFormat.parse(EndDate).getTime()-date.getTime();
                Log.d("validateDates", "Days: "+java.util.concurrent.TimeUnit.DAYS.convert(diff, java.util.concurrent.TimeUnit.MILLISECONDS));
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Opens a date dialog preset to today. On confirmation it writes an unpadded day/month/year
     * label to FromdateTv and a zero-padded StartDate. Picking day 5 of month index 2 shows "5/3/"
     * plus the year and stores the year followed by "-03-05".
     */
    private void FromdatePicker()
    {

        // Get Current Date
        final Calendar c=Calendar.getInstance();
        mYear=c.get(Calendar.YEAR);
        mMonth=c.get(Calendar.MONTH);
        mDay=c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog=new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth)
                    {

                        FromdateTv.setText(dayOfMonth+"/"+(monthOfYear+1)+"/"+year);

                        // monthOfYear is zero-based, hence the +1 before padding: index 8 becomes
                        // month 9 and then "09".
                        if ((monthOfYear+1)<10)
                        {
                            month="0"+(monthOfYear+1);
                        }
                        else
                        {
                            month=""+(monthOfYear+1);
                        }
                        if (dayOfMonth<10)
                        {
                            dates="0"+dayOfMonth;
                        }
                        else
                        {
                            dates=""+dayOfMonth;
                        }
                        StartDate=year+"-"+month+"-"+dates;

                        Log.d("onDateSet", (monthOfYear+1)+"");

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }

    /**
     * Parses a "yyyy-MM-dd hh:mm:ss" string in the default time zone into epoch milliseconds. If
     * parsing fails, the exception is only printed, date stays null and the getTime() call throws
     * a NullPointerException.
     */
    public static Long getTimeMillisecond(String dateTime)
    {
        SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date date=null;
        try
        {
            date=df.parse(dateTime);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Works like FromdatePicker but fills TodateTv and EndDate; it takes the start moment in
     * milliseconds to bound the earliest selectable day.
     */
    private void TodatePicker(final long millisecond)
    {


        // Get Current Date
        final Calendar c=Calendar.getInstance();
        TomYear=c.get(Calendar.YEAR);
        TomMonth=c.get(Calendar.MONTH);
        TomDay=c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog=new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth)
                    {

                        TodateTv.setText(dayOfMonth+"/"+(monthOfYear+1)+"/"+year);

                        if ((monthOfYear+1)<10)
                        {
                            Tomonth="0"+(monthOfYear+1);
                        }
                        else
                        {
                            Tomonth=""+(monthOfYear+1);
                        }
                        if (dayOfMonth<10)
                        {
                            Todates="0"+dayOfMonth;
                        }
                        else
                        {
                            Todates=""+dayOfMonth;
                        }
                        // Built the same way as StartDate, so the submit handler can parse both
                        // with one pattern.
                        EndDate=year+"-"+Tomonth+"-"+Todates;

                        Log.d("onDateSet", (monthOfYear+1)+"");

                    }
                }, TomYear, TomMonth, TomDay);
        // The minimum sits one second before the start moment, so days before the start date
        // cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(millisecond - 1000);
        datePickerDialog.show();

    }



    /**
     * Requests the consolidated report using the intent ids and both dates. The token is the MD5
     * of a fixed prefix followed by login_id.
     */
    public void generateReport()
    {
        loading.setVisibility(View.VISIBLE);
        String start_end_query="YOUR_TOKEN_SALT";
        String token=MyFunctions.md5(start_end_query+login_id);

        // The constructor takes the end date before the start date.
        ConsolidateReportRequest request=new ConsolidateReportRequest(token,EndDate, StartDate, subjectId,sectionID,standardID,login_id);
        MyFunctions.getApi(this).CONSOLIDATE_REPORT_RESPONSE_CALL(request).enqueue(new
                                                                                              Callback<ConsolidateReportResponse>()
        {
            @Override
            public void onResponse(@NonNull Call<ConsolidateReportResponse> call, @NonNull
            Response<ConsolidateReportResponse> response)
            {


                loading.setVisibility(View.GONE);
                ConsolidateReportResponse mcqListResponse=response.body();

                if (mcqListResponse.isSuccess())
                {
                    // The parameters are posted sticky before the next activity starts, so the
                    // event is already held when that screen subscribes.
                    EventBus.getDefault().postSticky(mcqListResponse.getParameters());
                    startActivity(new Intent(OnlineReportDateSelectionActivity.this,
                                             OnlineClassReportDetailActivity.class));

                }
                else
                {
                    Toast.makeText(OnlineReportDateSelectionActivity.this,
                                   mcqListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            // A failed call only hides the progress bar and shows no message.
            @Override
            public void onFailure(Call<ConsolidateReportResponse> call, Throwable t)
            {

                loading.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Requests the attendance report for the chosen range; the request gets this activity and the
     * two dates, end date first. On success it shows the server message, posts the parameters
     * sticky and opens OnlineClassAttendanceActivity with type "1".
     */
    public void AttendanceReport()
    {
        loading.setVisibility(View.VISIBLE);

        AttendanceHomeWorkRequest request=new AttendanceHomeWorkRequest(this,EndDate, StartDate);
        MyFunctions.getApi(this).ATTENDANCE_HOME_WORK_RESPONSE_CALL(request).enqueue(new
                                                                                              Callback<AttendanceHomeWorkResponse>()
        {
            @Override
            public void onResponse(@NonNull Call<AttendanceHomeWorkResponse> call, @NonNull
            Response<AttendanceHomeWorkResponse> response)
            {


                loading.setVisibility(View.GONE);
                AttendanceHomeWorkResponse mcqListResponse=response.body();

                if (mcqListResponse.getSuccess())
                {
                    Toast.makeText(OnlineReportDateSelectionActivity.this, mcqListResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    EventBus.getDefault().postSticky(mcqListResponse.getParameters());
                    // from_to_date joins the visible From label, " to " and the trimmed To label,
                    // so the next screen shows the range in day/month/year form.
                    startActivity(new Intent( OnlineReportDateSelectionActivity.this, OnlineClassAttendanceActivity.class).putExtra("type","1").putExtra("from_to_date",FromdateTv.getText().toString()+" to "+ TodateTv.getText().toString().trim()));
                }
                else
                {
                    Toast.makeText(OnlineReportDateSelectionActivity.this,  mcqListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<AttendanceHomeWorkResponse> call, Throwable t)
            {

                loading.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Follows the same flow as AttendanceReport against the homework endpoint; the next screen
     * gets type "2".
     */
    public void HomeWorkReport()
    {
        loading.setVisibility(View.VISIBLE);


        AttendanceHomeWorkRequest request=new AttendanceHomeWorkRequest(this,EndDate, StartDate);
        MyFunctions.getApi(this).STUDENT_HOME_WORK_REPORT_RESPONSE_CALL(request).enqueue(new
                                                                                                 Callback<StudentHomeWorkReportResponse>()
        {
            @Override
            public void onResponse(@NonNull Call<StudentHomeWorkReportResponse> call, @NonNull
            Response<StudentHomeWorkReportResponse> response)
            {


                loading.setVisibility(View.GONE);
                StudentHomeWorkReportResponse mcqListResponse=response.body();

                if (mcqListResponse.getSuccess())
                {
                    Toast.makeText(OnlineReportDateSelectionActivity.this, mcqListResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    EventBus.getDefault().postSticky(mcqListResponse.getParameters());
                    startActivity(new Intent( OnlineReportDateSelectionActivity.this, OnlineClassAttendanceActivity.class).putExtra("type","2").putExtra("from_to_date",FromdateTv.getText().toString()+" to "+ TodateTv.getText().toString().trim()));
                }
                else
                {
                    Toast.makeText(OnlineReportDateSelectionActivity.this,  mcqListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<StudentHomeWorkReportResponse> call, Throwable t)
            {

                loading.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Follows the same flow against the subjective endpoint with type "3"; when success is false,
     * only the progress bar changes and no message is shown.
     */
    public void SubjectiveReport()
    {
        loading.setVisibility(View.VISIBLE);

        AttendanceHomeWorkRequest request=new AttendanceHomeWorkRequest(this,EndDate, StartDate);
        MyFunctions.getApi(this).STUDENT_SUBJECTIVE_REPORT_RESPONSE_CALL(request).enqueue(new
                                                                                                  Callback<StudentSubjectiveReportResponse>()
        {
            @Override
            public void onResponse(@NonNull Call<StudentSubjectiveReportResponse> call, @NonNull
            Response<StudentSubjectiveReportResponse> response)
            {


                loading.setVisibility(View.GONE);
                StudentSubjectiveReportResponse mcqListResponse=response.body();

                if (mcqListResponse.getSuccess())
                {
                    Toast.makeText(OnlineReportDateSelectionActivity.this, mcqListResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    EventBus.getDefault().postSticky(mcqListResponse.getParameters());
                    startActivity(new Intent( OnlineReportDateSelectionActivity.this, OnlineClassAttendanceActivity.class).putExtra("type","3").putExtra("from_to_date",FromdateTv.getText().toString()+" to "+ TodateTv.getText().toString().trim()));
                }

            }

            @Override
            public void onFailure(Call<StudentSubjectiveReportResponse> call, Throwable t)
            {

                loading.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Follows the same flow against the MCQ endpoint with type "4", reusing
     * StudentSubjectiveReportResponse as its response type; like SubjectiveReport, it shows
     * nothing when success is false.
     */
    public void McqReport()
    {
        loading.setVisibility(View.VISIBLE);

        AttendanceHomeWorkRequest request=new AttendanceHomeWorkRequest(this,EndDate, StartDate);
        MyFunctions.getApi(this).STUDENT_MCQ_REPORT_RESPONSE_CALL(request).enqueue(new
                                                                                            Callback<StudentSubjectiveReportResponse>()
        {
            @Override
            public void onResponse(@NonNull Call<StudentSubjectiveReportResponse> call, @NonNull
            Response<StudentSubjectiveReportResponse> response)
            {


                loading.setVisibility(View.GONE);
                StudentSubjectiveReportResponse mcqListResponse=response.body();

                if (mcqListResponse.getSuccess())
                {
                    Toast.makeText(OnlineReportDateSelectionActivity.this, mcqListResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    EventBus.getDefault().postSticky(mcqListResponse.getParameters());
                    startActivity(new Intent( OnlineReportDateSelectionActivity.this, OnlineClassAttendanceActivity.class).putExtra("type","4").putExtra("from_to_date",FromdateTv.getText().toString()+" to "+ TodateTv.getText().toString().trim()));
                }

            }

            @Override
            public void onFailure(Call<StudentSubjectiveReportResponse> call, Throwable t)
            {

                loading.setVisibility(View.GONE);

            }
        });
    }

}
