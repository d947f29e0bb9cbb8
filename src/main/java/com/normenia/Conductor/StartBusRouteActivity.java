/*
 * Drives the screen where a conductor sets up a bus route. Bottom sheets pick the driver, the bus
 * and the stops, two toggles choose pickup or drop, and a loading button opens
 * BusStopWithStudentActivity. routeList is shared with BusRouteAdapter. AddedRoutes is public and
 * can be reached through getInstance; it appends to that list and closes the stops sheet.
 */
package com.normenia.Conductor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.Conductor.Adapter.BusRouteAdapter;
import com.normenia.Conductor.BottomSheet.SelectBusBottomSheet;
import com.normenia.Conductor.BottomSheet.SelectDriverBottomSheet;
import com.normenia.Conductor.BottomSheet.StopsBottomSheet;
import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;
import com.example.myloadingbutton.MyLoadingButton;

import java.util.ArrayList;

/**
 * Implementing MyLoadingButtonClick lets the button call onMyLoadingButtonClick on this activity
 * once it is registered as the listener.
 */
public class StartBusRouteActivity extends BaseActivity implements MyLoadingButton.MyLoadingButtonClick{

    @BindView(R.id.my_loading_button)
    MyLoadingButton myLoadingButton;
    @BindView(R.id.BusRouteRv)
    RecyclerView BusRouteRv;
    @BindView(R.id.SelectRouteLL)
    LinearLayout SelectRouteLL;
    @BindView(R.id.BackgroundPickup)
    LinearLayout BackgroundPickup;
    @BindView(R.id.PickupSelectedImg)
    ImageView PickupSelectedImg;
    @BindView(R.id.BackgroundDropLL)
    LinearLayout BackgroundDropLL;
    @BindView(R.id.DropSelectedImg)
    ImageView DropSelectedImg;
    /**
     * Created in onCreate before the adapter so both hold one list: AddedRoutes adds to it and
     * BusRouteAdapter removes from it.
     */
    ArrayList<String> routeList;
    @BindView(R.id.SelectBusTv)
    AppCompatTextView SelectBusTv;
    @BindView(R.id.SelectDriverTv)
    AppCompatTextView SelectDriverTv;
    SelectDriverBottomSheet selectDriverBottomSheet;
    SelectBusBottomSheet selectBusBottomSheet;
    /**
     * Each tap creates a new sheet and overwrites this field, so AddedRoutes can dismiss only the
     * most recently shown stops sheet.
     */
    StopsBottomSheet stopsBottomSheet;
    BusRouteAdapter busRouteAdapter;

    private static StartBusRouteActivity instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_bus_route);
        // Static reference handed out by getInstance; it points at the most recently created
        // instance and is cleared in onDestroy, so callers may receive null.
        instance = this;
        // Comes after setContentView, and every bound field below is used only after this call.
        ButterKnife.bind(this);
        myLoadingButton.setMyButtonClickListener(this);
        // Each setter returns the button, so one chain sets the animation duration of 300, the
        // colours, the label and the done and error icons.
        myLoadingButton.setAnimationDuration(300)
                .setButtonColor(com.garladex.futuristicschools.R.color.green)
                .setButtonLabel("Start Route")
                .setButtonLabelSize(20)
                .setProgressLoaderColor(Color.WHITE)
                .setButtonLabelColor(com.garladex.futuristicschools.R.color.white)
                .setProgressDoneIcon(getResources().getDrawable(com.example.myloadingbutton.R.drawable.ic_progress_done))
                .setProgressErrorIcon(getResources().getDrawable(R.drawable.ic_baseline_cancel))
                .setNormalAfterError(false);
        BusRouteRv.setLayoutManager(new LinearLayoutManager(this));

        SelectDriverTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDriverBottomSheet = new SelectDriverBottomSheet();
                // The tag lets the fragment manager find the sheet; every tap shows a new sheet
                // under the same tag.
                selectDriverBottomSheet.show(getSupportFragmentManager(),"driver");
            }
        });
        SelectBusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectBusBottomSheet = new SelectBusBottomSheet();
                selectBusBottomSheet.show(getSupportFragmentManager(),"bus");
            }
        });
        BackgroundPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pickup and drop work as a pair: after either tap exactly one of the two check
                // images is visible.
                DropSelectedImg.setVisibility(View.GONE);
                PickupSelectedImg.setVisibility(View.VISIBLE);
            }
        });
        BackgroundDropLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DropSelectedImg.setVisibility(View.VISIBLE);
                PickupSelectedImg.setVisibility(View.GONE);
            }
        });
        // Must exist before the adapter is built below, because the adapter keeps this exact
        // reference.
        routeList = new ArrayList<>();
        SelectRouteLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopsBottomSheet = new StopsBottomSheet();
                stopsBottomSheet.show(getSupportFragmentManager(),"route");
            }
        });
        busRouteAdapter = new BusRouteAdapter(this,routeList);
        BusRouteRv.setAdapter(busRouteAdapter);
    }
    public static StartBusRouteActivity getInstance()
    {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // The check keeps the reference of a newer instance when an older one is destroyed after
        // the newer one was created.
        if (instance == this)
            instance = null;
        super.onDestroy();
    }

    /**
     * Appends a fixed label as a new route row; the adapter appends the row's one-based number when
     * displaying it. Dismisses the stops sheet only if one was opened.
     */
    public void AddedRoutes() {
        routeList.add("Bus-Route :");
        // notifyDataSetChanged rebinds every row. After three calls the rows read "Bus-Route :1",
        // "Bus-Route :2" and "Bus-Route :3".
        busRouteAdapter.notifyDataSetChanged();
        if (stopsBottomSheet!=null)
            stopsBottomSheet.dismiss();
    }

    @Override
    public void onMyLoadingButtonClick() {
        // Puts the button into its loading state and then starts the next screen at once; this
        // activity stays in the back stack below it.
        myLoadingButton.showLoadingButton();
        startActivity(new Intent(this,BusStopWithStudentActivity.class));
    }
}
