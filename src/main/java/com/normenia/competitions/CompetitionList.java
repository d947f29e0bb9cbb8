/*
 * Shows a paged list of competitions fetched by POST, and falls back to a cached first page when
 * offline or when the first request fails. onActivityCreated starts either
 * loadCompetitionsFromServer("0") or loadCompetitionsFromCache, and both pass the JSON to
 * setDataToListView. That method builds or extends the shared competitions list and its adapter,
 * and records the next offset in lastLoadedId. onScroll requests the next page from that offset
 * near the end of the list, and isAlreadyLoading keeps to one request at a time. Tapping a row
 * copies its fields into shared preferences and opens a details fragment.
 */
package com.normenia.competitions;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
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
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompetitionList extends Fragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {


    /**
     * Row offset sent as startCount for the next page, set to the list size after each successful
     * parse; while it is "0", the next request fetches the first page again and replaces the list.
     */
    String lastLoadedId = "0";
    /**
     * Scroll threshold that moves past the rows held after each page request, so one trigger fires
     * per threshold crossed.
     */
    int MAX_SCROLLING_LIMIT = 10;
    String relative_url;
    /**
     * Set when a request is queued and cleared in its response or error handler; onScroll starts
     * no load while it is true.
     */
    boolean isAlreadyLoading = false;
    CompetitionAdapter adapter;
    /**
     * Replaced on a first-page parse and appended to on later pages; the adapter is built over
     * this same object.
     */
    ArrayList<CompetitionData> competitions;

    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.lvCompetitions)
    ListView lvCompetitions;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.competiton_list, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        relative_url = "loadAllCompetitions.php";

        lvCompetitions.setOnScrollListener(this);
        lvCompetitions.setOnItemClickListener(this);

        if (MyFunctions.isNetworkAvailable(getActivity()))
            loadCompetitionsFromServer("0");
        else
            loadCompetitionsFromCache();
    }

    private void loadCompetitionsFromCache() {
        // The cache entry is parsed only when one exists for relative_url, and it is treated as
        // page "0", so it replaces any rows shown; a NullPointerException reaching this catch
        // shows a toast instead.
        if(MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url)!=null)
            try {
                setDataToListView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), relative_url), "0");
            }catch (NullPointerException e)
            {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }

    }

    /**
     * Reads the boolean success flag, then maps each element of parameters to a CompetitionData. A
     * missing key or a wrong type raises JSONException, which shows an alert and skips the adapter
     * and offset updates.
     */
    private void setDataToListView(JSONObject json, String startCount) {
        try {
            boolean success = json.getBoolean("success");
            if (success) {


                JSONArray opParams = json.getJSONArray("parameters");
                // A first page starts a new list, so its rows replace the old ones instead of
                // being added after them.
                if(startCount.equals("0"))
                    competitions = new ArrayList<>();

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    CompetitionData data = new CompetitionData();

                    data.setCompetition_id(obj.getString("competition_id"));
                    data.setDescription(obj.getString("description"));
                    data.setImage_url(obj.getString("img_url"));
                    data.setDate_of_competition(obj.getString("date_of_competition"));
                    data.setTitle(obj.getString("title"));
                    competitions.add(data);
                }

                tvEmpty.setVisibility(View.GONE);
                // The adapter is created for each fresh list; later pages reuse it and only notify
                // it, because it holds the same list that grew.
                if(lastLoadedId.equals("0") || startCount.equals("0"))
                {
                    MyFunctions.sop("New Adapter Set");
                    adapter = new CompetitionAdapter(getActivity(), competitions);
                    lvCompetitions.setAdapter(adapter);
                }
                else {
                    MyFunctions.sop("Old Adapter Refreshed");

                    adapter.notifyDataSetChanged();
                }

                // Example: 10 rows and then 8 more gives "18"; an empty later page leaves the
                // value unchanged.
                lastLoadedId = competitions.size() +"";

            } else if(competitions == null) {
                competitions = new ArrayList<>();
                adapter = new CompetitionAdapter(getActivity(), competitions);
                lvCompetitions.setAdapter(adapter);
                tvEmpty.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues one page request with startCount as the offset; only the listeners hide the progress
     * bar and clear isAlreadyLoading, so the flag stays set until one of them has run.
     */
    private void loadCompetitionsFromServer(final String startCount) {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("startCount", startCount);
        isAlreadyLoading = true;

        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + relative_url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());

                setDataToListView(json, startCount);
                loading.setVisibility(View.GONE);
                isAlreadyLoading = false;

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
                // On failure of the first page the cached first page is shown; a later page keeps
                // the pages already appended.
                if (startCount.equals("0"))
                    loadCompetitionsFromCache();
                loading.setVisibility(View.GONE);
                isAlreadyLoading = false;
            }
        });

        // Only first-page responses are marked for caching; loadCompetitionsFromCache parses its
        // entry as page "0" to match.
        obj.setShouldCache(startCount.equals("0"));
        AppController.getInstance().addToRequestQueue(obj);
    }


    /**
     * pos is used directly as an index into competitions, which matches the adapter because it is
     * built over that list. The details fragment is added to container_second with a back-stack
     * entry, so Back returns to this list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        MyFunctions.setSharedPrefs(getActivity(), "selectedHeading", competitions.get(pos).getTitle());
        MyFunctions.setSharedPrefs(getActivity(), "selectedDescription", competitions.get(pos).getDescription());
        MyFunctions.setSharedPrefs(getActivity(), "selectedDate", competitions.get(pos).getDate_of_competition());
        MyFunctions.setSharedPrefs(getActivity(), "selectedNewsId", competitions.get(pos).getCompetition_id());
        MyFunctions.setSharedPrefs(getActivity(), "selectedImage", competitions.get(pos).getImage_url());

        FragmentTransaction ft = getFragmentManager().beginTransaction();

        CompetitionDetailsFragment llf = new CompetitionDetailsFragment();
        ft.add(R.id.container_second, llf);

        ft.addToBackStack("toLogin");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Example: with 10 rows, firstVisibleItem 0 and visibleItemCount 9, 9 + 2 = 11 > 10, so offset
     * "10" is requested and the limit becomes 12. Ten rows give a last position of at most 10, and
     * 12 > 12 fails, so nothing fires again until more rows arrive.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int last_seen_position = firstVisibleItem + visibleItemCount;

        if (!isAlreadyLoading) {
            if ((last_seen_position + 2) > MAX_SCROLLING_LIMIT) {
                isAlreadyLoading = true;
                MAX_SCROLLING_LIMIT = totalItemCount + 2;

                MyFunctions.sop("Time for Load - LAST ID: "+ lastLoadedId);
                loadCompetitionsFromServer(lastLoadedId);
            }
        }
    }
}
