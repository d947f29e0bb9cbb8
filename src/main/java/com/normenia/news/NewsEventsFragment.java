/*
 * Shows a paged list of notices fetched by POST from NewsFeedsList.php, and falls back to the
 * Volley cache when offline or when a request fails. onActivityCreated wires the list and, for
 * user types "1" and "2", the add-notice button, then loads the first page as a refresh. onScroll
 * asks for further pages once the visible end passes MAX_SCROLLING_LIMIT. Four parallel lists hold
 * the rows by shared index and are used by setDataToListView, onItemClick and onScroll. Picking a
 * row stores its values in shared preferences and opens NewsDetailsFragment.
 */
package com.normenia.news;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.main.AboutUs;
import com.normenia.main.LoginFragement;
import com.normenia.management.AddNewNotice;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsEventsFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener, AbsListView.OnScrollListener {

    ListView lvNewsEvents;
    NewsAdapter newsAdapter;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.btAddNewNotice)
    Button btAddNewNotice;

    /**
     * heading, description, date and news_id are parallel: index i in each belongs to the same
     * entry, so they are always grown together. They stay null until a refresh or a cache load
     * creates them.
     */
    ArrayList<String> heading;
    ArrayList<String> description;
    ArrayList<String> date;
    ArrayList<String> news_id;
    String user_type_id;

    int count = 0;
    /**
     * onScroll fetches the next page once the visible end plus two passes this value. A fetch raises
     * it out of reach and a non-empty page sets it to the row count, so fetches happen near rows
     * 10, 20, 30 and so on.
     */
    int MAX_SCROLLING_LIMIT = 10;

    /**
     * Set while a request is in flight so that onScroll does not queue another page fetch; both
     * response listeners clear it.
     */
    boolean isAlreadyLoading = false;
    /**
     * Mode of the most recent loadNewsFromServer call: true replaces the lists and false appends
     * to them. The callbacks and setDataToListView read this field, not the argument.
     */
    boolean m_toBeRefreshed;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this call the host does not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.news_events, container, false);
        // Fills loading and btAddNewNotice; onActivityCreated and loadNewsFromServer rely on them
        // being set.
        ButterKnife.bind(this, view);
        return view;
    }

    /*
    After activity is created, set up list view and handlers
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is not a @Bind field, so it is looked up here from the inflated view.
        lvNewsEvents = (ListView) getView().findViewById(R.id.lvNewsEvents);
        lvNewsEvents.setOnItemClickListener(this);
        lvNewsEvents.setOnScrollListener(this);
        user_type_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "");
        // Only user types "1" and "2" get the add-notice button shown and wired; for others it
        // keeps the layout's visibility and has no listener.
        if (user_type_id.equals("2") || user_type_id.equals("1")) {
            btAddNewNotice.setVisibility(View.VISIBLE);
            btAddNewNotice.setOnClickListener(this);
        }
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            // Start position 0 with refresh, so the lists are reset and the reply is cached for
            // offline use.
            loadNewsFromServer(0, true);
        } else {
            loadNewsFromCache();
        }
    }

    /**
     * Rebuilds the rows from the cached reply that is stored under the relative URL
     * NewsFeedsList.php. It resets the lists first so cached rows replace the current ones, and
     * does nothing when there is no cache entry.
     */
    private void loadNewsFromCache() {
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "NewsFeedsList.php") != null) {
            try {
                heading = new ArrayList<String>();
                description = new ArrayList<String>();
                date = new ArrayList<String>();
                news_id = new ArrayList<String>();
                setDataToListView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "NewsFeedsList.php"));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    /*
    Loads the news from the server onto the listview
     */
    public void loadNewsFromServer(int startPos, boolean toBeRefreshed) {
        m_toBeRefreshed = toBeRefreshed;
        loading.setVisibility(View.VISIBLE);
        isAlreadyLoading = true;
        Map<String, String> params = new HashMap<String, String>();
        params.put("startCount", "" + startPos);
        params.put("user_type_id", MyFunctions.getSharedPrefs(getActivity(), "loginType", "0"));
        // stu_id is sent only for a logged-in user whose loginType is "4".
        if (MyFunctions.getSharedPrefs(getActivity(), "isLogin", 0) == 1)
            if (MyFunctions.getSharedPrefs(getActivity(), "loginType", "0").equals("4"))
                params.put("stu_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "0"));
        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url) + "NewsFeedsList.php");
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "NewsFeedsList.php", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                isAlreadyLoading = false;
                MyFunctions.sop(json.toString());
                // On refresh the lists are replaced, so the reply becomes the whole list;
                // otherwise the new rows are appended after the ones already loaded.
                if (m_toBeRefreshed) {
                    heading = new ArrayList<String>();
                    description = new ArrayList<String>();
                    date = new ArrayList<String>();
                    news_id = new ArrayList<String>();
                }
                setDataToListView(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isAlreadyLoading = false;
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                // On failure of a refresh the cached first page is shown; a later page keeps what
                // was loaded.
                if (toBeRefreshed)
                    loadNewsFromCache();
                loading.setVisibility(View.GONE);
            }
        });

        // Only refresh requests are cached, so the cache entry that loadNewsFromCache reads is
        // always a first-page reply.
        if (toBeRefreshed)
            obj.setShouldCache(true);
        else
            obj.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Appends each entry of "parameters" to the four lists, adding "..." to the description, then
     * sets a new NewsAdapter over them. It does nothing when "success" is false. A JSONException
     * shows an alert; a NullPointerException, for example when the lists were never created, is
     * only printed.
     */
    private void setDataToListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    heading.add(obj.getString("vboard_title"));
                    description.add(obj.getString("vboard_description") + "...");
                    date.add(obj.getString("updated_date"));
                    news_id.add(obj.getString("id"));
                }
                if (opParams.length() > 0)
                    MAX_SCROLLING_LIMIT = heading.size();
                // A new adapter on every load puts the list back at the top, which is why appended
                // pages set the selection afterwards.
                newsAdapter = new NewsAdapter(getActivity(), heading, description, date, R.drawable.notice_detail);
                lvNewsEvents.setAdapter(newsAdapter);
                if (!m_toBeRefreshed) {
                    newsAdapter.notifyDataSetChanged();
                    if (lvNewsEvents != null) {
                        if (heading != null) {
                            // Moves back to ten rows before the end. For example, after a second
                            // page makes 20 rows, the selection is row 10, near where the user
                            // was.
                            lvNewsEvents.setSelection(heading.size() - 10);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Menu, hides Login once the user is logged in
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first keeps items already added by the activity or other fragments from
        // appearing twice.
        menu.clear();
        inflater.inflate(R.menu.main, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (menu.findItem(R.id.menu_login) != null)
            if (MyFunctions.getSharedPrefs(getActivity(), "isLogin", 0) == 1)
                menu.findItem(R.id.menu_login).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_aboutUs:
                startActivity(new Intent(getActivity(), AboutUs.class));
                break;
            case R.id.menu_login:
                // Login replaces whatever is in container_first, and the back button undoes it.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                LoginFragement llf = new LoginFragement();
                ft.replace(R.id.container_first, llf);
                ft.addToBackStack("toLogin");
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                ft.commit();
        }
        // Always reaches super, even after handling an item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        /*
        Store in preference, for communication to next level, save in preference.
         */
        MyFunctions.setSharedPrefs(getActivity(), "selectedHeading", heading.get(pos));
        MyFunctions.setSharedPrefs(getActivity(), "selectedDescription", description.get(pos));
        MyFunctions.setSharedPrefs(getActivity(), "selectedDate", date.get(pos));
        MyFunctions.setSharedPrefs(getActivity(), "selectedNewsId", news_id.get(pos));

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        NewsDetailsFragment llf = new NewsDetailsFragment();
        // Logged-out users get the details view in container_first and logged-in users get it in
        // container_second. Using add instead of replace keeps this list underneath.
        if (MyFunctions.getSharedPrefs(getActivity(), "isLogin", 0) == 0) {
            ft.add(R.id.container_first, llf);
        } else {
            ft.add(R.id.container_second, llf);
        }
        ft.addToBackStack("toLogin");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btAddNewNotice:
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                AddNewNotice menu = new AddNewNotice();
                // The add-notice form is added over container_second and removed by the back
                // button.
                ft.add(R.id.container_second, menu);
                ft.addToBackStack("");
                ft.commit();

        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    // Loads the next page once the user scrolls near the end of the loaded items
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // One past the last visible row. For example, with first row 5 and 4 visible rows it is 9,
        // and 9 + 2 = 11 > 10 starts a fetch.
        int last_seen_position = firstVisibleItem + visibleItemCount;
        if (!isAlreadyLoading && (last_seen_position + 2) > MAX_SCROLLING_LIMIT) {
            isAlreadyLoading = true;
            MAX_SCROLLING_LIMIT = totalItemCount + 2;
            // Needs news_id to be non-empty and its last value to be a numeric string, because it
            // is parsed as the next start.
            loadNewsFromServer(Integer.parseInt(news_id.get(news_id.size() - 1)), false);
        }
    }
}
