/*
 * Shows filtered inbox messages for one student and achievement type, both read from the launching
 * Intent. onCreate binds the views, wires the back and compose buttons, and fills a horizontal
 * category strip with four fixed entries, although the strip's container is set to GONE. With a
 * network available, it enqueues a Retrofit request and then lays a skeleton placeholder over the
 * message list. The callback hides the skeleton, then either installs a
 * ManagementAchievementsAdapter with the returned items or shows the server's message as a toast.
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
import com.normenia.api.response.ListStudentsResponse;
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

public class ManagementAchievementActivity extends BaseActivity  implements CategoryListener {
    /**
     * Both start empty but are overwritten in onCreate by the Intent extras, which come back null
     * when an extra is missing.
     */
    String studentId = "", type = "";
    ListStudentsResponse.ParametersBean listStudents;
    List<FilteredInboxMessageResponse.ParametersBean> param;
    ManagementAchievementsAdapter adapter;
    RecyclerViewSkeletonScreen skeletonScreen;
    @BindView(R.id.back_IMG)
    ImageView backIMG;

    @BindView(R.id.category_LL)
    LinearLayout categoryLL;


    @BindView(R.id.category_recyclerview)
    RecyclerView categoryRecyclerview;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.inbox_recyclerView)
    RecyclerView inboxRecyclerView;

    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_conduct_activity);
        ButterKnife.bind(this);
        Intent i = getIntent();
        type = i.getStringExtra("achievementType");
        studentId = i.getStringExtra("studentId");
        tvToolbarTitle.setText("Achievement");
        categoryLL.setVisibility(View.GONE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "onClick: fab-value-->" + studentId);
                // The student id reaches the compose screen two ways: through the static
                // StaffInboxNewMessage.final_str and through the "studentId" extra.
                StaffInboxNewMessage.final_str = studentId;
                ManagementAchievementActivity.this.startActivity(new Intent(ManagementAchievementActivity.this, StaffInboxNewMessage.class)
                        .putExtra("studentId", studentId)
                );
            }
        });
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Horizontal with reverseLayout true, so position 0 is drawn at the end side. In a
        // left-to-right layout, HomeWork sits at the right end and All at the left.
        categoryRecyclerview.setLayoutManager(new LinearLayoutManager(ManagementAchievementActivity.this, LinearLayoutManager.HORIZONTAL, true));
        // Each category has a label, an empty second string and an icon. The
        // ManagementConductAdapter receives this activity as its CategoryListener for clicks.
        List<InboxCategories> listOfCategory = new ArrayList<>();
        listOfCategory.add(new InboxCategories("HomeWork", "", R.drawable.inbox_homework));
        listOfCategory.add(new InboxCategories("Uniform", "", R.drawable.inbox_uniform));
        listOfCategory.add(new InboxCategories("Discipline", "", R.drawable.discipline_two));
        listOfCategory.add(new InboxCategories("All", "", R.drawable.greenwithfunnel));
        categoryRecyclerview.setAdapter(new ManagementConductAdapter(ManagementAchievementActivity.this, listOfCategory, ManagementAchievementActivity.this));
        inboxRecyclerView.setLayoutManager(new LinearLayoutManager(ManagementAchievementActivity.this));
        // Without a network the request is never sent, and the skeleton is not shown.
        if (MyFunctions.isNetworkAvailable(this)) {
            // The call is only enqueued here. Retrofit on Android delivers its callback on the
            // main thread after onCreate returns, so skeleton() has already assigned
            // skeletonScreen before either callback calls hide().
            FilteredInboxMessage();
            skeleton();
        }
    }

    /**
     * Shows rows from layout_default_item_skeleton in place of the message list until hide() is
     * called.
     */
    private void skeleton() {
        skeletonScreen = Skeleton.bind(inboxRecyclerView)
                .adapter(adapter)
                .load(R.layout.layout_default_item_skeleton)
                .show();
    }

    /**
     * Sends studentId and type as a FilteredInboxMessageRequest. tvEmpty is shown while the
     * request runs and hidden on success or failure. It stays visible when the body is null or
     * success is false.
     */
    private void FilteredInboxMessage() {
        tvEmpty.setVisibility(View.VISIBLE);
        MyFunctions.getApi(ManagementAchievementActivity.this).getFilteredInboxMessages(new FilteredInboxMessageRequest(studentId, type)).enqueue(new Callback<FilteredInboxMessageResponse>() {
            @Override
            public void onResponse(Call<FilteredInboxMessageResponse> call, Response<FilteredInboxMessageResponse> response) {
                // Both the response path and the failure path hide the skeleton; the failure path
                // also hides the progress bar.
                skeletonScreen.hide();
                // Retrofit gives a null body for a non-2xx status. In that case the only effect is
                // the hidden skeleton.
                com.normenia.api.response.FilteredInboxMessageResponse resp = response.body();
                if (resp != null) {

                    if (resp.isSuccess()) {
                        tvEmpty.setVisibility(View.GONE);
                        // A successful reply without parameters still hides tvEmpty and shows the
                        // server message instead of a list.
                        if (resp.getParameters() != null) {
                            List<com.normenia.api.response.FilteredInboxMessageResponse.ParametersBean> param = resp.getParameters();
                            // Set after skeletonScreen.hide(), because hiding puts back the
                            // adapter the skeleton wrapped. Done in the other order, that restore
                            // would replace this adapter.
                            inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementAchievementActivity.this, param));
                        } else {
                            MyFunctions.toastShort(ManagementAchievementActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementAchievementActivity.this, resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<FilteredInboxMessageResponse> call, Throwable t) {
                skeletonScreen.hide();
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(ManagementAchievementActivity.this, t.getMessage());
            }
        });

    }

    @Override
    public void onCategoryViewClicked(String category) {

    }
}
