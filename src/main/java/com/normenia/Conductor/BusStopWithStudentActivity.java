/*
 * Shows the bus stops with their students in a vertical RecyclerView and exposes the live activity
 * through a static accessor, so other code can open the board/unboard or send-message bottom
 * sheets on it. onCreate stores the static reference after binding views. onDestroy clears it only
 * if it still points at this instance.
 */
package com.normenia.Conductor;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.Conductor.Adapter.StopswithStudentAdapter;
import com.normenia.Conductor.BottomSheet.BoardUnboardBottomSheet;
import com.normenia.Conductor.BottomSheet.SendMessageBottomSheet;
import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

public class BusStopWithStudentActivity extends BaseActivity {
    @BindView(R.id.StopsRv)
    RecyclerView StopsRv;
    /**
     * The static reference is overwritten by each new instance and is cleared when that
     * instance is destroyed.
     */
    private static BusStopWithStudentActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_stop_with_student);
        ButterKnife.bind(this);
        instance=this;

        StopsRv.setLayoutManager(new LinearLayoutManager(this));
        StopsRv.setAdapter(new StopswithStudentAdapter(this));
    }
    /**
     * Returns null before any instance is created and after the latest one is destroyed, so
     * callers must check.
     */
    public static BusStopWithStudentActivity getInstance(){
        return instance;
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps an older instance's destruction from clearing a newer
        // instance's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    /**
     * Each call shows a new sheet under the tag "board"; repeated calls are not deduplicated.
     */
    public void OpenOptions(){
        new BoardUnboardBottomSheet().show(getSupportFragmentManager(),"board");
    }

    public void sendMessage() {
        new SendMessageBottomSheet().show(getSupportFragmentManager(),"sendMessageBottomSheet");
    }
}
