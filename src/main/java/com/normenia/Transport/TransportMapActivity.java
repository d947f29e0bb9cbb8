/*
 * Shows every bus in the transport list as a marker on a Google map. onCreate puts a new map
 * fragment into the container. Each onResume asks that fragment for its map, and once the map is
 * ready it requests the bus list with an id, type and token read from or built on shared
 * preferences. Each successful response replaces all the markers with one per bus that has a
 * usable position. The close icon leaves the screen the same way as the back button.
 */
package com.normenia.Transport;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.TransportListAllBusesRequest;
import com.normenia.api.response.TransportListAllBusesResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransportMapActivity extends BaseActivity {
    @BindView(R.id.map_container)
    LinearLayout mapContainer;
    @BindView(R.id.cancel_Iv)
    ImageView cancel_Iv;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    GoogleMap map;
    SupportMapFragment fragment;
    FragmentManager fm;
    String User_id, user_type_id, auth_token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_map);
        ButterKnife.bind(this);

        fm = getSupportFragmentManager();
        fragment = (SupportMapFragment) fm.findFragmentById(R.id.map_container);
        fragment = SupportMapFragment.newInstance();
        // The container always receives a new SupportMapFragment, and maps() later reads the map
        // from this fragment field.
        fm.beginTransaction().replace(R.id.map_container, fragment).commit();
        cancel_Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    public void maps() {
        // The map arrives asynchronously; map is set before busDetails runs, and busDetails is
        // called only from here, so the request starts only once map is set.
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap gMap) {
                map = gMap;
                busDetails();
            }
        });
    }


    private void busDetails() {
        loading.setVisibility(View.VISIBLE);
        // Missing preferences default to an empty user id and a type of 0. The token is the MD5 of
        // a fixed prefix followed by the id and the type, so it changes if either one changes.
        User_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "0");
        auth_token = MyFunctions.md5("YOUR_AUTH_SALT" + User_id + user_type_id);
        TransportListAllBusesRequest transportListAllBusesRequest =
                new TransportListAllBusesRequest(auth_token, User_id, user_type_id);
        MyFunctions.getApi(this).getListOfBuses(transportListAllBusesRequest).enqueue(new Callback<TransportListAllBusesResponse>() {
            @Override
            public void onResponse(Call<TransportListAllBusesResponse> call, Response<TransportListAllBusesResponse> response) {
                // A null body or an unsuccessful flag leaves the existing markers in place.
                loading.setVisibility(View.GONE);
                TransportListAllBusesResponse listAllBusesResponse = response.body();
                    if (listAllBusesResponse != null && listAllBusesResponse.isSuccess()) {
                        // Clearing first means each reload, one per resume, replaces the markers
                        // instead of adding duplicates.
                        map.clear();
                        for (int i = 0; i < listAllBusesResponse.getParameters().size(); i++) {
                            try {
                            // Buses with an empty latitude are skipped. A latitude or longitude
                            // that is not a number throws NumberFormatException, and the catch
                            // means only that bus is left out.
                            if(!listAllBusesResponse.getParameters().get(i).getLatitude().equalsIgnoreCase("")){
                                Log.d("onResponse",listAllBusesResponse.getParameters().get(i).getBus_name());
                                LatLng pickerLatLng = new LatLng(Double.parseDouble(listAllBusesResponse.getParameters().get(i).getLatitude()),
                                        Double.parseDouble(listAllBusesResponse.getParameters().get(i).getLongitude()));
                                MarkerOptions markerOptions = new MarkerOptions().position(pickerLatLng).title(listAllBusesResponse.getParameters().get(i).getBus_name());
                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.picker_bus));
                                map.addMarker(markerOptions);
                                // The camera moves to each marker in turn at zoom 12, so it ends
                                // centred on the last bus placed.
                                map.moveCamera(CameraUpdateFactory.newLatLngZoom(pickerLatLng, 12));
                            }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
            }

            @Override
            public void onFailure(Call<TransportListAllBusesResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                Log.d("onFailure",String.valueOf(t.getMessage()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        maps();
        MyFunctions.statusbarColorOnly(this.getWindow(), this);
    }
}
