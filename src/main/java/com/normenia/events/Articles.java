/*
 * Shows a paged list of articles from ArticlesList.php, held in four parallel string lists.
 * onActivityCreated loads the first page from the server, or from the cache when offline. onScroll
 * requests later pages, using the id of the last loaded article as startCount. Each parse appends
 * to the lists and puts a new NewsAdapter on the list view. m_toBeRefreshed, set for each request,
 * decides whether the response resets the lists and whether it is cached.
 */
package com.normenia.events;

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

public class Articles extends Fragment implements  AdapterView.OnItemClickListener, AbsListView.OnScrollListener{

    /**
     * setDataToListView adds one entry to each list per row, so the same index finds an article's
     * heading, description, id and date; onItemClick relies on this alignment.
     */
    ArrayList<String> heading;
    ArrayList<String> description;
    ArrayList<String> news_id;
    ArrayList<String> date;

    ListView eventslist;
    NewsAdapter myAdapter;
    /**
     * Flag of the latest request: true resets the lists on response and marks the response for
     * caching; false keeps the existing rows and moves the selection near the new end.
     */
    boolean m_toBeRefreshed;

    boolean isAlreadyLoading = false;
    int MAX_SCROLLING_LIMIT = 10;

    @BindView(R.id.loading)
    ProgressBar loading;

    public Articles() {
    }
    int count =0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_events, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list view is looked up here rather than bound by ButterKnife, which needs getView()
        // to return the layout inflated in onCreateView.
        eventslist = (ListView) getView().findViewById(R.id.EventFeeds);
        eventslist.setOnItemClickListener(this);
        eventslist.setOnScrollListener(this);

        if (MyFunctions.isNetworkAvailable(getActivity()))
            loadNewsFromServer(0, true);
        else
            loadNewsFromCache();
        }

    private void loadNewsFromCache() {
        // Nothing happens while getActivity() is null; otherwise the lists are reset before
        // parsing, so the cached page replaces the rows instead of extending them.
        if (getActivity() != null) {
            if(MyFunctions.chechVolleyCacheByUrl(getActivity(), "ArticlesList.php")!=null) {
                try {
                    heading = new ArrayList<>();
                    description = new ArrayList<>();
                    news_id = new ArrayList<>();
                    date = new ArrayList<>();
                    setDataToListView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "ArticlesList.php"));
                }catch (NullPointerException e)
                {
                    MyFunctions.toastShort(getActivity(), "No Data in Cache");
                }
            }
        }
    }

    /**
     * startPos is 0 for the first page and the last article's id for later pages. The success path
     * reads the m_toBeRefreshed field, while the error path reads the toBeRefreshed parameter and
     * uses the cache only for a refresh.
     */
    public void loadNewsFromServer(int startPos, boolean toBeRefreshed) {

                m_toBeRefreshed = toBeRefreshed;
                loading.setVisibility(View.VISIBLE);
                isAlreadyLoading = true;
                Map<String, String> params = new HashMap<>();
                params.put("startCount", startPos+"");

                CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "ArticlesList.php", params, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        isAlreadyLoading = false;
                        if (m_toBeRefreshed) {
                            heading = new ArrayList<>();
                            description = new ArrayList<>();
                            news_id = new ArrayList<>();
                            date = new ArrayList<>();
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
                });
                if (m_toBeRefreshed) {
                    obj.setShouldCache(true);
                } else {
                    obj.setShouldCache(false);
                }
                AppController.getInstance().addToRequestQueue(obj);
    }


    /**
     * Appends each row to all four lists and adds "..." to the description; a missing key raises
     * JSONException and shows an alert, and success false changes nothing.
     */
    private void setDataToListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    heading.add(obj.getString("article_tittle"));
                    description.add(obj.getString("article_description") + "...");
                    news_id.add(obj.getString("id"));
                    date.add(obj.getString("updated_date"));
                }
                // Example: 10 rows and then a page of 10 more sets the threshold to 20; an empty
                // page leaves it where onScroll raised it.
                if (opParams.length() > 0) {
                    MAX_SCROLLING_LIMIT = heading.size();
                }
                myAdapter = new NewsAdapter(getActivity(), heading, description, date, R.drawable.ic_articles);
                eventslist.setAdapter(myAdapter);
                if (!m_toBeRefreshed) {
                    myAdapter.notifyDataSetChanged();
                    // Example: with 20 rows held, the selection moves to index 10.
                    eventslist.setSelection(heading.size() - 10);
                }

            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * pos indexes the parallel lists directly. The four values go into shared preferences under
     * fixed keys, and ArticlesDetailsFragment is added to container_second with a back-stack
     * entry, so Back returns here.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        MyFunctions.setSharedPrefs(getActivity(), "selectedHeading", heading.get(pos));
        MyFunctions.setSharedPrefs(getActivity(), "selectedDescription", description.get(pos));
        MyFunctions.setSharedPrefs(getActivity(), "selectedDate", date.get(pos));
        MyFunctions.setSharedPrefs(getActivity(), "selectedNewsId", news_id.get(pos));

        FragmentTransaction ft = getFragmentManager().beginTransaction();

        ArticlesDetailsFragment llf = new ArticlesDetailsFragment();
        ft.add(R.id.container_second, llf);

        ft.addToBackStack("toEvents");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Example: with 10 rows and a threshold of 10, firstVisibleItem 0 and visibleItemCount 9 give
     * 9 + 2 = 11 > 10, which starts a load and sets the threshold to 12. The last news_id is
     * parsed as an int, so at least one row must be loaded and its id must be an integer string.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        int last_seen_position = firstVisibleItem + visibleItemCount;

        if (!isAlreadyLoading) {
            // Threshold follows the loaded row count and is raised out of reach until a non-empty page arrives.
            if ((last_seen_position + 2) > MAX_SCROLLING_LIMIT) {
                isAlreadyLoading = true;
                MAX_SCROLLING_LIMIT = totalItemCount + 2;
                loadNewsFromServer(Integer.parseInt(news_id.get(news_id.size()-1)), false);
            }
        }
    }
}
