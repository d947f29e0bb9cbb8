/*
 * Shows the user's inbox messages in a RecyclerView, filtered by a category spinner.
 * onActivityCreated picks the bus or the regular inbox endpoint and reads the user ids, then
 * loadDataFromServer posts the request through Volley. When a response succeeds, setDataToList
 * appends the parsed messages to messages and calls loadCategoriesFromServer. initializeList then
 * shows all messages and fills the spinner. setSpinnerData filters messages into tempMessages,
 * rebuilds the adapter and reports the count three ways: an EventBus InboxEvent, the static
 * StaffInboxActivity.inboxcount, and the host's InboxSentMessageListener. A pull-to-refresh clears
 * messages and reloads from the start.
 */
package com.normenia.staff.staff_new.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.InboxData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.InboxSentMessageListener;
import com.normenia.staff.staff_new.Adapter.StaffInboxAdapter;
import com.normenia.staff.staff_new.InboxEvent;
import com.normenia.staff.staff_new.StaffInboxActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffInboxFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AbsListView.OnScrollListener {

    Unbinder unbinder;
    @BindView(R.id.filter_LL)
    LinearLayout filterLL;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * category_id, category_name and category_image are parallel lists, with one index per
     * category. Once the spinner is filled, index 0 holds "-1" and "All" in the first two lists.
     */
    ArrayList<String> category_id;
    ArrayList<String> category_name;
    ArrayList<String> category_image;
    /**
     * The filtered subset that the adapter is currently showing.
     */
    ArrayList<InboxData> tempMessages;

    ArrayAdapter<String> dataAdapter;
    String user_type_id;
    String user_id;
    DatabaseHelper databaseHelper;
    /**
     * The host activity, cast in onAttach. It is null after onDetach.
     */
    InboxSentMessageListener inboxListener;
    /**
     * The endpoint chosen in onActivityCreated, either getBusInbox.php or getInboxMessages.php.
     */
    String relative_url;
    boolean isBusInbox;


    /**
     * Every loaded message across requests. It is null before the first successful response and
     * after a refresh, and loadDataFromServer reads null as "start from 0".
     */
    ArrayList<InboxData> messages;
    StaffInboxAdapter adapter;

    int MAX_SCROLLING_LIMIT = 20;
    int start_count = 0;
    boolean isAlreadyLoading = false;
    /**
     * The count of filtered messages as a string, as sent to the activity and the event.
     */
    String inboxSize = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.staff_inbox_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because onActivityCreated resets the preference to 0. After recreation, only this
        // saved flag still selects the bus endpoint.
        outState.putBoolean("is_bus_inbox", isBusInbox);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // InboxSentMessageListener.
        inboxListener = (InboxSentMessageListener) context;
    }

    @Override
    public void onDetach() {
        inboxListener = null;
        super.onDetach();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorScheme(R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light);

        // the bus inbox flag is one-shot: consume it and pick the matching endpoint
        if ((savedInstanceState != null && savedInstanceState.getBoolean("is_bus_inbox"))
                || MyFunctions.getSharedPrefs(getActivity(), "is_bus_inbox", 0) == 1) {
            MyFunctions.setSharedPrefs(getActivity(), "is_bus_inbox", 0);
            isBusInbox = true;
            relative_url = "getBusInbox.php";
        } else {
            isBusInbox = false;
            relative_url = "getInboxMessages.php";
        }

        user_type_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "");
        user_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");


        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadDataFromServer();
        }

        // The layout manager is set only for user types "1", "2" and "3". Volley delivers
        // responses on the main thread, which this method is running on, so the manager is in
        // place before any response attaches an adapter.
        if (user_type_id.equals("2") || user_type_id.equals("1") || user_type_id.equals("3")) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Fetches the categories after each successful message load. On error it still shows all
     * messages, but only when the list view and messages exist.
     */
    private void loadCategoriesFromServer() {

        final CustomJsonObjRequest jsonObjRequest = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "listAllMessageCategories.php",
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        MyFunctions.sop(response.toString());
                        initializeList(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(getActivity(), "Could't Contact the Sever");
                if (recyclerView != null && messages != null) {
                    setSpinnerData("All");
                }
            }
        });
        jsonObjRequest.setShouldCache(true);

        int DEFAULT_TIMEOUT = 500000;
        // A 500000 ms timeout with 0 retries, so a failed request goes straight to the error
        // listener.
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjRequest);
    }

    /**
     * Recreates the three category lists on every call. setSpinnerData("All") runs first, so
     * messages appear even if the category parse fails. If messages is null, addAll throws and the
     * NullPointerException catch below absorbs it.
     */
    private void initializeList(final JSONObject response) {
        category_id = new ArrayList<>();
        category_name = new ArrayList<>();
        category_image = new ArrayList<>();
        try {
            setSpinnerData("All");
            boolean flag = response.getBoolean("success");
            String msg = response.getString("message");
            JSONArray jsonArray;
            if (flag) {
                jsonArray = response.getJSONArray("parameters");
                JSONObject object;
                for (int i = 0; i < jsonArray.length(); i++) {
                    object = jsonArray.getJSONObject(i);
                    category_id.add(object.getString("category_id"));
                    category_name.add(object.getString("category_name"));
                    category_image.add(object.getString("category_image"));
                }

                // "All", with id "-1", is prepended only when the server returns at least one
                // category. For example, Notice and Fees give a spinner of All, Notice, Fees. With
                // no categories the spinner keeps its previous adapter.
                if (category_name.size() > 0) {
                    category_id.add(0, "-1");
                    category_name.add(0, "All");
                    dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, category_name);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(dataAdapter);
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Filters by the chosen category name; choosing "All" shows every
                            // message.
                            setSpinnerData(spinner.getSelectedItem().toString());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            } else {
                // org.json's getString returns the text "null" for a JSON null, so that case gets
                // a fixed alert instead.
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
     * Matches trimmed category names without regard to case. For example, with messages in "Fees",
     * " fees " and "Notice", choosing "Fees" keeps two messages, and "2" is reported everywhere.
     */
    private void setSpinnerData(String spinnerData) {
        Log.d("spinnerData", spinnerData);
        tempMessages = new ArrayList<>();
        if (spinnerData.equals("All")) {
            tempMessages.addAll(messages);
        } else {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getCategory().trim().equalsIgnoreCase(spinnerData.trim())) {
                    tempMessages.add(messages.get(i));
                }
            }
        }

        adapter = new StaffInboxAdapter(getActivity(), tempMessages);
        recyclerView.setAdapter(adapter);

        inboxSize = tempMessages.size() + "";
        // The same count is passed as both arguments of InboxEvent.
        EventBus.getDefault().post(new InboxEvent(inboxSize, inboxSize));
        StaffInboxActivity.inboxcount=tempMessages.size();

        Log.d("fragAdaptersize", inboxSize);
        sendData(inboxSize);

    }

    private void sendData(String adapterCount) {
        // Relies on the fragment being attached, since onDetach sets inboxListener to null.
        inboxListener.adapterSizes(adapterCount, "");
        Log.d("fragadapsize", adapterCount);
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onRefresh() {
        // The swipe indicator stops at once; the loading bar shows progress instead.
        swipeLayout.setRefreshing(false);
        // Clearing messages makes the next request send startCount "0" and makes setDataToList
        // start a new list instead of appending.
        messages = null;
        adapter = null;
        start_count = 0;
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadDataFromServer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Appends to messages, which is created on the first success. If the message category name is
     * missing, the category is stored as "", which only the "All" filter shows.
     */
    private void setDataToList(final JSONObject response) {
        try {
            boolean flag = response.getBoolean("success");
            String msg = response.getString("message");
            JSONArray jsonArray;
            if (flag) {
                jsonArray = response.getJSONArray("parameters");
                if (messages == null) {
                    messages = new ArrayList<>();
                }
                JSONObject object;
                for (int i = 0; i < jsonArray.length(); i++) {
                    object = jsonArray.getJSONObject(i);
                    InboxData data = new InboxData();
                    // A missing field throws JSONException, which abandons the rest of the array
                    // with a toast. Messages added earlier in the loop stay in the list.
                    data.setMessage_id(object.getInt("msg_id"));
                    data.setMessage(object.getString("message"));
                    data.setCategory_image(object.getString("category_image"));
                    data.setDatetime(object.getString("sent_at"));
                    data.setAttachment_url(object.getString("attachment_url"));
                    if (object.has("message_category_name")) {
                        data.setCategory(object.getString("message_category_name"));
                    } else {
                        data.setCategory("");
                    }
                    messages.add(data);
                }
                // tvEmpty is hidden on any successful response, even one with an empty array.
                tvEmpty.setVisibility(View.GONE);
                // The category request also refreshes the displayed list through initializeList.
                loadCategoriesFromServer();
            } else {
                MyFunctions.toastShort(getActivity(), msg);
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    private void loadDataFromServer() {
        // The empty text and the progress bar stay visible until a response hides them.
        tvEmpty.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);

        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);

        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("user_type_id", user_type_id);

        // continue after the id of the last loaded message
        if (messages == null) {
            params.put("startCount", "0");
        } else {
            // For example, if the last loaded message has id 345, the request sends startCount
            // "345".
            params.put("startCount", "" + messages.get(messages.size() - 1).getMessage_id());
        }

        MyFunctions.sop(params.toString());

        CustomJsonObjRequest jsonObjRequestDashboard = new CustomJsonObjRequest(
                Request.Method.POST, getResources().getString(R.string.base_url) + relative_url,
                params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        // After onDestroyView the binding has set loading to null, so the response
                        // is dropped without parsing, and messages stays unchanged.
                        if (loading == null) {
                            return;
                        }
                        loading.setVisibility(View.GONE);
                        setDataToList(response);
                        swipeLayout.setRefreshing(false);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(getActivity(), "Could't Contact the Sever");
                // Same guard as in onResponse: swipeLayout is also null once the views are
                // unbound.
                if (loading == null) {
                    return;
                }
                loading.setVisibility(View.GONE);
                swipeLayout.setRefreshing(false);
            }
        });

        jsonObjRequestDashboard.setShouldCache(true);
        int DEFAULT_TIMEOUT = 500000;
        jsonObjRequestDashboard.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Log.d("inboxRequest", "" + jsonObjRequestDashboard);
        AppController.getInstance().addToRequestQueue(jsonObjRequestDashboard);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes the helper only if one was set.
        if (databaseHelper != null) {
            databaseHelper.close();
        }
    }


}
