/*
 * Shows the driver's name, phone number and photo, and the bus position on a map, for a bus handed
 * over as a sticky EventBus event. onCreate binds the views, reads that event, reuses or attaches
 * the map fragment and asks for the map asynchronously; onMapReady then adds a bus marker at the
 * tracking coordinates. Through LoadImageTask.Listener, onImageLoaded puts a bitmap into the
 * driver image and onError does nothing. With no sticky event, the text views keep their layout
 * values and the map shows no marker.
 */
package com.normenia.student.students_new;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.BusDetailsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class DriverDetails extends BaseActivity implements OnMapReadyCallback , LoadImageTask.Listener{

    @BindView(R.id.driver_name_TV)
    TextView driverNameTV;
    @BindView(R.id.driver_phone_TV)
    TextView driverPhoneTV;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.driver_IMG)
    ImageView driverIMG;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Null when no bus event has been posted; every use below checks for that.
     */
    BusDetailsResponse.ParametersEntity bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driverdetails);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Takes the bus posted as a sticky event and keeps it, so a recreated activity reads it again.
        bus= EventBus.getDefault().getStickyEvent(BusDetailsResponse.ParametersEntity.class);
        // Locate the Map View Fragment
        FragmentManager fm = getSupportFragmentManager();
        SupportMapFragment mapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map_container);


        // The fragment already exists when the layout declares it or the FragmentManager restored
        // it after recreation; otherwise a new one is created and placed in the container.
        if (mapFragment == null) {
            // Instantiate the map fragment
            mapFragment = SupportMapFragment.newInstance();

            // Add the map fragment to the Activity
            fm.beginTransaction().replace(R.id.map_container, mapFragment).commit();
        }

        // onMapReady runs on the main thread once the map is ready, which may be after onCreate
        // has returned.
        mapFragment.getMapAsync(this);

        // Reads bus details only when the sticky event was present.
        if(bus!=null) Log.d("driverIMG",getResources().getString(R.string.image_base_url)+bus.getBusDetails().getImage_path());
        if(bus!=null && bus.getBusDetails().getImage_path()!=null){
            // The URL is image_base_url plus the path with spaces encoded, e.g. "drivers/a b.jpg"
            // becomes "drivers/a%20b.jpg"; the image is resized to 100 by 100, cropped to a
            // circle, and the placeholder shows while it loads.
            Picasso.with(this)
                    .load(getResources().getString(R.string.image_base_url)+bus.getBusDetails().getImage_path().replace(" ","%20"))
                    .resize(100,100)
                    .transform(new CircleTransformPicasso())
                    .placeholder(R.drawable.examnotice_img)
                    .into(driverIMG);
        }

        if(bus!=null){
            driverNameTV.setText(bus.getBusDetails().getDriver_name());
            driverPhoneTV.setText(bus.getBusDetails().getDriver_ph_no());
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            // Without tracking details the map opens with no marker at its default camera
            // position.
            if (bus!=null && bus.getTrackingDetails()!=null) {
                // Latitude and longitude arrive as strings; one that does not parse throws here,
                // is caught below, and no marker is added.
                LatLng latLng=new LatLng(Double.parseDouble(bus.getTrackingDetails().getLatitude()),Double.parseDouble(bus.getTrackingDetails().getLongitude()));
                MarkerOptions markerOptions=new MarkerOptions().position(latLng).title("Bus Location")
                ;
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.picker_bus));
                googleMap.addMarker(markerOptions);
                // Centres the camera on the bus at zoom level 12.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        driverIMG.setImageBitmap(bitmap);
    }

    @Override
    public void onError() {

    }
}
