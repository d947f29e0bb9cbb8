/*
 * Tracks one bus on a Google map. It reads the bus id, name and number from the launching Intent
 * and puts a new map fragment into the container. Once the map is ready, it requests the bus
 * details every 4 seconds. Each successful response places the bus and destination stop markers,
 * moves the camera, and sets the driver and school-bus panel clicks. Those clicks post the
 * response's parameters as a sticky EventBus event and open the details screens that read it.
 * onPause, onStop and onDestroy cancel the pending poll. map() starts polling and onResume restarts it.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.AdminBusDetailRequest;
import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementBusTrackerActivity extends BaseActivity {

    /**
     * Looked up in onCreate, but map() then replaces it with a new SupportMapFragment instance.
     */
    SupportMapFragment fragment;
    FragmentManager fm;
    /**
     * Null until onMapReady runs. busDetails checks it before adding markers.
     */
    GoogleMap map;
    /**
     * Replaced in onCreate by the "busId" extra, and sent with every detail request.
     */
    String busId = "";

    @BindView(R.id.tvEta)
    TextView tvEta;
    @BindView(R.id.busName)
    TextView busName;
    @BindView(R.id.ivDriver)
    ImageView ivDriver;
    @BindView(R.id.rl_bus_driver)
    RelativeLayout rlBusDriver;
    @BindView(R.id.ivSchoolBus)
    ImageView ivSchoolBus;
    @BindView(R.id.rl_school_bus)
    RelativeLayout rlSchoolBus;
    @BindView(R.id.busName_TV)
    TextView busNameTV;
    @BindView(R.id.busNo_TV)
    TextView busNoTV;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.map_container)
    LinearLayout mapContainer;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * handler and runnable stay null until the map is ready. The null checks in the lifecycle
     * methods cover an activity that closes before that happens.
     */
    Handler handler;
    Runnable runnable;

    List<AdminBusDetailResponse.ParametersBean> param = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_bus_tracker_activity);
        ButterKnife.bind(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManagementBusTrackerActivity.this.onBackPressed();
            }
        });

        Intent ii = getIntent();

        // The caller must supply the extras "busId", "busName" and "busNo". The name and number
        // are shown at once, before any response arrives.
        busId = ii.getStringExtra("busId");
        String busnameintent = ii.getStringExtra("busName");
        String busnointent = ii.getStringExtra("busNo");

        busNameTV.setText(busnameintent);
        busNoTV.setText(busnointent);

        Log.d("busssidd", busId);

        MyFunctions.isNetworkAvailable(this);

        fm = getSupportFragmentManager();
        fragment = (SupportMapFragment) fm.findFragmentById(R.id.map_container);
        map();

    }


    /**
     * Commits a new map fragment into map_container, replacing whatever is there. getMapAsync then
     * delivers the GoogleMap later through the callback, so polling cannot begin before the map
     * exists.
     */
    public void map() {
        fragment = SupportMapFragment.newInstance();
        fm.beginTransaction().replace(R.id.map_container, fragment).commit();
        fragment.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(final GoogleMap googleMap) {

                map = googleMap;

                try {
                    // poll the bus details every 4 seconds
                    handler = new Handler();
                    // The runnable reposts itself after starting a request. A new call is
                    // therefore issued every 4 s whether or not the previous one has answered, and
                    // responses are handled in whatever order they arrive.
                    runnable = () -> {

                        busDetails();

                        handler.postDelayed(runnable, 4000);
                    };
                    // The first request is delayed as well, so data first appears about 4 seconds
                    // after the map is ready.
                    handler.postDelayed(runnable, 4000);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // removeCallbacks only drops the pending runnable. A request already sent still delivers
        // onResponse.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 4000);
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onStop() {

        super.onStop();

        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Sends one asynchronous detail request for busId. Retrofit on Android delivers the callback
     * on the main thread, so the map and views can be changed directly inside it.
     */
    private void busDetails() {
        Log.d("busssidddddd", busId);

        MyFunctions.getApi(this).getBusDetails(new AdminBusDetailRequest(ManagementBusTrackerActivity.this, busId)).enqueue(new Callback<AdminBusDetailResponse>() {
            @Override
            public void onResponse(Call<AdminBusDetailResponse> call, final Response<AdminBusDetailResponse> response) {

                final AdminBusDetailResponse re = response.body();

                Log.d("detail", new Gson().toJson(re));

                boolean isSuccess = false;
                // Success needs a non-null body, a true success flag and non-null parameters. For
                // HTTP error responses Retrofit's body() is null, so they land here and nothing on
                // screen changes.
                if (re != null && re.isSuccess() && re.getParameters() != null) {
                    isSuccess = true;
                }

                if (isSuccess) {

                    final AdminBusDetailResponse.ParametersBean params = re.getParameters();
                    // Records whether the camera was centred on the bus, so that the destination
                    // stop only takes the camera when the bus position is missing or cannot be
                    // read.
                    boolean isCameraSetPick = false;

                    if (map != null) {

                        UiSettings uiSettings = map.getUiSettings();
                        uiSettings.setZoomControlsEnabled(true);
                        map.clear();

                        if (params != null) {
                            try {
                                if (params.getLocation_details()!=null) {

                                    // An empty latitude shows a toast, and this repeats on every
                                    // poll, about every 4 s, while the data stays empty. A null
                                    // latitude throws inside the try and ends in the catch with
                                    // the flag false.
                                    if (!params.getLocation_details().getLatitude().isEmpty()) {
                                        isCameraSetPick = true;

                                        // Both coordinates are parsed from strings. A value such
                                        // as "30.7" becomes 30.7, and a non-numeric value throws
                                        // NumberFormatException, which the catch below handles.
                                        LatLng pickCordinate = new LatLng(Double.parseDouble(params.getLocation_details().getLatitude()), Double.parseDouble(params.getLocation_details().getLongitude()));
                                        MarkerOptions pickUpmarkerOptions = new MarkerOptions().position(pickCordinate).title("Bus Location");

                                        pickUpmarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.picker_bus));

                                        map.addMarker(pickUpmarkerOptions);
                                        // Zoom level 13 shows the area around the bus. The camera
                                        // jumps to it without animation on every successful poll.
                                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(pickCordinate, 13));
                                    } else {
                                        isCameraSetPick = false;
                                        Toast.makeText(ManagementBusTrackerActivity.this, "Location Details Not Found", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    isCameraSetPick = false;
                                }

                            } catch (Exception e) {
                                // After any parse or lookup error the flag is false, so the
                                // destination block below centres the camera instead.
                                isCameraSetPick = false;
                                e.printStackTrace();
                                Log.d("map", e.getMessage());
                            }
                        }

                        try {

                            if (params != null) {


                                // The destination is handled in its own try, so bad stop
                                // coordinates do not undo the bus marker placed above.
                                if ( params.getDestination_bus_stop_details() != null) {

                                    LatLng dropCordinate = new LatLng(Double.parseDouble(params.getDestination_bus_stop_details().getLatitude()), Double.parseDouble(params.getDestination_bus_stop_details().getLongitude()));
                                    MarkerOptions dropupmarkerOptions = new MarkerOptions().position(dropCordinate).title(params.getDestination_bus_stop_details().getStop_name());

                                    dropupmarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.picker_student));

                                    map.addMarker(dropupmarkerOptions);
                                    // center on the stop only when the bus position was not shown
                                    if (!isCameraSetPick) {
                                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(dropCordinate, 13));
                                    }

                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                    // Without driver details, a toast appears on every successful poll and the
                    // driver panel keeps any listener set by an earlier response.
                    if (params.getDriver_details() != null) {

                        rlBusDriver.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // postSticky keeps the latest parameters so that the details
                                // activity, created after this call, can read them in its
                                // onCreate. That activity keeps the event, and the next
                                // post replaces it.
                                EventBus.getDefault().postSticky(params);
                                Log.d("busnameee",params.getBus_name());
                                startActivity(new Intent(ManagementBusTrackerActivity.this, ManagementBusStaffDetailsActivity.class));

                            }
                        });
                    } else {
                        MyFunctions.toastShort(ManagementBusTrackerActivity.this, "No Driver Details Found");
                    }


                    // The school-bus panel is re-armed on every successful response, so a click
                    // always sends the newest parameters.
                    rlSchoolBus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            EventBus.getDefault().postSticky(params);
                            Log.d("busnameeedetails",params.getBus_name());
                            startActivity(new Intent(ManagementBusTrackerActivity.this, ManagementSchoolBusDetailsActivity.class));

                        }
                    });
                }


            }

            @Override
            public void onFailure(Call<AdminBusDetailResponse> call, Throwable t) {
                // Failures are only logged. The runnable has already scheduled the next request,
                // so polling carries on.
                Log.d("onFailure", "" + t.getMessage());
            }
        });

    }

}
