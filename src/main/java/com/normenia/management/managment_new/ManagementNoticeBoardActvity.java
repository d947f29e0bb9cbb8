/*
 * Shows a management notice board: it fetches notices from the server's NewsFeedsList_v4.php
 * endpoint with Volley, filters them by the category picked in a horizontal category strip, and
 * lists the result in a RecyclerView. onCreate binds the views, sets todaysDate and builds the
 * category strip, then selects "ALL", which stores the filter and starts a load; onResume starts
 * another refresh load each time the screen comes back. The response listener hands the JSON to
 * setDataToListView, which fills the shared notices list, shows the count of notices updated today
 * in nosTV and opens a dialog when nothing matches. categoryName, notices and m_toBeRefreshed are
 * fields shared between request setup and the asynchronous callbacks.
 */
package com.normenia.management.managment_new;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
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
import com.normenia.data.NoticeBoardData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementNoticeBoardAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementNoticeBoardCategoryAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementNoticeBoardActvity extends BaseActivity implements CategoryListener {

    @BindView(R.id.nos_TV)
    TextView nosTV;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.ivHeaderImage)
    ImageView ivHeaderImage;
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
    @BindView(R.id.notice_recyclerview)
    RecyclerView noticeRecyclerview;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * Today's date as yyyy-MM-dd in the default locale, set once in onCreate; notices whose
     * formatted updated_date equals it count as today's.
     */
    String todaysDate;

    /**
     * Accumulates parsed notices across responses; a refresh response replaces it with an empty
     * list, any other response appends to it.
     */
    List<NoticeBoardData> notices = new ArrayList<>();
    ManagementNoticeBoardAdapter adapter;
    int MAX_SCROLLING_LIMIT = 10;
    /**
     * Holds the toBeRefreshed flag of the most recently sent request, and the callbacks read this
     * field rather than the parameter.
     */
    boolean m_toBeRefreshed;
    /**
     * True from the moment a request is sent until its response or error arrives.
     */
    boolean isAlreadyLoading = false;
    String quotes = "Notice Board";
    ManagementNoticeBoardCategoryAdapter categoryAdapter;
    /**
     * Current filter: "ALL" keeps every notice, and any other value keeps notices whose
     * notice_type_name matches it ignoring case; empty until onCategoryViewClicked runs.
     */
    String categoryName = "";
    String user_type_id;
    /**
     * Last dialog built by successDialog, kept so a second one is not stacked while it is still
     * showing.
     */
    private Dialog emptyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_noticeboard_activity);
        // Must follow setContentView so the @BindView fields can be found in the inflated layout.
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, ManagementNoticeBoardActvity.this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Produces a four-digit year, two-digit month and two-digit day joined by hyphens.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String strDt = simpleDate.format(new Date());
        todaysDate = strDt;
        Log.d("todayyyyy",strDt+"");
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementNoticeBoardActvity.this, ManagementNewNoticeBoardActivity.class));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Four fixed categories; the first three labels are the ones onCategoryViewClicked
        // lower-cases, and "ALL" is kept as is to mean no filter.
        List<InboxCategories> inboxCategories = new ArrayList<>();
        inboxCategories.add(new InboxCategories("Public", "", R.drawable.public_board));
        inboxCategories.add(new InboxCategories("Staff", "", R.drawable.teacher_board));
        inboxCategories.add(new InboxCategories("Class", "", R.drawable.orange_board));
        inboxCategories.add(new InboxCategories("ALL", "", R.drawable.greenwithfunnel));

        // The true argument reverses the horizontal layout, so the four entries appear in mirrored
        // order on screen.
        noticeRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        categoryAdapter = new ManagementNoticeBoardCategoryAdapter(ManagementNoticeBoardActvity.this, inboxCategories, this, "notice");
        noticeRecyclerview.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementNoticeBoardActvity.this, ManagementNewNoticeBoardActivity.class));
            }
        });
        // Must be set before onCategoryViewClicked below, which calls equals on it; an empty
        // string is the default.
        user_type_id = MyFunctions.getSharedPrefs(ManagementNoticeBoardActvity.this, "from_user_type_id", "");

        // Sets categoryName to "ALL" before any response is handled; with the initial empty name,
        // the filter would keep only notices whose type name is empty.
        onCategoryViewClicked("ALL");

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Reloads from the first record every time the activity resumes, including right after
            // onCreate; any exception while building the request is only printed.
            loadNewsFromServer(0, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a POST to base_url plus NewsFeedsList_v4.php with paging offset i and queues it; the
     * result arrives later in onResponse or onErrorResponse. With toBeRefreshed true the response
     * replaces the list, with false it is appended.
     */
    public void loadNewsFromServer(int i, final boolean toBeRefreshed) throws Exception {

        m_toBeRefreshed = toBeRefreshed;
        // The progress bar stays visible until one of the two callbacks hides it.
        loading.setVisibility(View.VISIBLE);
        isAlreadyLoading = true;
        Map<String, String> params = new HashMap();
        params.put("auth_token", MyFunctions.md5("AUTH_KEY_PLACEHOLDER"));
        // i is sent as the server's start offset; 0 asks for the first page.
        params.put("startCount", "" + i);
        params.put("user_type_id", "" + MyFunctions.getSharedPrefs(ManagementNoticeBoardActvity.this, "loginType", "0"));
        // stu_id is added only for a logged-in user (isLogin 1) whose loginType is "4"; all other
        // users send just the token, offset and user_type_id.
        if (MyFunctions.getSharedPrefs(ManagementNoticeBoardActvity.this, "isLogin", 0) == 1) {
            if (MyFunctions.getSharedPrefs(ManagementNoticeBoardActvity.this, "loginType", "0").equals("4")) {
                params.put("stu_id", MyFunctions.getSharedPrefs(ManagementNoticeBoardActvity.this, "from_user_id", "0"));
            }
        }
        // the auth token is kept out of the log
        Map<String, String> loggedParams = new HashMap<>(params);
        loggedParams.remove("auth_token");
        MyFunctions.sop(loggedParams.toString());
        MyFunctions.sop(this.getResources().getString(R.string.base_url) + "NewsFeedsList_v4.php");
        CustomJsonObjRequest jsObjRequest = new CustomJsonObjRequest(Request.Method.POST, this.getResources().getString(R.string.base_url) + "NewsFeedsList_v4.php", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                isAlreadyLoading = false;
                MyFunctions.sop(response.toString());
                // A refresh drops the notices gathered so far before parsing, so the list shows
                // only this response; a paging load keeps them and appends.
                if (m_toBeRefreshed) {
                    notices = new ArrayList<>();
                }
                setDataToListView(response);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isAlreadyLoading = false;
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // The error path leaves notices and the adapter untouched, so the previous list
                // stays on screen.
                MyFunctions.croutonAlert(ManagementNoticeBoardActvity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Same effect as setShouldCache(toBeRefreshed): only refresh requests are marked for
        // Volley's cache, and paging requests are marked not to be cached.
        if (toBeRefreshed)
            jsObjRequest.setShouldCache(true);
        else
            jsObjRequest.setShouldCache(false);
        // Volley reads these as a 500000 ms (500 s) socket timeout, zero retries and a backoff
        // multiplier of 1, so a slow server gets one long attempt and no second one.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1));
        AppController.getInstance().addToRequestQueue(jsObjRequest);
    }

    /**
     * Expects a boolean "success", a "message" string and, on success, a "parameters" array of
     * notice objects; a missing key raises JSONException and shows an alert, and when success is
     * false nothing on screen changes.
     */
    private void setDataToListView(JSONObject response) {
        Log.d("JSONObject", response + "");
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject noticeResponse = parameters.getJSONObject(i);
                    Log.d("noticeResponse", noticeResponse + "");
                    NoticeBoardData m = new NoticeBoardData();
                    // Every key read here must be present; one missing key ends the loop, leaving
                    // earlier notices in the list but skipping the count and adapter update below.
                    m.setVboardTitle(noticeResponse.getString("vboard_title"));
                    m.setVboardDescription(noticeResponse.getString("vboard_description"));
                    m.setUpdatedDate(noticeResponse.getString("updated_date"));
                    m.setId(noticeResponse.getString("id"));
                    m.setNoticeType(noticeResponse.getString("notice_type"));
                    m.setNoticeTypeName(noticeResponse.getString("notice_type_name"));
                    m.setAttachmentUrl(noticeResponse.getString("attachment_url"));
                    m.setImage(noticeResponse.getString("image"));
                    m.setIsImportant(noticeResponse.getString("is_important"));

                    // Example: after choosing "Staff" the filter is "staff", so notices with
                    // notice_type_name "Staff" or "STAFF" are kept and "Public" ones are skipped;
                    // "ALL" keeps everything.
                    if (categoryName.equals("ALL")) {
                        notices.add(m);
                    } else if (categoryName.equalsIgnoreCase(noticeResponse.getString("notice_type_name"))) {
                        Log.d("catNameFilter", categoryName);
                        notices.add(m);
                    }
                }
                // nosTV first gets the total, then the loop below replaces it with the number
                // updated today; with 5 notices, 2 of them dated today, it ends up showing 2.
                if (notices != null && notices.size() > 0) {
                    nosTV.setText(notices.size() + "");
                    Log.d("sizeCheck", MyFunctions.myManagementNoticeDateFormatter(notices.get(0).getUpdatedDate() + ""));
                    // count the notices updated today
                    int count = 0;
                    for (int i = 0; i < notices.size(); i++) {
                        // MyFunctions.myManagementNoticeDateFormatter must yield the same
                        // yyyy-MM-dd form as todaysDate, or no notice ever counts.
                        if (MyFunctions.myManagementNoticeDateFormatter(notices.get(i).getUpdatedDate()).equals(todaysDate)) {
                            Log.d("sizeCheck", MyFunctions.myManagementNoticeDateFormatter(notices.get(i).getUpdatedDate()).equals(todaysDate) + "");
                            count++;
                        }
                    }
                    nosTV.setText(count + "");
                } else {
                    // An empty list after filtering opens the no-notices dialog.
                    successDialog(message);
                }
                // A new adapter is attached on every successful response, wrapping the current
                // notices list, so the view shows the whole accumulated list.
                adapter = new ManagementNoticeBoardAdapter(ManagementNoticeBoardActvity.this, notices, R.drawable.notice_detail, quotes);
                recyclerView.setAdapter(adapter);
                if (!m_toBeRefreshed) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the no-notices dialog at most once at a time; while the previous one is still showing,
     * the call returns at once.
     */
    private void successDialog(String message) {
        if (emptyDialog != null && emptyDialog.isShowing()) {
            return;
        }
        final Dialog dialog = new Dialog(this);
        emptyDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key or an outside tap does not close it; only the close icon
        // or the button does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);
        TextView headtext = dialog.findViewById(R.id.head_text_dialog);
        TextView subhead = dialog.findViewById(R.id.subhead_text_dialog);
        Button button = dialog.findViewById(R.id.btn_dialog);
        ImageView close = dialog.findViewById(R.id.close_dialog);
        ImageView success_img = dialog.findViewById(R.id.success_img);
        success_img.setImageResource(R.drawable.notice_screen);
        dialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The button also leaves this screen, after the dialog has been dismissed.
                onBackPressed();
            }
        });

        headtext.setText("Notice");
        subhead.setText("No Active Notices To Display");

    }

    @Override
    public void onCategoryViewClicked(String category_name) {
        categoryName = category_name;
        if (categoryName.equals("Class")) {
            categoryName = "class";
        } else if (categoryName.equals("Staff")) {
            categoryName = "staff";
        } else if (categoryName.equals("Public")) {
            categoryName = "public";
        }
        Log.d("catName", categoryName + "");
        if (MyFunctions.isNetworkAvailable(this)) {
            if (user_type_id.equals("2")) {

            } else if (user_type_id.equals("1")) {

            }
            try {
                loadNewsFromServer(0, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
