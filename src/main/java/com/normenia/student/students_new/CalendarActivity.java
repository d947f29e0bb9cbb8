/*
 * Shows a month calendar in which days with events and holidays get a coloured dot, a list of the
 * shown month's events with their count, and a dialog with the event title when a day is tapped.
 * On start it requests events from the server, or reads the Volley cache of that same request when
 * offline or when the request fails; holidays are requested only after events arrive from the
 * server. The parallel lists stored_dates, event_desc and color are the shared state: the loaders
 * fill them, filterEvents slices them by month for the list, and the date listener searches them.
 * Loaded events are also written to the local database, replacing what was there.
 */
package com.normenia.student.students_new;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.custom.CustomGridFragment;
import com.normenia.data.CalenderEventsData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.CalenderEventsAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.roomorama.caldroid.CaldroidListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarActivity extends BaseActivity {

    Activity activity;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_events)
    RecyclerView rvEvents;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.head_inboxNo_TV)
    TextView tvCount;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.calendar_view)
    LinearLayout calendarView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * stored_dates, event_desc and color are parallel lists: index i of each describes the same
     * event. Holidays extend only the first two, so color can be shorter than the others.
     */
    ArrayList<String> stored_dates;
    List<CalenderEventsData> selected_events;
    ArrayList<String> event_desc;
    private CustomGridFragment caldroidFragment;
    SimpleDateFormat sdf;
    DatabaseHelper databaseHelper;
    private CustomJsonObjRequest eventsRequest, holidaysRequest;
    /**
     * Keyed by parsed day; textColors holds colour resource ids, which the calendar takes as a
     * whole map, while highlightDates holds resolved colour ints.
     */
    HashMap<Date, Integer> textColors = new HashMap<Date, Integer>();
    HashMap<Date, Integer> highlightDates = new HashMap<Date, Integer>();
    HashMap<Date, String> highlightcolors = new HashMap<Date, String>();
    Calendar cal;
    String start_date;
    String end_date;
    DateFormat dateFormat;
    ArrayList<String> color;
    ArrayList<String> dateColors;
    /**
     * True only while a cached response is being applied, so a cached response whose success flag
     * is false does not start yet another cache load.
     */
    boolean loadingFromCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(),collapsingToolbar,toolbar,appbar,CalendarActivity.this);

        // sdf reads and writes the server's yyyy-MM-dd strings; dateFormat builds the month header
        // with English month names whatever the device locale.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
        Date date = new Date();
        Log.d("Month", dateFormat.format(date));
        monthTv.setText(dateFormat.format(date));

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        databaseHelper = new DatabaseHelper(this);
        start_date = MyFunctions.getSharedPrefs(this, "from_academic_year", "");
        end_date = MyFunctions.getSharedPrefs(this, "to_academic_year", "");
        caldroidFragment = new CustomGridFragment();
        Bundle args = new Bundle();
        cal = Calendar.getInstance();


        args.putBoolean("squareTextViewCell", true);
        // The calendar's month argument is 1-based, so Calendar's 0-based MONTH is shifted up by
        // one; onChangeMonth shifts it back.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", true);


        caldroidFragment.setArguments(args);

        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.calendar_view, caldroidFragment);
        t.commit();

        CaldroidListener listener = new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                boolean set = false;

                // A tapped day is checked against stored_dates in list order. The first index
                // whose parsed date equals it picks the title from event_desc, so with two entries
                // on one day only the earlier one is shown.
                if (stored_dates != null && stored_dates.size() > 0) {

                    for (int i = 0; i < stored_dates.size(); i++) {

                        try {
                            if (date.compareTo(sdf.parse(stored_dates.get(i))) == 0) {
                                set = true;

                                String datetime = MyFunctions.myDateFormatter(sdf.format(date));
                                displayDialog(datetime, event_desc.get(i));


                                break;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();

                        }
                    }

                }
                // Reached when nothing matched or nothing is loaded yet, so every tap opens a
                // dialog.
                if (!set) {

                    String datetime = MyFunctions.myDateFormatter(sdf.format(date));
                    displayDialog(datetime, "No Event for the day");
                }


            }

            @Override
            public void onLongClickDate(Date date, View view) {

            }

            @Override
            public void onChangeMonth(int month, int year) {

                // The day is set to 1 before the month so that a current day past the new month's
                // end, say the 31st when moving to a 30-day month, does not make Calendar roll
                // over into the month after.
                Calendar cal1 = Calendar.getInstance();
                cal1.set(Calendar.DAY_OF_MONTH, 1);
                // Converts the calendar's 1-based month back to Calendar's 0-based field.
                cal1.set(Calendar.MONTH, month - 1);
                cal1.set(Calendar.YEAR, year);
                dateFormat.setCalendar(cal1);

                String cname = dateFormat.format(cal1.getTime());

                monthTv.setText(cname);

                // Rebuilds the list and the count for the newly shown month.
                filterEvents(month, year);

            }

            @Override
            public void onCaldroidViewCreated() {

            }
        };

        caldroidFragment.setCaldroidListener(listener);


        //load events
        if (MyFunctions.isNetworkAvailable(CalendarActivity.this)) {
            // With a connection, the server is asked first and the cache only on error; without
            // one, cached events are shown and no holiday request is sent.
            loadEventsFromServer();
        } else {
            loadEventsFromCache();
        }

    }

    /**
     * Builds a new dialog for each call, showing the formatted day and the given text.
     */
    private void displayDialog(String date, String desc) {
        Dialog d = new Dialog(CalendarActivity.this);
        d.setContentView(R.layout.dialog_calendar_info);
        TextView tvDate = d.findViewById(R.id.tv_date);
        TextView tvContent = d.findViewById(R.id.tv_content);
        TextView tvclickedEventsCount = d.findViewById(R.id.tv_events);

        tvDate.setText(date);
        tvContent.setText(desc);

        d.show();
    }


    private void filterEvents(int month, int year) {

        // Matching is by substring: a stored string must contain the year, a dash and the padded
        // month, which for yyyy-MM-dd strings picks that month's days.
        String filter = year + "-" + MyFunctions.pad(month);
        // A new list and, below, a new adapter are made on every call, so nothing from the
        // previous month stays in the list.
        selected_events = new ArrayList<>();

        MyFunctions.sop("Filtering M " + month + " YY: " + year);
        if (stored_dates != null && stored_dates.size() > 0) {
            for (int i = 0; i < stored_dates.size(); i++) {
                if (stored_dates.get(i).contains(filter)) {

                    CalenderEventsData ce = new CalenderEventsData();
                    Locale locale = Locale.ENGLISH;
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                    Date date1 = null;
                    try {
                        date1 = inputFormat.parse(stored_dates.get(i));
                        // The list shows only the two-digit day, e.g. the fifth of the month
                        // becomes "05".
                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd", locale);
                        String finaldate = outputFormat.format(date1);
                        ce.setDate(finaldate);
                        ce.setEvent(event_desc.get(i));
                        try {
                            // Holidays add to stored_dates and event_desc but not to color, so a
                            // holiday's index lies past the end of color; get then throws and the
                            // violet fallback is used.
                            ce.setColor(color.get(i));

                        } catch (Exception e) {

                            ce.setColor("#9b59b6");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    selected_events.add(ce);

                }
            }
            // The header count is the number of entries matched for this month.
            tvCount.setText(selected_events.size() + "");
            rvEvents.setLayoutManager(new LinearLayoutManager(CalendarActivity.this));
            rvEvents.setAdapter(new CalenderEventsAdapter(CalendarActivity.this, selected_events));
        }

    }

    private void loadHolidaysFromServer() {
        // Sent with no body; the holidays endpoint needs no apiKey here.
        CustomJsonObjRequest dataRequest = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "holidays.php", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                setHolidaysToCalendar(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(CalendarActivity.this, "Could't Contact the Sever");

            }
        });
        // Caching keeps the response in Volley's cache, but only the events response is read back
        // from the cache in this class.
        dataRequest.setShouldCache(true);
        holidaysRequest = dataRequest;
        // A 500000 ms timeout with 0 retries means one attempt that may wait about eight minutes
        // before the error listener runs.
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        dataRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(dataRequest);
    }

    /**
     * Marks each holiday with a red dot drawn by one LayerDrawable shared by all holiday dates,
     * and appends the holiday's date and title to stored_dates and event_desc so that taps and the
     * month list find it. It depends on setDataToCalendar having created those lists first.
     */
    private void setHolidaysToCalendar(JSONObject response) {
        String message;
        boolean success;
        LayerDrawable layerDrawable;
        try {
            success = response.getBoolean("success");
            message = response.getString("message");
            if (success) {
                JSONArray jsonArray = response.getJSONArray("parameters");
                ShapeDrawable rect = new ShapeDrawable(new RectShape());
                ShapeDrawable ball = new ShapeDrawable(new OvalShape());
                rect.getPaint().setColor(Color.WHITE);
                ball.getPaint().setColor(ContextCompat.getColor(this, R.color.holo_red_light));
                layerDrawable = new LayerDrawable(new Drawable[]{rect, ball});
                // An inset of 15 px on every side of layer 1 shrinks the oval inside the white
                // rectangle, leaving a dot on a white cell.
                layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    highlightDates.put(sdf.parse(jsonObject.getString("date")), R.color.holo_red_light);
                    textColors.put(sdf.parse(jsonObject.getString("date")), R.color.white);
                    caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(jsonObject.getString("date")));
                    stored_dates.add(jsonObject.getString("date"));
                    event_desc.add(jsonObject.getString("title"));

                }

                // New text colours and backgrounds appear only after refreshView redraws the grid.
                caldroidFragment.setTextColorForDates(textColors);
                caldroidFragment.refreshView();
                // The month's list was filled before the holidays came: fill it again with them.
                filterEvents(caldroidFragment.getMonth(), caldroidFragment.getYear());


            } else {
                MyFunctions.croutonAlert(CalendarActivity.this, message);
            }


        } catch (JSONException e) {
            MyFunctions.croutonAlert(CalendarActivity.this, "Bad Response From Server");

            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Acts only when a cached entry exists for the events URL, and passes it to the same parser as
     * a live response. The flag is cleared in finally, so it is reset even when parsing throws.
     */
    private void loadEventsFromCache() {
        // The cache key is the request URL ("?apiKey=").
        if (MyFunctions.chechVolleyCacheByUrl(CalendarActivity.this, "CalendarDetails.php?apiKey=" + MyFunctions.getSharedPrefs(CalendarActivity.this, "apiKey", "")) != null) {
            try {
                loadingFromCache = true;
                setDataToCalendar(MyFunctions.getVolleyCacheEntryByUrl(CalendarActivity.this, "CalendarDetails.php?apiKey=" + MyFunctions.getSharedPrefs(CalendarActivity.this, "apiKey", "")));
            } catch (NullPointerException e) {
                // Thrown while reading the cached entry, not from the parser, which catches its
                // own.
                MyFunctions.toastShort(CalendarActivity.this, "No Data in Cache");
            } finally {
                loadingFromCache = false;
            }
        }
    }

    /**
     * Requests this user's events with the stored apiKey in the URL. On success the events are
     * applied before the holiday request is sent, because holidays are appended to lists that
     * setDataToCalendar creates; on failure the cached copy of this URL is shown instead.
     */
    private void loadEventsFromServer() {
        CustomJsonObjRequest dataRequest = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "CalendarDetails.php?apiKey=" + MyFunctions.getSharedPrefs(CalendarActivity.this, "apiKey", ""), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                setDataToCalendar(response);
                loadHolidaysFromServer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(CalendarActivity.this, "Could't Contact the Sever");
                loadEventsFromCache();

            }
        });
        // Caching lets loadEventsFromCache show the last response that arrived, later and offline.
        dataRequest.setShouldCache(true);
        eventsRequest = dataRequest;
        // Same single attempt of up to about eight minutes as the holiday request.
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        dataRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(dataRequest);


    }

    /**
     * Rebuilds the event lists and the dots from the parameters array, then saves the events to
     * the database and fills the current month's list. A response with success false shows its
     * message and falls back to the cache unless it came from the cache.
     */
    private void setDataToCalendar(JSONObject response) {
        String message;
        boolean success;

        try {
            success = response.getBoolean("success");
            message = response.getString("message");
            if (success) {
                JSONArray jsonArray = response.getJSONArray("parameters");
                Log.d("calendarResponse", jsonArray + "");
                // Fresh lists replace the old ones on each response, so a reload does not
                // duplicate entries.
                event_desc = new ArrayList<String>();
                stored_dates = new ArrayList<String>();
                color = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    try {
                        // Parsed first, so a bad date skips the event before its colour is recorded.
                        sdf.parse(jsonObject.getString("date"));

                        // optString returns an empty string for a missing key, so a missing
                        // colour, an empty one or the text null all fall to the violet default.
                        String str_color = jsonObject.optString("color").toUpperCase();
                        int numColor;
                        if (jsonObject.optString("color") == null || str_color.equals("") || str_color.equals("NULL")) {
                            numColor = ContextCompat.getColor(this, R.color.violet);
                            color.add("#9b59b6");


                        } else {
                            MyFunctions.sop(str_color);
                            // Color.parseColor throws IllegalArgumentException for text it cannot
                            // read; the catch below then skips the whole event, before color,
                            // stored_dates or event_desc gain an entry.
                            numColor = Color.parseColor(str_color);
                            color.add(str_color);
                        }
                        // The date was already checked above, so a bad date leaves no extra
                        // entry in color without a matching date.
                        highlightDates.put(sdf.parse(jsonObject.getString("date")), numColor);
                        // White is stored as a resource id, not a colour int, to match what
                        // setTextColorForDates takes.
                        textColors.put(sdf.parse(jsonObject.getString("date")), R.color.white);

                        ShapeDrawable rect = new ShapeDrawable(new RectShape());
                        ShapeDrawable ball = new ShapeDrawable(new OvalShape());
                        rect.getPaint().setColor(Color.WHITE);
                        ball.getPaint().setColor(numColor);
                        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{rect, ball});
                        // Each event gets its own drawable, because each dot can have its own
                        // colour.
                        layerDrawable.setLayerInset(1, 15, 15, 15, 15);

                        caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(jsonObject.getString("date")));
                        stored_dates.add(jsonObject.getString("date"));
                        event_desc.add(jsonObject.getString("title"));

                    } catch (ParseException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                }

                // The new text colours and dots appear only after refreshView redraws the grid.
                caldroidFragment.setTextColorForDates(textColors);
                caldroidFragment.refreshView();


                // Runs before filterEvents, so if it throws, the generic catch below skips filling
                // the month list.
                updateSqliteEvents();

                filterEvents(caldroidFragment.getMonth(), caldroidFragment.getYear());


            } else {
                MyFunctions.croutonAlert(CalendarActivity.this, message);
                // Without this check a bad cached response would load itself again and again.
                if (!loadingFromCache) {
                    loadEventsFromCache();
                }
            }


        } catch (JSONException e) {
            MyFunctions.croutonAlert(CalendarActivity.this, "Bad Response From Server");

            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empties the calendar table and writes every stored date with its title, so the table mirrors
     * the current lists. Each date is parsed and written back with the same yyyy-MM-dd pattern, so
     * a one-digit month or day is stored padded to two digits.
     */
    private void updateSqliteEvents() throws Exception {
        SimpleDateFormat timeStamp = new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault());
        databaseHelper.truncateCalendarEvents();
        for (int i = 0; i < stored_dates.size(); i++) {
            try {

                String finalDate = timeStamp.format(sdf.parse(stored_dates.get(i)));

                databaseHelper.addCalendarEvents(finalDate, event_desc.get(i));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Cancelling the pending requests stops Volley from delivering their callbacks to this
     * finished screen.
     */
    @Override
    protected void onDestroy() {
        if (eventsRequest != null) {
            eventsRequest.cancel();
        }
        if (holidaysRequest != null) {
            holidaysRequest.cancel();
        }
        // An exception thrown by the base class's onDestroy is only logged.
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
