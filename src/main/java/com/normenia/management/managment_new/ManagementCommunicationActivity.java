/*
 * Shows a student's communication messages, filtered by category tiles. onCreate binds the views,
 * reads the student id and communication type from the launching intent, builds four category
 * tiles and shows a skeleton placeholder before asking the API for the student's filtered inbox.
 * The Retrofit callback hides the skeleton and fills the inbox list with every returned message
 * for "All", or only with those whose category name matches the chosen tile. Tapping a tile comes
 * back through onCategoryViewClicked, which stores the name and sends the same request again, so
 * each filter change costs one network round trip.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.FilteredInboxMessageRequest;
import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementAchievementsAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementConductAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.normenia.staff.staff_new.StaffInboxNewMessage;
import com.garladex.futuristicschools.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing CategoryListener lets ManagementConductAdapter report tile taps back to this
 * activity.
 */
public class ManagementCommunicationActivity extends BaseActivity implements CategoryListener {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Handed to the skeleton binding in skeleton(); each response installs its own
     * ManagementAchievementsAdapter on inboxRecyclerView instead.
     */
    ManagementAchievementsAdapter adapter;
    @BindView(R.id.category_recyclerview)
    RecyclerView categoryRecyclerview;
    @BindView(R.id.inbox_recyclerView)
    RecyclerView inboxRecyclerView;
    @BindView(R.id.category_LL)
    LinearLayout categoryLL;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * Rebuilt from scratch on every response for a category other than "All", and holds only the
     * matching messages.
     */
    ArrayList<FilteredInboxMessageResponse.ParametersBean> categoryList;
    String studentId = "";
    String type = "";
    RecyclerViewSkeletonScreen skeletonScreen;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Starts as "All", so the first request shows every message; onCategoryViewClicked overwrites
     * it on each tap.
     */
    String categoryName = "All";
    @BindView(R.id.loading)
    ProgressBar loading;
    List<FilteredInboxMessageResponse.ParametersBean> param;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_conduct_activity);
        // Must come after setContentView, because the binding looks the views up in the window's
        // content.
        ButterKnife.bind(this);

        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);

        tvToolbarTitle.setText("Communication");

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new-message screen receives the same student id that this screen was opened
                // with.
                startActivity(new Intent(ManagementCommunicationActivity.this, StaffInboxNewMessage.class).putExtra("studentId", studentId));
            }
        });

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and that null replaces the
        // empty-string defaults of type and studentId.
        type = intent.getStringExtra("communicationType");
        studentId = intent.getStringExtra("studentId");

        // reverseLayout draws the tiles from the far end, so the order on screen is the reverse of
        // the order they are added below, and "All" sits at the leading edge.
        categoryRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        List<InboxCategories> categories = new ArrayList<>();
        // These labels are what the adapter reports on a tap, and the filter compares them with
        // equals against message_category_name, so they must match the server's category names
        // exactly, including case.
        categories.add(new InboxCategories("Others", "", R.drawable.others_big));
        categories.add(new InboxCategories("Greetings", "", R.drawable.greet_big));
        categories.add(new InboxCategories("Intimations", "", R.drawable.intimation_big));
        categories.add(new InboxCategories("All", "", R.drawable.white_green_funnel_big));
        categoryRecyclerview.setAdapter(new ManagementConductAdapter(this, categories, this));
        inboxRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The skeleton is bound before the request is queued, so the callback always finds
        // skeletonScreen set.
        skeleton();

        if (MyFunctions.isNetworkAvailable(this)) {
            FilteredInboxMessage(categoryName);
        } else {
            // Without a network the request is skipped, so the skeleton is hidden at once.
            skeletonScreen.hide();
            MyFunctions.toastShort(this, "No internet connection");
        }
    }

    private void skeleton() {
        skeletonScreen = Skeleton.bind(inboxRecyclerView)
                .adapter(adapter)
                .load(R.layout.layout_default_item_skeleton)
                .show();
    }

    /**
     * Only studentId and type go to the server; categoryName is never sent and is applied locally
     * in the callback, so every call fetches the full list again. tvEmpty is shown here and stays
     * visible unless a successful response arrives.
     */
    private void FilteredInboxMessage(final String categoryName) {
        tvEmpty.setVisibility(View.VISIBLE);
        FilteredInboxMessageRequest request = new FilteredInboxMessageRequest(studentId, type);
        Call<FilteredInboxMessageResponse> getFilteredInboxMessagesCall = MyFunctions.getApi(this).getFilteredInboxMessages(request);
        getFilteredInboxMessagesCall.enqueue(new Callback<FilteredInboxMessageResponse>() {
            @Override
            public void onResponse(Call<FilteredInboxMessageResponse> call, Response<FilteredInboxMessageResponse> response) {
                // Hidden before the body is checked, so a null body leaves no skeleton, no new
                // list and tvEmpty still showing.
                skeletonScreen.hide();
                FilteredInboxMessageResponse filteredInboxMessageResponse= response.body();
                if(filteredInboxMessageResponse!=null){
                    if (filteredInboxMessageResponse.isSuccess()){
                        tvEmpty.setVisibility(View.GONE);
                        if (filteredInboxMessageResponse.getParameters()!=null){
                            Log.d("cattttttcheckkk", categoryName);
                            List<FilteredInboxMessageResponse.ParametersBean> param= filteredInboxMessageResponse.getParameters();
                            // Example: if the returned messages have categories Greetings, Others
                            // and Greetings and categoryName is "Greetings", the loop copies two
                            // of the three into categoryList; with "All" the whole list is shown
                            // in the order the server returned it.
                            if(categoryName.equals("All")){
                                inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementCommunicationActivity.this, param));
                            }else{
                                categoryList = new ArrayList<>();
                                for (int i = 0; i < param.size(); i++) {
                                    if (param.get(i).getMessage_category_name().equals(categoryName)) {
                                        categoryList.add(param.get(i));
                                    }
                                }
                                inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementCommunicationActivity.this, categoryList));
                            }
                        }else {
                            // A successful response without parameters shows the server's message
                            // as a toast, and the previous list stays in place.
                            MyFunctions.toastShort(ManagementCommunicationActivity.this, filteredInboxMessageResponse.getMessage());
                        }

                    }else {
                        MyFunctions.toastShort(ManagementCommunicationActivity.this, filteredInboxMessageResponse.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<FilteredInboxMessageResponse> call, Throwable t) {
                // The skeleton is hidden on failure as well, before the toast is shown.
                skeletonScreen.hide();
                // The failure path hides both the progress bar and the empty label, so the toast
                // is the only sign of the error.
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(ManagementCommunicationActivity.this, t.getMessage());
            }
        });
    }

    @Override
    public void onCategoryViewClicked(String categoryName) {
        this.categoryName = categoryName;
        if (categoryName.equals("Intimations")) {
            this.categoryName = "Intimations";
        }
        else if (this.categoryName.equals("Greetings")) {
            this.categoryName = "Greetings";
        }
        else if (this.categoryName.equals("Others")) {
            this.categoryName = "Others";
        }

        Log.d("catName", this.categoryName);
        FilteredInboxMessage(this.categoryName);
    }

}
