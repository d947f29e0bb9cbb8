/*
 * Lets a student request leave: both date fields start at today, date pickers rewrite either
 * field, reason tiles fill the remarks box, and the apply button sends the request. onClick routes
 * every tap. selectDate opens a SelectDateFragment tied to the from or to field; its
 * populateSetDate checks the chosen day against today, writes the text, and records the date in
 * year, month and day so the next picker opens there. Apply runs validateFields, then a network
 * check, then applyLeave, which reformats both dates and posts them with the reason and the
 * student id. The sdf pattern, the todayDate string and the text built in populateSetDate must
 * agree, because validation and submission parse the field text back into dates.
 */
package com.normenia.student;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that submits a leave request for the student id stored under "from_user_id", from today
 * or a later date to a to date picked in dialogs, with a reason picked from the tiles or typed.
 */
public class ApplyLeave extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nos_TV)
    TextView nosTV;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.colapsing_RL)
    RelativeLayout colapsingRL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.titlebar_RL)
    RelativeLayout titlebarRL;
    @BindView(R.id.details_tv)
    TextView detailsTv;
    @BindView(R.id.from_img)
    ImageView fromImg;
    @BindView(R.id.from_tv)
    TextView fromTv;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.from_cv)
    CardView fromCv;
    @BindView(R.id.to_img)
    ImageView toImg;
    @BindView(R.id.to_tv)
    TextView toTv;
    @BindView(R.id.Calendar_img)
    ImageView CalendarImg;
    @BindView(R.id.to_cv)
    CardView toCv;
    @BindView(R.id.notwell_LL)
    LinearLayout notwellLL;
    @BindView(R.id.familfunction_LL)
    LinearLayout familfunctionLL;
    @BindView(R.id.goingoutoftown_LL)
    LinearLayout goingoutoftownLL;
    @BindView(R.id.reason_FL)
    LinearLayout reasonFL;
    @BindView(R.id.urgentwork_LL)
    LinearLayout urgentworkLL;
    @BindView(R.id.inclementweather_LL)
    LinearLayout inclementweatherLL;
    @BindView(R.id.otherreason_LL)
    LinearLayout otherreasonLL;
    @BindView(R.id.reason2_FL)
    LinearLayout reason2FL;
    @BindView(R.id.frames_RL)
    RelativeLayout framesRL;
    @BindView(R.id.remaks_ET)
    EditText remaksET;
    @BindView(R.id.remarks_cv)
    CardView remarksCv;
    @BindView(R.id.btApply)
    Button btApply;
    @BindView(R.id.details_RL)
    RelativeLayout detailsRL;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.notwell_TV)
    TextView notwellTV;
    @BindView(R.id.familyfunction_TV)
    TextView familyfunctionTV;
    @BindView(R.id.goingoutoftown_TV)
    TextView goingoutoftownTV;
    @BindView(R.id.urgentwork_TV)
    TextView urgentworkTV;
    @BindView(R.id.inclementweather_TV)
    TextView inclementweatherTV;
    @BindView(R.id.otherreason_TV)
    TextView otherreasonTV;

    /**
     * Read from shared preferences in onCreate, with an empty string when the key is absent, and
     * sent as student_id.
     */
    String studentId;

    /**
     * Set once in onCreate. Its time is the picker's minimum date, so days before the screen was
     * opened cannot be chosen.
     */
    Calendar calendarDate;
    /**
     * The date the next picker opens on. month is 0-based like Calendar.MONTH, which is what
     * DatePickerDialog expects.
     */
    int year,month,day;
    /**
     * Display format for fromTv and toTv, such as 05/Mar/2024. applyLeave parses them back with this same
     * pattern, so both must stay in step.
     */
    SimpleDateFormat sdf=new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
    /**
     * Today in sdf form. Both fields start with it, and populateSetDate compares the from text
     * with it to set isTodaySelected.
     */
    String todayDate;
    /**
     * True while fromTv holds today's date. Only then does the 08:30 cutoff in validateFields
     * apply.
     */
    boolean isTodaySelected=true;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_leave);
        // Must follow setContentView, because the bound views exist only once the layout is
        // inflated.
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(this);
        fromCv.setOnClickListener(this);
        calendarImg.setOnClickListener(this);
        toCv.setOnClickListener(this);
        CalendarImg.setOnClickListener(this);
        notwellTV.setOnClickListener(this);
        familyfunctionTV.setOnClickListener(this);
        goingoutoftownTV.setOnClickListener(this);
        urgentworkTV.setOnClickListener(this);
        inclementweatherTV.setOnClickListener(this);
        otherreasonTV.setOnClickListener(this);
        // The leave days counted by the attendance screen, passed as the string extra "leaves".
        nosTV.setText(getIntent().getStringExtra("leaves"));
        btApply.setOnClickListener(this);
        // Both fields start at today, so the cutoff check stays on until a different from date is
        // picked.
        isTodaySelected=true;
        studentId= MyFunctions.getSharedPrefs(this, "from_user_id", "");
        calendarDate = Calendar.getInstance(Locale.getDefault());
        year = calendarDate.get(Calendar.YEAR);
        month = calendarDate.get(Calendar.MONTH);
        // Calendar.DATE is the day of the month, the same field as DAY_OF_MONTH.
        day = calendarDate.get(Calendar.DATE);
        todayDate=sdf.format(calendarDate.getTime());
        fromTv.setText(todayDate);
        toTv.setText(todayDate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_IMG:
                onBackPressed();
                break;
            // The cards and their calendar icons all open a picker; selectDate uses the id to
            // choose which field to fill.
            case R.id.from_cv:
            case R.id.calendar_img:
            case R.id.to_cv:
            case R.id.Calendar_img:
                selectDate(v);
                break;
            // Each tile replaces the whole remarks text with its fixed label, which the user can
            // still edit or type over.
            case R.id.notwell_TV:
                remaksET.setText("NOT WELL");
                break;
            case R.id.familyfunction_TV:
                remaksET.setText("FAMILY FUNCTION");
                break;
            case R.id.goingoutoftown_TV:
                remaksET.setText("GOING OUT OF TOWN");
                break;
            case R.id.urgentwork_TV:
                remaksET.setText("URGENT WORK");
                break;
            case R.id.inclementweather_TV:
                remaksET.setText("INCLEMENT WEATHER");
                break;
            case R.id.otherreason_TV:
                remaksET.setText("OTHER REASON");
                break;
            case R.id.btApply:
                // A request is made only when validation passes and the network check returns
                // true.
                if(validateFields()) {
                    if (MyFunctions.isNetworkAvailable(this))
                        applyLeave();
                }
                break;
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure: an empty reason, then a to date
     * earlier than the from date, then the same-day cutoff when the from date is today. Equal
     * dates pass because before is strict, so from and to on the same day make a one-day request.
     */
    private boolean validateFields() {
        if(MyFunctions.isEditTextEmpty(remaksET,"Reason"))
            return false;
        try {
            if(sdf.parse(toTv.getText().toString().trim()).before(sdf.parse(fromTv.getText().toString().trim()))){
                MyFunctions.toastLong(this,"To date should not be before From date");
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(!isTodaySelected){
            return true;
        }
        else{
            // When isGivenTimeBeforeCurrentTime returns true for 08:30, a leave starting today is
            // refused. Later from dates never reach this check.
            if(MyFunctions.isGivenTimeBeforeCurrentTime("08:30")){
                MyFunctions.toastLong(this,"You cant apply leave for today after 8:30 AM");
                return false;
            }
            else{
                return true;
            }
        }
    }

    /**
     * Shows the progress bar, converts the two displayed dates to yyyy-MM-dd, and posts
     * student_id, date, to_date and reason to requestLeave.php under base_url. Both listeners hide
     * the bar again.
     */
    private void applyLeave() {
        MyFunctions.OnProgressBar(this);
        // A local formatter shadows the field because applyPattern changes the pattern in place.
        // Doing this on the field would make later validateFields calls fail to parse the
        // dd/MMM/yyyy text.
        SimpleDateFormat sdf=new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
        String date="";
        String toDate="";
        try {
            Date d1=sdf.parse(fromTv.getText().toString().trim());
            Date d2=sdf.parse(toTv.getText().toString().trim());
            // The pattern switches only after both parses, so one formatter serves both steps. A
            // field showing day 07 of Mar is sent with month 03 and day 07 in yyyy-MM-dd order.
            sdf.applyPattern("yyyy-MM-dd");
            date=sdf.format(d1);
            toDate=sdf.format(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("student_id", studentId);
        params.put("date", date);
        params.put("to_date", toDate);
        params.put("reason", remaksET.getText().toString());
        MyFunctions.sop(params.toString());
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "requestLeave.php", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                try {
                    boolean success = response.getBoolean("success");
                    String msg = response.getString("message");
                    MyFunctions.OffProgressBar(ApplyLeave.this);
                    MyFunctions.toastShort(ApplyLeave.this,msg);
                    // Only a successful reply clears the reason, so pressing apply again fails the
                    // empty-reason check until a new reason is entered. The date fields are left
                    // as they were.
                    if(success){
                        remaksET.setText("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.toastShort(ApplyLeave.this,"Bad Response");
                }
                // Also runs after the try, so the bar is hidden even when the reply lacks success
                // or message.
                MyFunctions.OffProgressBar(ApplyLeave.this);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(ApplyLeave.this, "Could't Contact the Sever");
                MyFunctions.OffProgressBar(ApplyLeave.this);
            }
        });
        // Volley is told not to cache the response to this submission.
        obj.setShouldCache(false);
        AppController.getInstance().getRequestQueue().add(obj);
    }

    private void selectDate(View v){
        // The from card and its icon pick the from date; the to card and its icon the to date.
        SelectDateFragment newFragment =new SelectDateFragment(v.getId()==R.id.from_cv || v.getId()==R.id.calendar_img ? fromTv : toTv);
        // SelectDateFragment is a plain listener, not a Fragment, so its onCreateDialog is called
        // directly and the returned dialog is shown here. No saved state is passed.
        newFragment.onCreateDialog(null).show();
    }




    /**
     * Inner class, not static, so it can read and update the outer screen's selected date and
     * flags. It shows its dialog itself, so it writes the date into the field it was made for.
     */
    public class SelectDateFragment implements DatePickerDialog.OnDateSetListener {

        /**
         * The from or to text view this picker writes into. populateSetDate compares it by
         * reference with fromTv.
         */
        TextView dateTv;

        SelectDateFragment(TextView dateTv) {
            this.dateTv = dateTv;
        }

        @SuppressLint("NewApi")
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the last chosen date as the default date in the picker
            int yy = year;
            int mm =month;
            int dd = day;

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog d = new DatePickerDialog(ApplyLeave.this, this, yy, mm, dd);

            // getDatePicker and setMinDate need API 11, hence the version check. On older versions
            // no minimum is set.
            if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
                DatePicker dp = d.getDatePicker();
                // calendarDate holds the time the screen was created, so earlier days are
                // disabled. The default year, month and day come from the last accepted pick,
                // which the from and to pickers share.
                dp.setMinDate(calendarDate.getTimeInMillis());
                dp.setCalendarViewShown(false);
            }

            return d;
        }

        @Override
        public void onDateSet(DatePicker view, int yy, int mm, int dd) {
            // DatePicker months are 0-based. Adding 1 gives the 1-12 month that populateSetDate
            // expects; it subtracts 1 again for the array index and for storage.
            populateSetDate(yy, mm+1, dd);
        }

        /**
         * Accepts the chosen day unless it is judged past, writes it in dd/MMM/yyyy form to
         * dateTv, and stores it as the next picker default. Any other day gets a toast and changes
         * nothing.
         */
        public void populateSetDate(int year,int month,int day) {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                // Single-digit months and days such as 3 still parse because dashes separate the
                // fields. The result is local midnight of the chosen day.
                Date seldate=dateFormat.parse(year + "-" + month + "-" + day);
                Date today=new Date();
                // Dividing epoch milliseconds by 86,400,000 gives a UTC day number, both for the
                // chosen midnight and for now.
                long days1=seldate.getTime() / (1000 * 60 * 60 * 24);
                long days2=today.getTime() / (1000 * 60 * 60 * 24);
                // Today's midnight is earlier than now, so compareTo alone would reject today;
                // equal day numbers let it through. In a zone ahead of UTC, today's local midnight
                // falls on the previous UTC day. At UTC+5:30 it is 18:30 UTC the day before, so
                // days1-days2 is -1 and today is still accepted.
                if(days1-days2 ==-1 || days1==days2 || seldate.compareTo(today)>0) {
                    String myMonths[]={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
                    // Day is zero-padded to match the "dd" of todayDate
                    String selDate=(day<10 ? "0"+day : ""+day)+"/"+myMonths[month-1]+"/"+year;
                    dateTv.setText(selDate);
                    // Only the from field decides the cutoff. Picking a to date never changes
                    // isTodaySelected.
                    if(dateTv==fromTv) {
                        if(selDate.equals(todayDate))
                            isTodaySelected=true;
                        else
                            isTodaySelected=false;
                    }
                    // Stored with the month back in 0-based form, so the next onCreateDialog opens
                    // on this day for either field.
                    ApplyLeave.this.year=year;
                    ApplyLeave.this.month=month-1;
                    ApplyLeave.this.day=day;
                }
                else{
                    MyFunctions.toastShort(ApplyLeave.this,"Please Select Future Date");
                }
            } catch (ParseException e) {
                // A parse failure shows the exception text and leaves the field unchanged.
                MyFunctions.toastShort(ApplyLeave.this,e.toString());
                e.printStackTrace();
            }
        }

    }
}
