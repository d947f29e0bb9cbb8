/*
 * Runs a leave-request screen where the user picks a from date, a to date and one of six reasons.
 * onCreate binds the views with ButterKnife before attaching any listener. Each reason label
 * highlights its own row with a solid colour, restores the other five rows to their bordered
 * drawables and their own text colours, and writes a fixed reason text into the remarks field. The
 * two calendar icons open date pickers whose listeners write into the single static calendarDate,
 * show the formatted date, and record in the static isTodaySelected whether that date is the
 * current day.
 */
package com.normenia.Conductor;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ApplyLeaveActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Formats a date as a two-digit day, a short month name in the default locale and a four-digit
     * year, joined by slashes. The listeners also compare dates through this format, so only the
     * calendar day counts and the time of day is ignored.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
    public static String todayDate;
    /**
     * Static, so it is shared by every instance of this activity and outlives it. It starts true
     * and is overwritten by whichever picker was used last.
     */
    public static boolean isTodaySelected = true;
    public static int year;
    public static int month;
    public static int day;

    @BindView(R.id.from_cv)
    CardView fromCv;
    @BindView(R.id.to_cv)
    CardView toCv;
    @BindView(R.id.from_tv)
    TextView fromTv;
    @BindView(R.id.to_tv)
    TextView toTv;
    /**
     * calendarImg and CalendarImg differ only in case and are bound to different ids. In onClick
     * the lower-case one opens the from picker and the capitalised one opens the to picker.
     */
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.Calendar_img)
    ImageView CalendarImg;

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

    @BindView(R.id.notwell_LL)
    LinearLayout notwellLL;
    @BindView(R.id.familfunction_LL)
    LinearLayout familfunctionLL;
    @BindView(R.id.goingoutoftown_LL)
    LinearLayout goingoutoftownLL;
    @BindView(R.id.urgentwork_LL)
    LinearLayout urgentworkLL;
    @BindView(R.id.inclementweather_LL)
    LinearLayout inclementweatherLL;
    @BindView(R.id.otherreason_LL)
    LinearLayout otherreasonLL;

    @BindView(R.id.from_img)
    ImageView fromImg;
    @BindView(R.id.to_img)
    ImageView toImg;

    @BindView(R.id.back_IMG)
    ImageView back_IMG;

    @BindView(R.id.remaks_ET)
    EditText remaksET;

    String studentId;
    /**
     * Static and shared by both pickers: each dialog opens on its current value and each listener
     * writes back into it, so choosing a from date makes the to picker start on that day. Every
     * onCreate replaces it with the current time.
     */
    public static Calendar calendarDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_leave);

        // Must run before the listeners below are attached, since every bound view field stays
        // null until it does.
        ButterKnife.bind(this);
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Both icons route to this activity's onClick, which tells them apart by view id.
        calendarImg.setOnClickListener(this);
        CalendarImg.setOnClickListener(this);

        // Created after the views are bound and before any picker can open, so onClick always
        // finds a non-null calendar.
        calendarDate = Calendar.getInstance(Locale.getDefault());

        notwellTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener is attached only to notwellTV, so the id check passes on every
                // click. The body sets all six rows, so exactly one row looks selected whatever
                // was chosen before.
                int id = view.getId();
                if (id == R.id.notwell_TV) {

                    // The chosen row gets a solid colour while the other five go back to bordered
                    // drawables. The text colours below do the reverse: white on the chosen row,
                    // and each row's own colour elsewhere.
                    notwellLL.setBackgroundColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.notwell));
                    familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                    goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                    urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                    inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                    otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);

                    notwellTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.white));
                    familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.familyfunc));
                    goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.goingout));
                    urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.urgentwork));
                    inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.weather));
                    otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.otherreason));

                    // Replaces anything the user typed in remarks with the fixed reason text.
                    remaksET.setText("NOT WELL");
                }

            }
        });

        familyfunctionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.familyfunction_TV) {
                    // The not-well row's resting background is border_reasons, while each other
                    // row has its own border drawable.
                    notwellLL.setBackgroundResource(R.drawable.border_reasons);
                    familfunctionLL.setBackgroundColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.familyfunc));
                    goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                    urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                    inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                    otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);


                    notwellTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.notwell));
                    familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.white));
                    goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.goingout));
                    urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.urgentwork));
                    inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.weather));
                    otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.otherreason));

                    // Selecting a reason again after editing the remarks discards those edits.
                    remaksET.setText("FAMILY FUNCTION");
                }
            }
        });

        // Same pattern as the listeners above, with the going-out-of-town row highlighted.
        goingoutoftownTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.goingoutoftown_TV) {
                    notwellLL.setBackgroundResource(R.drawable.border_reasons);
                    familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                    goingoutoftownLL.setBackgroundColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.goingout));
                    urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                    inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                    otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);

                    notwellTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.notwell));
                    familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.familyfunc));
                    goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.white));
                    urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.urgentwork));
                    inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.weather));
                    otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.otherreason));

                    remaksET.setText("GOING OUT OF TOWN");
                }
            }
        });


        // Same pattern, with the urgent-work row highlighted and its text turned white.
        urgentworkTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.urgentwork_TV) {
                    notwellLL.setBackgroundResource(R.drawable.border_reasons);
                    familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                    goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                    urgentworkLL.setBackgroundColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.urgentwork));
                    inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                    otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);

                    notwellTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.notwell));
                    familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.familyfunc));
                    goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.goingout));
                    urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.white));
                    inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.weather));
                    otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.otherreason));

                    remaksET.setText("URGENT WORK");
                }
            }
        });


        // Same pattern, with the inclement-weather row highlighted.
        inclementweatherTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.inclementweather_TV) {
                    notwellLL.setBackgroundResource(R.drawable.border_reasons);
                    familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                    goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                    urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                    inclementweatherLL.setBackgroundColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.weather));
                    otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);

                    notwellTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.notwell));
                    familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.familyfunc));
                    goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.goingout));
                    urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.urgentwork));
                    inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.white));
                    otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.otherreason));

                    remaksET.setText("INCLEMENT WEATHER");
                }
            }
        });


        // Same pattern for the last row. It still fills remarks with a fixed text, which the user
        // can then change in the EditText.
        otherreasonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.otherreason_TV) {
                    notwellLL.setBackgroundResource(R.drawable.border_reasons);
                    familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                    goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                    urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                    inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                    otherreasonLL.setBackgroundColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.otherreason));


                    notwellTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.notwell));
                    familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.familyfunc));
                    goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.goingout));
                    urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.urgentwork));
                    inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.weather));
                    otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeaveActivity.this, R.color.white));

                    remaksET.setText("OTHER REASON");
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.Calendar_img) {

            // The dialog opens on calendarDate's year, month and day, which is the current day
            // until a date has been picked.
            DatePickerDialog dialog=      new DatePickerDialog(this,to_date,calendarDate.get(Calendar.YEAR),calendarDate.get(Calendar.MONTH),calendarDate.get(Calendar.DAY_OF_MONTH));
            // The earliest selectable moment is one second before now. This blocks days before the
            // current one while keeping the current day within range.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
            dialog.show();


        } else if (id == R.id.calendar_img) {
            DatePickerDialog dialog=    new DatePickerDialog(this,from_date,calendarDate.get(Calendar.YEAR),calendarDate.get(Calendar.MONTH),calendarDate.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
            dialog.show();
        }
    }



    /**
     * Handles the from date: it stores the date in calendarDate, shows it in fromTv and updates
     * isTodaySelected.
     */
    DatePickerDialog.OnDateSetListener from_date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int y, int m, int d) {
            // DatePicker months are zero-based like Calendar.MONTH, so m is stored without
            // adjustment; picking the third month arrives as m = 2.
            calendarDate.set(Calendar.YEAR,y);
            calendarDate.set(Calendar.MONTH,m);
            calendarDate.set(Calendar.DAY_OF_MONTH,d);
            fromTv.setText(sdf.format(calendarDate.getTime()));
            Date today=new Date();
            // Compares the two dates as formatted strings, so any time on the same day counts as
            // today. The hour and minute left in calendarDate by getInstance do not affect the
            // result.
            if (sdf.format(today).equals(sdf.format(calendarDate.getTime()))){
                isTodaySelected=true;
            }else {
                isTodaySelected=false;
            }

        }
    };

    /**
     * Follows the same steps as from_date but shows the date in toTv.
     */
    DatePickerDialog.OnDateSetListener to_date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int y, int m, int d) {
            // This overwrites the day left by from_date. After a to date is picked, calendarDate
            // and isTodaySelected describe the to date, not the from date.
            calendarDate.set(Calendar.YEAR,y);
            calendarDate.set(Calendar.MONTH,m);
            calendarDate.set(Calendar.DAY_OF_MONTH,d);
            toTv.setText(sdf.format(calendarDate.getTime()));
            if (sdf.format(new Date()).equals(sdf.format(calendarDate.getTime()))){
                isTodaySelected=true;
            }else {
                isTodaySelected=false;
            }
        }
    };
}
