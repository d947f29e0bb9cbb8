/*
 * Shows the images of one album as a grid. The album title is read from the "selectedTitle"
 * preference and sent to getAlbumImages.php as the query. The server is used when the network is
 * up and the cache when it is not, and a failed request also falls back to the cache.
 * setDataToGallery fills the static images, title and description lists, which are parallel by
 * index. onItemClick saves the tapped index as "selectedImage" and adds DetailedImage on top of
 * this grid.
 */
package com.normenia.gallery;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageGallery extends Fragment implements
		AdapterView.OnItemClickListener {
	/**
	 * These three lists share one index per image and are replaced together on each parsed reply.
	 */
	public static ArrayList<String> images;
	public static ArrayList<String> title;
	public static ArrayList<String> description;
	GridView gv_imgs;
	TextView tvHeading;
	String selectedTitle;

	@Override
	public void onDestroy() {
		super.onDestroy();
		MyFunctions.OffProgressBar(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Gallery");
		return inflater.inflate(R.layout.image_gallery, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		selectedTitle = MyFunctions.getSharedPrefs(getActivity(),
				"selectedTitle", "");
		tvHeading = (TextView) getView().findViewById(R.id.tvHeading);
		tvHeading.setText(selectedTitle);
		gv_imgs = (GridView) getView().findViewById(R.id.gv_imgs);
		if (MyFunctions.isNetworkAvailable(getActivity()))
			loadImagesFromServer();
		else
			loadImagesFromCache();
	}

	private void loadImagesFromCache() {
		// The title is percent-encoded as UTF-8 with spaces as %20: "Sports Day" becomes
		// "Sports%20Day". The same string is built for the request and for the cache lookup, so the
		// two paths match.
		if (MyFunctions.chechVolleyCacheByUrl(getActivity(),
				"getAlbumImages.php?title="
						+ encodeTitle(selectedTitle)) != null)
			try {
				JSONObject json = MyFunctions
						.getVolleyCacheEntryByUrl(
								getActivity(),
								"getAlbumImages.php?title="
										+ encodeTitle(selectedTitle));
				setDataToGallery(json);
			} catch (NullPointerException e) {
				MyFunctions.toastShort(getActivity(), "No Data in Cache");
			}
	}

	private static String encodeTitle(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			return value.replace(" ", "%20");
		}
	}

	private void loadImagesFromServer() {
		// The activity-level indicator is switched off in both callbacks; getActivity() is checked
		// for null before each use.
		if (getActivity() != null)
			getActivity().setProgressBarIndeterminateVisibility(true);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(
				Request.Method.GET,
				getResources().getString(R.string.base_url)
						+ "getAlbumImages.php?title="
						+ encodeTitle(selectedTitle), null,
				new Response.Listener<JSONObject>() {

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
						loadImagesFromCache();
						if (getActivity() != null)
							getActivity()
									.setProgressBarIndeterminateVisibility(
											false);
					}
				});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	private void setDataToGallery(JSONObject json) {
		boolean flag;
		try {
			flag = json.getBoolean("success");
			String msg = json.getString("message");
			// Recreated before the success flag is checked, so a failed reply empties all three
			// lists. Each element must carry img_url, title and description, or the reply is
			// rejected as bad.
			images = new ArrayList<String>();
			title = new ArrayList<String>();
			description = new ArrayList<String>();
			if (flag) {
				JSONArray opParams = json.getJSONArray("parameters");
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					images.add(obj.getString("img_url"));
					title.add(obj.getString("title"));
					description.add(obj.getString("description"));
				}
				if (getActivity() != null
						&& images != null)
					gv_imgs.setAdapter(new ImageAdapter(getActivity(), images,
							title, false));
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
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		// Saves the index, not the URL; it matches the static lists only while they still hold
		// this album's reply.
		MyFunctions.setSharedPrefs(getActivity(), "selectedImage", position);
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		DetailedImage fragment = new DetailedImage();
		ft.add(R.id.container_second, fragment);
		ft.addToBackStack("toGallery");
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		ft.commit();
	}
}
