/*
 * Lists thoughts of the day in a paged ListView. The first page is fetched and cached once the
 * view is ready, later pages are requested by POST as the user scrolls near the end, and offline
 * or after a failed request the cached page is shown. Four parallel lists hold title, description,
 * date and id per row. They are rebuilt for a refresh, appended to otherwise, and back a new
 * NewsAdapter after each response. A row click stores that row's values in shared preferences for
 * the details fragment and then shows that fragment.
 */
package com.normenia.todaysthoughts;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import com.normenia.news.NewsAdapter;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThoughtsOfTheDay extends Fragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    @BindView(R.id.loading)
    ProgressBar loading;

    ListView eventslist;
    ArrayList<String> heading, description, date, news_id;
    NewsAdapter myAdapter;

    int count = 0;
    /**
     * Row count that triggers the next page. A trigger raises it out of reach and a non-empty page
     * sets it to the row count, so loads start near 10, then 20, then 30 rows.
     */
    int MAX_SCROLLING_LIMIT = 10;
    /**
     * isAlreadyLoading blocks new page requests while one is in flight. m_toBeRefreshed records
     * whether the latest request replaces or extends the lists, and both the response handler and
     * setDataToListView read it.
     */
    boolean isAlreadyLoading = false, m_toBeRefreshed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_events, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        eventslist = (ListView) getView().findViewById(R.id.EventFeeds);
        eventslist.setOnItemClickListener(this);
        eventslist.setOnScrollListener(this);

        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadNewsFromServer(0, true);
        } else {
            loadNewsFromCache();
        }
    }

    /**
     * Returns early when detached, because the cache lookup needs the activity. When an entry
     * exists, the lists are reset before parsing, so the cached page replaces whatever was shown.
     */
    private void loadNewsFromCache() {

        if (getActivity() == null)
            return;

        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "TodayThoughtList.php") != null) {
            try {

                heading = new ArrayList<String>();
                description = new ArrayList<String>();
                news_id = new ArrayList<String>();
                date = new ArrayList<String>();

                setDataToListView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "TodayThoughtList.php"));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    /**
     * startPos is sent as the startCount form field. Only refresh requests are cached, so only
     * first-page responses are kept for offline use.
     */
    public void loadNewsFromServer(int startPos, boolean toBeRefreshed) {
        m_toBeRefreshed = toBeRefreshed;
        loading.setVisibility(View.VISIBLE);
        isAlreadyLoading = true;

        Map<String, String> params = new HashMap<String, String>();
        params.put("startCount", "" + startPos);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(
                Request.Method.POST,
                getResources().getString(R.string.base_url) + "TodayThoughtList.php",
                params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        isAlreadyLoading = false;
                        // A refresh starts from empty lists; a page load keeps the existing lists
                        // so the new rows are appended.
                        if (m_toBeRefreshed) {
                            heading = new ArrayList<String>();
                            description = new ArrayList<String>();
                            news_id = new ArrayList<String>();
                            date = new ArrayList<String>();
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
                if (toBeRefreshed)
                    loadNewsFromCache();
                loading.setVisibility(View.GONE);
            }
        }
        );
        if (toBeRefreshed)
            obj.setShouldCache(true);
        else
            obj.setShouldCache(false);

        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Appends one entry per parameters element, adding "..." to each description, then sets a
     * fresh adapter over the whole lists. For a page load the selection moves to heading.size() -
     * 10; after a second page of 20 rows, row 10 goes to the top. When success is false nothing is
     * shown.
     */
    private void setDataToListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            if (success) {

                JSONArray opParams;
                opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    heading.add(obj.getString("title"));
                    description.add(obj.getString("description") + "...");
                    news_id.add(obj.getString("id"));
                    date.add(obj.getString("updated_date"));
                }
                if (opParams.length() > 0)
                    MAX_SCROLLING_LIMIT = heading.size();

                myAdapter = new NewsAdapter(getActivity(), heading, description, date, R.drawable.ic_thoughts);
                eventslist.setAdapter(myAdapter);
                if (!m_toBeRefreshed) {
                    myAdapter.notifyDataSetChanged();
                    eventslist.setSelection(heading.size() - 10);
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
     * pos indexes the four lists directly, which matches the rows because the adapter is built
     * from the same lists. The details fragment is added over container_second rather than
     * replacing it, and the back-stack entry lets Back return to the list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

        MyFunctions.setSharedPrefs(getActivity(), "selectedHeading", heading.get(pos));
        MyFunctions.setSharedPrefs(getActivity(), "selectedDescription", description.get(pos));
        MyFunctions.setSharedPrefs(getActivity(), "selectedDate", date.get(pos));
        MyFunctions.setSharedPrefs(getActivity(), "selectedNewsId", news_id.get(pos));

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment fragment = new ThoughtsDetailsFragment();
        ft.add(R.id.container_second, fragment);
        ft.addToBackStack("toEvents");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Counts rows through the last visible one. With the limit at 10, rows 0-7 visible give 8,
        // and 8 + 2 > 10 is false. Rows 0-8 give 9, 9 + 2 = 11 triggers a load, and the limit
        // becomes 20 once the next ten rows arrive.
        int last_seen_position = firstVisibleItem + visibleItemCount;
        if (!isAlreadyLoading && (last_seen_position + 2) > MAX_SCROLLING_LIMIT) {
            isAlreadyLoading = true;
            MAX_SCROLLING_LIMIT = totalItemCount + 2;

            // The next page starts from the last loaded id parsed as an integer, so ids must be
            // numeric.
            loadNewsFromServer(Integer.parseInt(news_id.get(news_id.size() - 1)), false);
        }
    }
}
