/*
 * Loads the user's inbox messages with a Volley POST and lists them in a RecyclerView. onCreate
 * reads the user id and user type id stored under the "from_user_id" and "from_user_type_id"
 * preference keys, then calls loadImagesFromServer only when a network is available. The response
 * listener hides the spinner and passes the JSON to setDataToList. On success, that method appends
 * an InboxData for each entry in "parameters" to messages and either creates the adapter or
 * notifies it. When the server reports failure, it shows the in-layout error panel instead.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.util.Log;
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
import com.normenia.data.InboxData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.InboxRecAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InboxActivity extends BaseActivity {

    @BindView(R.id.loading)
    ProgressBar loading;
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
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    /**
     * Created on the first successful response and only ever appended to; the same list is passed
     * to the adapter, so later additions are shown through notifyDataSetChanged.
     */
    ArrayList<InboxData> messages;
    InboxRecAdapter adapter;
    String user_type_id;
    String user_id;
    /**
     * Appended to the base_url string resource to form the request URL.
     */
    String relative_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        Log.d("onCreate", "create");
        user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        user_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        relative_url = "getInboxMessages.php";
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(InboxActivity.this));
        // When the network check fails, no request is sent and no message is shown, so the list
        // stays empty.
        if (MyFunctions.isNetworkAvailable(this))
            loadImagesFromServer();
    }

    /**
     * Posts user_id, user_type_id and startCount to the endpoint; the request runs on the app-wide
     * queue, and the listeners run on the main thread, where the views are updated.
     */
    private void loadImagesFromServer() {
        loading.setVisibility(View.VISIBLE);

        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("user_type_id", user_type_id);
        // "0" asks for entries from the first one; nothing in this class ever sends another
        // offset.
        params.put("startCount", "0");
        MyFunctions.sop(params.toString());
        CustomJsonObjRequest jsonObjectRequest = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + relative_url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // The spinner is hidden before parsing, so it disappears even if setDataToList
                // then fails on bad JSON.
                loading.setVisibility(View.GONE);
                setDataToList(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(InboxActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        jsonObjectRequest.setShouldCache(true);
        // Timeout is 500000 ms (500 s, about 8.3 minutes) with 0 retries, so a stalled server
        // keeps the spinner up for that long, and then the error listener runs once.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(500000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Turns the server JSON into list items, or shows the error panel when "success" is false;
     * "success" and "message" are required, and a missing key raises JSONException, which leads to
     * the "Bad Response From Server" alert.
     */
    private void setDataToList(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                errorDialogLL.setVisibility(View.GONE);
                JSONArray parameters = response.getJSONArray("parameters");
                if (messages == null) {
                    messages = new ArrayList<>();
                }

                // Every entry needs msg_id, message, sent_at, image_path, attachment_url and
                // category_image; if entry 3 lacks one, entries 0–2 are already appended, but the
                // adapter is neither created nor notified.
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject data = parameters.getJSONObject(i);
                    InboxData tempData = new InboxData();
                    tempData.setMessage_id(data.getInt("msg_id"));
                    tempData.setMessage(data.getString("message"));
                    tempData.setDatetime(data.getString("sent_at"));
                    tempData.setImage_path(data.getString("image_path"));
                    tempData.setAttachment_url(data.getString("attachment_url"));
                    tempData.setCategory_image(data.getString("category_image"));
                    // The category is optional, and an empty string stands in when the key is
                    // absent.
                    if (data.has("message_category_name")) {
                        tempData.setCategory(data.getString("message_category_name"));
                    } else
                        tempData.setCategory("");
                    messages.add(tempData);
                }

                // The header count is set only when the adapter is first created, so on later
                // loads the count does not track the growing list.
                if (adapter == null) {
                    headInboxNoTV.setText("" + messages.size());
                    adapter = new InboxRecAdapter(InboxActivity.this, messages);
                    recyclerView.setAdapter(adapter);
                    Log.d("inboxSizeee", messages.size() + "");
                } else {
                    adapter.notifyDataSetChanged();
                }

            } else {
                errorDialogLL.setVisibility(View.VISIBLE);
                // The error panel's button goes back, which closes this screen in the same way as
                // the toolbar back image.
                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
                headTextDialog.setText("Inbox");
                subheadTextDialog.setText("No Details Found");
                // The server's own message is shown as a short toast under the fixed "No Details
                // Found" text.
                MyFunctions.toastShort(InboxActivity.this, message);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(InboxActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A NullPointerException from parsing or from view updates is only printed, and the
            // screen stays as it was.
            e.printStackTrace();
        }
    }

}
