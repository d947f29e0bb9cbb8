/*
 * Shows a month calendar that marks event days and holidays fetched from the server. onCreate
 * places the calendar fragment for the current month in the calendar_view container and queues the
 * events request. The holidays request starts only after the events reply has been applied, so
 * holiday marks are always set after event marks, and an events error means no holidays are
 * loaded. Each mark is a white square with an inset coloured circle, set for its date on the
 * fragment and then shown by refreshView. Both pending requests are kept in fields so onDestroy
 * can cancel them.
 */
package com.normenia.management.managment_new;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.custom.CustomGridFragment;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.roomorama.caldroid.CaldroidListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementStaffAttendanceRecordActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.calendar_view)
    LinearLayout calendarView;

    /**
     * Calendar fragment that both parse methods write date backgrounds into. It is assigned before
     * the first request is queued, so the response handlers never find it null.
     */
    private CustomGridFragment caldroidFragment;
    DatabaseHelper databaseHelper;

    /**
     * Academic year bounds read from shared preferences. Each is empty when the preference is not
     * set.
     */
    String start_date, end_date;

    /**
     * Formats a month and year with the English month name. onChangeMonth points it at its own
     * Calendar before formatting.
     */
    DateFormat dateFormat;
    /**
     * Parses the server's yyyy-MM-dd "date" strings to midnight in the default time zone. Both
     * parse methods and onSelectDate use it.
     */
    SimpleDateFormat sdf;

    Calendar cal;

    HashMap<Date, Integer> textColors = new HashMap<Date, Integer>();
    HashMap<Date, Integer> highlightDates = new HashMap<Date, Integer>();

    ArrayList<String> stored_dates;
    ArrayList<String> event_desc;
    ArrayList<String> color;

    /**
     * Kept only so onDestroy can cancel whatever is still pending. Each field is overwritten when
     * its load method runs again.
     */
    private CustomJsonObjRequest eventsRequest, holidaysRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_staff_attendance_record);
        ButterKnife.bind(this);

        rlTopBar.setVisibility(View.VISIBLE);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        databaseHelper = new DatabaseHelper(this);
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);

        start_date = MyFunctions.getSharedPrefs(this, "from_academic_year", "");
        end_date = MyFunctions.getSharedPrefs(this, "to_academic_year", "");

        //CUSTOM CALENDAR TO SHOW THE EVENTS
        caldroidFragment = new CustomGridFragment();
        Bundle args = new Bundle();
        cal = Calendar.getInstance();
        args.putBoolean("squareTextViewCell", true);
        // Calendar.MONTH counts from 0, while the fragment's month argument counts from 1, as
        // onChangeMonth's month - 1 shows. In March MONTH is 2, so 3 is passed.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", true);
        caldroidFragment.setArguments(args);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        // commit schedules the transaction rather than running it at once.
        t.replace(R.id.calendar_view, caldroidFragment);
        t.commit();

        // The request is only queued here. Its reply is handled after onCreate has attached the
        // listener below.
        loadEventsFromServer();

        final CaldroidListener listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
                // Dates are compared with compareTo, so a match needs the same instant. A stored
                // entry that cannot be parsed is logged and the loop moves on.
                if (stored_dates != null && stored_dates.size() > 0) {
                    for (int i = 0; i < stored_dates.size(); i++) {
                        try {
                            Date getcomparedate = sdf.parse(stored_dates.get(i));
                            if (date.compareTo(getcomparedate) == 0) {
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onChangeMonth(int month, int year) {
                Calendar cal = Calendar.getInstance();
                // The listener's month counts from 1, so month 1 sets Calendar.MONTH to 0.
                cal.set(Calendar.MONTH, month - 1);
                cal.set(Calendar.YEAR, year);
                dateFormat.setCalendar(cal);
                String monthName = dateFormat.format(cal.getTime());
            }

            @Override
            public void onLongClickDate(Date date, View view) {

            }

            @Override
            public void onCaldroidViewCreated() {

            }
        };

        caldroidFragment.setCaldroidListener(listener);

    }

    private void loadEventsFromServer() {
        // POST with no body. The API key from shared preferences goes in the query string and is
        // empty if none is stored.
        CustomJsonObjRequest request = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "CalendarDetails.php?apiKey=" + MyFunctions.getSharedPrefs(ManagementStaffAttendanceRecordActivity.this, "apiKey", ""), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        setDataToCalendar(response);
                        // Runs after the event marks are set, so holiday marks are applied last.
                        // The error listener below does not chain, so a failed events request
                        // loads no holidays.
                        loadHolidaysFromServer();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStaffAttendanceRecordActivity.this, "Could't Contact the Sever");
            }
        });
        request.setShouldCache(true);
        Log.d("requestttt", "" + request);
        eventsRequest = request;
        // DefaultRetryPolicy takes milliseconds, so this is a 500 second timeout. With 0 retries,
        // a failure goes straight to the error listener.
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(request);
    }

    private void setDataToCalendar(JSONObject response) {
        try {

            // getBoolean and getString throw JSONException when success or message is absent. That
            // lands in the outer catch with the bad-response alert.
            Boolean status = response.getBoolean("success");
            String message = response.getString("message");

            if (status) {

                JSONArray calendarDetails = response.getJSONArray("parameters");
                Log.d("calendarResponse", "" + calendarDetails);

                // A JSONException from one entry, such as a missing date or a non-object item, is
                // not caught by the inner catch. It ends the loop, skips refreshView and shows the
                // bad-response alert, while marks already set stay set.
                for (int i = 0; i < calendarDetails.length(); i++) {
                    JSONObject c = calendarDetails.getJSONObject(i);
                    try {

                        int color;
                        // The color value is upper-cased before it is checked, so "null", "NULL"
                        // and "" all fall back to violet. A string Color.parseColor cannot read
                        // throws IllegalArgumentException, which skips only that entry. A missing
                        // color reads as "" and also falls back to violet.
                        String c_value = c.optString("color").toUpperCase();
                        if (c.optString("color") != null && !c_value.equals("") && !c_value.equals("NULL")) {
                            MyFunctions.sop(c_value);
                            color = Color.parseColor("" + c_value);
                        } else
                            color = ContextCompat.getColor(ManagementStaffAttendanceRecordActivity.this, R.color.violet);

                        // Each entry builds its own drawable because its circle colour can differ
                        // from the others.
                        ShapeDrawable rectShapeDrawable = new ShapeDrawable(new RectShape());     // Box Shape
                        ShapeDrawable ovalShapeDrawable = new ShapeDrawable(new OvalShape());     // Circle Shape
                        rectShapeDrawable.getPaint().setColor(Color.WHITE);
                        ovalShapeDrawable.getPaint().setColor(color);
                        Drawable[] layers = {rectShapeDrawable, ovalShapeDrawable};
                        LayerDrawable layerDrawable = new LayerDrawable(layers);
                        // Layer 1 is the circle. An inset of 15 px on every side leaves a white
                        // border of the square around it.
                        layerDrawable.setLayerInset(1, 15, 15, 15, 15); // To Provide Gap Between Shapes

                        // A date not in yyyy-MM-dd form throws ParseException, which skips only
                        // this entry.
                        caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(c.getString("date")));

                    } catch (ParseException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                // Marks are stored on the fragment in the loop and drawn only by this refresh.
                caldroidFragment.refreshView();

            } else
                MyFunctions.croutonAlert(ManagementStaffAttendanceRecordActivity.this, message);

        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementStaffAttendanceRecordActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadHolidaysFromServer() {
        // Unlike the events request, no API key is added to this URL.
        CustomJsonObjRequest request = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "holidays.php", null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        setHolidaysToCalendar(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStaffAttendanceRecordActivity.this, "Could't Contact the Sever");
            }
        });
        request.setShouldCache(true);
        holidaysRequest = request;
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(request);
    }

    private void setHolidaysToCalendar(JSONObject response) {
        try {
            Boolean status = response.getBoolean("success");
            String message = response.getString("message");

            if (status) {
                JSONArray holidays = response.getJSONArray("parameters");

                // One LayerDrawable is built and shared by every holiday date, since all use the
                // same red circle.
                ShapeDrawable rectShapeDrawable = new ShapeDrawable(new RectShape());     // Box Shape
                ShapeDrawable ovalShapeDrawable = new ShapeDrawable(new OvalShape());     // Circle Shape

                rectShapeDrawable.getPaint().setColor(Color.WHITE);
                ovalShapeDrawable.getPaint().setColor(ContextCompat.getColor(ManagementStaffAttendanceRecordActivity.this, R.color.holo_red_light));
                Drawable[] layers = {rectShapeDrawable, ovalShapeDrawable};
                LayerDrawable holidayLayer = new LayerDrawable(layers);
                holidayLayer.setLayerInset(1, 15, 15, 15, 15); // To Provide Gap Between Shapes


                for (int i = 0; i < holidays.length(); i++) {
                    JSONObject c = holidays.getJSONObject(i);
                    // A date not in yyyy-MM-dd form throws ParseException out of the loop, so
                    // later holidays are not marked and refreshView is skipped.
                    caldroidFragment.setBackgroundDrawableForDate(holidayLayer, sdf.parse(c.getString("date")));
                }

                caldroidFragment.refreshView();
            } else
                MyFunctions.croutonAlert(ManagementStaffAttendanceRecordActivity.this, message);
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementStaffAttendanceRecordActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Volley does not deliver responses for cancelled requests, so late replies never reach
        // this activity's views. holidaysRequest stays null if the events reply never arrived.
        if (eventsRequest != null) {
            eventsRequest.cancel();
        }
        if (holidaysRequest != null) {
            holidaysRequest.cancel();
        }
        // Any exception from the superclass teardown is logged instead of propagating.
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
