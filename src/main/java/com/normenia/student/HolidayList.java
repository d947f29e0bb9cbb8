/*
 * Shows a list of holidays in a fragment, taken from the holidays.php endpoint or, offline, from
 * the reply Volley cached for that URL. onActivityCreated picks the source once, and
 * swipe-to-refresh always asks the server. Server replies and cached replies both go through
 * setDataToListView, which drops weekend and summer-vacation entries and shows an empty text when
 * nothing remains. A failed request or an unsuccessful or malformed reply falls back to the cache.
 * The views are bound in onCreateView and are used from onActivityCreated on.
 */
package com.normenia.student;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.HolidayData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HolidayList extends Fragment implements
		SwipeRefreshLayout.OnRefreshListener {

	ArrayList<HolidayData> holidays;

	HolidayListAdapter adapter;

	/**
	 * True only while a cached reply is being shown, so a cached reply with success false, whose
	 * handling calls loadDatesFromCache again, returns at once instead of recursing.
	 */
	private boolean readingCache;

	@BindView(R.id.loading)
	ProgressBar loading;

	@BindView(R.id.lvHolidays)
	ListView lvHolidays;

	@BindView(R.id.swipe_container)
	SwipeRefreshLayout swipeLayout;

	@BindView(R.id.tvEmpty)
	TextView tvEmpty;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Holidays");
		View view = inflater.inflate(R.layout.holiday_list, container, false);
		ButterKnife.bind(this, view);
		return view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		swipeLayout.setOnRefreshListener(this);
		swipeLayout.setColorScheme(R.color.holo_blue_bright,
				R.color.holo_green_light, R.color.holo_orange_light,
				R.color.holo_red_light);
		// The source is chosen once here; offline, only the cached copy is shown.
		if (MyFunctions.isNetworkAvailable(getActivity()))
			loadDatesFromServer();
		else
			loadDatesFromCache();
	}

	private void loadDatesFromCache() {
		if (readingCache)
			return;
		// With no cache entry for the URL, nothing is shown and no message appears.
		if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "holidays.php") != null) {
			readingCache = true;
			try {
				setDataToListView(MyFunctions.getVolleyCacheEntryByUrl(
						getActivity(), "holidays.php"));
			} catch (NullPointerException e) {
				MyFunctions.toastShort(getActivity(), "No Data in Cache");
			} finally {
				// Reset in finally so that a failed read does not block later cache reads.
				readingCache = false;
			}
		}
	}

	private void setDataToListView(JSONObject json) {
		// Hidden first and shown again only if filtering leaves no entries.
		tvEmpty.setVisibility(View.GONE);
		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");
			if (success) {
				JSONArray opParams = json.getJSONArray("parameters");
				holidays = new ArrayList<HolidayData>();
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					// The match is a case-sensitive substring test: entries titled "Second
					// Saturday", "Sunday" and "Annual Day" leave only "Annual Day".
					if (obj.getString("title").contains("Saturday"))
						continue;
					else if (obj.getString("title").contains("Sunday"))
						continue;
					else if (obj.getString("title").contains("Summer Vacations"))
						continue;
					else
						holidays.add(new HolidayData(obj.getString("date"), obj
								.getString("title")));
				}
				// With nothing left, the adapter is removed so rows from an earlier load
				// disappear.
				if (holidays != null && holidays.size() > 0) {
					adapter = new HolidayListAdapter(getActivity(), holidays);
					lvHolidays.setAdapter(adapter);
				} else {
					lvHolidays.setAdapter(null);
					tvEmpty.setVisibility(View.VISIBLE);
				}
			} else {
				// The cache is shown before the message; for a reply that itself came from the
				// cache, this call does nothing because readingCache is set.
				loadDatesFromCache();
				MyFunctions.croutonAlert(getActivity(), msg);
			}

		} catch (JSONException e) {
			// A malformed reply falls back to the cache; if the cache holds the same bad reply
			// this parses it once more but does not loop, because a cached reply never falls back
			// to the cache again.
			loadDatesFromCache();
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private void loadDatesFromServer() {
		// Hidden again in both callbacks below.
		loading.setVisibility(View.VISIBLE);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
				getResources().getString(R.string.base_url) + "holidays.php",
				null, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						// The list is filled before the spinner and the refresh indicator are
						// cleared.
						setDataToListView(json);
						loading.setVisibility(View.GONE);
						swipeLayout.setRefreshing(false);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
						// A network error also falls back to the cached copy.
						loadDatesFromCache();
						loading.setVisibility(View.GONE);
						swipeLayout.setRefreshing(false);
					}
				});

		// Adding request to volley request queue
		obj.setShouldCache(true);
		// Caching is enabled just above so that the reply is stored where loadDatesFromCache looks
		// it up.
		AppController.getInstance().addToRequestQueue(obj);
	}

	@Override
	public void onRefresh() {
		// Goes to the server even when offline; the error callback then falls back to the cache.
		loadDatesFromServer();
	}
}
