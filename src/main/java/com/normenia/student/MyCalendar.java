/*
 * Shows the school calendar: a month-view date picker whose days are tinted for events and
 * holidays, and which opens a dialog with the event title when a day is tapped. onActivityCreated
 * builds the date picker, then loads events from the server when online or from the stored
 * response when offline. A good server reply colours the days, rewrites the local event table and
 * then fetches holidays, which are painted over the same maps. stored_dates and event_desc are
 * parallel lists shared by every loader and read by the tap handler, so index i of one always
 * belongs with index i of the other.
 */
package com.normenia.student;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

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

public class MyCalendar extends Fragment {

    /**
     * Created in onActivityCreated; every loader needs it, so none of them may run before that
     * method.
     */
    private CaldroidFragment caldroidFragment;

    /**
     * Date to background colour resource. Entries are never removed, so a refresh adds to what is
     * already painted rather than replacing it.
     */
    HashMap<Date, Integer> highlightDates = new HashMap<Date, Integer>();
    HashMap<Date, Integer> textColors = new HashMap<Date, Integer>();

    DatabaseHelper databaseHelper;

    /**
     * Parses and formats the "yyyy-MM-dd" strings from the server and the database. Parsed dates
     * fall at midnight in the default time zone.
     */
    SimpleDateFormat sdf;

    Date startDate, endDate;
    String start_date, end_date;
    /**
     * Filled together with event_desc. Replacing one list without the other breaks the index
     * pairing that onSelectDate relies on.
     */
    ArrayList<String> stored_dates = new ArrayList<String>();
    ArrayList<String> event_desc = new ArrayList<String>();
    private boolean readingCache;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            // Checks for a null activity first, because the fragment may already be detached at
            // this point.
            MyFunctions.OffProgressBar(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this the fragment gets no onOptionsItemSelected calls, and the refresh item
        // would do nothing.
        setHasOptionsMenu(true);
        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Calendar");

        View view = inflater.inflate(R.layout.calendar, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Date Format
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // DB Initialisation
        databaseHelper = new DatabaseHelper(getActivity());

        start_date = MyFunctions.getSharedPrefs(getActivity(), "from_academic_year", "");
        end_date = MyFunctions.getSharedPrefs(getActivity(), "to_academic_year", "");

        caldroidFragment = new CaldroidFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so the +1 turns it into a month number starting at 1;
        // for example, a raw value of 2 is passed as 3.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
        // Always shows six week rows, so the grid keeps the same height from month to month.
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
        caldroidFragment.setArguments(args);

        // Setup listener
        final CaldroidListener listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
                // Goes through the dates in list order and shows the first exact match. A date
                // listed twice, for example as both an event and a holiday, shows only the earlier
                // title.
                boolean isHighighted = false;
                if (stored_dates != null && stored_dates.size() > 0) {
                    for (int i = 0; i < stored_dates.size(); i++) {
                        try {
                            // compareTo is 0 only for the same instant, so a match needs the
                            // tapped date at the same midnight that sdf.parse returns.
                            if (date.compareTo(sdf.parse(stored_dates.get(i))) == 0) {
                                isHighighted = true;
                                displayDialog(MyFunctions.myDateFormatter(sdf.format(date)) + " -> " + event_desc.get(i));
                                break;
                            }
                        } catch (ParseException e) {
                            // A stored string that cannot be parsed is skipped, and the loop moves
                            // on to the next date.
                            e.printStackTrace();
                        }
                    }
                }
                if (!isHighighted) {
                    displayDialog(MyFunctions.myDateFormatter(sdf.format(date)) + " - No Event for the day");
                }
            }

            // The OK button's listener is empty, so tapping it only closes the dialog.
            private void displayDialog(String event) {
                new AlertDialog.Builder(getActivity())
                        .setMessage(event)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }

            @Override
            public void onChangeMonth(int month, int year) {
            }

            @Override
            public void onLongClickDate(Date date, View view) {
            }

            @Override
            public void onCaldroidViewCreated() {
            }

        };

        // Setup Caldroid
        caldroidFragment.setCaldroidListener(listener);

        // Puts the date picker into R.id.calendar_view. The loaders below may paint it before this
        // commit has been carried out.
        FragmentTransaction t = getFragmentManager().beginTransaction();
        t.replace(R.id.calendar_view, caldroidFragment);
        t.commit();

        // The network check only chooses where loading starts; a failed server call still falls
        // back to the cache in its error listener.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadEventsFromServer();
        } else {
            loadEventsFromCache();
        }

    }

    private void loadHolidaysFromServer() {
        // Called only after the event response has been handled, so the holidays append to the
        // lists that setDataToCalendar has just created.
        if (getActivity() == null) {
            return;
        }
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getActivity().getResources().getString(R.string.base_url) + "holidays.php", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                setHolidaysToCalendar(json);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");

            }
        });
        // Holiday replies are kept in the Volley cache as well, but no cache reader is used for
        // them.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setHolidaysToCalendar(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    // Holidays are painted red over any violet event on the same day, because
                    // these puts come after the event puts.
                    highlightDates.put(sdf.parse(obj.getString("date")), R.color.holo_red_light);
                    textColors.put(sdf.parse(obj.getString("date")), R.color.white);
                    // These appends need the lists to exist already; a NullPointerException is
                    // caught below and only logged.
                    stored_dates.add(obj.getString("date"));
                    event_desc.add(obj.getString("title"));
                }
                caldroidFragment.setBackgroundResourceForDates(highlightDates);
                caldroidFragment.setTextColorForDates(textColors);
                caldroidFragment.refreshView();
            } else {
                MyFunctions.croutonAlert(getActivity(), msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_refresh:
                // When offline, the refresh item does nothing and gives no message.
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    loadEventsFromServer();
                    MyFunctions.toastShort(getActivity(), "Refreshing..");
                }
                break;
        }
        // Returns the superclass result even for the refresh item, so the item is never reported
        // as consumed here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads column 0 as the date and column 1 as the title, the same order in which
     * updateSqliteEvents stores them.
     */
    private void retrieveAllEventsFromDb() {
        Cursor AllMessages = databaseHelper.getCalendarEvents();
        // If the cursor is empty, moveToFirst leaves it after the last row, so the loop does not
        // run.
        AllMessages.moveToFirst();
        event_desc = new ArrayList<String>();
        stored_dates = new ArrayList<String>();

        while (!AllMessages.isAfterLast()) {
            event_desc.add(AllMessages.getString(1));
            stored_dates.add(AllMessages.getString(0));

            try {
                MyFunctions.sop(AllMessages.getString(0));
                highlightDates.put(sdf.parse(AllMessages.getString(0)), R.color.violet);
                textColors.put(sdf.parse(AllMessages.getString(0)), R.color.white);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            AllMessages.moveToNext();
        }
        // Pushes the maps to the picker only if something is highlighted, then fetches holidays
        // either way.
        if (highlightDates.size() > 0) {
            MyFunctions.sop("Set to Cal");
            caldroidFragment.setBackgroundResourceForDates(highlightDates);
            caldroidFragment.setTextColorForDates(textColors);
            caldroidFragment.refreshView();
        }
        loadHolidaysFromServer();
        AllMessages.close();
    }

    private void loadEventsFromCache() {
        // The URL is looked up once to check for a cached response and again to read it. A
        // NullPointerException from reading is shown as "No Data in Cache".
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "CalendarDetails.php&apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", "")) != null) {
            readingCache = true;
            try {
                setDataToCalendar(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "CalendarDetails.php&apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", "")));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            } finally {
                readingCache = false;
            }

        }
    }

    private void loadEventsFromServer() {
        // setShouldCache(true) below keeps this response in the Volley cache, which is what
        // loadEventsFromCache reads when there is no network.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getActivity().getResources().getString(R.string.base_url) + "CalendarDetails.php?apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                setDataToCalendar(json);
                loadHolidaysFromServer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                // After a network error, the last cached reply is passed through the same parser.
                loadEventsFromCache();
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setDataToCalendar(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                // Both lists are rebuilt here, but the colour maps are not, so dates from earlier
                // loads stay highlighted.
                event_desc = new ArrayList<String>();
                stored_dates = new ArrayList<String>();
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    // A date that cannot be parsed is left out of both lists, which keeps them the
                    // same length.
                    try {
                        highlightDates.put(sdf.parse(obj.getString("date")), R.color.violet);
                        textColors.put(sdf.parse(obj.getString("date")), R.color.white);
                        stored_dates.add(obj.getString("date"));
                        event_desc.add(obj.getString("title"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The local table is rewritten only when at least one date is highlighted. An
                // empty reply leaves the old rows in place.
                if (highlightDates.size() > 0) {
                    caldroidFragment.setBackgroundResourceForDates(highlightDates);
                    caldroidFragment.setTextColorForDates(textColors);
                    caldroidFragment.refreshView();
                    updateSqliteEvents();
                }
            } else {
                MyFunctions.croutonAlert(getActivity(), msg);
                // When success is false, the cached response is loaded instead of the reply,
                // unless the reply itself came from the cache.
                if (!readingCache) {
                    loadEventsFromCache();
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void updateSqliteEvents() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Deletes all rows first, so after this the table holds only the events from the latest
        // reply.
        databaseHelper.truncateCalendarEvents();
        for (int i = 0; i < stored_dates.size(); i++) {
            try {
                // Parsing and then formatting again gives a fixed form, so a single-digit month or
                // day that lenient parsing accepts is stored with zero padding.
                databaseHelper.addCalendarEvents(df.format(sdf.parse(stored_dates.get(i))), event_desc.get(i));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

}
