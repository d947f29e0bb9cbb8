/*
 * Shows the infotainment article list for the management screens. onCreate binds the layout's
 * views, wires the back arrow, applies the shared status bar and toolbar styling, and then starts
 * one asynchronous Retrofit request. The callback hides the loader and takes one of two paths. On
 * success it fills the RecyclerView and the count header. On any other outcome it shows the
 * in-layout error panel, whose button leaves the screen. The request starts only after binding,
 * because both callbacks write to the bound view fields.
 */
package com.normenia.management.managment_new;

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

import com.normenia.ApiRequest.ArticleRequest;
import com.normenia.api.response.InfotainmentResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementInfotainmentAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no data of its own: the article list lives only inside the adapter that is created when a
 * response arrives.
 */
public class ManagementInfotainmentActivity extends BaseActivity {

    /**
     * Header text that receives the number of articles returned.
     */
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
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    /**
     * Error panel inside the layout, used in place of a dialog; the request callbacks toggle it
     * between VISIBLE and GONE.
     */
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infotainment);
        // Must follow setContentView, because the bound views are looked up in the layout just
        // inflated; before this call every @BindView field is null.
        ButterKnife.bind(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        // The layout manager is set before any adapter arrives, since a RecyclerView without one
        // lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Runs last in onCreate because the callbacks use the loader, the list and the error views
        // bound above.
        getArticlesList();
    }

    private void getArticlesList() {
        loader.setVisibility(View.VISIBLE);
        // The request body is built from this activity; enqueue runs the call off the main thread
        // and, by Retrofit's Android default, delivers the callbacks back on it.
        Call<InfotainmentResponse> responseCall = MyFunctions.getApi(this).getArticlesList(new ArticleRequest(ManagementInfotainmentActivity.this));
        responseCall.enqueue(new Callback<InfotainmentResponse>() {
            @Override
            public void onResponse(Call<InfotainmentResponse> call, Response<InfotainmentResponse> response) {
                // The spinner is hidden on every HTTP response, whatever its status, before the
                // body is inspected.
                loader.setVisibility(View.GONE);
                // For a non-2xx status Retrofit leaves body() null. In that case the last branch
                // below shows the error panel.
                InfotainmentResponse infotainmentResponse = response.body();
                if (infotainmentResponse != null) {
                    if (infotainmentResponse.isSuccess()) {
                        if (infotainmentResponse.getParameters() != null) {
                            errorDialogLL.setVisibility(View.GONE);
                            List<InfotainmentResponse.ParametersBean> listOfInfotainments = infotainmentResponse.getParameters();
                            // Shows the list size as text; for example, three returned items make
                            // the header read "3".
                            headInboxNoTV.setText((listOfInfotainments.size()) + "");
                            // Each successful response installs a fresh adapter over the returned
                            // list, replacing any earlier one.
                            recyclerView.setAdapter(new ManagementInfotainmentAdapter(ManagementInfotainmentActivity.this, listOfInfotainments));
                        } else {
                            // A success flag with no parameter list is treated like a server
                            // failure: the same panel and texts appear, plus a toast with the
                            // server's message.
                            errorDialogLL.setVisibility(View.VISIBLE);
                            btnDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onBackPressed();
                                }
                            });
                            headTextDialog.setText("Infotainment");
                            subheadTextDialog.setText("No Details Found");
                            MyFunctions.toastShort(ManagementInfotainmentActivity.this, infotainmentResponse.getMessage());
                        }
                    } else {
                        // The server answered but flagged failure, so its message is toasted and
                        // the panel offers the way back.
                        errorDialogLL.setVisibility(View.VISIBLE);
                        btnDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onBackPressed();
                            }
                        });
                        headTextDialog.setText("Infotainment");
                        subheadTextDialog.setText("No Details Found");
                        MyFunctions.toastShort(ManagementInfotainmentActivity.this, infotainmentResponse.getMessage());
                    }
                } else {
                    errorDialogLL.setVisibility(View.VISIBLE);
                    btnDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onBackPressed();
                        }
                    });
                    headTextDialog.setText("Infotainment");
                    subheadTextDialog.setText("No Details Found");
                }
            }

            @Override
            public void onFailure(Call<InfotainmentResponse> call, Throwable t) {
                // Reached on network or conversion errors; the throwable's message goes to a toast
                // and the same error panel is shown.
                t.printStackTrace();
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(ManagementInfotainmentActivity.this, t.getMessage());
                errorDialogLL.setVisibility(View.VISIBLE);
                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
                headTextDialog.setText("Infotainment");
                subheadTextDialog.setText("No Details Found");
            }
        });
    }

}
