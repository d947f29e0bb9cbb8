/*
 * Lists photo albums in a two-column grid, fetched from the server with a Volley GET request.
 * onCreate sets up the toolbar, grid and label, then calls loadImagesFromServer only when a
 * network is available. The response goes to setDataToGallery, which parses each album into an
 * AlbumData and stores them in the static images list. It then shows the count and attaches an
 * AlbumsListAdapter. Network errors and parse errors are both reported with a crouton alert.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.AlbumData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.AlbumsListAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumsListActivity extends BaseActivity {


    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.loaderDialog_LL)
    LinearLayout loaderDialogLL;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Static, so it outlives this activity and can be read from other classes. Each response
     * replaces it with a new list, and it stays null until the first response arrives.
     */
    public static ArrayList<AlbumData> images;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_exp_recyclerview);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvToolbarTitle.setText("Photo Album");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        tvTotalLable.setText(R.string.total_albums);

        if (MyFunctions.isNetworkAvailable(this))
            loadImagesFromServer();

    }

    private void loadImagesFromServer() {
        // The loader is hidden again in both the success and the error listener, so it does not
        // stay up after a reply.
        loaderDialogLL.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) +
                "v4/getAlbumTitles.php");
        CustomJsonObjRequest jsonObjREquest = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "v4/getAlbumTitles.php",
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        setDataToGallery(response);
                        loaderDialogLL.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.croutonAlert(AlbumsListActivity.this, "Could't Contact the Sever");
                        loaderDialogLL.setVisibility(View.GONE);
                    }
                }
        );


        // Lets Volley answer later requests for the same URL from its cache.
        jsonObjREquest.setShouldCache(true);
        // Timeout of 500000 ms (about 8 minutes), zero retries and a backoff multiplier of 1, so a
        // slow server gets one long attempt and no repeat.
        jsonObjREquest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1));
        // Queued on the app-wide Volley queue; Volley runs listeners on the main thread, so views
        // are updated directly.
        AppController.getInstance().addToRequestQueue(jsonObjREquest);
    }

    /**
     * Parses a reply shaped as success, message and a parameters array. message is read before
     * success is checked, so a reply without it goes to the bad-response alert even when it
     * succeeded.
     */
    private void setDataToGallery(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            // Reset before the success check, so an unsuccessful reply leaves images empty rather
            // than holding the previous albums.
            images = new ArrayList<>();
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject parametersObject = parameters.getJSONObject(i);
                    // getString throws on any missing field, which aborts the whole list and shows
                    // the bad-response alert; numeric fields such as img_cnt are read as strings.
                    AlbumData albumData = new AlbumData(parametersObject.getString("advertisement_id"),
                            parametersObject.getString("title"),
                            parametersObject.getString("description"),
                            parametersObject.getString("img_cnt"),
                            parametersObject.getString("img_url"));
                    images.add(albumData);
                }

                // Count shown in the header; for example, "3" after three albums parse.
                headInboxNoTV.setText("" + images.size());
                if (images != null) {
                    AlbumsListAdapter adapter = new AlbumsListAdapter(this, images);
                    recyclerView.setAdapter(adapter);
                }
            } else {
                MyFunctions.croutonAlert(AlbumsListActivity.this, message);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(AlbumsListActivity.this, "Bad Response From Server");
            e.printStackTrace();
        }
    }

}
