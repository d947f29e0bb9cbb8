/*
 * Shows a student's conduct messages, filtered by Homework, Uniform, Discipline or All tiles.
 * onCreate reads the conduct type and student id from the intent, builds the tiles and shows a
 * skeleton, then asks the Retrofit API for the student's filtered inbox; the callback hides the
 * skeleton and fills the list with all messages or only those in the chosen category. Tile taps
 * arrive through onCategoryViewClicked and repeat the request. A second, Volley-based path also
 * exists: loadImagesFromServer posts the user's ids to the URL built in onCreate, and
 * setDataToList parses the JSON reply into InboxData records appended to messages. That path
 * relies on onCreate having set relative_url, user_id and user_type_id first.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.FilteredInboxMessageRequest;
import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.data.InboxData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementAchievementsAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementConductAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.normenia.staff.staff_new.StaffInboxNewMessage;
import com.garladex.futuristicschools.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * CategoryListener is the callback through which ManagementConductAdapter reports which tile was
 * tapped.
 */
public class ManagementConductActivity extends BaseActivity implements CategoryListener {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Given to the skeleton in skeleton(). setDataToList refreshes it when it is non-null, while
     * responses on the Retrofit path put their own adapters on inboxRecyclerView.
     */
    ManagementAchievementsAdapter adapter;
    @BindView(R.id.category_recyclerview)
    RecyclerView categoryRecyclerview;
    @BindView(R.id.inbox_recyclerView)
    RecyclerView inboxRecyclerView;
    @BindView(R.id.category_LL)
    LinearLayout categoryLL;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * Created lazily on the first successful setDataToList call and never cleared in this class,
     * so each later load appends to it.
     */
    ArrayList<InboxData> messages;
    /**
     * All three are set in onCreate; relative_url is appended to the base_url string resource when
     * the Volley request is built.
     */
    String relative_url, user_id, user_type_id;
    List<InboxCategories> categories = new ArrayList<>();
    ArrayList<FilteredInboxMessageResponse.ParametersBean> categoryList;
    String studentId= "";
    String type= "";
    RecyclerViewSkeletonScreen skeletonScreen;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Starts as "All" so the first load is unfiltered; each tile tap replaces it.
     */
    String categoryName = "All";

    ListStudentsResponse.ParametersBean listStudents;
    @BindView(R.id.loading)
    ProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_conduct_activity);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);

        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The compose screen gets the student id this screen was opened with, which may be
                // null if the intent had none.
                startActivity(new Intent(ManagementConductActivity.this, StaffInboxNewMessage.class).putExtra("studentId", studentId));
            }
        });

        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, and that null replaces the empty-string
        // default before it reaches the request.
        type = intent.getStringExtra("conductType");
        studentId = intent.getStringExtra("studentId");

        // With reverseLayout the on-screen order is the reverse of the add order below, putting
        // "All" at the leading edge.
        categoryRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        // The labels are matched with a case-sensitive equals against each message's
        // message_category_name, so they must match the server's names exactly.
        categories.add(new InboxCategories("Homework", "", R.drawable.homework_big));
        categories.add(new InboxCategories("Uniform", "", R.drawable.uniform_big));
        categories.add(new InboxCategories("Discipline", "", R.drawable.discipline_card_big));
        categories.add(new InboxCategories("All", "", R.drawable.white_green_funnel_big));
        categoryRecyclerview.setAdapter(new ManagementConductAdapter(this, categories, this));
        inboxRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Both shared-preference reads fall back to an empty string when the key is unset; these
        // values are used only by loadImagesFromServer.
        user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        user_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        relative_url = "getInboxMessages.php";
        Log.d("onCreate", "getInboxMessages.php");

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        skeleton();

        if (MyFunctions.isNetworkAvailable(this)) {
            FilteredInboxMessage(categoryName);
        } else {
            // Without a network no request is made, so the skeleton is hidden at once.
            skeletonScreen.hide();
            MyFunctions.toastShort(this, "No internet connection");
        }
    }

    private void skeleton() {
        skeletonScreen = Skeleton.bind(inboxRecyclerView)
                .adapter(adapter)
                .load(R.layout.layout_default_item_skeleton)
                .show();
    }

    /**
     * The server gets only studentId and type; the category is applied client-side in the
     * callback, so each tile tap downloads the full list again. tvEmpty is shown until a
     * successful response hides it.
     */
    private void FilteredInboxMessage(final String categoryName) {
        tvEmpty.setVisibility(View.VISIBLE);
        FilteredInboxMessageRequest request = new FilteredInboxMessageRequest(studentId, type);
        Call<FilteredInboxMessageResponse> getFilteredInboxMessagesCall = MyFunctions.getApi(this).getFilteredInboxMessages(request);
        getFilteredInboxMessagesCall.enqueue(new Callback<FilteredInboxMessageResponse>() {
            @Override
            public void onResponse(Call<FilteredInboxMessageResponse> call, Response<FilteredInboxMessageResponse> response) {
                // Both onResponse and onFailure hide the skeleton.
                skeletonScreen.hide();
                // Retrofit gives a null body for an unsuccessful HTTP status, and in that case
                // nothing further happens here beyond hiding the skeleton above.
                FilteredInboxMessageResponse filteredInboxMessageResponse= response.body();
                if(filteredInboxMessageResponse!=null){
                    if (filteredInboxMessageResponse.isSuccess()){
                        tvEmpty.setVisibility(View.GONE);
                        if (filteredInboxMessageResponse.getParameters()!=null){
                            List<FilteredInboxMessageResponse.ParametersBean> param= filteredInboxMessageResponse.getParameters();
                            // Example: for messages in categories Homework, Discipline and
                            // Homework with categoryName "Uniform", the loop keeps none and an
                            // empty list is shown; with "Homework" it keeps two.
                            if(categoryName.equals("All")){
                                inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementConductActivity.this, param));
                            }else{
                                categoryList = new ArrayList<>();
                                for (int i = 0; i < param.size(); i++) {
                                    if (param.get(i).getMessage_category_name().equals(categoryName)) {
                                        categoryList.add(param.get(i));
                                    }
                                }
                                inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementConductActivity.this, categoryList));
                            }
                        }else {
                            // When success comes without parameters, the server's message is shown
                            // and the previous list is left on screen.
                            MyFunctions.toastShort(ManagementConductActivity.this, filteredInboxMessageResponse.getMessage());
                        }

                    }else {
                        MyFunctions.toastShort(ManagementConductActivity.this, filteredInboxMessageResponse.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<FilteredInboxMessageResponse> call, Throwable t) {
                skeletonScreen.hide();
                // Both the progress bar and the empty label are hidden, so the toast with the
                // exception message is all the user sees.
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(ManagementConductActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Sends a POST with user_id, user_type_id and a fixed startCount of "0" to base_url plus
     * relative_url. The reply reaches setDataToList, and an error shows a crouton alert.
     */
    private void loadImagesFromServer() {
        // MyFunctions.sop is used to log the full URL and then the parameter map before sending.
        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("user_type_id", user_type_id);
        params.put("startCount", "0");
        MyFunctions.sop(params.toString());

        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + relative_url, params,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        Log.d("loggggggggggggggggg", "yes");
                        // The Volley listener delivers the response on the main thread, so
                        // setDataToList can update the adapter directly.
                        setDataToList(response);
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementConductActivity.this, "Could't Contact the Sever");
            }
        });

        // Adding request to request queue
        jsonObjReq.setShouldCache(true);
        // DefaultRetryPolicy takes a timeout in milliseconds, a retry count and a backoff
        // multiplier, so this waits up to 500 seconds and never retries.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes onto the shared queue held by the AppController singleton.
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Reads success and message first; getBoolean and getString throw JSONException when a key is
     * missing, which lands in the catch below. On success every element of parameters becomes an
     * InboxData with id, text and send time, appended to messages.
     */
    private void setDataToList(JSONObject response) {

        try {
            boolean suc = response.getBoolean("success");
            String message = response.getString("message");
            Log.d("funtonnnnin", "yes");
            if (suc) {
                JSONArray parameters = response.getJSONArray("parameters");
                if (messages == null) {
                    messages = new ArrayList<>();
                }
                Log.d("sucessssssss", "" + messages.size());
                Log.d("gggggggg", "hhhhhhhhh");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject j = parameters.getJSONObject(i);
                    InboxData data = new InboxData();
                    data.setMessage_id(j.getInt("msg_id"));
                    data.setMessage(j.getString("message"));
                    data.setDatetime(j.getString("sent_at"));

                    // A message without a category key gets an empty category, so it never matches
                    // any tile label.
                    if (j.has("message_category_name")) {
                        data.setCategory(j.getString("message_category_name"));
                    } else {
                        data.setCategory("");
                    }

                    messages.add(data);
                    Log.d("adaplistcheckkk", "" + messages.add(data));
                }
                // If no adapter exists, the parsed messages are only counted in the log and
                // nothing on screen changes.
                if (adapter == null) {
                    Log.d("adapSizeeeee", "" + messages.size());
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                MyFunctions.toastShort(this, message);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCategoryViewClicked(String categoryName) {
        this.categoryName = categoryName;
        if (categoryName.equals("Discipline")) {
            this.categoryName = "Discipline";
        }
        else if (this.categoryName.equals("Homework")) {
            this.categoryName = "Homework";
        }
        else if (this.categoryName.equals("Uniform")) {
            this.categoryName = "Uniform";
        }

        Log.d("catName", this.categoryName);
        FilteredInboxMessage(this.categoryName);
    }

}
