/*
 * Lists a staff member's class allocations in a three-column grid. onCreate binds the views and
 * reads the login type from shared preferences. The login type and the launching intent decide
 * whose allocations to load, and getStaffAllocation requests them through Retrofit. When the reply
 * arrives, the callback fills the grid, the header count and the empty message. The colors list
 * and the teacherWise extra are handed to the adapter together with the allocation list.
 */
package com.normenia.staff.staff_new;

import android.os.Bundle;
import android.util.Log;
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

import com.normenia.api.request.StaffAllocationRequest;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffClassProgressReportAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffClassProgressReportActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.ivImage)
    ImageView ivImage;

    @BindView(R.id.recycle_classes)
    RecyclerView recycleClasses;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.empty_TV)
    TextView emptyTV;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Colour resource ids, passed to the adapter by reference. The list is filled in onCreate
     * after the request has been started. That is early enough because the Retrofit callback is
     * posted to the main thread and can only run once onCreate has returned.
     */
    List<Integer> colors = new ArrayList<>();
    StaffClassProgressReportAdapter adapter;
    /**
     * Copied from the launching intent as given, or null when the extra is absent, and passed
     * unchanged to the adapter.
     */
    String teacherWise = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_class_progressreport_activity);
        // Bind View
        ButterKnife.bind(this);
        // Status Bar Color
        MyFunctions.statusbarColor(getWindow(),collapsingToolbar,toolbar,appbar,this);

        // On Back Button Pressed Finish Activity
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Recycler view for the allocated classes
        recycleClasses.setLayoutManager(new GridLayoutManager(this, 3));


        teacherWise = getIntent().getStringExtra("teacherWise");
        //Get Login TYpe
        String loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        // With nothing stored the login type defaults to "4", which takes the else branch. Types
        // "1" and "2" load another staff member's allocations only when the type extra is
        // "management" in any case, using the admin_staff_id extra. For any other type nothing is
        // requested.
        if (loginType.equals("1") || loginType.equals("2")) {
            String type = getIntent().getStringExtra("type");
            if (type.equalsIgnoreCase("management")) {
                String adminStaffId = getIntent().getStringExtra("admin_staff_id");
                Log.d("adminStaffIdCheckStaff", "" + adminStaffId);
                if (MyFunctions.isNetworkAvailable(this)) {
                    getStaffAllocation(adminStaffId);
                }
            }
        } else {
            // Getting StaffId from Shared Preference and Consume StaffAllocation API
            String staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
            Log.d("Stafffffffff_ID", "" + staffId);
            // The other login types load the stored from_user_id, or "" if none is stored. Without
            // a network no request is made, so neither the loader nor the empty message is
            // touched.
            if (MyFunctions.isNetworkAvailable(this)) {
                getStaffAllocation(staffId);
            }
        }

        //initializing colors
        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.redorange);

        if (adapter != null) {
            int positionsCount = adapter.getItemCount();
            headInboxNoTV.setText(positionsCount);
        }
    }

    /**
     * Hitting staff allocation api for getting class, section, subject
     * */
    private void getStaffAllocation(String staffId) {
        // The loader stays visible until one of the two callbacks hides it.
        loader.setVisibility(View.VISIBLE);
        MyFunctions.getApi(this).getStaffAllocation(new StaffAllocationRequest(staffId))
                .enqueue(new Callback<StaffAllocationResponse>() {
                    @Override
                    public void onResponse(Call<StaffAllocationResponse> call, Response<StaffAllocationResponse> response) {
                        loader.setVisibility(View.GONE);
                        // body() is null for a non-success HTTP status. In that case only the
                        // loader is hidden and the grid and empty message are left as they were.
                        StaffAllocationResponse responseBody = response.body();
                        if (responseBody != null) {
                            // check success
                            if (responseBody.isSuccess()) {
                                if (responseBody.getParameters() != null) {
                                    List<StaffAllocationResponse.ParametersBean> allocation_data = responseBody.getParameters();
                                    Log.d("class_size",""+allocation_data.size());
                                    //Checking whether there is any data regarding classes
                                    boolean isEmpty = allocation_data.size() == 0;
                                    // An empty list still gets an adapter and a header count of
                                    // "0"; only the empty message's visibility differs.
                                    if (isEmpty) {
                                        emptyTV.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyTV.setVisibility(View.GONE);
                                    }
                                     //Set adapter to recycle view class
                                    recycleClasses.setAdapter(new StaffClassProgressReportAdapter(StaffClassProgressReportActivity.this, colors,
                                            allocation_data, teacherWise));
                                    // Concatenating with "" selects the CharSequence overload of
                                    // setText, since a bare int would be read as a string resource
                                    // id. For example, 7 allocations show "7".
                                    headInboxNoTV.setText(""+allocation_data.size());
                                } else {
                                    // A successful reply without parameters is handled like a
                                    // failed one: the server message is toasted and the empty
                                    // message shown.
                                    MyFunctions.toastShort(StaffClassProgressReportActivity.this, responseBody.getMessage());
                                    emptyTV.setVisibility(View.VISIBLE);
                                }
                            } else {
                                MyFunctions.toastShort(StaffClassProgressReportActivity.this, responseBody.getMessage());
                                emptyTV.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StaffAllocationResponse> call, Throwable t) {
                        // Network and response-conversion errors arrive here. The loader is
                        // hidden, the empty message shown and the exception's message toasted.
                        loader.setVisibility(View.GONE);
                        emptyTV.setVisibility(View.VISIBLE);
                        t.printStackTrace();
                        MyFunctions.toastShort(StaffClassProgressReportActivity.this, t.getMessage());
                    }
                });
    }
}
