/*
 * Lists videos from the server in a gallery, with a row of category filters and a count in the
 * header. The filter row is visible only for login types 1, 2 and 3. Picking a category through
 * the CategoryListener callback stores its name and reloads, and every onResume reloads as well.
 * loadImagesFromServer posts the request with user details from shared preferences.
 * setDataToGallery parses the answer, keeps the videos whose type matches the stored category (or
 * all of them for ALL), and rebuilds the list adapter. The parsed videos live in a static list
 * shared by every instance of the class.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.normenia.gallery.VideoData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementNoticeBoardCategoryAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.normenia.student.students_new.students_adapter.VideoGalleryAdapter;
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

public class VideoGalleryActivity extends BaseActivity implements CategoryListener {
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.notice_recyclerview)
    RecyclerView videoFilter_recyclerview;

    @BindView(R.id.FilterLayout)
    LinearLayout FilterLayout;

    ManagementNoticeBoardCategoryAdapter categoryAdapter;

    /**
     * Being static, it outlives the activity and is shared by all instances. Each refreshing
     * response replaces it with a new list before parsing.
     */
    public static ArrayList<VideoData> videos = new ArrayList<VideoData>();
    String loginType;

    VideoGalleryAdapter adapter;
    /**
     * Mode of the latest load, read by the response listener when the answer arrives.
     */
    boolean m_toBeRefreshed;
    /**
     * Current filter, compared against each video's video_type_name while parsing.
     */
    String categoryName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_new);
        ButterKnife.bind(this);

        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, VideoGalleryActivity.this);

        // Defaults to "0" when no login type is stored, which hides the filter row.
        loginType = MyFunctions.getSharedPrefs(VideoGalleryActivity.this, "loginType", "0");


        if (loginType.equals("2") || loginType.equals("1") || loginType.equals("3")){

        FilterLayout.setVisibility(View.VISIBLE);

        }else {

            FilterLayout.setVisibility(View.GONE);

        }
        List<InboxCategories>  categories = new ArrayList<>();
        categories.add(new InboxCategories("Public", "", R.drawable.public_board));
        categories.add(new InboxCategories("Class", "", R.drawable.orange_board));
        categories.add(new InboxCategories("ALL", "", R.drawable.greenwithfunnel));

        // Laid out horizontally with reverseLayout set to true, so the row fills from the end side
        // rather than the start.
        videoFilter_recyclerview.setLayoutManager(new LinearLayoutManager(VideoGalleryActivity.this, LinearLayoutManager.HORIZONTAL, true));
        categoryAdapter = new ManagementNoticeBoardCategoryAdapter(VideoGalleryActivity.this, categories, this,"video");
        videoFilter_recyclerview.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();

        // Starts the first load with every video shown. The response arrives asynchronously after
        // onCreate returns, by which time the list's layout manager below has been set.
        onCategoryViewClicked("ALL");

        tvToolbarTitle.setText("Video Gallery");
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(VideoGalleryActivity.this));
    }

    private void loadImagesFromCache() {
        if (MyFunctions.chechVolleyCacheByUrl(this, "getVideos.php") != null)
            try {
                setDataToGallery(MyFunctions.getVolleyCacheEntryByUrl(this, "getVideos.php"));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(VideoGalleryActivity.this, "No Data in Cache");
            }
    }

    private void loadImagesFromServer(int start, boolean M_toBeRefreshed) {
        this.m_toBeRefreshed=M_toBeRefreshed;
        // Turns on the window's indeterminate progress indicator; both listeners turn it off
        // again.
        setProgressBarIndeterminateVisibility(true);

        Map<String, String> params = new HashMap<String, String>();
        params.put("auth_token", MyFunctions.md5("YOUR_AUTH_SECRET"));
        params.put("startCount", "" + 0);

        // The stored login type, or "0" when none is stored.
        params.put("user_type_id", MyFunctions.getSharedPrefs(VideoGalleryActivity.this, "loginType", "0"));
        // stu_id is sent only when isLogin is 1 and the login type is "4"; otherwise the key is
        // absent from the request.
        if (MyFunctions.getSharedPrefs(VideoGalleryActivity.this, "isLogin", 0) == 1)
            if (MyFunctions.getSharedPrefs(VideoGalleryActivity.this, "loginType", "0").equals("4"))
                params.put("stu_id", MyFunctions.getSharedPrefs(VideoGalleryActivity.this, "from_user_id", "0"));
        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url) + "getVideos.php");
        CustomJsonObjRequest myReq = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "getVideos.php",
                params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // A refresh starts from an empty list, so changing the filter drops the previous
                // category's videos instead of adding to them.
                if (m_toBeRefreshed)
                    videos = new ArrayList<VideoData>();
                setDataToGallery(response);
                setProgressBarIndeterminateVisibility(false);


            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(VideoGalleryActivity.this,
                        "Could't Contact the Sever");
                setProgressBarIndeterminateVisibility(false);

            }
        });

        // Only refreshing loads are cached by Volley; other loads always go to the server.
        if (m_toBeRefreshed)
            myReq.setShouldCache(true);
        else
            myReq.setShouldCache(false);

        // 500000 ms timeout with no retries, so a slow server is waited on for up to 500 seconds
        // and the request is not resent.
        myReq.setRetryPolicy(new DefaultRetryPolicy(500000,
                0, 1.0f));
        AppController.getInstance().addToRequestQueue(myReq);
    }

    /**
     * Reads success and message first, so message must be present even on success or the
     * JSONException branch runs. Each element needs all eight string keys. A missing key throws,
     * which shows the alert and leaves the videos parsed so far in the list without rebuilding the
     * adapter. When success is false, the server's message is shown and the screen is left
     * unchanged.
     */
    private void setDataToGallery(JSONObject response) {

        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {

                JSONArray parameters = response.getJSONArray("parameters");


                for (int i = 0; i < parameters.length(); i++) {

                    JSONObject object = parameters.getJSONObject(i);
                        VideoData videoData = new VideoData();
                        videoData.setSection(object.getString("Section"));
                        videoData.setStandard(object.getString("Standard"));
                        videoData.setSubject(object.getString("Subject"));
                        videoData.setVideo_type_name(object.getString("video_type_name"));
                        videoData.setVideo_url(object.getString("video_url"));
                        videoData.setTitle(object.getString("title"));
                        videoData.setDesription(object.getString("description"));
                        videoData.setCreated_datetime(object.getString("created_datetime"));

                    // keep only the videos of the selected category
                    if (categoryName.equals("ALL")) {
                        videos.add(videoData);
                    } else if (categoryName.equalsIgnoreCase(object.getString("video_type_name"))){
                        Log.d("catNameFilter",categoryName);
                        videos.add(videoData);
                        }
                }
                // The counter shows the number of videos in the current result, including zero.
                if (videos != null && videos.size() > 0) {
                    headInboxNoTV.setText(videos.size() + "");

                } else {
                    headInboxNoTV.setText("0");
                }
                // The adapter is rebuilt over the static list on every successful response.
                adapter = new VideoGalleryAdapter(VideoGalleryActivity.this, videos,"1");
                recyclerView.setAdapter(adapter);
                if (!m_toBeRefreshed) {
                    adapter.notifyDataSetChanged();
                }

            } else
                MyFunctions.croutonAlert(VideoGalleryActivity.this, message);

        } catch (JSONException e) {
            MyFunctions.croutonAlert(VideoGalleryActivity.this, "Bad Response From Server");
            e.printStackTrace();
        }

    }

    @Override
    public void onCategoryViewClicked(String category) {
        // "Class" and "Public" become "class" and "public"; any other name, including "ALL", is
        // kept as is. Only the exact string "ALL" turns off filtering, so "all" would keep only
        // videos whose type equals it ignoring case.
        categoryName = category;
        if (categoryName.equals("Class")) {
            categoryName = "class";
        } else if (categoryName.equals("Public")) {
            categoryName = "public";
        }
        Log.d("catName", categoryName);
        try {
            // Any exception thrown while building or queuing the request is printed and swallowed,
            // leaving the current list in place.
            loadImagesFromServer(0, true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Each return to the screen refetches with the category last chosen, so the filter
        // survives leaving and coming back.
        super.onResume();
        try {
            loadImagesFromServer(0, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
