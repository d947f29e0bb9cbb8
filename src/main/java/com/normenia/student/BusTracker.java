/*
 * Shows a school bus's position on a Google map and keeps it current. onActivityCreated attaches a
 * child SupportMapFragment. onResume gets its map once, sets the info window layout, centres on
 * the device's GPS fix, requests the bus position and starts a Timer. That Timer repeats the
 * request every five seconds until onDestroy cancels it. Each reply goes through parseJson, which
 * replaces all markers with one bus marker and moves the camera to it; current_latitude and
 * current_longitude are shared by the GPS step and the bus step, so whichever ran last holds the
 * value.
 */
package com.normenia.student;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.GPSTracker;
import com.normenia.global.MyFunctions;
import com.normenia.main.Inbox;
import com.futuristicschools.auromirra.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusTracker extends Fragment implements View.OnClickListener {

    /**
     * Created in onResume only after a location permission check passes; supplies the device
     * position for the first camera move.
     */
    GPSTracker tracker;
    private SupportMapFragment fragment;
    /**
     * Stays null until onResume gets a non-null map; that null test makes the setup, first request
     * and timer run only once per fragment instance.
     */
    private GoogleMap googleMap;
    /**
     * Boxed, so they start as null; a reply with no entries and no earlier GPS fix makes parseJson
     * unbox null, and the resulting NullPointerException is caught there and only printed.
     */
    Double current_latitude, current_longitude;

    @BindView(R.id.btInbox) ImageView btInbox;
    String time = "";

    /**
     * Created in onResume and cancelled in onPause and onDestroy; it is null there when no map was
     * ever obtained, hence the check.
     */
    Timer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MyFunctions.setActionBarTitleSecondActivity(getActivity(),"Bus Tracker");
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.bus_tracker, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null)
            timer.cancel();
        if (tracker != null)
            tracker.stopUsingGPS();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btInbox.setOnClickListener(this);
        // The map sits inside this fragment's layout, so the child manager is used; on recreation
        // the existing map fragment is found by container id and reused instead of adding a second
        // one.
        FragmentManager fm = getChildFragmentManager();
        fragment = (SupportMapFragment) fm.findFragmentById(R.id.map_container);

        if (fragment == null) {
            fragment = SupportMapFragment.newInstance();
            fm.beginTransaction().replace(R.id.map_container, fragment).commit();

        }
    }

    /**
     * Requests the bus position for the user stored in shared preferences under from_user_id and
     * from_user_type_id, each defaulting to an empty string. Called from onResume, the refresh
     * item and the timer thread; replies go to parseJson, and on failure an alert is shown and the
     * map is left as it was.
     */
    private void loadBusLocation() {

        MyFunctions.sop(getResources().getString(R.string.base_url) + "get_location_by_bus_id.php" + "?user_detail_id=" + MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "") + "&user_type_id=" + MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", ""));

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "get_location_by_bus_id.php" + "?user_detail_id=" + MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "") + "&user_type_id=" + MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", ""), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {

                parseJson(json);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
            }
        });
        AppController.getInstance().addToRequestQueue(obj);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.refresh, menu);

    }    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_refresh:
                // Without a network the tap does nothing and shows no message.
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    loadBusLocation();
                    MyFunctions.toastShort(getActivity(), "Refreshing..");

                }
                break;


        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Expects success, message and a parameters array whose entries hold latitude and longitude as
     * strings plus updated_timestamp. The loop overwrites the fields on every pass, so only the
     * last entry is drawn; on success false the server message is shown instead.
     */
    private void parseJson(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    current_latitude = Double.parseDouble(obj.getString("latitude"));
                    current_longitude = Double.parseDouble(obj.getString("longitude"));
                    time = obj.getString("updated_timestamp");


                }
                MyFunctions.sop("Marking Places");
                // Clearing first leaves exactly one bus marker after each refresh rather than one
                // per poll.
                googleMap.clear();
                // The snippet reads the timestamp by position: characters 0-9 go to
                // myDateFormatter, 11-12 are the hour and 14-15 the minute, so a timestamp whose
                // characters 11-15 are "14:05" passes hour 14 and minute 5 to convert24Hrsto12Hrs.
                MarkerOptions myLocation = new MarkerOptions().position(new LatLng(current_latitude, current_longitude))
                        .title("Your Bus Location")
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus))
                        .snippet("Updated At: " + MyFunctions.myDateFormatter(time.substring(0, 10)) + " " + MyFunctions.convert24Hrsto12Hrs(Integer.parseInt(time.substring(11, 13)), Integer.parseInt(time.substring(14, 16))));
                // Opening the info window at once shows title and update time without a tap.
                googleMap.addMarker(myLocation).showInfoWindow();
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(current_latitude, current_longitude))
                        .zoom(15).build();
                googleMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(cameraPosition));

            } else {
                MyFunctions.croutonAlert(getActivity(), msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();

        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (googleMap == null) {
            // getMapAsync hands the map over once it is ready; until then googleMap stays null and
            // the setup is asked for again on the next onResume.
            fragment.getMapAsync(new OnMapReadyCallback() { @Override public void onMapReady(GoogleMap map) {
            googleMap = map;
            if (googleMap != null) {
                // The Map is verified. It is now safe to manipulate the map.
                if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                    // Returning null from getInfoWindow keeps the default frame and lets
                    // getInfoContents supply only the inner view: title and, when present,
                    // snippet.
                    googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                        @Override
                        public View getInfoWindow(Marker marker) {
                            return null;
                        }

                        @Override
                        @SuppressLint("InflateParams")
                        public View getInfoContents(Marker marker) {
                            View v = getActivity().getLayoutInflater().inflate(R.layout.marker_info_window, null);

                            TextView tvStationName = (TextView) v.findViewById(R.id.tvStationName);
                            TextView tvDistance = (TextView) v.findViewById(R.id.tvDistance);
                            tvStationName.setText(marker.getTitle());

                            String snippet = marker.getSnippet();

                            if (snippet == null) {
                                tvDistance.setText("");

                            } else {
                                tvDistance.setText(marker.getSnippet());

                            }
                            // Returning the view containing InfoWindow contents
                            return v;
                        }
                    });

                    tracker = new GPSTracker(getActivity());

                    // Centres on the device first so the map has a view before the bus reply
                    // arrives; parseJson later moves the camera to the bus.
                    if (tracker.canGetLocation()) {

                        current_latitude = tracker.latitude;
                        current_longitude = tracker.longitude;
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(new LatLng(current_latitude, current_longitude))
                                .zoom(15).build();
                        googleMap.animateCamera(CameraUpdateFactory
                                .newCameraPosition(cameraPosition));


                    }

                    // One immediate request so the bus shows without waiting for the first timer
                    // tick.
                    if (MyFunctions.isNetworkAvailable(getActivity())) {
                        loadBusLocation();
                    }
                    try {
                        if (timer == null) {
                            timer = new Timer();
                            // First run five seconds after scheduling, then every five seconds. A
                            // failure here is ignored, leaving only the manual refresh.
                            timer.schedule(new refreshMapTimer(), 5000, 5000);
                        }

                    } catch (Exception e) {

                    }


                } else {
                    googleMap = null;
                }

            }
            }});


        } else if (timer == null) {
            timer = new Timer();
            timer.schedule(new refreshMapTimer(), 5000, 5000);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btInbox:
                MyFunctions.setSharedPrefs(getActivity(), "is_bus_inbox", 1);
                MyFunctions.addFragment(getActivity(), new Inbox());

                break;
        }
    }

    /**
     * Runs on the Timer's background thread; it only queues a request, and parseJson runs later
     * from the reply listener.
     */
    class refreshMapTimer extends TimerTask {

        public void run() {

            if (MyFunctions.isNetworkAvailable(getActivity())) {
                loadBusLocation();

            }

        }
    }
}
