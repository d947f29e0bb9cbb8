/*
 * Shows a bus's live position and its stops on a map, refreshing every five seconds. Once the
 * activity is created, the bus list is fetched into the bus spinner. A spinner selection, the
 * refresh menu item or the timer then calls loadBusStopLocation. Its response fills bus_stops and
 * chains getBusCurrentLocation, whose response stores the coordinates and timestamp and redraws
 * every marker through plotMarkers. The timer is created in onResume only after the map is
 * obtained, and it is cancelled in onPause and onDestroy.
 */
package com.normenia.management;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.BusStopData;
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
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusTracker_Management extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

	@BindView(R.id.spBusSList)
	Spinner spBusSList;
	
	@BindView(R.id.spPickup)
	Spinner spPickup;
	
	@BindView(R.id.loading)
	ProgressBar loading;
	
	@BindView(R.id.btInbox)
	ImageView btInbox;
	
	/**
	 * Parallel lists filled from the same JSON entries, so bus_id at index i belongs to the name
	 * shown at spinner position i.
	 */
	ArrayList<String> bus_id, bus_name;
	/**
	 * Map host, either found in or added to the child fragment manager in onActivityCreated;
	 * googleMap is taken from it in onResume.
	 */
	private SupportMapFragment fragment;
	ArrayList<BusStopData> bus_stops;
	private GoogleMap googleMap;
	/**
	 * Boxed, so both are null while the last location response held no entry.
	 */
	Double current_latitude, current_longitude;
	Timer timer;

	GPSTracker tracker;
	int delay = 3000;
	/**
	 * Set while a stop request is in flight; only spinner selections check it, while the timer and
	 * the refresh item ignore it.
	 */
	boolean isAlreadyLoading;

	/**
	 * counter counts plots since the last spinner selection; at 0, plotMarkers moves the camera.
	 */
	int nochange_count = 0, counter = 0;
	/**
	 * Timestamp from the location response, cut at fixed character positions in plotMarkers.
	 */
	String time = "";

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Without this, onCreateOptionsMenu is not called and the refresh item never appears.
		setHasOptionsMenu(true);
		View view = inflater.inflate(R.layout.bus_tracker_managment, container, false);
		// Fills the four @Bind fields from the inflated layout; they are usable from
		// onActivityCreated onward.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MyFunctions.sop("Timer Stopped");
		// The timer exists only if onResume obtained a map, so it can still be null here.
		if(timer != null)
			timer.cancel();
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

		isAlreadyLoading = false;

		// Setting the bus adapter later selects position 0, and that selection arrives here and
		// starts the first stop load.
		spBusSList.setOnItemSelectedListener(this);
		spPickup.setOnItemSelectedListener(this);

		btInbox.setOnClickListener(this);

		FragmentManager fm = getChildFragmentManager();
		// Reuses a map fragment the child manager already holds, so a recreated view does not get
		// a second map.
		fragment = (SupportMapFragment) fm.findFragmentById(R.id.map_container);
		if (fragment == null) {
			fragment = SupportMapFragment.newInstance();
			fm.beginTransaction().replace(R.id.map_container, fragment).commit();
		}

		// With no network nothing is requested and the spinners stay empty until the view is
		// created again.
		if (MyFunctions.isNetworkAvailable(getActivity()))
			loadBusListFromServer();
	}

	private void loadBusListFromServer() {
		loading.setVisibility(View.VISIBLE);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "ListAllBus.php",null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						loading.setVisibility(View.GONE);
						parseBusListJson(response);
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						loading.setVisibility(View.GONE);
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
					}
				});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * Expects success, message and a parameters array of bus_id/bus_name objects; on success both
	 * lists and the adapter are rebuilt, otherwise the message is shown. A NullPointerException is
	 * only logged.
	 */
	private void parseBusListJson(JSONObject json) {

		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");

			if (success) {
				JSONArray opParams = json.getJSONArray("parameters");
				JSONObject obj;
				bus_id = new ArrayList<String>();
				bus_name = new ArrayList<String>();
				for (int i = 0; i < opParams.length(); i++) {
					obj = opParams.getJSONObject(i);
					bus_id.add(obj.getString("bus_id"));
					bus_name.add(obj.getString("bus_name"));
				}

				ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, bus_name);
				spBusSList.setAdapter(adapter);

			} else
				MyFunctions.croutonAlert(getActivity(), msg);

		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Callers must ensure bus_id is non-empty, because the selected spinner position indexes it
	 * directly.
	 */
	private void loadBusStopLocation() {

		isAlreadyLoading = true;

		Map<String, String> params = new HashMap<String, String>();
		params.put("bus_id", bus_id.get(spBusSList.getSelectedItemPosition()));
		// Pickup spinner position 0 sends IsPickUp=1; any other position sends 0.
		if (spPickup.getSelectedItemPosition() == 0)
			params.put("IsPickUp", "1");
		else
			params.put("IsPickUp", "0");

		// Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		Date date = new Date();

		params.put("date", sdf.format(date));

		MyFunctions.sop(params.toString());

		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "getAllBusStopsByDate.php",params, 
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						loading.setVisibility(View.GONE);
						MyFunctions.sop(response.toString());
						// Stops are parsed before the location request is sent, so the plot made
						// from the location response uses the fresh stop list.
						parseJson(response);
						getBusCurrentLocation();

						// Cleared on the stop response, before the location response arrives.
						isAlreadyLoading = false;
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						loading.setVisibility(View.GONE);
						isAlreadyLoading = false;
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
					}
				});
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * Sends only the bus id and today's date, not the pickup flag; the response goes to
	 * parseBusJson.
	 */
	private void getBusCurrentLocation() {

		Map<String, String> params = new HashMap<String, String>();
		params.put("bus_id", bus_id.get(spBusSList.getSelectedItemPosition()));

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		Date date = new Date();

		params.put("date", sdf.format(date));

		MyFunctions.sop(params.toString());

		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "get_location_by_bus_id.php", params, 
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						loading.setVisibility(View.GONE);
						MyFunctions.sop(response.toString());
						parseBusJson(response);

						isAlreadyLoading = false;
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						loading.setVisibility(View.GONE);
						isAlreadyLoading = false;
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
					}
				});
		AppController.getInstance().addToRequestQueue(obj);
	}


	private void parseBusJson(JSONObject json) {

		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");

			if (success) {
				JSONArray opParams = json.getJSONArray("parameters");
				JSONObject obj;

				// Only the last element's values survive the loop; an empty array leaves no
				// position.
				current_latitude = null;
				current_longitude = null;
				for (int i = 0; i < opParams.length(); i++) {
					obj = opParams.getJSONObject(i);

					current_latitude = Double.parseDouble(obj.getString("latitude"));
					current_longitude = Double.parseDouble(obj.getString("longitude"));
					time = obj.getString("updated_timestamp");
				}

				plotMarkers();

			} else
				MyFunctions.croutonAlert(getActivity(), msg);

		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears the map, then draws the bus marker when a position is known and one marker per stop
	 * in bus_stops.
	 */
	private void plotMarkers() {

		MyFunctions.sop("Marking Bus Location: " + current_latitude + "," + current_longitude);
		googleMap.clear();

		MarkerOptions myLocation;
		if (current_latitude != null && current_longitude != null) {
			// time must hold at least 16 characters in the form yyyy-MM-dd HH:mm; for example, "...
			// 14:05" gives hour 14 and minute 5 for convert24Hrsto12Hrs.
			myLocation = new MarkerOptions()
				.position(new LatLng(current_latitude, current_longitude))
				.title("Bus Location")
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus))
				.snippet("Updated At: " + MyFunctions.myDateFormatter(time.substring(0, 10)) +
						" " + MyFunctions.convert24Hrsto12Hrs(Integer.parseInt(time.substring(11, 13)), Integer.parseInt(time.substring(14, 16))));

			googleMap.addMarker(myLocation).showInfoWindow();

			// Move the camera to the bus only on the first plot after a new selection
			if (counter == 0) {
				CameraPosition cameraPosition = new CameraPosition.Builder()
					.target(new LatLng(current_latitude, current_longitude))
					.zoom(15).build();

				googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
			}

			// Later timer refreshes see a non-zero counter and leave the camera where the user put it.
			counter++;
		}

		for (BusStopData stop : bus_stops) {
			int marker_resource;

			// isStopCrossed 0 gives a red marker; any other value gives a green one.
			if (stop.getIsStopCrossed() == 0)
				marker_resource = R.drawable.marker_red;
			else
				marker_resource = R.drawable.marker_green;

			myLocation = new MarkerOptions()
				.position(new LatLng(stop.getLatitude(), stop.getLongitude()))
				.title(stop.getStop_name())
				.icon(BitmapDescriptorFactory.fromResource(marker_resource))
				.snippet("Stop No: " + stop.getStop_number());

			// The map keeps only one info window open, so after the loop it is the last stop's
			// window that shows.
			googleMap.addMarker(myLocation).showInfoWindow();
		}

	}
	

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.refresh, menu);
	}
	
	/**
	 * Runs on the Timer thread, so the request is started on the UI thread, where views and Volley
	 * calls are used.
	 */
	class refreshMapTimer extends TimerTask {
		@Override
		public void run() {
			getActivity().runOnUiThread(new Runnable() {
				public void run() {
					MyFunctions.sop("Refreshing");
					if (MyFunctions.isNetworkAvailable(getActivity()) && bus_id != null && bus_id.size() > 0)
						loadBusStopLocation();
					
				}
			});
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_refresh:
			if (MyFunctions.isNetworkAvailable(getActivity()) && bus_id != null && bus_id.size() > 0) {
				loadBusStopLocation();
				MyFunctions.toastShort(getActivity(), "Refreshing..");
			}
			break;
		default:
			break;
		}
		// Returning super's result still lets other handlers see the item.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Replaces bus_stops with a new list on every successful response; if success is false, it is
	 * replaced with an empty list.
	 */
	private void parseJson(JSONObject json) {

		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");

			if (success) {
				JSONArray opParams = json.getJSONArray("parameters");
				JSONObject obj;
				bus_stops = new ArrayList<BusStopData>();

				for (int i = 0; i < opParams.length(); i++) {
					obj = opParams.getJSONObject(i);
					BusStopData stop = new BusStopData();

					stop.setStop_id(obj.getInt("stop_id"));
					stop.setStop_name(obj.getString("stop_name"));
					stop.setLatitude(Double.parseDouble(obj.getString("latitude")));
					stop.setLongitude(Double.parseDouble(obj.getString("longitude")));
					stop.setIsStopCrossed(obj.getInt("isStopCrossed"));
					stop.setStop_number(obj.getString("stop_number"));

					bus_stops.add(stop);
				}
			} else {
				bus_stops = new ArrayList<BusStopData>();
				MyFunctions.croutonAlert(getActivity(), msg);
			}

		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// googleMap is fetched only once; until getMapAsync has handed it over, the next onResume
		// asks again, and the timer starts only with the first map obtained.
		if (googleMap == null) {
			fragment.getMapAsync(new OnMapReadyCallback() { @Override public void onMapReady(GoogleMap map) {
			googleMap = map;
			if (googleMap != null) {
				googleMap.setMyLocationEnabled(true);

				try {
					if (timer == null) {
						timer = new Timer();
						// The first refresh runs after five seconds, then every five seconds.
						timer.schedule(new refreshMapTimer(), 5000, 5000);
					}
				} catch (Exception e) {

				}

			}
			}});
		} else if (timer == null) {
			timer = new Timer();
			timer.schedule(new refreshMapTimer(), 5000, 5000);
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		switch (parent.getId()) {
		case R.id.spBusSList:
			if (bus_id != null && bus_id.size() > 0 && !isAlreadyLoading) {
				if (MyFunctions.isNetworkAvailable(getActivity())) {
					// Resetting counter makes the next plot recentre on the newly chosen bus.
					counter = 0;
					loadBusStopLocation();
				}

			}
			break;
		case R.id.spPickup:
			if (bus_id != null && bus_id.size() > 0 && !isAlreadyLoading) {
				if (MyFunctions.isNetworkAvailable(getActivity())) {
					counter = 0;
					loadBusStopLocation();
				}

			}
			break;
		default:
			break;
		}
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btInbox:
			MyFunctions.setSharedPrefs(getActivity(), "is_bus_inbox", 1);
			MyFunctions.addFragment(getActivity(), new Inbox());
			break;

		default:
			break;
		}
	}	
}
