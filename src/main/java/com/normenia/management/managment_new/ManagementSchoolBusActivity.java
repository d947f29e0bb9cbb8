/*
 * Lists all buses from one ListAllBusesRequest, with a skeleton placeholder on the RecyclerView
 * while it loads. onCreate binds the views, builds the skeleton through skeleton() and, when a
 * network is available, calls listAllBuses. The callback either sets a ManagementSchoolBusAdapter
 * and the bus count, or hides the detail layout, sets the count to 0 and shows an alert with the
 * server's message. skeletonScreen is the state the two methods share, so skeleton() has to run
 * before listAllBuses.
 */
package com.normenia.management.managment_new;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.ListAllBusesRequest;
import com.normenia.api.response.ListAllBusesResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementSchoolBusAdapter;
import com.garladex.futuristicschools.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementSchoolBusActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    android.widget.ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    android.widget.TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    com.google.android.material.appbar.AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.head_busNo_TV)
    TextView headBusNoTV;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.bus_detail_layout)
    LinearLayout bus_layout;
    ManagementSchoolBusAdapter adapter;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Created in skeleton() and hidden again by every response and failure path in listAllBuses;
     * it is null until skeleton() runs.
     */
    RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_school_bus_activity);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, ManagementSchoolBusActivity.this);
        // The back icon acts like the system back key.
        backIMG.setOnClickListener(v -> onBackPressed());
        recyclerView.setLayoutManager(new LinearLayoutManager(ManagementSchoolBusActivity.this));
        // skeleton() must run before listAllBuses, whose first step is skeletonScreen.show() and
        // would fail on a null field. Without a network no request is made, so the placeholder
        // rows stay on screen.
        skeleton();
        imageView3.setOnClickListener(v -> {
        });

        if (MyFunctions.isNetworkAvailable(ManagementSchoolBusActivity.this)) {
            listAllBuses();
        }
    }

    /**
     * Binds a skeleton screen to recyclerView that draws rows of layout_default_item_skeleton, and
     * displays it at once.
     */
    private void skeleton() {
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(R.layout.layout_default_item_skeleton).show();
    }

    /**
     * Shows the skeleton and the progress bar, then enqueues the request; Retrofit delivers the
     * callback on the main thread, so it updates views directly.
     */
    private void listAllBuses() {
        skeletonScreen.show();
        loading.setVisibility(View.VISIBLE);
        Call<ListAllBusesResponse> call = MyFunctions.getApi(ManagementSchoolBusActivity.this).getlistAllBuses(new ListAllBusesRequest(ManagementSchoolBusActivity.this));
        call.enqueue(new Callback<ListAllBusesResponse>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(@NonNull Call<ListAllBusesResponse> call, @NonNull Response<ListAllBusesResponse> response) {
                // The progress bar is hidden on every response; a non-null body first reveals
                // bus_layout, which every branch below except a non-empty list hides again.
                loading.setVisibility(View.GONE);
                ListAllBusesResponse finishedTaskResponse = response.body();
                if (finishedTaskResponse != null) {
                    bus_layout.setVisibility(View.VISIBLE);
                    if (finishedTaskResponse.isSuccess()) {
                        // The placeholder is removed before either the bus list or the alert
                        // appears.
                        skeletonScreen.hide();
                        if (finishedTaskResponse.getParameters() != null) {
                            // Only a non-empty list is shown, with its size in headBusNoTV and a
                            // new ManagementSchoolBusAdapter on the list. An empty or null list
                            // counts as no buses: the count becomes 0 and the server's message
                            // goes into an alert.
                            if (finishedTaskResponse.getParameters().size() > 0) {
                                List listAllBusesParameters = finishedTaskResponse.getParameters();
                                // Prefixed with an empty string so setText gets text rather than
                                // an int resource id.
                                headBusNoTV.setText("" + listAllBusesParameters.size());
                                recyclerView.setAdapter(new ManagementSchoolBusAdapter(ManagementSchoolBusActivity.this, listAllBusesParameters));
                            } else {
                                bus_layout.setVisibility(View.GONE);
                                headBusNoTV.setText("0");
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ManagementSchoolBusActivity.this);
                                alertDialog.setTitle("Alert");
                                alertDialog.setMessage(finishedTaskResponse.getMessage());
                                // The Ok button only cancels the dialog; nothing is retried.
                                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                alertDialog.show();
                            }
                        } else {
                            bus_layout.setVisibility(View.GONE);
                            headBusNoTV.setText("0");
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ManagementSchoolBusActivity.this);
                            alertDialog.setTitle("Alert");
                            alertDialog.setMessage(finishedTaskResponse.getMessage());
                            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                            alertDialog.show();
                        }
                    } else {
                        // An unsuccessful reply is handled like an empty list: count 0, layout
                        // hidden, message in an alert.
                        skeletonScreen.hide();
                        headBusNoTV.setText("0");
                        bus_layout.setVisibility(View.GONE);
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ManagementSchoolBusActivity.this);
                        alertDialog.setTitle("Alert");
                        alertDialog.setMessage(finishedTaskResponse.getMessage());
                        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        alertDialog.show();
                    }
                } else {
                    // Reached only with a null body, so the inner null check never sets a message,
                    // and the dialog is shown without one.
                    skeletonScreen.hide();
                    bus_layout.setVisibility(View.GONE);
                    headBusNoTV.setText("0");
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ManagementSchoolBusActivity.this);
                    alertDialog.setTitle("Alert");
                    if (finishedTaskResponse != null) {
                        alertDialog.setMessage(finishedTaskResponse.getMessage());
                    }
                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ListAllBusesResponse> call, @NonNull Throwable t) {
                // Unlike the response paths, a failure leaves headBusNoTV as it was and reports
                // through a toast rather than an alert.
                loading.setVisibility(View.GONE);
                bus_layout.setVisibility(View.GONE);
                skeletonScreen.hide();
                t.printStackTrace();
                MyFunctions.toastShort(ManagementSchoolBusActivity.this, t.getMessage());
            }
        });
    }
}
