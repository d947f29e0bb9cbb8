/*
 * Shows one student's attendance totals for the month chosen in a spinner, together with the
 * current academic year, in an AndroidX Fragment. onCreateView inflates and binds the views.
 * onActivityCreated then calls initialize, which resolves studentId from shared preferences, and
 * after that starts either two Volley requests or two reads of the Volley cache, keyed by the same
 * URLs. Server responses and cached entries both end in setDataAttendanceDataToTable and
 * setAcademicYear, which write the TextViews. Picking another month repeats the online or offline
 * load, and all loaders share the one loading bar.
 */
package com.normenia.staff;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonthlyStudentAttendance extends Fragment implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.spMonths)
    Spinner spMonths;
    @BindView(R.id.tvTotalHrs)
    TextView tvTotalHrs;
    @BindView(R.id.tvHrsPresent)
    TextView tvHrsPresent;
    @BindView(R.id.tvHrsAbsent)
    TextView tvHrsAbsent;
    @BindView(R.id.tvAttendancePercent)
    TextView tvAttendancePercent;
    @BindView(R.id.loading)
    ProgressBar loading;

    ArrayAdapter<String> spinnerAdapter;
    /**
     * The month index is kept as text because it is pasted straight into the request URL and the
     * cache key. Both loaders recompute it before use.
     */
    String selected_month_position;
    TextView tvAttenDetDesc, tvMonth;
    String studentId;

    /**
     * The framework needs a public no-argument constructor so it can recreate the fragment.
     */
    public MonthlyStudentAttendance() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Attendance");
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // manager adds the view itself.
        View superView = inflater.inflate(R.layout.monthly_student_attendance, container, false);
        // Binding here fills every @BindView field, and the later loaders assume these fields are
        // set.
        ButterKnife.bind(this, superView);
        return superView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A retained instance keeps fields such as studentId across configuration changes,
        // although this method still reloads each time it runs.
        setRetainInstance(true);
        // initialize must come first because it sets studentId and tvAttenDetDesc, which the loads
        // below read. Without it, the URL would carry the text "null" as the student id.
        initialize();
        // Both online requests are asynchronous and share the loading bar, so whichever finishes
        // first hides it while the other may still be pending.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadAcademicYear();
            loadAttendanceDetailsFromServer();
        } else {
            loadCachedAttendanceDetails();
            loadCachedAcademicYear();
        }
    }

    private void loadCachedAttendanceDetails() {
        try {
            // With nothing selected the spinner reports -1, which becomes "-1" in the key. The
            // fallback "0" only applies if reading the spinner throws.
            selected_month_position = "" + spMonths.getSelectedItemPosition();
        } catch (Exception e) {
            selected_month_position = "0";
        }
        // The concatenation appends apiKey after the lookup result, so this condition is a
        // non-null String and is always true. The real guard is the null check on the cached entry
        // below.
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), getResources()
                .getString(R.string.base_url) + "StudentAttendance.php?student_id="
                + studentId + "&month=" + selected_month_position) +
                "&apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", "") != null) {
            try {
                // This key matches the request URL that loadAttendanceDetailsFromServer builds.
                JSONObject cacheObj = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), getResources()
                        .getString(R.string.base_url) + "StudentAttendance.php?student_id="
                        + studentId + "&month=" + selected_month_position +
                        "&apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""));
                // A null entry means this student and month were never fetched with caching on, so
                // the user is told there is nothing to load.
                if (cacheObj == null) {
                    MyFunctions.toastShort(getActivity(), "No Data to Load");
                } else {
                    setDataAttendanceDataToTable(cacheObj);
                }
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data to Load");
            }
        }
    }


    private void setDataAttendanceDataToTable(JSONObject json) {

        try {
            // getBoolean and getString throw JSONException when a key is missing, which ends in
            // the "Bad Response From Server" alert below.
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");

                // Each element overwrites the same four views, so with several elements only the
                // last one stays visible.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    tvHrsPresent.setText(obj.getString("present_days"));
                    tvAttendancePercent.setText(obj.getString("percentage"));
                    tvTotalHrs.setText(obj.getString("total_days"));
                    // The absent count is total minus present, worked as doubles. For example,
                    // total_days "20" and present_days "17" give 3.0, which is shown as "3.0".
                    Double absent = Double.parseDouble(obj.getString("total_days")) - Double.parseDouble(obj.getString("present_days"));
                    tvHrsAbsent.setText(absent + "");
                }
            } else {
                // A JSON null message is read back as the text "null", which gets a generic alert
                // instead.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                } else
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void loadAttendanceDetailsFromServer() {

        // The bar stays visible until one of the two callbacks below hides it.
        loading.setVisibility(View.VISIBLE);
        try {
            selected_month_position = "" + spMonths.getSelectedItemPosition();
        } catch (Exception e) {
            selected_month_position = "0";
        }
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "StudentAttendance.php?student_id="
                        + studentId + "&month=" + selected_month_position +
                        "&apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""), null
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                setDataAttendanceDataToTable(json);
                loading.setVisibility(View.GONE);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Caching the response under its request URL is what lets loadCachedAttendanceDetails show
        // this month offline later.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only superclass state is saved. The month is read afresh from the spinner on each load.
        super.onSaveInstanceState(outState);

    }

    private void loadCachedAcademicYear() {
        loading.setVisibility(View.VISIBLE);
        // The key here is the URL with the apiKey query that loadAcademicYear adds. When
        // nothing is cached the spinner stays visible, because GONE is only set inside this
        // branch.
        if (AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "CurrentAcademicYear.php" + "?apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", "")) != null) {

            // The cached entry's raw bytes are decoded with the platform default charset and then
            // parsed as JSON.
            String cachedResponse = new String(AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "CurrentAcademicYear.php" + "?apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", "")).data);
            try {
                JSONObject cacheObj = new JSONObject(cachedResponse);
                setAcademicYear(cacheObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loading.setVisibility(View.GONE);
        }
    }

    private void setAcademicYear(JSONObject json) {
        MyFunctions.sop(json.toString());
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {

                String from_yr = "", to_yr = "";
                JSONArray opParams = json.getJSONArray("parameters");

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    // Only the first four characters of each value are kept, and the last array
                    // element wins. With an empty parameters array both parts stay empty and the
                    // label reads "Academic Year :-".
                    from_yr = obj.getString("from_year").substring(0, 4);
                    to_yr = obj.getString("to_year").substring(0, 4);
                }
                tvAttenDetDesc.setText("Academic Year :" + from_yr + "-" + to_yr);

            } else {
                // getActivity() returns null once the fragment is detached, which a late response
                // can run into, so the alert is skipped then.
                if (getActivity() != null) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            if (getActivity() != null) {
                MyFunctions.croutonAlert(getActivity(), "Bad Response");
            }
        }
    }

    private void loadAcademicYear() {
        loading.setVisibility(View.VISIBLE);
        // The apiKey is sent both in the POST body and in the URL query string.
        Map<String, String> params = new HashMap<>();
        params.put("apiKey", MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST
                , getResources().getString(R.string.base_url) + "CurrentAcademicYear.php" +
                "?apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", ""), params
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                setAcademicYear(json);
                loading.setVisibility(View.GONE);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void initialize() {
        // These two views are not bound by ButterKnife, so they are looked up through getView(),
        // which is non-null here because onCreateView has already returned.
        tvAttenDetDesc = (TextView) getView().findViewById(R.id.tvAttenDetDesc);
        tvMonth = (TextView) getView().findViewById(R.id.tvCategoryValue);
        MyFunctions.setProximaNovaFont(getActivity(), tvAttenDetDesc);
        String from_user_type_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "4");

        // Type "3" reads the student id from the selectedStudentForDetails preference (default
        // "0"). Any other type, including the default "4", uses from_user_id (default "3").
        if (from_user_type_id.equals("3")) {
            String selectedStudentId = MyFunctions.getSharedPrefs(getActivity(), "selectedStudentForDetails", "0");
            studentId = selectedStudentId;
        } else {
            String userId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "3");
            studentId = userId;
        }
        // The listener is set after studentId is known, so each selection builds its URL with the
        // right id.
        spMonths.setOnItemSelectedListener(this);
    }

    /**
     * Each new month refetches from the server when online, or reads the cache when offline.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selMonth = spMonths.getSelectedItem().toString();
        // The selected item's text is written to tvMonth before the load for that month starts.
        tvMonth.setText(selMonth);
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadAttendanceDetailsFromServer();
        } else {
            loadCachedAttendanceDetails();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
