/*
 * Shows a per-class fee report in a list fragment. onCreateView inflates the layout and binds the
 * fields, then onActivityCreated sets the heading, hides the date row and loads data either from
 * the server through the shared request queue or, with no network, from a cached response for the
 * same URL. Both paths end in parseJson, which turns the parameters array into FeesReportData rows
 * for a new FeesReportAdapter, or shows the empty view and an alert when success is false. The
 * request is marked cacheable, so Volley may store its response for the offline path.
 */
package com.normenia.management;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.FeesReportAdapter;
import com.normenia.data.FeesReportData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields marked with BindView are filled during onCreateView and are null before that.
 */
public class FeesReport extends Fragment {

    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.lvStaffs)
    ListView lvStaffs;
    @BindView(R.id.llDate)
    LinearLayout llDate;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * feeslist and adapter are replaced on every parse; data only holds the row currently being
     * built.
     */
    ArrayList<FeesReportData> feeslist;
    FeesReportData data;
    FeesReportAdapter adapter;

    /**
     * Path appended to the base_url string resource; it is set in onActivityCreated, so both load
     * methods must run after that assignment.
     */
    String relative_url;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.report_list, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tvHeading.setText("Fees Report");
        // llDate is hidden here and nothing else in this class shows it again.
        llDate.setVisibility(View.GONE);

        relative_url = "feeCollection.php";

        // Network availability alone picks the source; a failed server request does not fall back
        // to the cache.
        if (MyFunctions.isNetworkAvailable(getActivity())){
            loadFromServer();
        }else {
            loadFromCache();
        }

    }

    private void loadFromCache() {
        // The check is passed only the relative path, while the entry is read with base_url
        // prepended. A missing entry shows "No Data to Load".
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url) != null) {
            try {
                // The full URL matches the one loadFromServer requests, so this reads the response
                // that request left in the cache.
                JSONObject cached = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), getResources().getString(R.string.base_url) + relative_url);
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
     * Expects a boolean success, a string message and, on success, a parameters array; a missing
     * key throws JSONException and shows the bad-response alert, leaving the rows shown before in
     * place.
     */
    private void parseJson(JSONObject json) {
        try {

            boolean success = json.getBoolean("success");
            // message is read before success is checked, so a response without it fails even when
            // success is true.
            String msg = json.getString("message");

            if (success){
                tvEmpty.setVisibility(View.GONE);

                JSONArray opParams = json.getJSONArray("parameters");
                feeslist = new ArrayList<FeesReportData>();

                // Each array element becomes one row; an empty array gives an empty list while
                // tvEmpty stays hidden.
                for (int i=0; i<opParams.length(); i++){

                    JSONObject obj = opParams.getJSONObject(i);

                    data = new FeesReportData();

                    // getInt accepts a number or a numeric string, and getString turns a numeric
                    // amount into its text, so the fee values may arrive either way.
                    data.setStrength(obj.getInt("total_strength"));
                    data.setClass_name(obj.getString("class"));
                    data.setAssessed(obj.getString("assesed_fees"));
                    data.setCollected(obj.getString("collected"));
                    data.setPending(obj.getString("pending"));
                    data.setOverdue(obj.getString("overdue"));

                    feeslist.add(data);
                }
                // A new adapter is set rather than the old one updated, so the list always shows
                // exactly the rows just parsed.
                adapter = new FeesReportAdapter(getActivity(), feeslist);
                lvStaffs.setAdapter(adapter);

            }else {
                // An empty adapter is installed on failure so rows from an earlier load don't stay
                // on screen.
                tvEmpty.setVisibility(View.VISIBLE);

                feeslist = new ArrayList<FeesReportData>();
                adapter = new FeesReportAdapter(getActivity(), feeslist);
                lvStaffs.setAdapter(adapter);

                // getString yields the text "null" for a JSON null message, which is replaced here
                // by a fixed alert.
                if (!msg.equals("null")){
                    MyFunctions.croutonAlert(getActivity(), msg);
                }else {
                    MyFunctions.croutonAlert(getActivity(), "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A NullPointerException, such as from a null json argument, is only logged, with no
            // alert.
            e.printStackTrace();
        }

    }

    /**
     * Shows the progress bar until one of the two listeners hides it; Volley delivers both on the
     * main thread, so they can touch views directly.
     */
    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(relative_url);
        // GET with no body, built from base_url plus relative_url.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url)+ relative_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.setVisibility(View.GONE);
                parseJson(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());


                // parseJson is not called on error, so the list keeps whatever it showed before.
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
            }
        });

        // Without caching, loadFromCache would find no stored response for this URL.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Appends six sample rows for classes 1-A to 6-A, every one with id 1 and the same amounts; it
     * needs feeslist to be non-null already and sets no adapter itself.
     */
    private void loadDummyData() {

        data = new FeesReportData();
        data.setId(1);
        data.setClass_name("1-A");
        data.setAssessed("25000");
        data.setCollected("22000");
        data.setPending("3000");
        data.setOverdue("0");
        feeslist.add(data);

        data = new FeesReportData();
        data.setId(1);
        data.setClass_name("2-A");
        data.setAssessed("25000");
        data.setCollected("22000");
        data.setPending("3000");
        data.setOverdue("0");
        feeslist.add(data);

        data = new FeesReportData();
        data.setId(1);
        data.setClass_name("3-A");
        data.setAssessed("25000");
        data.setCollected("22000");
        data.setPending("3000");
        data.setOverdue("0");
        feeslist.add(data);

        data = new FeesReportData();
        data.setId(1);
        data.setClass_name("4-A");
        data.setAssessed("25000");
        data.setCollected("22000");
        data.setPending("3000");
        data.setOverdue("0");
        feeslist.add(data);

        data = new FeesReportData();
        data.setId(1);
        data.setClass_name("5-A");
        data.setAssessed("25000");
        data.setCollected("22000");
        data.setPending("3000");
        data.setOverdue("0");
        feeslist.add(data);

        data = new FeesReportData();
        data.setId(1);
        data.setClass_name("6-A");
        data.setAssessed("25000");
        data.setCollected("22000");
        data.setPending("3000");
        data.setOverdue("0");
        feeslist.add(data);

    }


}
