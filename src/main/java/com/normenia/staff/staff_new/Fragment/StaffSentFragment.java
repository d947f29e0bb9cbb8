/*
 * Shows the current user's sent messages in a pull-to-refresh list that can be filtered by message
 * category. Each resume or refresh fetches the messages through Retrofit and stores them in
 * params. It then loads the category list through Volley, and only once categories arrive is the
 * spinner filled. Picking a spinner entry rebuilds the list adapter from params. Each rebuild
 * publishes the shown count three ways: a static field on StaffInboxActivity, an EventBus
 * InboxEvent and the host activity's InboxSentMessageListener. The user id is read from shared
 * preferences in onActivityCreated, which runs before onResume triggers the first fetch.
 */
package com.normenia.staff.staff_new.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.SentMessageRequest;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.InboxSentData;
import com.normenia.management.managment_new.InboxSentMessageListener;
import com.normenia.management.managment_new.SentMessageAdapter;
import com.normenia.staff.staff_new.InboxEvent;
import com.normenia.staff.staff_new.StaffInboxActivity;
import com.garladex.futuristicschools.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffSentFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.spinner_category)
    Spinner spinner_category;
    @BindView(R.id.filter_LL)
    LinearLayout filterLL;
    Unbinder unbinder;
    InboxSentMessageListener inboxListener;
    /**
     * sentSize holds the filtered count as text, and todaysDate holds the current date in
     * yyyy-MM-dd form for comparison with each message's date.
     */
    String user_id, user_type_id, todaysDate, sentSize = "";
    int start_count = 0;
    /**
     * Full, unfiltered result of the last successful fetch; it is null before the first one and
     * after onRefresh, and while it is null setSpinnerData does nothing.
     */
    List<InboxSentData.ParametersBean> params;
    /**
     * Parallel lists: index i of category_name and category_id describe the same category, with
     * "All" and "-1" at index 0.
     */
    ArrayList<String> category_name, category_id;
    ArrayAdapter<String> dataAdapter;
    SentMessageAdapter adapter;
    /**
     * Subset of params currently shown; it is rebuilt on every spinner selection.
     */
    List<InboxSentData.ParametersBean> tempMessages;

    public StaffSentFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.staff_sent_fragment, container, false);
        // Binds the annotated view fields to this layout; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement InboxSentMessageListener, otherwise this cast throws
        // ClassCastException and attaching fails.
        inboxListener = (InboxSentMessageListener) context;
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment keeps no reference to the activity after detaching.
        inboxListener = null;
        super.onDetach();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The result must match the text returned by getDate() exactly, since setSpinnerData
        // compares the two with equals; it follows the device's clock and time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        todaysDate = df.format(new Date());
        Log.d("dateToday", todaysDate);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorScheme(R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        user_id = MyFunctions.getSharedPrefs(getActivity(), "login_id", "");

        Log.d("user_id", user_id);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Without a network nothing is requested, and the list already on screen stays as it is.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            getSentMessage();
        }
    }

    private void setSpinnerData(String selectedCategory) {
        if (params != null) {
            Log.d("spinnerData", selectedCategory);

            tempMessages = new ArrayList<>();

            // "All" skips both filters, so it also includes messages not sent today.
            if (selectedCategory.equals("All")) {
                tempMessages.addAll(params);
            } else {
                for (int i = 0; i < params.size(); i++) {
                    // Any specific category shows only messages dated today whose category name
                    // matches after trimming, ignoring case. Example: with 5 messages, 2 from
                    // today in "Exam" and 1 from yesterday in "Exam", selecting "Exam" yields 2
                    // and sentSize becomes "2".
                    if (params.get(i).getDate().equals(todaysDate)) {

                        if (params.get(i).getMessage_category_name().toString().trim().equalsIgnoreCase(selectedCategory.trim()))
                            tempMessages.add(params.get(i));
                    }
                }
            }

            adapter = new SentMessageAdapter(getActivity(), tempMessages);
            recyclerView.setAdapter(adapter);

            sentSize = "" + tempMessages.size();
            // The same count goes to the static field, to the EventBus event and, through
            // sendData, to the host activity.
            StaffInboxActivity.sentcount = tempMessages.size();
            EventBus.getDefault().post(new InboxEvent(sentSize, sentSize));
            Log.d("fragAdaptersize", sentSize);
            sendData(sentSize);
        }
    }

    private void sendData(String sentSize) {
        // Requires onAttach to have run, since inboxListener is null before it and after onDetach.
        inboxListener.adapterSizes("", sentSize);
        Log.d("fragadapsize", sentSize);

    }

    private void getSentMessage() {
        Log.d("userIdInput", user_id);
        // The call is asynchronous, so its callback can run after the view has been destroyed.
        MyFunctions.getApi(getActivity()).getSentMessage(new SentMessageRequest(user_id)).enqueue(new Callback<InboxSentData>() {
            @Override
            public void onResponse(Call<InboxSentData> call, Response<InboxSentData> response) {
                // A response that arrives after the fragment has left its activity or lost its
                // view is dropped, since views and resources are no longer usable.
                if (getActivity() != null && getView() != null) {
                    InboxSentData res = response.body();
                    // A null body, as Retrofit gives for a non-2xx status, shows nothing and
                    // leaves the list unchanged.
                    if (res != null) {
                        if (res.isSuccess()) {
                            if (res.getParameters() != null) {
                                params = res.getParameters();
                                // Categories are fetched only after messages arrive, so the
                                // spinner cannot filter before params is set.
                                loadCategoriesFromServer();
                            } else {
                                tvEmpty.setVisibility(View.VISIBLE);
                                tvEmpty.setText(res.getMessage());
                            }

                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                            tvEmpty.setText(res.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<InboxSentData> call, Throwable t) {
                t.printStackTrace();
                // The views may already be unbound and the fragment detached when this runs, hence
                // the null checks.
                if (loading != null)
                    loading.setVisibility(View.GONE);
                if (getActivity() != null)
                    MyFunctions.toastShort(getActivity(), t.getMessage());

            }
        });
    }

    private void loadCategoriesFromServer() {
        String url = getResources().getString(R.string.base_url) + "listAllMessageCategories.php";

        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                initializeList(response);

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(getActivity(), "Could't Contact the Sever");
            }
        });

        // Adding request to request queue
        jsonObjReq.setShouldCache(true);
        // Waits up to 500,000 ms (500 s) for a single attempt: zero retries and a backoff
        // multiplier of 1.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1));
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    private void initializeList(JSONObject res) {
        // Both lists are recreated on each response, so repeated fetches don't pile up duplicate
        // categories.
        category_id = new ArrayList<>();
        category_name = new ArrayList<>();
        try {

            boolean response = res.getBoolean("success");
            String message = res.getString("message");

            if (response) {

                JSONArray array = res.getJSONArray("parameters");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    category_id.add(jsonObject.getString("category_id"));
                    category_name.add(jsonObject.getString("category_name"));
                }

                // With no categories the spinner gets no adapter or listener, so setSpinnerData
                // never runs and the list stays empty.
                if (category_name.size() > 0) {

                    // Inserting at index 0 in both lists keeps them aligned: server categories A
                    // and B become ["All", "A", "B"] with ids ["-1", idA, idB].
                    category_id.add(0, "-1");
                    category_name.add(0, "All");

                    dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,
                            category_name);

                    dataAdapter
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    spinner_category.setAdapter(dataAdapter);
                    // A Spinner also reports its initial selection, so "All" fills the list once
                    // the adapter is set, and each later choice filters params again.
                    spinner_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            setSpinnerData(spinner_category.getSelectedItem().toString());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }

            } else {
                // A message equal to the text "null" is replaced by a generic alert.
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(getActivity(), message);
                else
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A NullPointerException is only printed, and no alert is shown.
            e.printStackTrace();
        }
    }


    /**
     * Posts user_id to the sent-messages endpoint; both callbacks stop the refresh indicator, and
     * the response body is printed.
     */
    private void loadDataFromServer() {
        tvEmpty.setVisibility(View.VISIBLE);
        String url = getResources().getString(R.string.base_url) + "v4/getSentMessagesByUser.php";

        MyFunctions.sop(url);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        MyFunctions.sop(params.toString());
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.POST,
                url, params, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                swipeLayout.setRefreshing(false);


            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(getActivity(), "Could't Contact the Sever");
                swipeLayout.setRefreshing(false);
            }
        });

        // Adding request to request queue
        jsonObjReq.setShouldCache(true);
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1));
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; they stay null until onCreateView binds again.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // The indicator is stopped at once instead of when the new fetch finishes.
        swipeLayout.setRefreshing(false);
        // Dropping params turns setSpinnerData into a no-op until the new fetch stores fresh
        // messages.
        params = null;
        adapter = null;
        start_count = 0;
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            getSentMessage();
        }
    }


}
