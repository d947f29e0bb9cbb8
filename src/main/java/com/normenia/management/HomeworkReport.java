/*
 * Shows, per staff member, homework counts for one date, with the date held as text in etDate.
 * onActivityCreated fills etDate from the "Date" argument and loads the report once. Each load
 * goes to the server when the network is up and to the Volley cache otherwise. Both paths rebuild
 * the shared relative_url from etDate and end in parseJson, which replaces the list adapter.
 * Clicking etDate opens DatePickerFragment, which writes the picked date back into etDate; a
 * TextWatcher then triggers a fresh load for that date.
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
import com.normenia.adapter.HomeworkReportAdapter;
import com.normenia.data.HomeworkReportData;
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

public class HomeworkReport extends Fragment implements View.OnClickListener {
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.lvStaffs)
    ListView lvStaffs;
    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    private int year, month, day;

    /**
     * Endpoint path plus date query for the current etDate text; each loader recomputes it before
     * use, so it always follows the field.
     */
    String relative_url;
    HomeworkReportData data;
    ArrayList<HomeworkReportData> homeworks;
    HomeworkReportAdapter adapter;
    Calendar c;

    /**
     * Builds and returns a separate fragment carrying the date under "Date"; the instance it is
     * called on is left untouched.
     */
    public Fragment newInstance(String date) {
        HomeworkReport fragment = new HomeworkReport();
        Bundle bundle = new Bundle();
        bundle.putString("Date", date);
        fragment.setArguments(bundle);
        return fragment;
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
        tvHeading.setText("Homework Report");
        homeworks = new ArrayList<>();
        etDate.setOnClickListener(this);
        String date = getArguments().getString("Date");
        // The argument must match dd-MM-yyyy; text in any other shape makes parseLocalDate throw
        // an IllegalArgumentException.
        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());
        LocalDate reportDate = fmt.parseLocalDate(date);
        // Day and month are written without leading zeros, so a day of 05 appears as 5, which is
        // the same shape DatePickerFragment writes.
        etDate.setText(reportDate.getDayOfMonth() + "-" + reportDate.getMonthOfYear() + "-" + reportDate.getYear());
        // The watcher below is attached only after this first load, so the setText above does not
        // start a second request.
        if (!etDate.getText().toString().equals("")) {
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                loadFromServer();
            } else {
                loadFromCache();
            }
        }
        // Reload the report whenever a new date is entered
        etDate.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change to etDate, whether from a keystroke or from the picker's
                // single setText, and checks connectivity again on each call.
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    loadFromServer();
                } else {
                    loadFromCache();
                }
            }
        });
        // loadFromServer and loadFromCache each rebuild relative_url from the field themselves.
        relative_url = "homeworkCountStaffwise.php?date=" + MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());
    }

    /**
     * Reads a stored response for the current date without any network access. If the first cache
     * check returns null, nothing is shown and the list keeps its earlier rows.
     */
    private void loadFromCache() {
        relative_url = "homeworkCountStaffwise.php?date=" + MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());
        if (null != MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url)) {
            try {
                // The entry is looked up by the full URL, base_url plus relative_url, which is the
                // URL loadFromServer requests and caches.
                JSONObject cached = MyFunctions.getVolleyCacheEntryByUrl(getActivity(),
                        getResources().getString(R.string.base_url) + relative_url);
                if (cached == null)
                    MyFunctions.toastShort(getActivity(), "No Data to Load");
                else
                    parseJson(cached);
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data to Load");
            }
        }
    }

    /**
     * The spinner is shown before the request and hidden in both listeners. A failed request only
     * shows an alert, so the list keeps whatever it displayed before.
     */
    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        relative_url = "homeworkCountStaffwise.php?date=" + MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());
        MyFunctions.sop(relative_url);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET
                , getResources().getString(R.string.base_url) + relative_url,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                loading.setVisibility(View.GONE);
                parseJson(response);
            }
        },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.setVisibility(View.GONE);
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                    }
                }
        );

        // Caching the response is what later lets loadFromCache find this date's data while
        // offline.
        jsonObjReq.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Parses a response holding "success", "message" and "parameters"; on success the list is
     * replaced by the staff rows, otherwise tvEmpty is shown over an empty list.
     */
    private void parseJson(JSONObject response) {
        try {
            // A missing "success" or "message" key throws JSONException and ends in the "Bad
            // Response From Server" alert.
            Boolean serverResponseCode = response.getBoolean("success");
            String message = response.getString("message");
            if (serverResponseCode) {
                tvEmpty.setVisibility(View.GONE);
                JSONArray opParams = response.getJSONArray("parameters");
                homeworks = new ArrayList<>();
                // Every element must carry all six keys. One missing key aborts the whole loop
                // before the adapter is set, so the list keeps its earlier rows.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject jsonObject = opParams.getJSONObject(i);
                    data = new HomeworkReportData();
                    data.setStaff_id(jsonObject.getInt("staff_id"));
                    data.setStaff_name(jsonObject.getString("first_name"));
                    data.setTotal_hw_count(jsonObject.getInt("total_hw_count"));
                    data.setPunched_hw_count(jsonObject.getInt("punched_hw_count"));
                    data.setNo_homweork_count(jsonObject.getInt("no_homework_count"));
                    data.setNot_punched_hw_count(jsonObject.getInt("not_punched_hw_count"));
                    homeworks.add(data);
                }
                adapter = new HomeworkReportAdapter(getActivity(), homeworks);
                lvStaffs.setAdapter(adapter);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
                // On failure the adapter is rebuilt from an empty list so no earlier date's rows
                // stay shown.
                homeworks = new ArrayList<>();
                adapter = new HomeworkReportAdapter(getActivity(), homeworks);
                lvStaffs.setAdapter(adapter);
                // org.json returns the text "null" for a JSON null, so that case falls back to the
                // generic alert.
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(getActivity(), message);
                else
                    MyFunctions.croutonAlert(getActivity(), "No Standard data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends five fixed rows to homeworks. All share staff_id 1 and the counts 10, 5, 3 and 2,
     * and no adapter is set here.
     */
    private void loadDummyData() {
        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Staff A");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);

        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Staff B");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);

        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Staff C");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);

        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Staff D");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);

        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Staff E");
        data.setTotal_hw_count(10);
        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);
    }

    /**
     * Static so the framework can recreate it; the picked date is written into the target
     * fragment's etDate.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        /**
         * The dialog opens on today's date. Capping the maximum at the current instant keeps
         * future dates from being picked. The version check guards getDatePicker, which exists
         * only from HONEYCOMB on.
         */
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                DatePicker dp = dialog.getDatePicker();
                dp.setMaxDate(c.getTimeInMillis());
                dp.setCalendarViewShown(false);
            }
            return dialog;
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months are zero-based, so index 0 becomes month 1 before being written.
            populateSetDate(year, month + 1, day);
        }

        /**
         * Needs the target fragment set in onClick, otherwise the cast fails. The setText fires
         * the host's TextWatcher, which reloads the report for the new date.
         */
        private void populateSetDate(int year, int month, int day) {
            ((HomeworkReport) getTargetFragment()).etDate.setText(day + "-" + month + "-" + year);
        }
    }

    @Override
    public void onClick(View v) {
        // Setting this fragment as target before show lets populateSetDate reach etDate;
        // "datePicker" is the tag it is added under in the fragment manager.
        final DialogFragment newFragment = new DatePickerFragment();
        newFragment.setTargetFragment(this, 0);
        newFragment.show(getFragmentManager(), "datePicker");
    }
}
