/*
 * Shows one bus's number, name and stop on a collapsing-toolbar screen. onCreate inflates the
 * layout, binds the views with ButterKnife, styles the status bar using the bound bars, and then
 * fills the text views from a bus record taken from EventBus's sticky store, which must be posted
 * before this activity starts.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.BusDetailsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.greenrobot.eventbus.EventBus;

public class BusDetails extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.busno_TV)
    TextView busnoTV;
    @BindView(R.id.routename_TV)
    TextView routenameTV;
    @BindView(R.id.stopname_TV)
    TextView stopnameTV;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.busName_tv)
    TextView busNameTv;

    /**
     * Set once in onCreate; it stays null when no sticky record of this type has been posted.
     */
    BusDetailsResponse.ParametersEntity bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_details);
        // Must follow setContentView, since binding searches the inflated layout and throws if a
        // required view is missing.
        ButterKnife.bind(this);
        // Runs after binding because it receives the bound collapsing toolbar, toolbar and app
        // bar.
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        // Reading the sticky event keeps it, so a recreated activity shows the same bus. If none
        // was posted, bus is null and the text views keep their layout defaults.
        bus = EventBus.getDefault().getStickyEvent(BusDetailsResponse.ParametersEntity.class);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the toolbar's back icon behave the same as the system back key.
                onBackPressed();
            }
        });

        if (bus != null) {
            busnoTV.setText(bus.getBusDetails().getBusNo());
            stopnameTV.setText(bus.getBusStopDetails().getStopName());
            busNameTv.setText(bus.getBusDetails().getBusName());
        }
    }
}
