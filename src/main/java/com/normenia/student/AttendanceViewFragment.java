/*
 * Shows one student's attendance for the academic year, with holidays, on a Caldroid month
 * calendar, and toasts the entry for a tapped day. onActivityCreated builds the calendar. When a
 * saved bound is missing it fetches the academic year range first through loadAcademicYear and
 * setAcademicYear; otherwise it goes straight to loadAbsentDates. That reply feeds
 * setDataToCalendar, then loadHolidaysFromServer and setHolidaysToCalendar. Both reply handlers
 * add to the same date-to-color maps, which are pushed to the calendar whole, and to the parallel
 * lists stored_dates and event_desc that the tap listener searches. The two buttons open the
 * last-7-days screen in place or start ApplyLeave, and their row is shown only for login type 4.
 */
package com.normenia.student;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceViewFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.btLast7Days)
    Button btLast7Days;
    @BindView(R.id.btApplyLeave)
    Button btApplyLeave;
    @BindView(R.id.llActionButons)
    LinearLayout llActionButons;

    /**
     * Background color resource for each day, kept across both replies and passed whole to the
     * calendar. A holiday on a day that also has attendance replaces that day's color, because the
     * later put wins.
     */
    HashMap<Date, Integer> highlightDates=new HashMap<Date, Integer>();
    /**
     * Text color for each highlighted day; every entry added is white.
     */
    HashMap<Date, Integer> textColors = new HashMap<Date, Integer>();

    Date startDate;
    Date endDate;
    private CaldroidFragment caldroidFragment;

    /**
     * yyyy-MM-dd, the form of the server's dates and of the saved academic year bounds. It parses
     * all server dates and formats tapped days.
     */
    SimpleDateFormat sdf;
    /**
     * Academic year bounds as sent in the attendance query. An empty value means the bound has not
     * been saved yet, which triggers loadAcademicYear.
     */
    String start_date;
    String end_date;

    Calendar cal;
    /**
     * Parallel lists: event_desc.get(i) describes the day in stored_dates.get(i), so entries must
     * always be added in pairs.
     */
    ArrayList<String> event_desc,stored_dates;

    String studentId;
    /**
     * Kept from bind in onCreateView so that onDestroyView can release the view fields.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Attendance");
        View view=inflater.inflate(R.layout.student_attendance, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lists are created fresh here, so they start empty before the replies fill them. The
        // two maps are not reset here.
        event_desc=new ArrayList<String>();
        stored_dates=new ArrayList<String>();
        studentId= MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        // Any login type other than "4", including a missing one read as "", hides both action
        // buttons.
        if(!MyFunctions.getSharedPrefs(getActivity(),"loginType","").equals("4")){
            llActionButons.setVisibility(View.GONE);
        }
        btLast7Days.setOnClickListener(this);
        btApplyLeave.setOnClickListener(this);
        sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        start_date= MyFunctions.getSharedPrefs(getActivity(),"from_academic_year","");
        end_date=MyFunctions.getSharedPrefs(getActivity(),"to_academic_year","");
        caldroidFragment=new CaldroidFragment();
        Bundle args = new Bundle();
        cal= Calendar.getInstance();
        // Caldroid takes a 1-based month, so 1 is added to Calendar's 0-based MONTH. January, 0 in
        // Calendar, is passed as 1.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
        caldroidFragment.setArguments(args);

        // The calendar fragment fills calendar_view; replace removes any calendar already there.
        FragmentTransaction t = getFragmentManager().beginTransaction();
        t.replace(R.id.calendar_view, caldroidFragment);
        t.commit();

        final CaldroidListener listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
                boolean isHighighted=false;
                // Searches every stored day. A day in both the attendance and holiday lists gets
                // one toast per match, each with its own description.
                for(int i=0;i<stored_dates.size();i++){
                    try {
                        // A match requires the tapped Date to equal the stored day, as parsed by
                        // sdf, to the millisecond.
                        if(date.compareTo(sdf.parse(stored_dates.get(i)))==0){
                            isHighighted=true;
                            MyFunctions.toastShort(getActivity(), MyFunctions.myDateFormatter(sdf.format(date))+" -> "+event_desc.get(i));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // A day with no entry still gets a toast showing just the formatted date.
                if(!isHighighted)
                    MyFunctions.toastShort(getActivity(),MyFunctions.myDateFormatter(sdf.format(date)));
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
        caldroidFragment.setCaldroidListener(listener);

        // If either bound is missing, the academic year request goes first, and setAcademicYear
        // then calls loadAbsentDates itself.
        if(start_date.equals("") || end_date.equals("")){
            loadAcademicYear();
        }
        else
            loadAbsentDates();
    }

    /**
     * Reads from_year and to_year from each parameters entry, saves them in shared preferences for
     * later visits, and starts the attendance load.
     */
    private void setAcademicYear(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            String msg = response.getString("message");
            if(success){
                JSONArray opParams = response.getJSONArray("parameters");
                // loadAbsentDates runs once per entry. With two entries, two attendance requests
                // go out and the saved bounds end up as the last entry's.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    start_date=obj.getString("from_year");
                    end_date=obj.getString("to_year");
                    // Parsing happens before the preferences are saved, so a bad date skips saving
                    // and loading and ends the loop.
                    startDate=sdf.parse(start_date);
                    endDate=sdf.parse(end_date);
                    MyFunctions.setSharedPrefs(getActivity(), "from_academic_year", start_date);
                    MyFunctions.setSharedPrefs(getActivity(), "to_academic_year", end_date);
                    loadAbsentDates();
                }
            }
            else{
                // getActivity returns null once the fragment is detached, so the alert is shown
                // only while the fragment is attached.
                if(getActivity()!=null){
                    MyFunctions.croutonAlert(getActivity(),msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if(getActivity()!=null){
                MyFunctions.croutonAlert(getActivity(),"Bad Response");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void loadAbsentDates(){
        MyFunctions.sop(getResources().getString(R.string.base_url)+"getStudAttenadnceByDate.php?user_id="+ studentId +"&from_date="+start_date+"&to_date="+end_date);

        // A GET to getStudAttenadnceByDate.php, with user_id, from_date and to_date appended
        // directly to the URL.
        CustomJsonObjRequest obj=new CustomJsonObjRequest(Request.Method.GET, getActivity().getResources().getString(R.string.base_url)+"getStudAttenadnceByDate.php?user_id="+ studentId +"&from_date="+start_date+"&to_date="+end_date, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // Holidays are requested only after the attendance reply has been applied, so
                // attendance entries always come before holiday entries in the lists.
                setDataToCalendar(response);
                if(MyFunctions.isNetworkAvailable(getActivity()))
                    loadHolidaysFromServer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
            }
        });
        // Volley may answer this GET from its cache, so a repeat visit can show an earlier reply.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Maps each ABSENT, PRESENT or LEAVE entry to orange, green or blue with white text and a
     * matching description, then pushes the maps to the calendar.
     */
    private void setDataToCalendar(JSONObject obj) {
        try {
            boolean success=obj.getBoolean("success");
            String msg=obj.getString("message");
            if(success) {
                JSONArray opParams = obj.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject ob = opParams.getJSONObject(i);
                    try {
                        // Any other attendance value is skipped, so stored_dates and event_desc
                        // stay the same length.
                        if(ob.getString("attendance").equals("ABSENT")){
                            // If the date does not parse, the entry is dropped before event_desc
                            // is touched, so the two lists stay aligned.
                            highlightDates.put(sdf.parse(ob.getString("attendance_date")), R.color.holo_orange_light);
                            event_desc.add("Your Ward was Absent");
                        }
                        else if(ob.getString("attendance").equals("PRESENT")){
                            highlightDates.put(sdf.parse(ob.getString("attendance_date")), R.color.holo_green_light);
                            event_desc.add("Your Ward was Present");
                        }
                        else if(ob.getString("attendance").equals("LEAVE")){
                            highlightDates.put(sdf.parse(ob.getString("attendance_date")), R.color.holo_blue_bright);
                            event_desc.add("Your Ward was on Leave");
                        }
                        else
                            continue;
                        textColors.put(sdf.parse(ob.getString("attendance_date")),R.color.white);
                        stored_dates.add(ob.getString("attendance_date"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // Nothing is pushed or redrawn when no day is highlighted. A successful holiday
                // reply pushes the same maps later in any case.
                if(highlightDates.size()>0){
                    caldroidFragment.setBackgroundResourceForDates(highlightDates);
                    caldroidFragment.setTextColorForDates(textColors);
                    caldroidFragment.refreshView();
                }
            }
            else{
                // A failed reply shows the server's message and leaves the calendar as it was.
                MyFunctions.croutonAlert(getActivity(),msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void loadHolidaysFromServer(){
        MyFunctions.sop(getResources().getString(R.string.base_url)+"holidays.php");

        // A POST with no parameters; the request carries neither the student nor the year range.
        CustomJsonObjRequest obj=new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url)+"holidays.php", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                setHolidaysToCalendar(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Colors each holiday red with white text, adds its date and title to the parallel lists, and
     * pushes both maps, attendance colors included, to the calendar. On success this push happens
     * even when the list is empty.
     */
    private void setHolidaysToCalendar(JSONObject obj) {
        try {
            boolean success=obj.getBoolean("success");
            String msg=obj.getString("message");
            if(success) {
                JSONArray opParams = obj.getJSONArray("parameters");
                // A date that fails to parse jumps to the outer catch and ends the loop. Holidays
                // added before it stay in the maps, but the calendar is not refreshed.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject ob = opParams.getJSONObject(i);
                    highlightDates.put(sdf.parse(ob.getString("date")), R.color.holo_red_light);
                    textColors.put(sdf.parse(ob.getString("date")),R.color.white);
                    stored_dates.add(ob.getString("date"));
                    event_desc.add(ob.getString("title"));
                }
                caldroidFragment.setBackgroundResourceForDates(highlightDates);
                caldroidFragment.setTextColorForDates(textColors);
                caldroidFragment.refreshView();
            }
            else{
                MyFunctions.croutonAlert(getActivity(),msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }
        catch (NullPointerException e){
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void loadAcademicYear(){
        Map<String,String> params=new HashMap<String,String>();
        params.put("apiKey", MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""));
        // The apiKey goes both in the POST body and in the query string. A key missing from
        // preferences is sent as an empty value.
        CustomJsonObjRequest obj=new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url)+"CurrentAcademicYear.php?apiKey="+MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""), params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                setAcademicYear(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    @Override
    public void onClick(View view) {
        // A transaction begins on every tap but is committed only when frag is set, so the
        // apply-leave branch leaves it uncommitted and just starts the activity.
        FragmentManager fm=getFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        Fragment frag=null;
        switch (view.getId()){
            case R.id.btLast7Days:
                frag=new Last7DaysAttendance();
                break;
            case R.id.btApplyLeave:
                startActivity(new Intent(getActivity(), ApplyLeave.class));
                break;
        }
        if(frag!=null){
            ft.replace(R.id.container_second, frag);
            // Pressing back pops this entry and shows the calendar again.
            ft.addToBackStack("StudentLogin");
            ft.commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed, since the fragment object
        // itself can outlive its view, for example on the back stack.
        unbinder.unbind();
    }


}
