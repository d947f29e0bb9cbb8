/*
 * Shows the images of one photo album in a three-column grid, fetched from the server in one GET
 * request. onCreate binds the views, reads the login id, album title and album id from shared
 * preferences, and starts loadImagesFromServer() only when a network is available. The response
 * goes to setDataToGallery(), which parses it with Gson and fills the static images list, the
 * count label and the grid adapter. The pending request is kept in a field so onDestroy can cancel
 * it.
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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.GetAlbumImagesResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.PhotosListAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

public class PhotoAlbumDetailActivity extends BaseActivity {


    /**
     * Public and static, so the last loaded list stays reachable from other classes after this
     * activity is gone; each successful response replaces it.
     */
    public static List<GetAlbumImagesResponse.ParametersEntity> images;
    @BindView(R.id.head_photoalbum_TV)
    TextView headPhotoalbumTV;
    @BindView(R.id.heading_photoalbum_TV)
    LinearLayout headingPhotoalbumTV;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.head_sub2_LL)
    LinearLayout headSub2LL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    /**
     * This id comes from the barcode library's R class, not the application's own R used by the
     * other bindings.
     */
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loaderDialog_LL)
    LinearLayout loaderDialogLL;
    /**
     * Read from shared preferences in onCreate; a missing key yields an empty string, which is
     * then placed as-is into the request URL.
     */
    String login_id, selectedTitle, selectedAdvId;
    private CustomJsonObjRequest albumRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adap_photo_album);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        login_id = MyFunctions.getSharedPrefs(this, "login_id", "");
        selectedTitle = MyFunctions.getSharedPrefs(this, "selectedTitle", "");
        selectedAdvId = MyFunctions.getSharedPrefs(this, "selectedAdvId", "");
        headPhotoalbumTV.setText(selectedTitle);

        // Three columns per row: for example, seven images fill two full rows and put one image in
        // a third row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Without a network no request is sent, the loader is never shown, and the grid stays
        // without an adapter.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadImagesFromServer();
        }

    }

    private void loadImagesFromServer() {

        // The loader overlay is hidden again in both the success and the error listener.
        loaderDialogLL.setVisibility(View.VISIBLE);
        setProgressBarIndeterminateVisibility(true);
        MyFunctions.sop(getResources().getString(R.string.base_url) + "v4/getAlbumImages.php?advertisement_id=" + selectedAdvId + "&login_id=" + login_id);
        // The query string is built by plain concatenation, so the ids are sent exactly as stored,
        // without URL encoding.
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "v4/getAlbumImages.php?advertisement_id=" + selectedAdvId + "&login_id=" + login_id, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        // The loader is hidden only after the adapter is set, so the overlay stays
                        // up while the grid is filled.
                        setDataToGallery(response);
                        loaderDialogLL.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(PhotoAlbumDetailActivity.this, "Could't Contact the Sever");
                setProgressBarIndeterminateVisibility(false);
                loaderDialogLL.setVisibility(View.GONE);
            }
        });
        // The response may be cached by the Volley queue and served from its cache for the same
        // URL.
        jsonObjReq.setShouldCache(true);
        int socketTimeout = 500000;// socket timeout in milliseconds
        // A timeout of 500000 ms is 500 seconds, and zero retries means one attempt only; a
        // failure goes straight to the error listener.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(jsonObjReq);
        // Kept only so onDestroy can cancel it.
        albumRequest = jsonObjReq;
    }

    @Override
    protected void onDestroy() {
        if (albumRequest != null) {
            // Cancelling keeps Volley from delivering a late response or error to views of a
            // destroyed activity.
            albumRequest.cancel();
            albumRequest = null;
        }
        super.onDestroy();
    }

    private void setDataToGallery(JSONObject response) {
        // The whole JSON object is turned back into text and mapped onto GetAlbumImagesResponse in
        // one step.
        GetAlbumImagesResponse responseObject = new Gson().fromJson(response.toString(), GetAlbumImagesResponse.class);
        if (responseObject.isSuccess()) {
            images = responseObject.getParameters();
            // A successful response whose parameters are null leaves the count label and the grid
            // unchanged.
            if (images != null) {
                // The count label shows the list size, for example "12" for twelve images; the
                // empty-string prefix turns the int into text.
                headInboxNoTV.setText("" + images.size());
                recyclerView.setAdapter(new PhotosListAdapter(this, images));
            }
        } else {
            // On failure the server's own message is shown as the alert text.
            MyFunctions.croutonAlert(this, responseObject.getMessage());
        }

    }
}
