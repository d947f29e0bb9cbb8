/*
 * Shows a list of staff attendance, with forenoon and afternoon status, for one chosen date. The
 * date arrives as a "Date" argument in dd-MM-yyyy form, is written into etDate, and triggers a
 * load. The load is a GET request when the network is up, and otherwise a read of the Volley cache
 * that earlier GET responses filled. Both paths end in parseJson, which rebuilds the list adapter
 * from the JSON "parameters" array. Clicking etDate opens DatePickerFragment. It writes the picked
 * date back into etDate, and the TextWatcher on etDate then reloads the list.
 */
package com.normenia.management;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.StaffAttendanceAdapter;
import com.normenia.data.StaffAttendanceData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffAttendanceReport extends Fragment implements View.OnClickListener {

    ArrayList<StaffAttendanceData> staffs;
    @BindView(R.id.lvStaffs)
    ListView lvStaffs;
    StaffAttendanceAdapter adapter;
    @BindView(R.id.etDate)
    EditText etDate;
    String relative_url;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvHeading)
    TextView tvHeading;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    StaffAttendanceData data;

    /**
     * Builds a new fragment rather than configuring this one. The date string is stored under
     * "Date", which onActivityCreated reads and parses as dd-MM-yyyy.
     */
    public Fragment newInstance(String date) {
        StaffAttendanceReport stf=new StaffAttendanceReport();
        Bundle bundle=new Bundle(1);
        bundle.putString("Date",date);
        stf.setArguments(bundle);
        return stf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.report_list, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tvHeading.setText("Staff Attendance Report");

        // getArguments() is null unless the fragment was made through newInstance. Text that does
        // not fit the pattern makes Joda's parseLocalDate throw.
        String date=getArguments().getString("Date");
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());

        // Parsing the date
        LocalDate localDate = formatter.parseLocalDate(date);

        // Joda's getters are not zero-padded, so day 5 of month 3 is written as "5-3-" followed by
        // the year. This matches the unpadded form the date picker writes. The text is set before
        // the TextWatcher is attached, so this first setText does not trigger a second load.
        etDate.setText(localDate.getDayOfMonth() + "-" + localDate.getMonthOfYear() + "-" + localDate.getYear());

        // Loads once for the initial date, choosing the server when the network is reachable and
        // the cache otherwise.
        if (!etDate.getText().toString().equals("")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                loadFromServer();
            } else {
                loadFromCache();
            }
        }

        etDate.setOnClickListener(this);

        // Every later change to etDate reloads the list for the new text, including each date the
        // picker writes in.
        etDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    loadFromServer();
                } else {
                    loadFromCache();
                }
            }
        });

        // Keeps the path for the date now shown. Both load methods recompute it from etDate's
        // current text before they use it.
        relative_url="allStaffAttendanceReport.php?date="+MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());
    }

    private void loadFromCache() {
        // Rebuilds the path from the current text so a cache lookup after a date change reads the
        // entry for that date.
        relative_url="allStaffAttendanceReport.php?date="+MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());

        // Retrieve Volley Cache
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url) != null) {
            try {
                JSONObject cached = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), getResources().getString(R.string.base_url) + relative_url);
                if (cached == null)
                    MyFunctions.toastShort(getActivity(), "No Data to Load");
                else
                    parseJson(cached);
            } catch (NullPointerException e) {
                // A NullPointerException during the cache lookup is reported with the same toast
                // as an empty cache.
                MyFunctions.toastShort(getActivity(), "No Data to Load");
            }
        }
    }

    private void loadFromServer() {
        // The spinner is shown before the request is sent, and both the success and error
        // callbacks hide it again.
        loading.setVisibility(View.VISIBLE);

        relative_url="allStaffAttendanceReport.php?date="+MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());

        MyFunctions.sop(relative_url);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                loading.setVisibility(View.GONE);
                parseJson(json);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");

            }
        });

        // Caching the response is what lets loadFromCache show this date's data later when there
        // is no network.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * The response must carry a boolean "success" and a string "message". On success each element
     * of "parameters" becomes one StaffAttendanceData, read from staff_id, first_name, Forenoon
     * and Afternoon. If a key is missing, a JSONException shows the "Bad Response" alert.
     */
    private void parseJson(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {
                tvEmpty.setVisibility(View.GONE);
                JSONArray opParams = json.getJSONArray("parameters");

                // A new list and adapter are made on each parse, so rows from a previous date are
                // never carried over.
                staffs = new ArrayList<>();

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    data = new StaffAttendanceData();
                    data.setStaff_id(obj.getInt("staff_id"));
                    data.setName(obj.getString("first_name"));
                    data.setFn_status(obj.getString("Forenoon"));
                    data.setAn_status(obj.getString("Afternoon"));
                    staffs.add(data);
                }

                adapter = new StaffAttendanceAdapter(getActivity(), staffs);
                lvStaffs.setAdapter(adapter);
            } else {
                // On failure the list is replaced with an empty adapter and tvEmpty is shown, so
                // the previous date's rows disappear.
                tvEmpty.setVisibility(View.VISIBLE);
                staffs =new ArrayList<>();
                adapter = new StaffAttendanceAdapter(getActivity(), staffs);
                lvStaffs.setAdapter(adapter);
                // org.json returns the text "null" for a JSON null message, and that case gets the
                // generic alert instead.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                } else {
                    MyFunctions.croutonAlert(getActivity(), "No Standard data from server");

                }
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        DialogFragment newFragment = new DatePickerFragment();
        // The picker uses the target fragment to write its result back into this fragment's
        // etDate.
        newFragment.setTargetFragment(this, 0);
        newFragment.show(getFragmentManager(), "datePicker");

    }

    /**
     * Writes the chosen date into etDate of the target report fragment.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so no
            // adjustment is needed here.
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog d = new DatePickerDialog(getActivity(), this, year, month, day);
            // The max date and the hidden calendar view are applied only on HONEYCOMB and later.
            // The max date is the current instant, so future dates cannot be picked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                DatePicker dp = d.getDatePicker();
                dp.setMaxDate(c.getTimeInMillis());
                dp.setCalendarViewShown(false);
            }
            return d;
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Adds one to the picker's zero-based month, so month 0 becomes 1 and matches the
            // dd-MM-yyyy form.
            populateSetDate(year, month + 1, day);
        }

        private void populateSetDate(int year, int month, int day) {
            ((StaffAttendanceReport) getTargetFragment()).etDate.setText(day + "-" + month + "-" + year);
        }
    }
}
