/*
 * Shows a two-column grid of attachment images fetched from the server for one user and one
 * assignment. `onCreate` inflates the layout, binds the views, reads the user and assignment ids
 * from the launching intent, reads the login type from shared preferences, and then calls
 * `RetriveEditedImage`. That method shows a progress bar and sends an asynchronous Retrofit
 * request. Its callback hides the bar and either fills the grid through an adapter or shows a
 * toast.
 */
package com.normenia.OnlineClassVideos;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.EditScreen.ReplyAtachmentAdapter;
import com.normenia.api.request.GetEditedImageRequest;
import com.normenia.api.response.GetEditedImageResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffEvaluatedAttachmentActivity extends BaseActivity {
    /**
     * These three fields are filled by `ButterKnife.bind(this)` through the matching binding
     * class. They are null until that call runs.
     */
    @BindView(R.id.back_IMG)      ImageView back_IMG;
    @BindView(R.id.recyclerView)   RecyclerView recyclerView;
    @BindView(R.id.loader)   ProgressBar loader;

    /**
     * `UserID` and `assignment_id` come from the intent, and `loginType` comes from preferences.
     * All three are set in `onCreate` before `RetriveEditedImage` reads them.
     */
    String UserID, loginType, assignment_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_evaluated_attachment);
        // Binding must follow `setContentView`, because the lookups search the decor view for the
        // layout's ids.
        ButterKnife.bind(this);

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override  public void onClick(View v) {
                onBackPressed(); }  });

        UserID = getIntent().getStringExtra("UserID");
        // If no "loginType" preference is stored, "4" is used.
        loginType = MyFunctions.getSharedPrefs(StaffEvaluatedAttachmentActivity.this, "loginType", "4");
        assignment_id = getIntent().getStringExtra("assignment_id");

        // A span count of 2 lays out the adapter's items in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(StaffEvaluatedAttachmentActivity.this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        RetriveEditedImage();
    }

    public void RetriveEditedImage(){
        loader.setVisibility(View.VISIBLE);
        // The key is the MD5 of a fixed prefix joined with `UserID`. If the intent lacked
        // "UserID", Java's string concatenation hashes the literal text "null" in its place.
        String securitykey = MyFunctions.md5("API_SALT_PLACEHOLDER" + UserID);
        GetEditedImageRequest getEditedImageRequest = new GetEditedImageRequest( securitykey,
                UserID, assignment_id, loginType, "");

        // `enqueue` runs the call off the main thread. On Android, Retrofit delivers `onResponse`
        // and `onFailure` back on the main thread, which is why the callbacks can touch views
        // directly.
        Call<GetEditedImageResponse> call1 = MyFunctions.getApi(StaffEvaluatedAttachmentActivity.this).
                GET_EDITED_IMAGE_RESPONSE_CALL(getEditedImageRequest);
        call1.enqueue(new Callback<GetEditedImageResponse>() {
            @Override
            public void onResponse(Call<GetEditedImageResponse> call, Response<GetEditedImageResponse> response) {
                // The loader is hidden before any branch, so it clears even when the method
                // returns early below.
                loader.setVisibility(View.GONE);
                GetEditedImageResponse getEditedImageResponse = response.body();
                // No body on HTTP error responses
                if (getEditedImageResponse == null) {
                    return;
                }

                // The server's own success flag decides the outcome. An HTTP success with
                // `isSuccess()` false shows the server's message instead of a grid.
                if (getEditedImageResponse.isSuccess()) {

                    // A fresh adapter is built with the response's parameters and replaces any
                    // previous one.
                    ReplyAtachmentAdapter replyAtachmentAdapter = new ReplyAtachmentAdapter(StaffEvaluatedAttachmentActivity.this,
                            getEditedImageResponse.getParameters());
                    recyclerView.setAdapter(replyAtachmentAdapter);

                } else {
                    Toast.makeText(StaffEvaluatedAttachmentActivity.this, getEditedImageResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<GetEditedImageResponse> call, Throwable t) {
                // Network or parsing failures end here. The exception text is only logged, and the
                // user sees a fixed message.
                loader.setVisibility(View.GONE);
                Log.d("onFailure", String.valueOf(t.getLocalizedMessage()));
                Toast.makeText(StaffEvaluatedAttachmentActivity.this, "Unable to load attachments. Please check your connection.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
