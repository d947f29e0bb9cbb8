/*
 * Shows one news item. The heading, date and description saved in shared preferences appear at
 * once. The description is then replaced, and an image added, from the server reply or from a
 * cached copy of it. The description can also be read aloud through TextToSpeech. onCreateView
 * inflates the layout and binds the spinner and image, and onActivityCreated then runs initialize,
 * which creates tts and finds the remaining views, before anything touches them. isSpeaking and
 * the stop button's visibility are shared by the speak menu item, the stop button and the
 * utterance-completed callback.
 */
package com.normenia.events;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailsFragment extends Fragment implements
		TextToSpeech.OnInitListener, View.OnClickListener {

	/**
	 * Only loading and ivImage are filled by the view binder during onCreateView; the other views
	 * are looked up by hand in initialize.
	 */
	@BindView(R.id.loading)
	ProgressBar loading;
	@BindView(R.id.ivImage)
	NetworkImageView ivImage;
	TextView tvHeadingDesc, tvDateDesc, tvDescriptionDesc;
	String newsId, title, desc, date;
	ImageView btStopSpeaking;
	/**
	 * True from the moment the speak item starts speech until the stop button is tapped or the
	 * utterance completes; while true, a second speak request is ignored.
	 */
	boolean isSpeaking = false;
	/**
	 * Shared loader from the application singleton, used by ivImage to fetch the image URL found
	 * in the server reply.
	 */
	ImageLoader imageLoader=AppController.getInstance().getImageLoader();

	/**
	 * tts stays null if the fragment is destroyed before initialize ran, hence the check before
	 * releasing the engine.
	 */
	@Override
	public void onDestroy() {
		// Don't forget to shutdown!
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Without this, onCreateOptionsMenu is not called and the speak item never appears.
		setHasOptionsMenu(true);
		View v = inflater.inflate(R.layout.news_details, container, false);
		ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ivImage.setDefaultImageResId(R.drawable.icon);
		// Must come before the listener setup below, because it creates tts and finds
		// btStopSpeaking; both are null until then.
		initialize();
		// The completion callback does not arrive on the UI thread, so the button and flag reset
		// is posted to it. It fires only because speakOut sets an utterance id.
		tts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {

			@Override
			public void onUtteranceCompleted(String utteranceId) {
				Activity activity = getActivity();
				if (activity == null)
					return;
				activity.runOnUiThread(new Runnable() {
					public void run() {
						btStopSpeaking.setVisibility(View.GONE);
						isSpeaking = false;
					}
				});
			}
		});
		btStopSpeaking.setOnClickListener(this);
		// If there is no network, only the cache is read; if the network is up but the request
		// fails, the error listener also falls back to the cache.
		if (MyFunctions.isNetworkAvailable(getActivity()))
			loadDescriptionFromServer();
		else
			loadDescriptionFromCache();
	}

	/**
	 * Created in initialize; onInit sets the language once the engine reports it is ready.
	 */
	private TextToSpeech tts;

	private void initialize() {
		// TTS is initialised
		tts = new TextToSpeech(getActivity(), this);
		tvHeadingDesc = (TextView) getView().findViewById(R.id.tvHeadingDesc);
		tvDateDesc = (TextView) getView().findViewById(R.id.tvDateDesc);
		tvDescriptionDesc = (TextView) getView().findViewById(
				R.id.tvDescriptionDesc);
		btStopSpeaking = (ImageView) getView().findViewById(R.id.btStopSpeaking);

		// newsId forms both the request URL and the cache path, and defaults to "0"; the other
		// defaults are placeholder text and the current date as a string.
		newsId = MyFunctions.getSharedPrefs(getActivity(), "selectedNewsId",
				"0");
		title = MyFunctions.getSharedPrefs(getActivity(), "selectedHeading",
				"Heading");
		desc = MyFunctions.getSharedPrefs(getActivity(), "selectedDescription",
				"Description");
		date = MyFunctions.getSharedPrefs(getActivity(), "selectedDate", ""
				+ new Date());

		tvHeadingDesc.setText(title);
		tvDescriptionDesc.setText(desc);
		tvDateDesc.setText(date);
		Typeface ProximaFont=Typeface.createFromAsset(getActivity().getAssets(), "ProximaNova_Light.otf");

		tvHeadingDesc.setTypeface(ProximaFont);
		tvDateDesc.setTypeface(ProximaFont);
		tvDescriptionDesc.setTypeface(ProximaFont);
		
	}

	/**
	 * Requires "success" and "message" in every reply, even a successful one; a missing key throws
	 * JSONException and shows the bad-response alert. The loop keeps only the last element's
	 * values; with two entries, the second one's description and image are shown. An empty array
	 * leaves both strings "", which blanks the description that came from preferences.
	 */
	private void setDataToTextView(JSONObject json) {
		boolean flag;
		String server_desc = "", image="";
		try {
			flag = json.getBoolean("success");
			String msg = json.getString("message");

			if (flag) {
				JSONArray opParams = json.getJSONArray("parameters");
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					server_desc = obj.getString("news_description");
					image=obj.getString("img_url");
					
				}
				ivImage.setVisibility(View.VISIBLE);
				ivImage.setImageUrl(image, imageLoader);
				tvDescriptionDesc.setText(server_desc);
			} else {
				MyFunctions.croutonAlert(getActivity(), msg);
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		}
	}

	/**
	 * Nothing is shown when no cache entry exists for the path, so the text from preferences
	 * stays. A NullPointerException while reading the entry is reported as empty cache.
	 */
	private void loadDescriptionFromCache() {
		if (MyFunctions.chechVolleyCacheByUrl(getActivity(),
				"SchoolNewsDescriptionDetail.php?newsId=" + newsId) != null)
			try {
				JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(
						getActivity(),
						"SchoolNewsDescriptionDetail.php?newsId=" + newsId);
				setDataToTextView(json);
			} catch (NullPointerException e) {
				MyFunctions.toastShort(getActivity(), "No Data in Cache");
			}
	}

	private void loadDescriptionFromServer() {
		// Hidden again in both the success and the error callback.
		loading.setVisibility(View.VISIBLE);
		MyFunctions.sop(getResources()
				.getString(R.string.base_url)
				+ "SchoolNewsDescriptionDetail.php?newsId=" + newsId);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
				getResources().getString(
						R.string.base_url)
						+ "SchoolNewsDescriptionDetail.php?newsId=" + newsId, null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						MyFunctions.sop(json.toString());
						setDataToTextView(json);
						loading.setVisibility(View.GONE);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
						loadDescriptionFromCache();
						loading.setVisibility(View.GONE);
					}
				});
		// Stores the reply so loadDescriptionFromCache can find it when offline.
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	@TargetApi(18)
	private void speakOut() {
		// 4000 is used only below API 18, where getMaxSpeechInputLength is not available. Speech
		// is routed to the alarm audio stream.
		int max = 4000;
		HashMap<String, String> myHashAlarm = new HashMap<String, String>();
		myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_STREAM,
				String.valueOf(AudioManager.STREAM_ALARM));
		// Needed for onUtteranceCompleted to fire and hide the stop button.
		myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
				"SPEAK COMPLETE");
		String desc = tvDescriptionDesc.getText().toString();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
			max = TextToSpeech.getMaxSpeechInputLength();
		// Longer text is cut to its first max - 1 characters; with max 4000, a 5000-character
		// description speaks characters 0 to 3998. QUEUE_FLUSH drops anything still queued.
		if (desc.length() < max)
			tts.speak(desc, TextToSpeech.QUEUE_FLUSH, myHashAlarm);
		else
			tts.speak(desc.subSequence(0, max - 1).toString(),
					TextToSpeech.QUEUE_FLUSH, myHashAlarm);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.news_description, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_speak:
			// The guard stops a repeated tap from restarting speech; the stop button or completion
			// clears it.
			if (!isSpeaking) {
				isSpeaking = true;
				btStopSpeaking.setVisibility(View.VISIBLE);
				speakOut();
			}
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onInit(int status) {
		// On a missing or unsupported language only an alert is shown; tts is kept and the speak
		// item stays enabled.
		if (status == TextToSpeech.SUCCESS) {
			int result = tts.setLanguage(Locale.ENGLISH);
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				MyFunctions.croutonAlert(getActivity(),
						"This Language is not supported");
			}
		} else {
			MyFunctions.croutonAlert(getActivity(),
					"UnSupported Speech Function");
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Resets the same state the completion callback resets, and also stops the engine
		// mid-utterance.
		case R.id.btStopSpeaking:
			btStopSpeaking.setVisibility(View.GONE);
			isSpeaking = false;
			if (tts != null)
				tts.stop();
			break;

		default:
			break;
		}
	}
}
