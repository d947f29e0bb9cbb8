/*
 * Shows a list of competitions fetched from the server in a RecyclerView. onCreate binds the
 * views, sets a vertical layout manager and the endpoint path, and posts a first request with
 * startCount "0" when the network is up. The response goes to setDataToListView. That method turns
 * each JSON entry into a CompetitionData, appends it to the shared competitions list, and creates
 * or refreshes the adapter. If nothing usable comes back, it shows an error panel whose button
 * leaves the screen. lastLoadedId and isAlreadyLoading track paging state across these calls.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.normenia.competitions.CompetitionData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.CompetitionsAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompetitionsActivity extends BaseActivity {
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    CompetitionsAdapter adapter;
    /**
     * The same list object is handed to the adapter, so items appended later show up after
     * notifyDataSetChanged without building a new adapter.
     */
    ArrayList<CompetitionData> competitions;

    LinearLayoutManager layoutManager;

    String relative_url;

    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;

    /**
     * Holds, as a string, how many items are loaded so far. "0" means no adapter has been set yet;
     * after a first page of 10 items it becomes "10".
     */
    String lastLoadedId="0";
    int MAX_SCROLLING_LIMIT=10;
    /**
     * True from the moment a request is queued until its response or error callback runs.
     */
    boolean isAlreadyLoading=false;
    String studendId, academicId;

    /**
     * Initialize the variables.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitions);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, CompetitionsActivity.this);

        layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        relative_url = "v4/loadAllCompetitions.php";
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Without a network, no request is made and setDataToListView never runs, so neither the
        // list nor the error panel is filled.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadCompetitionsFromServer("0");
        }
    }

    /**
     * Parses a server reply into the list. It only reads "parameters" when "success" is true.
     * startCount "0" starts a fresh list, and any other value appends to the existing one.
     */
    private void setDataToListView(JSONObject response, String startCount){
        try{
            if(response.getBoolean("success")){
                JSONArray array=response.getJSONArray("parameters");
                // For a later page the list must already exist. If it is still null, the first add
                // throws NullPointerException, which the last catch only prints.
                if(startCount.equals("0")){
                    competitions=new ArrayList<>();
                }

                for (int i=0;i<array.length();i++){
                    JSONObject obj=array.getJSONObject(i);
                    CompetitionData comp =new CompetitionData();
                    // Every key is read with getString, so one missing key throws JSONException
                    // and stops the loop. Entries added before it stay in the list.
                    comp.setCompetition_id(obj.getString("competition_id"));
                    comp.setDescription(obj.getString("description"));
                    comp.setImage_url(obj.getString("img_url"));
                    comp.setDate_of_competition(obj.getString("date_of_competition"));
                    comp.setTitle(obj.getString("title"));
                    comp.setIsRegistrationBtnShow(obj.getString("IsRegistrationBtnShow"));
                    competitions.add(comp);
                }
                if(competitions!=null && competitions.size()>0){
                    errorDialogLL.setVisibility(View.GONE);
                    // The header count is the total number of items loaded so far, not the size of
                    // this page.
                    headInboxNoTV.setText(competitions.size()+"");
                    tvEmpty.setVisibility(View.GONE);

                    // Chooses between a new adapter and a refresh by lastLoadedId, not by
                    // startCount. For example, on the first reply lastLoadedId is "0", so a new
                    // adapter is set; on later replies the existing one is notified.
                    if(lastLoadedId.equals("0")){
                        MyFunctions.sop("New Adapter Set");
                        adapter=new CompetitionsAdapter(this,competitions);
                        recyclerView.setAdapter(adapter);
                    }else{
                        MyFunctions.sop("Old Adapter Refreshed");
                        adapter.notifyDataSetChanged();
                    }

                    // Records the new total, for example "10" after ten items, so the next reply
                    // takes the refresh branch.
                    lastLoadedId=competitions.size()+"";
                }else{
                    errorDialogLL.setVisibility(View.VISIBLE);
                    btnDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onBackPressed();
                        }
                    });
                    headTextDialog.setText("Competitions");
                    subheadTextDialog.setText("No Details Found");
                }
            }else{
                // A failed first load still installs an empty adapter, so the RecyclerView has one
                // and tvEmpty can show. Later failures keep the items already loaded.
                if(competitions==null){
                    competitions=new ArrayList<>();
                    adapter=new CompetitionsAdapter(this,competitions);
                    recyclerView.setAdapter(adapter);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                errorDialogLL.setVisibility(View.VISIBLE);
                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
                headTextDialog.setText("Competitions");
                subheadTextDialog.setText("No Details Found");

            }
        }catch (JSONException e){
            MyFunctions.croutonAlert(this,"Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e ){
            e.printStackTrace();
        }
    }

    /**
     * Posts startCount as a form parameter to base_url plus relative_url. Volley runs both
     * callbacks on the main thread, so they may touch views directly.
     */
    private void loadCompetitionsFromServer(final String startCount) {
        loading.setVisibility(View.VISIBLE);


        Map<String, String> params = new HashMap<>();
        params.put("startCount",startCount);

        // The flag is set before queuing, so it already reads true while the request waits in the
        // queue.
        isAlreadyLoading=true;
        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url)+relative_url);
        CustomJsonObjRequest jsonobj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url)+relative_url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());

                        // Parsing runs before the spinner hides and the flag clears, so the
                        // loading state lasts until the list is updated.
                        setDataToListView(response,startCount);

                        loading.setVisibility(View.GONE);
                        isAlreadyLoading=false;
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // On a network or server error, nothing in the list or error panel changes; only
                // an alert shows and the spinner hides.
                MyFunctions.croutonAlert(CompetitionsActivity.this,"Could't Contact the Server");
                loading.setVisibility(View.GONE);
                isAlreadyLoading=false;
            }
        });
        // Caching is allowed, and the policy sets a 500000 ms timeout with 0 retries and a backoff
        // multiplier of 1.0, so there is a single attempt.
        jsonobj.setShouldCache(true);
        jsonobj.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        // Adding request to volley request queue
        AppController.getInstance().addToRequestQueue(jsonobj);
        // Replaces the policy on the same request object after it has been queued, with a 10000 ms
        // timeout and still no retries.
        jsonobj.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
    }

}
