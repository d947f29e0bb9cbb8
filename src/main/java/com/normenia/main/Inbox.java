/*
 * Shows the inbox or the bus inbox as a list, fetching messages from the server page by page. It
 * falls back to the Volley cache when offline or when a request fails. onActivityCreated picks the
 * endpoint and heading, then loads from the server or the cache, and every reply passes through
 * setDataToList, which appends to messages and creates or refreshes the adapter. Scrolling past a
 * threshold asks for the next page, keyed by the id of the last message held. Pull-to-refresh
 * drops the list and adapter so that the next reply starts fresh, and a send button for some user
 * types opens a message form.
 */
package com.normenia.main;

import android.database.Cursor;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.InboxAdapter;
import com.normenia.data.InboxData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.MyFunctions;
import com.normenia.management.SendInboxMessage;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Inbox extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AbsListView.OnScrollListener {
    @BindView(R.id.lvInbox)ListView lvInbox;
    @BindView(R.id.tvEmpty)TextView tvEmpty;
    @BindView(R.id.tvHeading)TextView tvHeading;
    @BindView(R.id.swipe_container) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.loading)ProgressBar loading;
    @BindView(R.id.btSendMessage)Button btSendMessage;

    /**
     * Null until the first successful reply or cache read; later pages are appended to it, and
     * onRefresh sets it back to null.
     */
    ArrayList<InboxData> messages;
    DatabaseHelper databaseHelper;

    /**
     * Created once for messages and after that only notified of changes; onRefresh clears it so
     * the next reply builds a new adapter.
     */
    InboxAdapter adapter;
    /**
     * Scroll threshold in rows; it grows by 10 each time a further page is requested and starts
     * again at 20 on a pull-to-refresh.
     */
    int MAX_SCROLLING_LIMIT=20;
    String user_type_id,user_id;
    int start_count=0;
    /**
     * isAlreadyLoading is set when a scroll load starts and cleared when its reply or error
     * arrives, so only one further page is requested at a time.
     */
    boolean isBusInbox,isAlreadyLoading=false;
    /**
     * Endpoint file name chosen in onActivityCreated; it is appended to the base URL and also
     * serves as the key for cache lookups.
     */
    String relative_url;

    /**
     * True while a cached reply is being parsed, so a parse failure there does not start another
     * cache read.
     */
    boolean parsingCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyFunctions.setActionBarTitleSecondActivity(getActivity(),"Inbox");

        View v=inflater.inflate(R.layout.inbox,container,false);
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(databaseHelper!=null){
            databaseHelper.close();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the preference flag is cleared once read, so only this value keeps bus
        // mode across recreation.
        outState.putBoolean("is_bus_inbox", isBusInbox);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorScheme(R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light);
        lvInbox.setOnScrollListener(this);

        // Either source selects the bus endpoint and heading, and the preference is reset to 0
        // whenever this branch runs.
        if ((savedInstanceState != null && savedInstanceState.getBoolean("is_bus_inbox"))
                || MyFunctions.getSharedPrefs(getActivity(), "is_bus_inbox", 0) == 1) {
            MyFunctions.setSharedPrefs(getActivity(), "is_bus_inbox", 0);
            isBusInbox=true;
            relative_url="getBusInbox.php";
            tvHeading.setText("Bus Inbox");
        }
        else{
            isBusInbox=false;
            relative_url="getInboxMessages.php";
            tvHeading.setText("Inbox");
        }
        user_type_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "");
        user_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        // Only user types "1", "2" and "3" get the ads footer and a live send button; for other
        // types the button keeps its layout visibility and has no listener.
        if(user_type_id.equals("2") || user_type_id.equals("1") || user_type_id.equals("3")){
            MyFunctions.adsFooter(getActivity(),lvInbox);
            btSendMessage.setVisibility(View.VISIBLE);
            btSendMessage.setOnClickListener(this);
        }
        if(MyFunctions.isNetworkAvailable(getActivity())){
            loadDataFromServer();
        }
        else{
            loadDataFromCache();
        }
    }

    private void loadDataFromCache(){
        // Reads the cached response for the relative URL while no page is shown (the cache keeps
        // only the last page, which is shown already); a missing entry surfaces as a null
        // pointer and is reported as no data.
        if(messages==null && MyFunctions.chechVolleyCacheByUrl(getActivity(),relative_url)!=null){
            parsingCache = true;
            try {
                setDataToList( MyFunctions.getVolleyCacheEntryByUrl(getActivity(),relative_url));
            }
            catch (NullPointerException e){
                MyFunctions.toastShort(getActivity(),"No Data to Load");
            }
            parsingCache = false;
        }
    }

    private void setDataToList(JSONObject json){
        try {
            boolean status = json.getBoolean("success");
            String msg = json.getString("message");
            if (status) {
                JSONArray opParams = json.getJSONArray("parameters");
                if (messages == null) {
                    messages = new ArrayList<>();
                }
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    InboxData data = new InboxData();
                    data.setMessage_id(obj.getInt("msg_id"));
                    data.setMessage(obj.getString("message"));
                    data.setDatetime(obj.getString("sent_at"));
                    // A missing category becomes an empty string, so the adapter always gets a
                    // non-null value.
                    if (obj.has("message_category_name")) {
                        data.setCategory(obj.getString("message_category_name"));
                    } else {
                        data.setCategory("");
                    }
                    messages.add(data);
                }
                // The adapter holds this same list, so later pages only need a change notice.
                if (adapter == null) {
                    adapter = new InboxAdapter(getActivity(), messages);
                    lvInbox.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }//end if success
            else {
                // When success is false nothing is added, and the server's message is shown
                // instead.
                MyFunctions.toastShort(getActivity(), msg);
            }
        }//end try
        catch (JSONException e) {
            // On a parse error of a server reply the cached copy is shown instead; a bad cached
            // copy only gets the alert.
            if (!parsingCache) {
                loadDataFromCache();
            }
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void loadDataFromServer(){
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) +relative_url);
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", user_id);
        params.put("user_type_id", user_type_id);
        // With no list yet, the first page is requested with startCount "0". Otherwise the id of
        // the last message held is sent, so if that message has id 57, startCount is "57".
        if(messages==null){
            params.put("startCount","0");
        }
        else{

            params.put("startCount",""+messages.get(messages.size()-1).getMessage_id());
        }
        MyFunctions.sop(params.toString());

        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) +relative_url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        loading.setVisibility(View.GONE);
                        // Clearing the flag before parsing lets the next scroll request another
                        // page.
                        isAlreadyLoading=false;
                        setDataToList(response);
                        swipeLayout.setRefreshing(false);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // A detached fragment has no activity, so the handler stops before it touches the
                // alert, the cache or the views.
                if (getActivity() == null) {
                    return;
                }
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
                // On failure the cached reply is used, but loadDataFromCache applies it only when
                // no list is shown yet.
                loadDataFromCache();
                loading.setVisibility(View.GONE);
                isAlreadyLoading=false;
                swipeLayout.setRefreshing(false);
            }
        });
        // cached so the list can be shown offline
        jsonObjReq.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Builds a fresh list from database cursor columns 0 to 3, read as id, message, time and
     * category. It sets an adapter only when at least one row exists, then closes the cursor.
     */
    private void retrieveMessages() {
        Cursor AllMessages = databaseHelper.getInboxMessages();
        AllMessages.moveToFirst();
        messages= new ArrayList<>();
        while (!AllMessages.isAfterLast()) {
            InboxData data = new InboxData();
            data.setMessage_id(AllMessages.getInt(0));
            data.setMessage(AllMessages.getString(1));
            data.setDatetime(AllMessages.getString(2));
            data.setCategory(AllMessages.getString(3));
            messages.add(data);
            AllMessages.moveToNext();
        }
        if (messages.size() > 0) {
            adapter = new InboxAdapter(getActivity(), messages);
            lvInbox.setAdapter(adapter);
        }
        AllMessages.close();

    }

    @Override
    public void onRefresh() {
        // The swipe gesture's spinner is hidden at once; the progress bar shown by
        // loadDataFromServer marks the reload instead.
        swipeLayout.setRefreshing(false);
        messages=null;
        adapter=null;
        start_count=0;
        // Resetting the threshold to 20 restarts paging from the first page; with no network,
        // nothing is reloaded here.
        MAX_SCROLLING_LIMIT=20;
        if(MyFunctions.isNetworkAvailable(getActivity())){
            loadDataFromServer();
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btSendMessage:
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                Fragment frag = new SendInboxMessage();
                // The form is added on top of this fragment in container_second and put on the
                // back stack, so pressing back returns to the inbox.
                ft.add(R.id.container_second, frag);
                ft.addToBackStack("");
                ft.commit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A further page is requested once the row after the last visible one, plus 2, exceeds the
        // threshold. For example, with rows 12 to 18 visible, last_position is 19, and 21 exceeds
        // 20, so loading starts and the threshold becomes 30.
        final int last_position=firstVisibleItem+visibleItemCount;
        if(!isAlreadyLoading && (last_position+2)>MAX_SCROLLING_LIMIT){
            isAlreadyLoading=true;
            MAX_SCROLLING_LIMIT+=10;
            // The flag and the threshold change even when offline; the flag is cleared only when a
            // server reply or error arrives.
            if(MyFunctions.isNetworkAvailable(getActivity())){
                loadDataFromServer();
            }
        }
    }
}
