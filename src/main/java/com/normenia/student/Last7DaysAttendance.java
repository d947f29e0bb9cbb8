/*
 * Lists attendance for a run of recent days for the user id kept in shared preferences.
 * onActivityCreated fixes the date window once and turns it into yyyy-MM-dd strings in temp_dates.
 * It then calls StudentLastWeekAttendance.php when the network is up. setDataToList gives each
 * window date the title the server sent for it, or "Attendance Not Entered". Refresh rebuilds the
 * strings from the same window and asks again. The reply is never cached, so offline the list
 * stays empty.
 */
package com.normenia.student;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Last7DaysAttendance extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Set once in onActivityCreated; refresh reuses it.
	 */
	ArrayList<Date> last7Dates;
	/**
	 * The window as yyyy-MM-dd strings, in the same order as last7Dates; these are the keys looked
	 * up in the reply.
	 */
	ArrayList<String> temp_dates;
	/**
	 * Kept in step with the local titles list by index, so a position found here picks that date's
	 * title.
	 */
	ArrayList<String> server_dates;

	String studentId;

	@BindView(R.id.loading)
	ProgressBar loading;

	@BindView(R.id.lvLast7Attendance)
	ListView lvLast7Attendance;

	@BindView(R.id.swipe_container)
	SwipeRefreshLayout swipeLayout;

	ArrayAdapter<String> adapter;
	String relative_url;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Attendance");
		View view = inflater.inflate(R.layout.last_7_days, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// When the preference is absent, the id "3" goes into the URL.
		studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id",
				"3");
		swipeLayout.setOnRefreshListener(this);
		swipeLayout.setColorScheme(R.color.holo_blue_bright,
				R.color.holo_green_light, R.color.holo_orange_light,
				R.color.holo_red_light);
		relative_url = "StudentLastWeekAttendance.php?user_id=" + studentId;
		Calendar cal = GregorianCalendar.getInstance();
		// cal is six days before now and cal1 one day after; which days between them are listed
		// depends on getDaysBetweenDates.
		cal.add(Calendar.DAY_OF_YEAR, -6);
		Calendar cal1 = GregorianCalendar.getInstance();
		cal1.add(Calendar.DAY_OF_YEAR, 1);
		last7Dates = MyFunctions.getDaysBetweenDates(cal.getTime(),
				cal1.getTime());
		temp_dates = new ArrayList<String>();
		for (int i = 0; i < last7Dates.size(); i++) { // copying all dates
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
					Locale.ENGLISH); // Latin digits, as the server writes them
			temp_dates.add("" + sdf.format(last7Dates.get(i)));
		}
		// Offline, no request is made and the list stays empty with no message.
		if (MyFunctions.isNetworkAvailable(getActivity()))
			loadDataFromServer();
	}

	private void setDataToList(JSONObject json) {
		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");
			if (success) {
				JSONArray opParams = json.getJSONArray("parameters");
				server_dates = new ArrayList<String>();
				ArrayList<String> titles = new ArrayList<String>();
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					server_dates.add(obj.getString("date"));
					titles.add(obj.getString("title"));
				}
				// The display text goes into a copy, so temp_dates keeps the raw dates and matches
				// every reply, including one that arrives after a refresh was sent.
				ArrayList<String> rows = new ArrayList<String>(temp_dates);
				for (int i = 0; i < temp_dates.size(); i++) {
					// indexOf returns the first match, so a date sent twice uses its first title,
					// and a date missing from the reply gives -1 and the not-entered row.
					int check_pos = server_dates.indexOf(temp_dates.get(i));
					if (check_pos != -1)
						rows.set(
								i,
								MyFunctions.myDateFormatter(temp_dates.get(i))
										+ "-> " + titles.get(check_pos));
					else
						rows
								.set(i,
										MyFunctions.myDateFormatter(temp_dates
												.get(i))
												+ "-> Attendance Not Entered");
				}
				// The adapter is backed by rows directly.
				adapter = new ArrayAdapter<String>(getActivity(),
						android.R.layout.simple_list_item_1, rows);
				lvLast7Attendance.setAdapter(adapter);
			} else {
				// An unsuccessful reply only shows the message; the list keeps whatever it showed
				// before.
				MyFunctions.croutonAlert(getActivity(), msg);
			}

		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private void loadDataFromServer() {
		loading.setVisibility(View.VISIBLE);
		// Logs the full request URL.
		MyFunctions.sop(getResources().getString(R.string.base_url)
				+ relative_url);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
				getResources().getString(R.string.base_url) + relative_url,
				null, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						MyFunctions.sop(json.toString());
						setDataToList(json);
						loading.setVisibility(View.GONE);
						swipeLayout.setRefreshing(false);

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
						// There is no fallback here, so the list keeps its earlier contents.
						loading.setVisibility(View.GONE);
						swipeLayout.setRefreshing(false);
					}
				});

		// Adding request to volley request queue
		obj.setShouldCache(false);
		// The reply is not stored in Volley's cache, so there is no offline copy to read later.
		AppController.getInstance().addToRequestQueue(obj);
	}

	@Override
	public void onRefresh() {
		// Offline, the refresh does nothing and no request is sent.
		if (MyFunctions.isNetworkAvailable(getActivity())) {
			// Rebuilt from last7Dates; the seven-day window itself is not moved forward.
			temp_dates = new ArrayList<String>();
			for (int i = 0; i < last7Dates.size(); i++) { // copying all dates
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
						Locale.ENGLISH); // Latin digits, as the server writes them
				temp_dates.add("" + sdf.format(last7Dates.get(i)));
			}
			loadDataFromServer();
		}
	}
}
