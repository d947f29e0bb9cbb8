/*
 * Shows a school bus's live position and the bus message inbox for the signed-in user, refreshing
 * both every five seconds while the screen is in the foreground. A Handler loop calls one of two
 * Retrofit lookups, chosen by the stored user type. Each successful lookup stores the bus data in
 * bus_data and then fires a Volley request for the messages. That second response drives
 * setDataToList, which rebuilds the message list, redraws the bus and stop markers on the map
 * obtained asynchronously in onCreate, and installs a fresh adapter. The lifecycle callbacks stop
 * and restart the loop, which exists only if the network was available at creation.
 */
package com.normenia.student.students_new;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.StaffBusDetailsRequest;
import com.normenia.api.request.StudentTimeTableRequest;
import com.normenia.api.response.BusDetailsResponse;
import com.normenia.data.InboxData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.BusInboxAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusTrackerActivity extends BaseActivity {

  /**
   * Set true once the bus marker has centred the camera; while it is false, the stop marker
   * centres the camera instead. It is reset only when the map becomes ready.
   */
  boolean isFocusDone;
  @BindView(R.id.main_content)
  CoordinatorLayout mainContent;
  @BindView(R.id.appbar)
  AppBarLayout appbar;
  @BindView(info.androidhive.barcode.R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_toolbar_title)
  TextView tvToolbarTitle;
  @BindView(R.id.back_IMG)
  ImageView backIMG;
  @BindView(R.id.collapsing_toolbar)
  CollapsingToolbarLayout collapsingToolbar;
  @BindView(R.id.tvEmpty)
  TextView tvEmpty;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.loading)
  ProgressBar loading;
  /**
   * Created lazily on the first parsed response and then reused; emptied and refilled on each
   * successful fetch, and left as it is when the server reports failure.
   */
  ArrayList<InboxData> messages;
  @BindView(R.id.header)
  TextView header;
  @BindView(R.id.subheader)
  TextView subheader;
  BusInboxAdapter adapter;
  /**
   * Filled from shared preferences in onCreate; relative_url is appended to the base_url string
   * resource to form the inbox address.
   */
  String relative_url, user_id, user_type_id, student_id;
  @BindView(R.id.busNameLabel)
  TextView busLabel;
  @BindView(R.id.busDialog_LL)
  LinearLayout busDialogLL;
  @BindView(R.id.map_container)
  LinearLayout mapContainer;
  SupportMapFragment fragment;
  GoogleMap googleMap;
  FragmentManager fm;
  /**
   * Holds the last successful bus lookup, which setDataToList reads for marker positions and
   * passes to each new adapter; it keeps its previous value when a later lookup fails.
   */
  BusDetailsResponse.ParametersEntity bus_data;
  @BindView(R.id.busName)
  TextView busName;
  /**
   * Stays non-null after the first failure, so the Alert dialog appears at most once per activity
   * instance however many polls fail.
   */
  AlertDialog.Builder alertDialog;
  @BindView(R.id.tvEta)
  TextView tvEta;
  @BindView(R.id.ivDriver)
  ImageView ivDriver;
  @BindView(R.id.ivSchoolBus)
  ImageView ivSchoolBus;
  @BindView(R.id.rl_bus_driver)
  RelativeLayout rlBusDriver;
  @BindView(R.id.rl_school_bus)
  RelativeLayout rlSchoolBus;
  /**
   * Both stay null when no network was available in onCreate, and the lifecycle methods then skip
   * the loop.
   */
  Runnable runnable;
  Handler handler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bus_tracker);
    ButterKnife.bind(this);
    MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);

    this.relative_url = "getBusInbox.php";
    this.user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
    this.user_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
    this.student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
    recyclerView.setLayoutManager(new LinearLayoutManager(this));

    backIMG.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });


    // A new SupportMapFragment replaces whatever is in map_container, and the map arrives later
    // through getMapAsync, so googleMap is null until then.
    fm = getSupportFragmentManager();
    fragment = (SupportMapFragment) fm.findFragmentById(R.id.map_container);
    fragment = SupportMapFragment.newInstance();
    fm.beginTransaction().replace(R.id.map_container, fragment).commit();

    fragment.getMapAsync(new OnMapReadyCallback() {
      @Override
      public void onMapReady(GoogleMap googleMap) {
        // Clearing the flag lets the first marker pass on this map decide where the camera is
        // centred.
        isFocusDone = false;
        BusTrackerActivity.this.googleMap = googleMap;
      }
    });


    Log.d("onCreate", user_type_id);


    // Poll the bus details every 5 seconds
    if (MyFunctions.isNetworkAvailable(this)) {
      try {
        handler = new Handler();
        runnable = () -> {
          // Type "4" takes the student lookup and every other type takes the staff lookup.
          if (user_type_id.equals("4")) {
            getBusDetails();
          } else {
            getStaffBusDetails();
          }
          // Reposting from inside the runnable keeps the loop alive, giving one fetch every 5000
          // ms until removeCallbacks is called.
          handler.postDelayed(runnable, 5000);
        };
        handler.postDelayed(runnable, 5000);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  }

  @Override
  protected void onPause() {
    super.onPause();
    // Removing the callbacks stops the loop while the screen is hidden; a call already enqueued
    // still delivers its response.
    if (handler != null && runnable != null) {
      handler.removeCallbacks(runnable);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Each resume does one immediate fetch and reposts the 5 second loop removed in onPause.
    if (user_type_id.equals("4")) {
      getBusDetails();
    } else {
      getStaffBusDetails();
    }
    // Removing before reposting leaves a single queued copy of the runnable, because two copies
    // would double the poll rate.
    if (handler != null && runnable != null) {
      handler.removeCallbacks(runnable);
      handler.postDelayed(runnable, 5000);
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
   * Staff lookup keyed by student_id. On a successful body with parameters it stores bus_data,
   * starts getBusMessages and shows the bus name; the markers and the list change only when that
   * second request returns. A failed or null body hides the bus label and may raise the one-time
   * alert, while a transport failure only hides the spinner.
   */
  public void getStaffBusDetails() {
    loading.setVisibility(View.VISIBLE);
    MyFunctions.getApi(this).getStaffBusInfo(new StaffBusDetailsRequest(this, student_id)).enqueue(new Callback<BusDetailsResponse>() {
      @Override
      public void onResponse(Call<BusDetailsResponse> call, Response<BusDetailsResponse> response) {
        loading.setVisibility(View.GONE);
        BusDetailsResponse busResponse = response.body();
        if (busResponse != null) {
          if (busResponse.isSuccess()) {
            busLabel.setVisibility(View.VISIBLE);
            busDialogLL.setVisibility(View.GONE);
            if (busResponse.getParameters() != null) {
              bus_data = busResponse.getParameters();
              BusDetailsResponse.ParametersEntity.BusDetailsEntity busDetails = busResponse.getParameters().getBusDetails();
              // Each poll therefore issues two requests: this lookup and the inbox fetch.
              getBusMessages();
              busName.setText(busDetails.getBusName());
            }
          } else {
            busLabel.setVisibility(View.GONE);
            if (alertDialog == null) {
              alertDialog = new AlertDialog.Builder(BusTrackerActivity.this);
              alertDialog.setTitle("Alert");
              alertDialog.setMessage(busResponse.getMessage());
              alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.cancel();
                }
              });
              alertDialog.show();
            }
          }
        } else {
          // Retrofit gives a null body for an unsuccessful HTTP status, and in that case the alert
          // shows just its title and the Ok button.
          busLabel.setVisibility(View.GONE);
          if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(BusTrackerActivity.this);
            alertDialog.setTitle("Alert");
            if (busResponse != null) {
              alertDialog.setMessage(busResponse.getMessage());
            }
            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
              }
            });
            alertDialog.show();
          }
        }
      }

      @Override
      public void onFailure(Call<BusDetailsResponse> call, Throwable t) {
        loading.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Student version of getStaffBusDetails, which sends a StudentTimeTableRequest to getBusInfo;
   * the handling is the same except that a transport failure also hides the bus label.
   */
  private void getBusDetails() {
    loading.setVisibility(View.VISIBLE);
    MyFunctions.getApi(this).getBusInfo(new StudentTimeTableRequest(this, student_id)).enqueue(new Callback<BusDetailsResponse>() {
      @Override
      public void onResponse(Call<BusDetailsResponse> call, Response<BusDetailsResponse> response) {
        loading.setVisibility(View.GONE);
        BusDetailsResponse busResponse = response.body();
        if (busResponse != null) {
          if (busResponse.isSuccess()) {
            busLabel.setVisibility(View.VISIBLE);
            busDialogLL.setVisibility(View.GONE);
            if (busResponse.getParameters() != null) {
              bus_data = busResponse.getParameters();
              BusDetailsResponse.ParametersEntity.BusDetailsEntity busDetails = busResponse.getParameters().getBusDetails();
              getBusMessages();
              busName.setText(busDetails.getBusName());
            }
          } else {
            busLabel.setVisibility(View.GONE);
            if (alertDialog == null) {
              alertDialog = new AlertDialog.Builder(BusTrackerActivity.this);
              alertDialog.setTitle("Alert");
              alertDialog.setMessage(busResponse.getMessage());
              alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.cancel();
                }
              });
              alertDialog.show();
            }
          }
        } else {
          busLabel.setVisibility(View.GONE);
          if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(BusTrackerActivity.this);
            alertDialog.setTitle("Alert");
            if (busResponse != null) {
              alertDialog.setMessage(busResponse.getMessage());
            }
            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
              }
            });
            alertDialog.show();
          }
        }
      }

      @Override
      public void onFailure(Call<BusDetailsResponse> call, Throwable t) {
        loading.setVisibility(View.GONE);
        busLabel.setVisibility(View.GONE);
      }
    });
  }

  /**
   * POSTs (Volley method 1) user_id, user_type_id and startCount "0" to the inbox endpoint, so it
   * always asks for the first page. The response goes to setDataToList, and a network error shows
   * a crouton and leaves the list and the map untouched.
   */
  private void getBusMessages() {
    loading.setVisibility(View.VISIBLE);
    MyFunctions.sop(getResources().getString(R.string.base_url) + this.relative_url);
    Map<String, String> postParam = new HashMap();
    postParam.put("user_id", this.user_id);
    postParam.put("user_type_id", this.user_type_id);
    postParam.put("startCount", "0");
    MyFunctions.sop(postParam.toString());
    CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(1, getResources().getString(R.string.base_url) + this.relative_url, postParam, new com.android.volley.Response.Listener<JSONObject>() {
      public void onResponse(JSONObject response) {
        MyFunctions.sop(response.toString());
        loading.setVisibility(View.GONE);
        BusTrackerActivity.this.setDataToList(response);
      }
    }, new com.android.volley.Response.ErrorListener() {
      public void onErrorResponse(VolleyError error) {
        VolleyLog.d("volley", "Error: " + error.getMessage());
        MyFunctions.croutonAlert(BusTrackerActivity.this, "Could't Contact the Sever");
        loading.setVisibility(View.GONE);
      }
    });
    jsonObjReq.setShouldCache(true);
    // Sets a 500000 ms timeout with zero retries and backoff 1.0, so a slow request is waited on
    // for over eight minutes and never repeated, while the poll keeps issuing new ones.
    jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
    AppController.getInstance().addToRequestQueue(jsonObjReq);
  }

  /**
   * Turns the inbox JSON into InboxData items, then redraws the map from bus_data and rebinds the
   * list. A missing success, message or item field throws JSONException, which skips everything
   * after it and shows "Bad Response From Server"; map errors are caught separately so the list
   * still rebinds.
   */
  private void setDataToList(JSONObject response) {
    try {
      JSONArray jsonArray;
      JSONObject curObj;
      boolean success = response.getBoolean("success");
      String message = response.getString("message");
      if (this.messages == null) {
        this.messages = new ArrayList();
      }
      if (success) {
        // The same first page is fetched on every poll, so replace the list instead of appending
        this.messages.clear();
        jsonArray = response.getJSONArray("parameters");
        for (int i = 0; i < jsonArray.length(); i++) {
          curObj = jsonArray.getJSONObject(i);
          InboxData data = new InboxData();
          data.setMessage_id(curObj.getInt("msg_id"));
          data.setMessage(curObj.getString("message"));
          data.setDatetime(curObj.getString("sent_at"));
          // The message_category_name field is optional, and a missing category becomes an empty
          // string instead of throwing.
          if (curObj.has("message_category_name")) {
            data.setCategory(curObj.getString("message_category_name"));
          } else {
            data.setCategory("");
          }
          this.messages.add(data);
        }
      } else {
        // On failure the previous messages stay and the server message is toasted; the map is
        // still redrawn below.
        Log.d("no-bus", "setDataToList: final-msg->" + message);
        MyFunctions.toastShort(this, message);
      }
      // If the map is not ready yet, googleMap is null, so this block throws into the catch below
      // and no markers are drawn on that pass.
      try {
        // Old markers are cleared first, so only the latest positions stay drawn on the map.
        googleMap.clear();
        if (bus_data != null && bus_data.getTrackingDetails() != null) {

          // Coordinates arrive as strings; a non-numeric value throws NumberFormatException, which
          // is caught below and leaves the cleared map with no bus marker.
          double latitude = Double.parseDouble(bus_data.getTrackingDetails().getLatitude());
          double longitude = Double.parseDouble(bus_data.getTrackingDetails().getLongitude());
          LatLng pick_cur_pos = new LatLng(latitude, longitude);

          LatLng latlong = new LatLng(latitude, longitude);
          MarkerOptions markerOptions = new MarkerOptions().position(latlong).title("Bus Location");
          markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.picker_bus));
          googleMap.addMarker(markerOptions);

          // The camera recentres on the bus at zoom 12 on every poll, so any pan or zoom by the
          // user lasts at most one refresh.
          googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pick_cur_pos, 12.0f));

          isFocusDone = true;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      try {
        // This block has its own try, so an error while drawing the bus above does not stop the
        // stop marker from being drawn.
        if (bus_data != null && bus_data.getBusStopDetails() != null) {

          double stop_latitude = Double.parseDouble(bus_data.getBusStopDetails().getLatitude());
          double stop_longitude = Double.parseDouble(bus_data.getBusStopDetails().getLongitude());
          LatLng stop_cur_pos = new LatLng(stop_latitude, stop_longitude);

          // add marker
          LatLng stop_latlong = new LatLng(stop_latitude, stop_longitude);
          MarkerOptions stop_markerOptions = new MarkerOptions().position(stop_latlong)
              .title(bus_data.getBusStopDetails().getStopName());
          stop_markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.picker_student));
          googleMap.addMarker(stop_markerOptions);
          // For example, if no tracking data has been received, isFocusDone is false and the
          // camera centres on the stop. Once the bus has been shown the flag stays true, so the
          // stop never moves the camera again.
          if (!isFocusDone) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(stop_cur_pos, 12.0f));
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }


      // A new adapter is built on every response, using the same messages list and the latest
      // bus_data.
      BusInboxAdapter adapter = new BusInboxAdapter(this, this.messages, bus_data);
      this.adapter = adapter;
      this.recyclerView.setAdapter(adapter);
    } catch (JSONException e) {
      MyFunctions.croutonAlert(this, "Bad Response From Server");
      e.printStackTrace();
    } catch (NullPointerException e2) {
      e2.printStackTrace();
    }
  }
}
