/*
 * Shows a three-column grid of class entries. onCreate binds the views and makes the back image
 * call onBackPressed. It then builds a fixed list of six colour resource ids and passes it,
 * together with the optional "admin_teacher_wise" intent extra, to
 * ManagementProgressClassInchargeAdapter. The header shows the adapter's item count, read right
 * after the adapter is attached.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.management.managment_new.management_adapter.ManagementProgressClassInchargeAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagementProgressClassInchargeActivity extends BaseActivity {

    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.tvIncharge)
    TextView tvIncharge;
    @BindView(R.id.tvClass)
    TextView tvClass;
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
    @BindView(R.id.recycle_classes)
    RecyclerView recycleClasses;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    ManagementProgressClassInchargeAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_progress_classincharge_activity);
        ButterKnife.bind(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A span count of 3 places three items per row.
        recycleClasses.setLayoutManager(new GridLayoutManager(this, 3));
        // The list holds R.color resource ids, not ARGB values, so whatever uses them must resolve
        // them through a Context before drawing.
        List<Integer> colorList = new ArrayList<Integer>();
        colorList.add(R.color.royalblue);
        colorList.add(R.color.purpishblue);
        colorList.add(R.color.brightviolet);
        colorList.add(R.color.red);
        colorList.add(R.color.pinkred);
        colorList.add(R.color.redorange);
        // The extra may be absent; then null is passed to the adapter unchanged.
        String admin_teacher = getIntent().getStringExtra("admin_teacher_wise");
        if(admin_teacher!=null){
            admin_teacher.equalsIgnoreCase(admin_teacher);
        }

        // The adapter is kept in the adapter field so the count block below can read it.
        adapter = new ManagementProgressClassInchargeAdapter(this, colorList, admin_teacher);
        recycleClasses.setAdapter(adapter);
        if (adapter != null) {
            // The count is read once, right after construction, so it shows only what the adapter
            // holds at that moment; later changes to its data do not update the header.
            int subInboxCount = adapter.getItemCount();
            headInboxNoTV.setText(String.valueOf(subInboxCount));
        }

    }
}
