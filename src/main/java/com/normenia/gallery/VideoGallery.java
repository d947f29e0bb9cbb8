/*
 * Shows a grid of videos fetched as JSON from the server's getVideos.php endpoint. When there is
 * no network, or the request fails, it falls back to Volley's cached copy of that response. Both
 * paths end in setDataToGallery, which rebuilds the static videos list and attaches a VideoAdapter
 * to the grid. Tapping a cell stores its position under the "selectedVideo" preference, then adds
 * a DetailedVideo fragment over the grid.
 */
package com.normenia.gallery;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.TextView;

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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoGallery extends Fragment implements OnItemClickListener {

	@BindView(R.id.gv_imgs)
	GridView gv_imgs;

	@BindView(R.id.tvHeading)
	TextView tvHeading;

	/**
	 * Public and static, so it outlives this fragment instance. Each parse that gets past the
	 * success and message fields replaces it with a new list rather than appending to it.
	 */
	public static ArrayList<VideoData> videos;

	VideoAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.image_gallery, container, false);
		ButterKnife.bind(this, view);

		return view;

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		tvHeading.setText("Video Gallery");

		gv_imgs.setOnItemClickListener(this);
		// Online goes straight to the server. Offline shows whatever getVideos.php response Volley
		// last cached, if any.
		if (MyFunctions.isNetworkAvailable(getActivity()))
			loadImagesFromServer();
		else
			loadImagesFromCache();

	}

	private void loadImagesFromCache() {

		// If no cache entry is found, the grid stays empty and the user gets no message.
		if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "getVideos.php") != null)

		{

			try {
				setDataToGallery(MyFunctions.getVolleyCacheEntryByUrl(
						getActivity(), "getVideos.php"));
			} catch (NullPointerException e) {

				// A NullPointerException while reading or parsing the cached entry is reported to
				// the user as an empty cache.
				MyFunctions.toastShort(getActivity(), "No Data in Cache");

			}
		}

	}

	private void loadImagesFromServer() {

		// The activity may already be gone when this runs or when a callback fires, hence each
		// null check around the progress indicator.
		if (getActivity() != null)
			getActivity().setProgressBarIndeterminateVisibility(true);

		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
				getResources().getString(R.string.base_url) + "getVideos.php",
				null, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						MyFunctions.sop(json.toString());
						setDataToGallery(json);
						if (getActivity() != null)
							getActivity()
									.setProgressBarIndeterminateVisibility(
											false);

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
						// A failed request still fills the grid from the last cached response if
						// one exists.
						loadImagesFromCache();
						if (getActivity() != null)
							getActivity()
									.setProgressBarIndeterminateVisibility(
											false);

					}
				});

		// Caching the successful response is what gives loadImagesFromCache something to read
		// later.
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);

	}

	private void setDataToGallery(JSONObject json) {

		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");
			// Created before the success check, so a response with success false leaves an empty
			// list rather than the previous videos.
			videos = new ArrayList<VideoData>();
			if (success) {
				// Each entry must carry video_url, title and description. One missing key throws
				// JSONException, which abandons the whole list and skips the adapter update.
				JSONArray opParams = json.getJSONArray("parameters");
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					VideoData data = new VideoData();
					data.setVideo_url(obj.getString("video_url"));
					data.setTitle(obj.getString("title"));
					data.setDesription(obj.getString("description"));

					videos.add(data);

				}

				if (getActivity() != null && videos != null) {
					adapter = new VideoAdapter(getActivity(), videos);
					gv_imgs.setAdapter(adapter);
				}

				gv_imgs.setOnItemClickListener(this);

			} else {
				MyFunctions.croutonAlert(getActivity(), msg);
			}

		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();

		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Stores the tapped index, e.g. 2 for the third cell, under "selectedVideo" before the
		// detail view is opened.
		MyFunctions.setSharedPrefs(getActivity(), "selectedVideo", position);
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		DetailedVideo llf = new DetailedVideo();
		// Using add rather than replace keeps this grid underneath. The back-stack entry lets Back
		// remove the detail fragment and reveal the grid again.
		ft.add(R.id.container_second, llf);
		ft.addToBackStack("");
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		ft.commit();

	}

}
