/*
 * Shows the route history screen: a vertical list filled by RouteHistoryAdapter, plus a back icon
 * that leaves the screen.
 */
package com.normenia.Conductor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.Conductor.Adapter.RouteHistoryAdapter;
import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

public class RouteHistoryActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_history);
        // Must run after setContentView so the @BindView fields are found in the inflated layout;
        // without it recyclerView would still be null below.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RouteHistoryAdapter());
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the activity's normal back handling, the same path the system back key
                // takes.
                onBackPressed();
            }
        });

    }
}
