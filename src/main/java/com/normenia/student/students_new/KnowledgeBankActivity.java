/*
 * Shows a scrollable list of knowledge-bank articles fetched from the server. onCreate binds the
 * views, gives the RecyclerView a vertical linear layout and, only when a network is available,
 * asks for the first page with loadNewsFromServer(0, true). That method posts a paging offset and
 * an MD5 auth token through the shared Volley queue. On success it hands the JSON to
 * setDataToListView, which rebuilds the static knowledgebank list and replaces the adapter. The
 * fields m_toBeRefreshed and isAlreadyLoading carry state from the request call into its
 * asynchronous callbacks.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.NewsResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.KnowledgeBankAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KnowledgeBankActivity extends BaseActivity {

    /**
     * Public and static, so it can be read without an instance of this activity; every call to
     * setDataToListView replaces it with a new list holding only the latest response.
     */
    public static ArrayList<NewsResponse.ParametersBean> knowledgebank;
    /**
     * Parallel string lists that onResponse re-creates empty whenever a refresh response arrives.
     */
    ArrayList<String> description, date, heading, news_id;
    KnowledgeBankAdapter myAdapter;
    /**
     * Copied from updateToTable when a request starts and read later in the response callback; a
     * second call made before the first response arrives overwrites it.
     */
    boolean m_toBeRefreshed;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Set to true when a request is queued and back to false in both the success and error
     * callbacks.
     */
    boolean isAlreadyLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledgebank);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(getString(R.string.knowledge_bank));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no network no request is sent, so the list stays empty and the spinner is never
        // shown.
        if (MyFunctions.isNetworkAvailable(KnowledgeBankActivity.this)) {
            loadNewsFromServer(0, true);
        }
    }

    /**
     * startCount is sent as a string paging offset, and updateToTable decides both whether the
     * lists are reset and whether Volley caches the response; for example loadNewsFromServer(0,
     * true) requests the first page with caching on.
     */
    public void loadNewsFromServer(final int startCount, final boolean updateToTable) {
        m_toBeRefreshed = updateToTable;

        loading.setVisibility(View.VISIBLE);
        isAlreadyLoading = true;

        Map<String, String> params = new HashMap<String, String>();
        params.put("startCount", startCount + "");
        // The token is an MD5 hash of a fixed string, so it is identical on every call.
        params.put("auth_token", MyFunctions.md5("AUTH_SALT_PLACEHOLDER"));
        Log.i("params", params.toString());

        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "ArticlesList_v4.php", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        MyFunctions.sop(response.toString());

                        isAlreadyLoading = false;
                        // The lists are reset only for refresh requests.
                        if (m_toBeRefreshed)
                        {
                            heading = new ArrayList<String>();
                            description = new ArrayList<String>();
                            news_id = new ArrayList<String>();
                            date = new ArrayList<String>();
                        }
                        setDataToListView(response);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isAlreadyLoading = false;
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // On error an alert is shown and the spinner is hidden, but the list and adapter
                // already on screen stay as they were.
                MyFunctions.croutonAlert(KnowledgeBankActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        // Response caching is turned on only for refresh calls.
        if (updateToTable)
            jsonObjReq.setShouldCache(true);
        else
            jsonObjReq.setShouldCache(false);

        // A 500000 ms timeout with 0 retries means one attempt that may wait up to 500 seconds
        // before the error listener runs.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Turns the server JSON into NewsResponse.ParametersBean items and shows them through a new
     * KnowledgeBankAdapter.
     */
    private void setDataToListView(JSONObject jObterror) {

        try {

            boolean success = jObterror.getBoolean("success");
            // The list is replaced before success is checked, so a response with success false
            // leaves knowledgebank empty while the adapter keeps showing the old items.
            knowledgebank = new ArrayList<>();

            if (success) {

                JSONArray jSONArray = jObterror.getJSONArray("parameters");
                // Every element must have article_tittle, article_description, updated_date and an
                // integer id; a missing key throws JSONException, which stops the loop and shows
                // an alert, so no adapter is set for that response.
                for (int i = 0; i < jSONArray.length(); i++) {

                    JSONObject jObj = jSONArray.getJSONObject(i);
                    NewsResponse.ParametersBean Parameters = new NewsResponse.ParametersBean();
                    Parameters.setNews_title(jObj.getString("article_tittle"));
                    // An ellipsis is appended to every description before it is stored.
                    Parameters.setNews_description(jObj.getString("article_description") + "...");
                    Parameters.setUpdated_date(jObj.getString("updated_date"));
                    Parameters.setNews_id(jObj.getInt("id"));
                    knowledgebank.add(Parameters);
                }

                // Only a non-empty result changes the header count and the adapter; for example
                // three articles set the header text to "3", while an empty successful result
                // leaves the previous count and adapter in place.
                if ((knowledgebank != null) && (knowledgebank.size() > 0)) {
                    headInboxNoTV.setText(knowledgebank.size() + "");
                    myAdapter = new KnowledgeBankAdapter(this, knowledgebank);
                    recyclerView.setAdapter(myAdapter);
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
