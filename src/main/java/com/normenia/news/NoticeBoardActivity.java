/*
 * Fetches notices from the server page by page, shows them in a RecyclerView, and shows in the
 * header how many of the loaded notices carry today's date. onCreate binds the views, puts an
 * adapter over the shared notices list, adds a scroll listener and asks for the first page.
 * loadNewsFromServer posts a Volley request, and its response callback hands the JSON to
 * setDataToListView, which fills notices and rebuilds the adapter. The scroll handler asks for
 * further pages once the last visible row passes a growing threshold. The request, its callbacks
 * and the scroll handler share isAlreadyLoading and m_toBeRefreshed.
 */
package com.normenia.news;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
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
import com.normenia.events.NewsDetailsFragment_old;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeBoardActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener,AbsListView.OnScrollListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.nos_TV)
    TextView nosTV;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    NoticeBoardAdapter newsAdapter;

    LinearLayoutManager linearLayoutManager;
    /**
     * Holds every notice loaded so far and is handed to each adapter; a refresh response replaces
     * it with a new list, so the adapter must be rebuilt after a refresh.
     */
    List<NoticeBoardData> notices = new ArrayList<>();
    NoticeBoardData noticedetails;
    NoticeBoardActivity activity;

    String user_type_id;
    String todaysDate;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_events);
        ButterKnife.bind(this);

        MyFunctions.setSharedPrefs(this,"noticeboard",0);

        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Today's date as yyyy-MM-dd, set once per creation; setDataToListView compares each
        // notice's formatted updated_date against it.
        todaysDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Log.d("todayyyyy", todaysDate);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The first adapter sees the still-empty list; quotes ("Notice Board") is already set,
        // because field initializers run before onCreate.
        newsAdapter = new NoticeBoardAdapter(this, notices, R.drawable.notice_detail,quotes);
        recyclerView.setAdapter(newsAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Maps RecyclerView scrolling onto the AbsListView-style onScroll: first visible
                // position, number of rows laid out, and total items; the list view argument is
                // null because onScroll never reads it.
                onScroll(null, linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.getChildCount(), linearLayoutManager.getItemCount());
            }
        });

        // Takes any sticky NoticeBoardData off the bus so it is not delivered again, keeping it in
        // noticedetails.
        noticedetails = EventBus.getDefault().removeStickyEvent(NoticeBoardData.class);

        user_type_id = MyFunctions.getSharedPrefs(NoticeBoardActivity.this, "from_user_type_id", "");
        // Without a network connection nothing is requested, and the list stays empty with no
        // dialog.
        if (MyFunctions.isNetworkAvailable(this)) {
            if (user_type_id.equals("2")) {
            } else if (user_type_id.equals("1")) {
            }
            try {
                // First page: startCount 0, and the response replaces the list.
                loadNewsFromServer(0,true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Read by the response callback when the reply arrives, so it holds the value from the latest
     * call to loadNewsFromServer.
     */
    boolean m_toBeRefreshed;
    public void loadNewsFromServer(final int startCount, boolean toBeRefreshed) throws Exception {

        m_toBeRefreshed = toBeRefreshed;

        loading.setVisibility(View.VISIBLE);
        // Set before the request goes out so that onScroll starts no second request while this one
        // is pending.
        isAlreadyLoading =true;

        Map<String, String> params = new HashMap<String, String>();
        params.put("auth_token", com.normenia.global.MyFunctions.md5("YOUR_AUTH_SECRET"));
        params.put("startCount", startCount+"");
        params.put("user_type_id", com.normenia.global.MyFunctions.getSharedPrefs(this, "loginType", "0"));

        // stu_id is sent only when the user is logged in and loginType is "4".
        if (com.normenia.global.MyFunctions.getSharedPrefs(this, "isLogin",0)==1 && com.normenia.global.MyFunctions.getSharedPrefs(this, "loginType", "0").equals("4"))
            params.put("stu_id", com.normenia.global.MyFunctions.getSharedPrefs(this,"from_user_id","0"));

        // the auth token is left out of the printed parameters
        Map<String, String> printedParams = new HashMap<String, String>(params);
        printedParams.remove("auth_token");
        com.normenia.global.MyFunctions.sop(printedParams.toString());
        com.normenia.global.MyFunctions.sop(getResources().getString(R.string.base_url) + "NewsFeedsList_v4.php");

        // POSTs to base_url + NewsFeedsList_v4.php; both callbacks clear isAlreadyLoading and hide
        // the spinner.
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(
                Request.Method.POST, getResources().getString(R.string.base_url) + "NewsFeedsList_v4.php", params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        isAlreadyLoading = false;
                        com.normenia.global.MyFunctions.sop(response.toString());
                        // A refresh starts from an empty list, while a page load appends to the
                        // notices already held.
                        if (m_toBeRefreshed)
                            notices = new ArrayList<>();
                        setDataToListView(response);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isAlreadyLoading = false;
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // Clearing the flag lets a later scroll try again, though MAX_SCROLLING_LIMIT has
                // already moved up by ten.
                com.normenia.global.MyFunctions.croutonAlert(NoticeBoardActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Only refresh (first page) responses may be cached by Volley; paged requests always go to
        // the network.
        if (m_toBeRefreshed) {
            jsonObjReq.setShouldCache(true);
        }else {
            jsonObjReq.setShouldCache(false);
        }
        // 500000 ms timeout, no retries, backoff multiplier 1.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000,
                0, 1));
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Parses a response only when success is true: each element of parameters becomes one
     * NoticeBoardData holding nine string fields. A missing key throws JSONException and shows an
     * alert, and notices already added from this page stay in the list.
     */
    private void setDataToListView(JSONObject response) {

        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject content = parameters.getJSONObject(i);
                    NoticeBoardData notice = new NoticeBoardData();

                    notice.setVboardTitle(content.getString("vboard_title"));
                    notice.setVboardDescription(content.getString("vboard_description"));
                    notice.setUpdatedDate(content.getString("updated_date"));
                    notice.setId(content.getString("id"));
                    notice.setNoticeType(content.getString("notice_type"));
                    notice.setNoticeTypeName(content.getString("notice_type_name"));
                    notice.setAttachmentUrl(content.getString("attachment_url"));
                    notice.setImage(content.getString("image"));
                    notice.setIsImportant(content.getString("is_important"));

                    notices.add(notice);
                }
                if (notices != null && notices.size() > 0) {
                    nosTV.setText(notices.size() + "");
                    Log.d("sizeCheck", MyFunctions.myManagementNoticeDateFormatter("" + notices.get(0).getUpdatedDate()));
                    // Counts loaded notices, earlier pages included, whose formatted date equals
                    // todaysDate; for example five notices with two dated today show "2", and with
                    // none dated today the text is "No".
                    int noticescount = 0;
                    for (int i = 0; i < notices.size(); i++) {
                        if (MyFunctions.myManagementNoticeDateFormatter(notices.get(i).getUpdatedDate()).equals(todaysDate)) {
                            Log.d("sizeCheck", MyFunctions.myManagementNoticeDateFormatter(notices.get(i).getUpdatedDate()).equals(todaysDate) + "");
                            noticescount++;
                        }
                    }
                    nosTV.setText(noticescount + "");
                    if (noticescount == 0) {
                        nosTV.setText("No");
                    }


                }

                if (notices != null && notices.size() > 0) {
                    // A new adapter is built on every non-empty result, because a refresh has
                    // swapped the notices object that the old adapter held.
                    newsAdapter = new NoticeBoardAdapter(NoticeBoardActivity.this, notices, R.drawable.notice_detail,quotes);
                    recyclerView.setAdapter(newsAdapter);
                } else {
                    // Reached only when success is true and no notice has been loaded; shows the
                    // server's message.
                    successDialog(message);
                }
                if (!m_toBeRefreshed) {
                    newsAdapter.notifyDataSetChanged();
                }

            }
        } catch (JSONException e) {
            com.normenia.global.MyFunctions.croutonAlert(NoticeBoardActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Dialog that cannot be cancelled: the close icon only dismisses it, while the button
     * dismisses it and also leaves the screen through onBackPressed.
     */
    private void successDialog(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.success_dialog);
        TextView heading_dialog = dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_text_dialog = dialog.findViewById(R.id.subhead_text_dialog);
        Button btn_dialog = dialog.findViewById(R.id.btn_dialog);
        ImageView close_dialog = dialog.findViewById(R.id.close_dialog);
        ImageView success_img_dialog = dialog.findViewById(R.id.success_img);
        success_img_dialog.setImageResource(R.drawable.notice_screen);

        dialog.show();
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onBackPressed();
            }
        });
        heading_dialog.setText("Notice");
        subhead_text_dialog.setText(message);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stores the chosen notice's title, description, date and id under the selected*
        // preference keys, then adds the details fragment to container_first when logged out or to
        // container_second when logged in.
        NoticeBoardData par = notices.get(position);
        MyFunctions.setSharedPrefs(this,"selectedHeading", par.getVboardTitle());
        MyFunctions.setSharedPrefs(this,"selectedDescription", par.getVboardDescription());
        MyFunctions.setSharedPrefs(this,"selectedDate", par.getUpdatedDate());
        MyFunctions.setSharedPrefs(this,"selectedNewsId", par.getId());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        NewsDetailsFragment_old newsDetailsFragment_old = new NewsDetailsFragment_old();
        if (MyFunctions.getSharedPrefs(this, "isLogin",0)==0)
            transaction.add(R.id.container_first, newsDetailsFragment_old);
        else
            transaction.add(R.id.container_second, newsDetailsFragment_old);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
    String quotes = "Notice Board";

    public void onScrollStateChanged(AbsListView view, int i) {

    }
    /**
     * Paging threshold on the last visible row. It grows by ten (one page) after each page
     * request, for example 10 → 20 → 30.
     */
    int MAX_SCROLLING_LIMIT =10;
    boolean isAlreadyLoading=false;
    int count = 0;
    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        int lastVisible = i+i1;

        if ( !isAlreadyLoading) {
            if(lastVisible+2> MAX_SCROLLING_LIMIT) {
                isAlreadyLoading =true;
                MAX_SCROLLING_LIMIT += 10;
                try {
                    // The next page's startCount is the last loaded notice's id read as an int;
                    // any exception from this step is only printed.
                    loadNewsFromServer(Integer.parseInt(notices.get(notices.size() - 1).getId()) , false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
