/*
 * Screen (the News tile) that lists news items and loads further pages as the user scrolls. Four parallel lists
 * (heading, description, news_id, date) stay aligned by index. setDataToListView appends to them
 * from a JSON response and rebuilds the adapter. The first page comes from the server with
 * startCount 0 or, offline, from the cached first page. Scrolling past a growing threshold
 * requests the next page, using the last news id as startCount. Tapping an item stores its values
 * in shared preferences and adds NewsDetailsFragment over the list.
 */
package com.normenia.events;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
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
import com.normenia.global.BaseActivity;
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

public class News extends BaseActivity implements AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener {
    ListView newslist;
    ArrayList<String> heading;
    ArrayList<String> description;
    ArrayList<String> news_id;
    ArrayList<String> date;
    int count = 0;
    /**
     * Threshold on the last visible position that triggers the next page; a request raises it out
     * of reach and a non-empty page sets it to the list length, so 10, 20, 30 and so on.
     */
    int MAX_SCROLLING_LIMIT = 10;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Set when a paging request starts, so the frequent onScroll calls do not issue it repeatedly.
     */
    boolean isAlreadyLoading = false;
    NewsAdapter myAdapter;
    /**
     * Mode of the latest request; read by the response listener and setDataToListView to choose
     * between replacing the lists and appending to them.
     */
    boolean m_toBeRefreshed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        // The list is looked up directly rather than through @Bind, so it is not part of the
        // binder.
        newslist = (ListView) findViewById(R.id.AnnouncementFeeds);
        newslist.setOnItemClickListener(this);
        newslist.setOnScrollListener(this);
        if (MyFunctions.isNetworkAvailable(News.this)) {
            loadNewsFromServer(0, true);
        } else {
            loadNewsFromCache();
        }
    }

    private void loadNewsFromCache() {
        if (MyFunctions.chechVolleyCacheByUrl(News.this, "SchoolNewsFeedsList.php") != null) {
            try {
                // Fresh lists before parsing, so cached data replaces whatever was shown instead
                // of being appended.
                heading = new ArrayList<>();
                description = new ArrayList<>();
                news_id = new ArrayList<>();
                date = new ArrayList<>();
                setDataToListView(MyFunctions.getVolleyCacheEntryByUrl(News.this, "SchoolNewsFeedsList.php"));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(News.this, "No Data in Cache");
            }
        }
    }

    public void loadNewsFromServer(int startPos, final boolean toBeRefreshed) {
        m_toBeRefreshed = toBeRefreshed;
        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        // Sent as a POST form parameter: 0 for the first page, otherwise the last loaded news id.
        params.put("startCount", "" + startPos);
        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url) + "SchoolNewsFeedsList.php");
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "SchoolNewsFeedsList.php", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        // A refresh starts new lists; a paging request appends to the existing
                        // ones.
                        if (m_toBeRefreshed) {
                            heading = new ArrayList<>();
                            description = new ArrayList<>();
                            news_id = new ArrayList<>();
                            date = new ArrayList<>();
                        }
                        setDataToListView(json);
                        loading.setVisibility(View.GONE);
                        isAlreadyLoading = false;
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                if (!isFinishing())
                    MyFunctions.croutonAlert(News.this, "Could't Contact the Sever");
                if (toBeRefreshed)
                    loadNewsFromCache();
                loading.setVisibility(View.GONE);
                isAlreadyLoading = false;
            }
        });
        // Only the first-page request is cached, so the cache always holds the first page that
        // loadNewsFromCache reads.
        if(toBeRefreshed)
        obj.setShouldCache(true);
        else
            obj.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setDataToListView(JSONObject json){
        try {
            boolean success = json.getBoolean("success");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    heading.add(obj.getString("news_title"));
                    // "..." is appended to every description, and that suffixed text is what gets
                    // stored on item click.
                    description.add(obj.getString("news_description") + "...");
                    news_id.add(obj.getString("news_id"));
                    date.add(obj.getString("updated_date"));
                }
                if (opParams.length() > 0)
                    MAX_SCROLLING_LIMIT = heading.size();

                // The adapter is rebuilt over the whole lists on every response, which resets the
                // list's scroll position.
                myAdapter = new NewsAdapter(News.this, heading, description, date, R.drawable.news_icon);
                newslist.setAdapter(myAdapter);

                if (!m_toBeRefreshed) {
                    myAdapter.notifyDataSetChanged();
                    // After a page is appended, the selection moves back to size-10; with 10 old
                    // and 10 new items that is position 10, the first new item.
                    newslist.setSelection(heading.size() - 10);
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(News.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A NullPointerException here is only logged, and the list keeps its previous
            // contents.
            e.printStackTrace();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
        // The parallel lists are read at the same index, so they must stay equal in length. The
        // four keys are the ones ArticlesDetailsFragment reads back.
        MyFunctions.setSharedPrefs(News.this, "selectedHeading", heading.get(pos));
        MyFunctions.setSharedPrefs(News.this,"selectedDescription",description.get(pos));
        MyFunctions.setSharedPrefs(News.this,"selectedDate",date.get(pos));
        MyFunctions.setSharedPrefs(News.this, "selectedNewsId", news_id.get(pos));
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment llf = new NewsDetailsFragment();
        // add rather than replace keeps this list beneath the details, and the back-stack entry
        // lets back remove the details fragment.
        ft.add(R.id.container_second, llf);
        ft.addToBackStack("toEvents");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first visible item 5 and 4 visible give 9; 9+2=11 is more than 10, so the next
        // page loads.
        int last_seen_position = firstVisibleItem + visibleItemCount;
        if (!isAlreadyLoading && (last_seen_position + 2) > MAX_SCROLLING_LIMIT) {
            isAlreadyLoading = true;
            MAX_SCROLLING_LIMIT = totalItemCount + 2;
            // The last loaded id must parse as an int; it becomes the startCount of the next
            // request.
            loadNewsFromServer(Integer.parseInt(news_id.get(news_id.size() - 1)), false);
        }
    }
}
