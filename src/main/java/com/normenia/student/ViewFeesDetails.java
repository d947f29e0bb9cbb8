/*
 * Shows a student's fees for a chosen category and, where that category has terms, for a chosen
 * term. On activity creation it reads the student id from shared preferences and fetches the
 * categories. When offline, it reads them from the Volley cache instead. Filling the category
 * spinner triggers onItemSelected. That call either hides the term widgets and fetches the details
 * at once, or shows them and fetches the terms, and the term spinner in turn triggers the details
 * request. The parallel id, description and status lists are rebuilt on each response and indexed
 * by spinner position, so they must stay in step with the adapters.
 */
package com.normenia.student;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewFeesDetails extends Fragment implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.spFeesCategory)
    Spinner spFeesCategory;
    /**
     * Parallel lists filled from server responses: index i of each category list describes the
     * same category, and likewise for the two term lists. A fees_term_status of "0" marks a
     * category that has no terms.
     */
    ArrayList<String> fees_category_id, fees_category_description, fees_term_status, fees_term_id, fees_term_description;
    @BindView(R.id.spFeesTerms)
    Spinner spFeesTerms;
    @BindView(R.id.tvSelectTerm)
    TextView tvSelectTerm;
    @BindView(R.id.tvTermSelected)
    TextView tvTermSelected;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvFromDate)
    TextView tvFromDate;
    @BindView(R.id.tvToDate)
    TextView tvToDate;
    @BindView(R.id.tvFineAmt)
    TextView tvFineAmt;

    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * Student id read from shared preferences under "from_user_id", empty if nothing is stored; it
     * is appended to every request URL.
     */
    String studentId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "View Fees");
        // Needed so that onCreateOptionsMenu is called and the fees inbox item appears in the
        // menu.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.student_fees_view, container, false);
        // Fills the annotated fields with views from rootView; they stay null until this runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        // Online, a fresh request is sent; offline, the last cached category response is used if
        // one exists.
        if (MyFunctions.isNetworkAvailable(getActivity()))
            loadFeesCategoryFromServer();
        else
            loadFeesCategoryFromCache();
        // Both spinners share this class's onItemSelected, which tells them apart by view id.
        spFeesCategory.setOnItemSelectedListener(this);
        spFeesTerms.setOnItemSelectedListener(this);
    }

    private void loadFeesCategoryFromCache() {
        // When no cache entry is found nothing happens. A NullPointerException while reading the
        // entry shows a short toast instead.
        if ((MyFunctions.chechVolleyCacheByUrl(getActivity(), "GetAllFeesCategories.php") != null))
            try {
                setDataToSpinner(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "GetAllFeesCategories.php"));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data to Load");
            }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fees_inbox, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_inbox_fees:
                // Opens the fees reminder messages screen; the method still returns the superclass
                // result rather than true.
                MyFunctions.openFragment(getActivity(), new FeesRemainderMessages());
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadFeesCategoryFromServer() {

        // The progress bar is hidden again in both the success and the error callback.
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + "GetAllFeesCategories.php?student_id=" + studentId);
        // GET request for all fee categories of this student; the response is handed to
        // setDataToSpinner.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "GetAllFeesCategories.php?student_id=" + studentId, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                setDataToSpinner(response);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // hide the progress dialog
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Stores the response in the Volley cache so that it can be read back later.
        obj.setShouldCache(true);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);

    }

    /**
     * Rebuilds the three category lists from a response shaped as {success, message,
     * parameters:[...]} and sets the descriptions on the category spinner. Setting the adapter
     * selects position 0, which starts the next request through onItemSelected.
     */
    private void setDataToSpinner(JSONObject response) {
        fees_category_id = new ArrayList();
        fees_category_description = new ArrayList();
        fees_term_status = new ArrayList();
        try {
            // getBoolean and getString throw JSONException when the key is absent; that is caught
            // below as a bad response.
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray jsonArray = response.getJSONArray("parameters");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    fees_category_id.add(obj.getString("fees_category_id"));
                    fees_category_description.add(obj.getString("fees_category_description"));
                    fees_term_status.add(obj.getString("fees_term_status"));
                }
                spFeesCategory.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, fees_category_description));
            } else {
                // A JSON null message reads back as the text "null", so a generic alert is shown
                // in its place.
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(getActivity(), message);
                else
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A NullPointerException is only printed, with no alert shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the terms for the category at the current spinner position. fees_category_id must
     * already cover that position, as it does after setDataToSpinner.
     */
    private void loadFeesTermsFromServer() {

        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + "GetAllFeesTerms.php?category_id=" + fees_category_id.get(spFeesCategory.getSelectedItemPosition()) + "&student_id=" + studentId);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "GetAllFeesTerms.php?category_id=" + fees_category_id.get(spFeesCategory.getSelectedItemPosition()) + "&student_id=" + studentId, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // Filling the term spinner selects its first term, which triggers
                // loadFeesDetailsFromServer.
                setDataToTermsSpinner(response);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // hide the progress dialog
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Uses the same response shape as the categories; rebuilds the two term lists and sets the
     * term spinner adapter.
     */
    private void setDataToTermsSpinner(JSONObject response) {
        fees_term_id = new ArrayList();
        fees_term_description = new ArrayList();
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray jsonArray = response.getJSONArray("parameters");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    fees_term_id.add(obj.getString("fees_term_id"));
                    fees_term_description.add(obj.getString("fees_term_description"));
                }
                spFeesTerms.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, fees_term_description));
            } else {
                spFeesTerms.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, fees_term_description));
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(getActivity(), message);
                else
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes fee records into the text views. When parameters holds several entries, each one
     * overwrites the one before, so the last entry is what shows. The term label is the category
     * name when the term spinner is hidden and the term name otherwise. It reads NA if neither can
     * be read.
     */
    private void setFeesDataToTable(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray jsonArray = response.getJSONArray("parameters");
                if (jsonArray.length() == 0) {
                    tvAmount.setText("NA");
                    tvFineAmt.setText("NA");
                    tvFromDate.setText("NA");
                    tvToDate.setText("NA");
                    tvTermSelected.setText("NA");
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject j = jsonArray.getJSONObject(i);
                    tvAmount.setText(j.getString("amount"));
                    tvFineAmt.setText(j.getString("fine"));
                    tvFromDate.setText(MyFunctions.dateFormatter(j.getString("from_date")));
                    tvToDate.setText(MyFunctions.dateFormatter(j.getString("to_date")));
                    try {
                        if (spFeesTerms.getVisibility() == View.GONE) {
                            tvTermSelected.setText(spFeesCategory.getSelectedItem().toString());
                        } else {
                            tvTermSelected.setText(spFeesTerms.getSelectedItem().toString());
                        }
                    } catch (Exception e) {
                        tvTermSelected.setText("NA");
                    }
                }
            } else {
                // On failure every field is reset to NA, so values from an earlier selection are
                // not left on screen.
                tvAmount.setText("NA");
                tvFineAmt.setText("NA");
                tvFromDate.setText("NA");
                tvToDate.setText("NA");
                tvTermSelected.setText("NA");
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(getActivity(), message);
                else
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the details request from the current selections. With the terms hidden, term id "0"
     * is sent: for example, category position 2 sends item 2 of fees_category_id and
     * fees_term_id=0.
     */
    private void loadFeesDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String category_id;
        String term_id;
        try {
            if (spFeesTerms.getVisibility() == View.GONE) {
                category_id = "" + fees_category_id.get(spFeesCategory.getSelectedItemPosition());
                term_id = "0";
            } else {
                category_id = "" + fees_category_id.get(spFeesCategory.getSelectedItemPosition());
                term_id = "" + fees_term_id.get(spFeesTerms.getSelectedItemPosition());
            }
        } catch (Exception e) {
            // If an index lookup fails, the user is told and the request still goes out with both
            // ids set to "0".
            MyFunctions.croutonAlert(getActivity(), "Problem in Sending request! Pls try Again " + e.toString());
            category_id = "0";
            term_id = "0";
        }
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "StudentFeesDetails.php?fees_category_id=" + category_id + "&fees_term_id=" + term_id + "&student_id=" + studentId, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // The details response fills the text views; this request's URL is not logged
                // through MyFunctions.sop.
                setFeesDataToTable(response);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // hide the progress dialog
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * A category selection picks the path by that category's term status. "0" hides the term label
     * and spinner and loads the details straight away; any other value shows them and loads the
     * terms. A term selection always loads the details for the current category and term.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spFeesCategory:
                // position indexes fees_term_status, which is filled in the same order as the
                // adapter's descriptions.
                if (fees_term_status.get(position).equals("0")) {
                    tvSelectTerm.setVisibility(View.GONE);
                    spFeesTerms.setVisibility(View.GONE);
                    loadFeesDetailsFromServer();
                } else {
                    tvSelectTerm.setVisibility(View.VISIBLE);
                    spFeesTerms.setVisibility(View.VISIBLE);
                    loadFeesTermsFromServer();
                }
                break;
            case R.id.spFeesTerms:
                loadFeesDetailsFromServer();
                break;
        }
    }

    /**
     * Nothing is cleared here; the last shown details remain on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
