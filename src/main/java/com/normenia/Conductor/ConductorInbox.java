/*
 * Shows the conductor's inbox as a vertical list and lets other code reach the live activity
 * through getInstance to open a message-detail bottom sheet. The back image delegates to
 * onBackPressed. The static reference is set in onCreate and cleared in onDestroy only when it
 * still refers to this instance.
 */
package com.normenia.Conductor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.Conductor.Adapter.ConductorInboxAdapter;
import com.normenia.Conductor.BottomSheet.InboxMessageBottomSheet;
import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

public class ConductorInbox extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
   @BindView(R.id.back_IMG)
    ImageView back_IMG;
    /**
     * This static reference is replaced on each creation and cleared when that activity is
     * destroyed.
     */
    private static ConductorInbox instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conductor_inbox);
        ButterKnife.bind(this);
        instance=this;

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ConductorInboxAdapter(this));

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * Null before the first creation and after the current instance is destroyed, so callers must
     * check.
     */
    public static ConductorInbox getInstance(){
        return instance;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Each call adds a new sheet with the tag "inbox", even if one is already showing.
     */
    public void MessageDetail(){
        new InboxMessageBottomSheet().show(getSupportFragmentManager(),"inbox");
    }
}
