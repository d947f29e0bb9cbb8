/*
 * Shows either current visitor entries or visitor history for the logged-in user, chosen by the
 * "type" intent extra. onCreate binds the views, reads the type and two shared-preference values,
 * then starts one of two asynchronous Retrofit requests. Each callback hides the loader and either
 * fills EntryRv with a new adapter or shows NoDATAtV. The user id and login type read in onCreate
 * are shared by both request methods, so they must be loaded before either runs.
 */
package com.normenia.GateKeeper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.GetEntryVisitorListRequest;
import com.normenia.api.request.GetVisitorHistoryRequest;
import com.normenia.api.response.GetEntryVisitorListResponse;
import com.normenia.api.response.GetVisitorHistoryResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EntryListActivity extends BaseActivity {


    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.EntryRv)
    RecyclerView EntryRv;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.NoDATAtV)
    TextView NoDATAtV;
    /**
     * Replaced in onCreate by the intent extra and passed on to whichever adapter is created.
     */
    String type = "";
    /**
     * Sent with both requests; read from preferences, with a fallback value when nothing is
     * stored.
     */
    String loginType;

    /**
     * Used both as a request field and inside the md5 token.
     */
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_list);
        // Binding must follow setContentView so the lookups find the layout's views.
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");
        // Both preference reads return the given default strings when the key is not stored.
        loginType = MyFunctions.getSharedPrefs(EntryListActivity.this, "loginType", "3");
        userId = MyFunctions.getSharedPrefs(EntryListActivity.this, "from_user_id", "17");


        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only the exact string "history" selects the history request and title; any other value,
        // such as "visitorlist", keeps the layout's title and loads current entries.
        if (type.equals("history")) {
            tv_toolbar_title.setText("History");
            GetVisitorHistoryList();
        } else {
            GetEntryList();
        }
    }


    /**
     * Shows the loader, sends user id, login type and an md5 token to the entry-visitor endpoint,
     * and fills the list when the reply arrives.
     */
    public void GetEntryList() {
        loader.setVisibility(View.VISIBLE);
        // The token is the md5 of a fixed prefix joined to userId, so the same user always sends
        // the same token.
        String md5 = MyFunctions.md5("API_SALT_PLACEHOLDER" + userId);
        // This request takes userId, loginType, md5 in that order; the history request takes md5
        // first.
        GetEntryVisitorListRequest getEntryVisitorListRequest = new GetEntryVisitorListRequest(userId, loginType, md5);
        Call<GetEntryVisitorListResponse> call = MyFunctions.getApi(this).GET_ENTRY_VISITOR_LIST_REQUEST_CALL(getEntryVisitorListRequest);
        // enqueue runs the call off the main thread and, on Android, Retrofit delivers both
        // callbacks on the main thread, which is why they touch views directly.
        call.enqueue(new Callback<GetEntryVisitorListResponse>() {
            @Override
            public void onResponse(Call<GetEntryVisitorListResponse> call, Response<GetEntryVisitorListResponse> response) {
                loader.setVisibility(View.GONE);
                GetEntryVisitorListResponse entryVisitorListResponse = response.body();
                // Retrofit gives a null body for non-2xx replies or an empty body; that is shown
                // as no data without any message.
                if (entryVisitorListResponse == null) {
                    EntryRv.setVisibility(View.GONE);
                    NoDATAtV.setVisibility(View.VISIBLE);
                    return;
                }
                // On success a fresh layout manager and adapter are set on every call; otherwise
                // the server message appears both in NoDATAtV and as a toast.
                if (entryVisitorListResponse.getSuccess()) {
                    EntryRv.setVisibility(View.VISIBLE);
                    EntryRv.setLayoutManager(new LinearLayoutManager(EntryListActivity.this));
                    EntryRv.setAdapter(new EntryListAdapter(EntryListActivity.this, type,entryVisitorListResponse.getParameters()));
                    NoDATAtV.setVisibility(View.GONE);
                } else {
                    EntryRv.setVisibility(View.GONE);
                    NoDATAtV.setVisibility(View.VISIBLE);
                    NoDATAtV.setText(entryVisitorListResponse.getMessage());
                    Toast.makeText(EntryListActivity.this, entryVisitorListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<GetEntryVisitorListResponse> call, Throwable t) {
                EntryRv.setVisibility(View.GONE);
                NoDATAtV.setVisibility(View.VISIBLE);
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same flow as GetEntryList against the visitor-history endpoint, with VistorHistoryAdapter
     * building the rows.
     */
    public void GetVisitorHistoryList() {
        loader.setVisibility(View.VISIBLE);
        String md5 = MyFunctions.md5("API_SALT_PLACEHOLDER" + userId);
        // Argument order for this request is md5, userId, loginType.
        GetVisitorHistoryRequest getEntryVisitorListRequest = new GetVisitorHistoryRequest(md5, userId, loginType);
        Call<GetVisitorHistoryResponse> call = MyFunctions.getApi(this).GET_VISITOR_HISTORY_RESPONSE_CALL(getEntryVisitorListRequest);
        call.enqueue(new Callback<GetVisitorHistoryResponse>() {
            @Override
            public void onResponse(Call<GetVisitorHistoryResponse> call, Response<GetVisitorHistoryResponse> response) {
                loader.setVisibility(View.GONE);
                GetVisitorHistoryResponse entryVisitorListResponse = response.body();
                // A null body again means no data is shown, without a message.
                if (entryVisitorListResponse == null) {
                    EntryRv.setVisibility(View.GONE);
                    NoDATAtV.setVisibility(View.VISIBLE);
                    return;
                }
                // The success and failure branches match GetEntryList except for the adapter type.
                if (entryVisitorListResponse.getSuccess()) {
                    EntryRv.setVisibility(View.VISIBLE);
                    EntryRv.setLayoutManager(new LinearLayoutManager(EntryListActivity.this));
                    EntryRv.setAdapter(new VistorHistoryAdapter(EntryListActivity.this, type,entryVisitorListResponse.getParameters()));
                    NoDATAtV.setVisibility(View.GONE);
                } else {
                    EntryRv.setVisibility(View.GONE);
                    NoDATAtV.setVisibility(View.VISIBLE);
                    NoDATAtV.setText(entryVisitorListResponse.getMessage());
                    Toast.makeText(EntryListActivity.this, entryVisitorListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<GetVisitorHistoryResponse> call, Throwable t) {
                // Failure leaves NoDATAtV with whatever text it already had.
                EntryRv.setVisibility(View.GONE);
                NoDATAtV.setVisibility(View.VISIBLE);
                loader.setVisibility(View.GONE);
            }
        });
    }

}
