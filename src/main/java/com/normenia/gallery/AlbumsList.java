/*
 * Shows photo albums as a grid loaded from getAlbumTitles.php, with the stored apiKey as the query
 * value. The server is used when the network is up and the cache when it is not, and a failed
 * request falls back to the cache as well. setDataToGallery fills the static images and title
 * lists, which are parallel by index. onItemClick uses the same index to save the chosen album
 * title under "selectedTitle", then adds ImageGallery, which reads that preference to load the
 * album.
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumsList extends Fragment implements
		AdapterView.OnItemClickListener {
	/**
	 * Static and public, so they outlive this fragment; they are replaced on every parsed reply.
	 */
	public static ArrayList<String> images;
	public static ArrayList<String> title;
	GridView gv_imgs;
	TextView tvHeading;

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Turns off the progress indicator when the fragment is destroyed.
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
		gv_imgs = (GridView) getView().findViewById(R.id.gv_imgs);
		tvHeading = (TextView) getView().findViewById(R.id.tvHeading);
		tvHeading.setText("Photo Albums");
		if (MyFunctions.isNetworkAvailable(getActivity()))
			loadImagesFromServer();
		else
			loadImagesFromCache();
	}

	/**
	 * The cache path includes the apiKey, so it matches the request only if the stored key has not
	 * changed since the reply was cached.
	 */
	private void loadImagesFromCache() {
		if (MyFunctions.chechVolleyCacheByUrl(getActivity(),
				"getAlbumTitles.php?apiKey="
						+ MyFunctions.getSharedPrefs(getActivity(), "apiKey",
								"")) != null)
			try {
				JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(
						getActivity(),
						"getAlbumTitles.php?apiKey="
								+ MyFunctions.getSharedPrefs(getActivity(),
										"apiKey", ""));
				setDataToGallery(json);
			} catch (NullPointerException e) {
				MyFunctions.toastShort(getActivity(), "No Data in Cache");
			}
	}

	private void loadImagesFromServer() {
		// With no stored apiKey the query value is empty and the request is still sent.
		CustomJsonObjRequest obj = new CustomJsonObjRequest(
				Request.Method.GET,
				getResources().getString(R.string.base_url)
						+ "getAlbumTitles.php?apiKey="
						+ MyFunctions.getSharedPrefs(getActivity(), "apiKey",
								""), null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						MyFunctions.sop(json.toString());
						setDataToGallery(json);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
						loadImagesFromCache();
					}
				});
		// Stores the reply for later offline reads through loadImagesFromCache.
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * The lists are recreated before the success flag is checked, so a failed or unparseable reply
	 * leaves them empty. On success each element must have img_url and title, or the whole reply
	 * is rejected as bad. The click listener is set even when no adapter was attached.
	 */
	private void setDataToGallery(JSONObject json) {
		boolean flag;
		try {
			flag = json.getBoolean("success");
			String msg = json.getString("message");
			images = new ArrayList<String>();
			title = new ArrayList<String>();
			if (flag) {
				JSONArray opParams = json.getJSONArray("parameters");
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					images.add(obj.getString("img_url"));
					title.add(obj.getString("title"));
				}
				if (getActivity() != null
						&& images != null)
					gv_imgs.setAdapter(new ImageAdapter(getActivity(), images,
							title, true));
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
		// position indexes the title list in the same order the adapter was given, so the saved
		// title is the tapped album's.
		MyFunctions.setSharedPrefs(getActivity(), "selectedTitle",
				title.get(position));
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ImageGallery fragment = new ImageGallery();
		// add, not replace, keeps this grid under the new fragment, and the back stack entry lets
		// Back return to it.
		ft.add(R.id.container_second, fragment);
		ft.addToBackStack("toGallery");
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		ft.commit();
	}
}
