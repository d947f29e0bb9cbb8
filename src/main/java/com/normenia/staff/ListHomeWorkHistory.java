/*
 * Shows a staff member's past homework through three cascading spinners: standard, section and
 * subject. A selection in one spinner sends a Volley GET for the next level. The response handler
 * rebuilds a pair of parallel id and description lists and gives the next spinner a new adapter,
 * which in turn reports a selection. Choosing a subject builds a request from all three selected
 * positions and fills the ListView with HomeworkData. Standards come from the server when the
 * network is up and otherwise from the Volley cache, which these requests fill because each one
 * enables caching.
 */
package com.normenia.staff;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.HomeWorkHistoryAdapter;
import com.normenia.data.HomeworkData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListHomeWorkHistory extends Fragment implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.lvTopicsList)
    ListView lvTopicsList;
    @BindView(R.id.spStandard)
    Spinner spStandard;
    @BindView(R.id.spSection)
    Spinner spSection;
    @BindView(R.id.spSubject)
    Spinner spSubject;
    @BindView(R.id.loading)
    ProgressBar loading;


    /**
     * Parallel lists: the spinner shows the description list, and the id at the same index is what
     * goes into request URLs, so both lists are rebuilt together on each response.
     */
    ArrayList<String> standard_id, standard_description;
    ArrayList<String> section_id, section_description;
    ArrayList<String> subject_names, subject_id;
    ArrayList<HomeworkData> homeworks;
    HomeWorkHistoryAdapter myAdapter;
    /**
     * Read from shared preferences in onActivityCreated, falling back to the default given there;
     * every request URL includes it.
     */
    String staffId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyFunctions.setActionBarTitleSecondActivity(getActivity(),
                "Homeworks");
        View rootView = inflater.inflate(R.layout.staff_homework_list, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Enables onPrepareOptionsMenu below, which hides one item of the host's menu.
        setHasOptionsMenu(true);
        super.onActivityCreated(savedInstanceState);
        staffId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "17");

        // Listeners are attached before any adapter is set, so the initial selection a spinner
        // reports once it gets an adapter reaches onItemSelected and starts the cascade.
        spSection.setOnItemSelectedListener(this);
        spStandard.setOnItemSelectedListener(this);
        spSubject.setOnItemSelectedListener(this);

        // check for network,  if there is load from server or load from cache
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadStandardsFromServer();
        } else {

            loadStandardsFromCache();
        }

    }


    private void loadStandardsFromCache() {
        // Offline path: the cached standards response is parsed only if the cache check returns an
        // entry, and a NullPointerException while reading it becomes a short toast instead of a
        // crash.
        if (MyFunctions.chechVolleyCacheByUrl(
                getActivity(), "StaffGetHandlingStandards.php?staff_id=" + staffId) != null) {
            try {
                setStdDataToSpinner(MyFunctions.getVolleyCacheEntryByUrl(
                        getActivity(), getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + staffId));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data to Load");
            }

        }
    }


    private void loadStandardsFromServer() {
        // The progress bar is hidden in both the success and the error callback, so it stays
        // visible only while the request is pending. setShouldCache(true) stores the response so
        // that loadStandardsFromCache can read it when offline.
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,
                getResources().getString(R.string.base_url)
                        + "StaffGetHandlingStandards.php?staff_id=" + staffId, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {

                        setStdDataToSpinner(json);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());

                MyFunctions.croutonAlert(getActivity(),
                        "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem menuItem;
        // Hides menu_list_hw whenever the menu is prepared while this fragment is shown; the null
        // check covers menus that lack that item.
        if (menu.findItem(R.id.menu_list_hw) != null) {
            menuItem = menu.findItem(R.id.menu_list_hw);
            menuItem.setVisible(false);
        }

    }


    /**
     * Expects {success, message, parameters:[{standard_id, standard_description}]}. The lists are
     * replaced before parsing, so a failed or malformed response leaves them empty rather than
     * holding earlier entries. Example: two entries give a two-row spinner where position 1 maps
     * to standard_id.get(1).
     */
    private void setStdDataToSpinner(JSONObject json) {
        standard_description = new ArrayList<String>();
        standard_id = new ArrayList<String>();

        try {

            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj
                            .getString("standard_description"));

                }
                spStandard.setAdapter(new ArrayAdapter(getActivity(),
                        android.R.layout.simple_spinner_item, standard_description));

            } else {
                // A message equal to the text "null" is treated as no message, and a fixed alert
                // is shown instead.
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

    private void getSubjectDetailsFromServer() {
        // Guards the lookup below: if the selected position is not below section_id's size, no
        // request is made. For example, after a failed section response section_id is empty while
        // spSection may still show its old adapter at position 0.
        if (spSection.getSelectedItemPosition() >= section_id.size()) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // The section id is taken at the spinner's selected position; the response replaces
        // spSubject's adapter, whose selection leads to populateHomeWorkDetails.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,
                getResources().getString(R.string.base_url)
                        + "StaffGetHandlingSubjects.php?staff_id=" + staffId
                        + "&section_id="
                        + section_id.get(spSection.getSelectedItemPosition()), null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {

                        setSubjectDataToSpinner(json);
                        loading.setVisibility(View.GONE);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());

                MyFunctions.croutonAlert(getActivity(),
                        "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void populateHomeWorkDetails() {
        // Uses MyFunctions' OnProgressBar and OffProgressBar rather than the loading view. No
        // index is checked here: an out-of-range position throws before the request is queued, and
        // onItemSelected catches that, turns the progress bar off and shows a toast.
        MyFunctions.OnProgressBar(getActivity());
        // The full URL, built from the selected section, subject and standard positions, is passed
        // to MyFunctions.sop before the identical URL is used for the request.
        MyFunctions.sop(getResources().getString(R.string.base_url)
                + "staffGetHomeWork.php?section_id="
                + section_id.get(spSection.getSelectedItemPosition())
                + "&staff_id=" + staffId + "&subject_id="
                + subject_id.get(spSubject.getSelectedItemPosition())
                + "&standard_id="
                + standard_id.get(spStandard.getSelectedItemPosition()));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,
                getResources().getString(R.string.base_url)
                        + "staffGetHomeWork.php?section_id="
                        + section_id.get(spSection.getSelectedItemPosition())
                        + "&staff_id=" + staffId + "&subject_id="
                        + subject_id.get(spSubject.getSelectedItemPosition())
                        + "&standard_id="
                        + standard_id.get(spStandard.getSelectedItemPosition()),
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {

                setDataToListView(json);
                MyFunctions.OffProgressBar(getActivity());

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());

                MyFunctions.croutonAlert(getActivity(),
                        "Could't Contact the Server");
                MyFunctions.OffProgressBar(getActivity());
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);

    }

    /**
     * Expects parameters entries with homework_id, date and homework, the last stored as the
     * description. A new list and a new adapter are made on each successful response, replacing
     * whatever the ListView showed.
     */
    private void setDataToListView(JSONObject json) {
        MyFunctions.sop(json.toString());
        try {

            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            homeworks = new ArrayList<HomeworkData>();

            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    HomeworkData data = new HomeworkData();
                    data.setHomework_id(obj.getString("homework_id"));
                    data.setDate(obj.getString("date"));
                    data.setDescription(obj.getString("homework"));

                    homeworks.add(data);
                }

                myAdapter = new HomeWorkHistoryAdapter(getActivity(), homeworks);

                lvTopicsList.setAdapter(myAdapter);
            } else {
                // Same "null" text check as the spinner parsers, with a fallback alert when the
                // server gives no message.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                } else {
                    MyFunctions.croutonAlert(getActivity(),
                            "No Topic Progress Details found");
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
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {

        // Dispatches on which spinner reported the selection. Each case loads the level below,
        // whose response sets the next spinner's adapter and reaches the next case, so one
        // standard change cascades through section and subject to the homework list.
        switch (parent.getId()) {

            case R.id.spStandard:
                loadSectionDetailsFromServer();
                break;
            case R.id.spSection:
                getSubjectDetailsFromServer();
                break;
            case R.id.spSubject:
                // Only this case is wrapped, because populateHomeWorkDetails indexes all three id
                // lists without a bounds check and has already shown the progress bar when it
                // throws.
                try {
                    populateHomeWorkDetails();
                } catch (Exception e) {
                    MyFunctions.OffProgressBar(getActivity());
                    MyFunctions.toastShort(getActivity(), "Bad response");
                }
                break;

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

    /**
     * Indexes standard_id by spStandard's position with no bounds check. It is reached only from a
     * standard selection, and spStandard gets its adapter only after setStdDataToSpinner has
     * filled standard_id.
     */
    private void loadSectionDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,
                getResources().getString(R.string.base_url)
                        + "StaffGetHandlingSectionByStd.php?staff_id=" + staffId
                        + "&standard_id="
                        + standard_id.get(spStandard.getSelectedItemPosition()),
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                // The response replaces spSection's adapter, whose selection then requests
                // subjects.
                setSectionDataToSpinner(json);
                loading.setVisibility(View.GONE);

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());

                MyFunctions.croutonAlert(getActivity(),
                        "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Same response handling as setStdDataToSpinner, with section_id and section_description keys.
     * The lists are replaced even when the response fails, while spSection keeps its old adapter;
     * the size check in getSubjectDetailsFromServer covers that gap.
     */
    private void setSectionDataToSpinner(JSONObject json) {
        section_description = new ArrayList<String>();
        section_id = new ArrayList<String>();
        try {

            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj
                            .getString("section_description"));


                }
                spSection.setAdapter(new ArrayAdapter(getActivity(),
                        android.R.layout.simple_spinner_item, section_description));

            } else {
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                } else {
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
                }
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");

            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();

        }
    }

    /**
     * Same pattern for subjects, reading subject_id and subject_name. Setting spSubject's adapter
     * selects a subject and triggers populateHomeWorkDetails, which indexes subject_id by that
     * position.
     */
    private void setSubjectDataToSpinner(JSONObject json) {
        subject_names = new ArrayList<String>();
        subject_id = new ArrayList<String>();
        try {

            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    subject_id.add(obj.getString("subject_id"));
                    subject_names.add(obj
                            .getString("subject_name"));


                }
                spSubject.setAdapter(new ArrayAdapter(getActivity(),
                        android.R.layout.simple_spinner_item,
                        subject_names));

            } else {
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                } else {
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
                }
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");

            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();

        }
    }
}
