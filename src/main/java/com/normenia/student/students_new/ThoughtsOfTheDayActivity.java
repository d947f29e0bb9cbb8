/*
 * Shows a scrolling list of daily quotes fetched from the server, with a running total in the
 * collapsing header. onCreate wires up the views and, when a network is available, starts the
 * first load. loadNewsFromServer posts the request and records whether this load replaces or
 * extends the list. Its response listener then calls setDataToListView, which parses the entries
 * into the shared notices list and rebuilds the adapter. Each queued request is kept in
 * pendingRequests so onDestroy can cancel it before the views go away.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.NoticeBoardData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.normenia.news.NewsAdapter;
import com.normenia.news.NoticeBoardAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThoughtsOfTheDayActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.nos_TV)
    TextView nosTV;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivHeaderImage)
    ImageView ivHeaderImage;
    int count = 0;
    NewsAdapter myAdapter;

    int MAX_SCROLLING_LIMIT = 10;
    /**
     * isAlreadyLoading is true from the moment a request is queued until its response or error
     * arrives. m_toBeRefreshed holds the mode of the latest load, and both the response listener
     * and setDataToListView read it.
     */
    boolean isAlreadyLoading = false, m_toBeRefreshed;
    /**
     * Accumulates entries across loads: a refreshing load swaps in a new empty list before
     * parsing, and a non-refreshing one appends to the existing list.
     */
    List<NoticeBoardData> notices = new ArrayList<NoticeBoardData>();
    NoticeBoardAdapter newsAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Handed to the NoticeBoardAdapter built after each successful response.
     */
    String isFrom = "Today's Quote";
    /**
     * Every request queued by loadNewsFromServer, kept so onDestroy can cancel them.
     */
    List<CustomJsonObjRequest> pendingRequests = new ArrayList<CustomJsonObjRequest>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_events);
        ButterKnife.bind(this);

        tvToolbarTitle.setText("Today's Quote");

        tvTitle.setText("Total Quotes");
        ivHeaderImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.head_info));
        HelperMethods.setAppBar_AddOnOffsetChangedListener(
                ThoughtsOfTheDayActivity.this, appbar, tvToolbarTitle, toolbar,"Today's Quote");
        linearLayoutManager = new LinearLayoutManager(ThoughtsOfTheDayActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without a connection no request is made, so the list stays empty and the count is never
        // set.
        if (MyFunctions
                .isNetworkAvailable(ThoughtsOfTheDayActivity.this)) {
            loadNewsFromServer(0, true);
        }
    }

    @Override
    protected void onDestroy() {
        // A cancelled Volley request does not deliver its response or error, so neither listener
        // touches views after the activity is destroyed.
        for (CustomJsonObjRequest req : pendingRequests) {
            req.cancel();
        }
        pendingRequests.clear();
        super.onDestroy();
    }


    public void loadNewsFromServer(int startCount, boolean m_toBeRefreshed) {
        // Stored in the field because the listener runs later and must know whether to reset the
        // list. A second call before the first answer arrives overwrites it.
        this.m_toBeRefreshed = m_toBeRefreshed;

        loading.setVisibility(View.VISIBLE);
        isAlreadyLoading = true;
        Map<String, String> params = new HashMap<String, String>();
        params.put("startCount", "" + startCount);
        // auth_token is the MD5 of a fixed string, so it is the same on every call.
        params.put("auth_token", "" + MyFunctions.md5("YOUR_AUTH_SECRET"));

        MyFunctions.sop(getResources().getString(R.string.base_url) + "TodayThoughtList_v4.php");
        CustomJsonObjRequest myReq = new CustomJsonObjRequest(
                Request.Method.POST, getResources()
                .getString(R.string.base_url) + "TodayThoughtList_v4.php",
                params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                isAlreadyLoading = false;

                // Reads the activity field rather than the captured parameter, so it sees the mode
                // of the most recent call.
                if (ThoughtsOfTheDayActivity.this.m_toBeRefreshed)
                    notices = new ArrayList<NoticeBoardData>();
                setDataToListView(response);

                // The spinner is hidden after parsing whether or not parsing succeeded, because
                // setDataToListView catches its own exceptions.
                loading.setVisibility(View.GONE);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                isAlreadyLoading = false;

                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions
                        .croutonAlert(
                                ThoughtsOfTheDayActivity.this,
                                "Could't Contact the Sever");

                loading.setVisibility(View.GONE);
            }
        });


        // Only refreshing loads are cached by Volley, so later loads are always fetched fresh.
        if (m_toBeRefreshed)
            myReq.setShouldCache(true);
        else
            myReq.setShouldCache(false);

        // 500000 ms timeout, 0 retries and backoff multiplier 1.0: a request waits up to 500
        // seconds and is never resent.
        myReq.setRetryPolicy(new DefaultRetryPolicy(500000,
                0, 1.0f));
        pendingRequests.add(myReq);
        AppController.getInstance().addToRequestQueue(myReq);
    }

    /**
     * Expects a boolean success and an array named parameters. Each element needs title,
     * description, id and updated_date strings. A missing key throws JSONException, which shows
     * the alert and stops the loop, but entries already added stay in notices. When success is
     * false, nothing on screen changes.
     */
    private void setDataToListView(JSONObject response) {
        try {

            boolean success = response.getBoolean("success");
            if (success) {

                JSONArray parameter = response
                        .getJSONArray("parameters");

                for (int i = 0; i < parameter.length(); i++) {
                    JSONObject temp = parameter.getJSONObject(i);
                    NoticeBoardData data = new NoticeBoardData();
                    data.setVboardTitle(temp.getString("title"));
                    // "..." is appended to every description, even short or empty ones.
                    data.setVboardDescription(temp
                            .getString("description") + "...");
                    data.setId(temp.getString("id"));
                    data.setUpdatedDate(temp.getString("updated_date"));
                    notices.add(data);
                }
                // Shows the size of the whole accumulated list. For example, a refresh returning 5
                // items shows 5, and a following non-refreshing load returning 3 shows 8.
                nosTV.setText(""+notices.size());
                // A new adapter is built over the same list on every successful response.
                newsAdapter = new NoticeBoardAdapter(ThoughtsOfTheDayActivity.this, notices, R.drawable.notice_detail,isFrom);
                recyclerView.setAdapter(newsAdapter);
                if (!m_toBeRefreshed) {
                    myAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ThoughtsOfTheDayActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
