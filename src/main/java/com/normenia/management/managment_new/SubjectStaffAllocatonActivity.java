/*
 * Screen that fetches the subject and staff allocation list for one section and shows it in a
 * three-column grid. onCreate binds the views, styles the app bar, and reads the section ID and a
 * from_classWise string from the launching Intent. It then builds a fixed palette of 30 color
 * resource IDs and starts the request, but only when the network is available. The Retrofit
 * callback puts the item count in the header and hands the list, palette and string to
 * SubjectStaffAllocationAdapter.
 */
package com.normenia.management.managment_new;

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

import com.normenia.api.request.SubjectStaffAllocationRequest;
import com.normenia.api.response.SubjectStaffAllocationResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.SubjectStaffAllocationAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectStaffAllocatonActivity extends BaseActivity {
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.ivImage)
    ImageView ivImage;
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
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.empty_TV)
    TextView emptyTV;
    @BindView(R.id.recycle_classes)
    RecyclerView recycleClasses;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
   /**
    * onCreate overwrites this with the section_ID extra. getStringExtra yields null if the
    * launcher omitted the extra, and that value goes into the request as is.
    */
   String sec_ID = "";
    /**
     * Holds R.color resource IDs, not resolved color values; the adapter receives them unresolved.
     */
    List<Integer> colors = new ArrayList<>();
    String from_classWise;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_staff_allocation);
        // Must run before any use of the bound fields below; until then collapsingToolbar,
        // toolbar, appbar and backIMG are null.
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(),collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recycleClasses.setLayoutManager(new GridLayoutManager(this,3));
        from_classWise = getIntent().getStringExtra("from_classWise");


        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(R.color.md_deep_orange_300);

        colors.add(R.color.p1);
        colors.add(R.color.p3);
        colors.add(R.color.p4);
        colors.add(R.color.p5);
        colors.add(R.color.p6);
        colors.add(R.color.p7);
        colors.add(R.color.p8);
        colors.add(R.color.p9);
        colors.add(R.color.p10);
        colors.add(R.color.p11);
        colors.add(R.color.p12);
        colors.add(R.color.p13);
        colors.add(R.color.p14);
        colors.add(R.color.p15);
        colors.add(R.color.p16);
        colors.add(R.color.p17);
        colors.add(R.color.p18);
        colors.add(R.color.p19);
        colors.add(R.color.p20);
        colors.add(R.color.p21);
        colors.add(R.color.p22);
       colors.add(R.color.green);

        sec_ID =getIntent().getStringExtra("section_ID");
        // Without a connection no request is made and no message is shown, so the grid stays
        // empty.
        if (MyFunctions.isNetworkAvailable(this)) {
            getSubjectStaffAllocation();
        }

    }

    private void getSubjectStaffAllocation() {

        // enqueue runs the call off the main thread, and on Android Retrofit delivers the callback
        // on the main thread, so the views can be updated directly there.
        MyFunctions.getApi(this).getSubjectStaffAllocation(new SubjectStaffAllocationRequest(sec_ID)).enqueue(new Callback<SubjectStaffAllocationResponse>() {
            @Override
            public void onResponse(Call<SubjectStaffAllocationResponse> call, Response<SubjectStaffAllocationResponse> response) {

                SubjectStaffAllocationResponse subjectStaffAllocation;
                // Retrofit gives a null body for non-2xx responses, and in that case nothing is
                // shown.
                subjectStaffAllocation = response.body();
                if (subjectStaffAllocation != null) {
                    if (subjectStaffAllocation.isSuccess()) {
                        if (subjectStaffAllocation.getParameters() != null) {
                            List<SubjectStaffAllocationResponse.ParametersBean> parameters = subjectStaffAllocation.getParameters();
                            // The header shows the number of allocations, so 12 items gives "12".
                            // Joining with "" makes it a String, so setText does not treat the int
                            // as a resource ID.
                            headInboxNoTV.setText(parameters.size()+"");
                            // Each successful response builds a new adapter that replaces any
                            // earlier one.
                            recycleClasses.setAdapter(new SubjectStaffAllocationAdapter(SubjectStaffAllocatonActivity.this, parameters,colors,from_classWise));
                        } else
                            MyFunctions.toastShort(SubjectStaffAllocatonActivity.this, subjectStaffAllocation.getMessage());
                    } else
                        MyFunctions.toastShort(SubjectStaffAllocatonActivity.this, subjectStaffAllocation.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SubjectStaffAllocationResponse> call, Throwable t) {
                t.printStackTrace();
                // Network and conversion errors end here: the stack trace is logged and the
                // message is shown as a short toast.
                MyFunctions.toastShort(SubjectStaffAllocatonActivity.this,t.getMessage());
            }
        });

    }
}
