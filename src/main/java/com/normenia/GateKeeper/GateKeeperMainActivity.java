/*
 * Gatekeeper home screen with three tiles that open the other gate screens: a new-entry form, the
 * current entry list for marking exits, and visitor history. Each tile gets its own two-colour
 * left-to-right gradient background, and each passes a "type" extra that the opened activity reads
 * to choose its mode.
 */
package com.normenia.GateKeeper;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

public class GateKeeperMainActivity extends BaseActivity {
    @BindView(R.id.AddNewVisitorFl)
    FrameLayout AddNewVisitorFl;
    @BindView(R.id.ExitVisitorFl)
    FrameLayout ExitVisitorFl;
    @BindView(R.id.HistoryFl)
    FrameLayout HistoryFl;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gate_keeper_main);
        // Binding must follow setContentView, because the tiles are looked up in that layout.
        ButterKnife.bind(this);

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // A separate drawable is created for each tile, so the three backgrounds share no state.
        GradientDrawable gradientDrawable1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#0bab64"), Color.parseColor("#08e1ae")});
        AddNewVisitorFl.setBackground(gradientDrawable1);


        GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#ff0080"), Color.parseColor("#bf2500")});
        ExitVisitorFl.setBackground(gradientDrawable2);


        GradientDrawable gradientDrawable3 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#0027bf"), Color.parseColor("#108dc7")});
        HistoryFl.setBackground(gradientDrawable3);


        AddNewVisitorFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "add" sets the form's mode; rows in the entry list open the same form with
                // "exit" instead.
                startActivity(new Intent(GateKeeperMainActivity.this, AddVisitorEntryActivity.class).putExtra("type", "add"));
            }
        });

        ExitVisitorFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "visitorlist" is not "history", so EntryListActivity loads current entries and
                // its rows open the exit form.
                startActivity(new Intent(GateKeeperMainActivity.this, EntryListActivity.class).putExtra("type", "visitorlist"));
            }
        });

        HistoryFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the history request and the History title in EntryListActivity.
                startActivity(new Intent(GateKeeperMainActivity.this, EntryListActivity.class).putExtra("type", "history"));
            }
        });
    }
}
