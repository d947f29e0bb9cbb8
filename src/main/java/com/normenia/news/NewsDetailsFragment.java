/*
 * Shows one news item whose fields were stored in shared preferences, then replaces its
 * description with the full text. That text comes from the server, or from the Volley cache when
 * offline or when the request fails. The description can be read aloud. initialize creates the
 * TextToSpeech engine, so it must run before the completion listener is set, and the engine
 * reports readiness through onInit. isSpeaking and the stop button's visibility track playback:
 * the menu's speak item starts it, the stop button or the completion callback ends it, and
 * onDestroy releases the engine.
 */
package com.normenia.news;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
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
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.main.AboutUs;
import com.futuristicschools.auromirra.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailsFragment extends Fragment implements TextToSpeech.OnInitListener,View.OnClickListener{
    TextView tvHeadingDesc,tvDateDesc,tvDescriptionDesc;
    ImageView btStopSpeaking;
    /**
     * Only this view is bound by ButterKnife; the others are looked up by hand in initialize.
     */
    @BindView(R.id.loading) ProgressBar loading;
    String newsId,title,desc,date;
    private TextToSpeech tts;
    /**
     * Blocks a second speak request while one is playing; the stop button and utterance completion
     * both clear it.
     */
    boolean isSpeaking = false;

    @Override
	public void onDestroy() {
		// tts is still null if the fragment is destroyed before onActivityCreated runs.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		View v=inflater.inflate(R.layout.news_details, container, false);
		ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initialize();
		tts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {

			@Override
			public void onUtteranceCompleted(String utteranceId) {
				// Utterance completion is not reported on the UI thread, so the view changes are
				// posted back to it.
				Activity activity = getActivity();
				if (activity == null)
					return;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						btStopSpeaking.setVisibility(View.GONE);
						isSpeaking = false;
					}
				});
			}
		});
		btStopSpeaking.setOnClickListener(this);
		if(MyFunctions.isNetworkAvailable(getActivity()))
			loadDescriptionFromServer();
		else
			loadDescriptionFromCache();
	}
    
    private void initialize() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
			isSpeaking = false;
		}
		tts = new TextToSpeech(getActivity(), this);
		tvHeadingDesc=(TextView)getView().findViewById(R.id.tvHeadingDesc);
		tvDateDesc=(TextView)getView().findViewById(R.id.tvDateDesc);
		tvDescriptionDesc=(TextView)getView().findViewById(R.id.tvDescriptionDesc);
		btStopSpeaking = (ImageView) getView().findViewById(R.id.btStopSpeaking);
		// Values stored under these keys before this screen opens; when a key is missing, the
		// given default is used, for example newsId "0".
		newsId = MyFunctions.getSharedPrefs(getActivity(), "selectedNewsId", "0");
		title = MyFunctions.getSharedPrefs(getActivity(), "selectedHeading", "Heading");
		desc = MyFunctions.getSharedPrefs(getActivity(), "selectedDescription", "Description");
		date = MyFunctions.getSharedPrefs(getActivity(), "selectedDate", new Date()+"");
		tvHeadingDesc.setText(title);
		tvDescriptionDesc.setText(desc);
		// The stored date is read by position: the first ten characters are the date, 11–12 the
		// hour and 14–15 the minute. It must therefore be at least sixteen characters long in that
		// layout.
		tvDateDesc.setText(MyFunctions.myDateFormatter(date.substring(0,10))+" "+MyFunctions.convert24Hrsto12Hrs(Integer.parseInt(date.substring(11,13)),Integer.parseInt(date.substring(14,16))));
	}

	/**
	 * Only the last vboard_description in parameters is kept. A successful response with an empty
	 * array sets the description to an empty string.
	 */
	private void setDataToTextView(JSONObject json) {
        String msg,server_desc="";
        boolean success;
        try {
            success = json.getBoolean("success");
            msg = json.getString("message");
            if(success){
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    server_desc = obj.getString("vboard_description");
                }
                tvDescriptionDesc.setText(server_desc);
            }else
                MyFunctions.croutonAlert(getActivity(), msg);

        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }
    }

    private void loadDescriptionFromCache() {
        JSONObject response;
        // Reads the cached response for this newsId; when there is none, the text set in
        // initialize stays.
        if(MyFunctions.chechVolleyCacheByUrl(getActivity(),"NewsDescriptionDetail.php?newsId="+newsId)!=null){

            try {
                response = MyFunctions.getVolleyCacheEntryByUrl(getActivity(),"NewsDescriptionDetail.php?newsId="+newsId);
                setDataToTextView(response);
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }
    private void loadDescriptionFromServer(){
        loading.setVisibility(View.VISIBLE);
        String baseUrl="";
        // baseUrl stays empty when the fragment is detached, so the request then uses the relative
        // path alone.
        if (getActivity()!=null)
             baseUrl = getActivity().getResources().getString(R.string.base_url);
        CustomJsonObjRequest obj=new CustomJsonObjRequest(Request.Method.GET,baseUrl+"NewsDescriptionDetail.php?newsId="+newsId,
                null, new Response.Listener<JSONObject>(){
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
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
                // After a failed request, the cached copy is shown instead if there is one.
                loadDescriptionFromCache();
                loading.setVisibility(View.GONE);
            }
        });
        // Caching the response gives loadDescriptionFromCache something to read later.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }
    private void speakOut() {
        HashMap<String, String> myHashAlarm = new HashMap<>();

        // Speaks on the alarm stream. The utterance id is what makes the engine report completion
        // to the listener set in onActivityCreated.
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String
                .valueOf(AudioManager.STREAM_ALARM));
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
                "SPEAK COMPLETE");
        String text = tvDescriptionDesc.getText().toString();
        // QUEUE_FLUSH drops anything still queued before speaking this text.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, myHashAlarm);
    }

    @Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.news_description, menu);
	}
    
    @Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
    	// Hides the login entry once the isLogin preference is 1.
    	if(menu.findItem(R.id.menu_login)!=null)
    	if(MyFunctions.getSharedPrefs(getActivity(), "isLogin", 0)==1)
    		menu.findItem(R.id.menu_login).setVisible(false);
	}
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
    	switch(item.getItemId()){
    	case R.id.menu_aboutUs:
    		startActivity(new Intent(getActivity(), AboutUs.class));
    		break;
    	case R.id.menu_speak:
    		// Shows the stop button and speaks only when nothing is playing, so repeated taps do
    		// not restart the speech.
    		if (!isSpeaking) {
				isSpeaking=true;
				btStopSpeaking.setVisibility(View.VISIBLE);
				speakOut();
			}
    		break;
    	}
    	// The superclass decides the returned flag for every item, handled or not.
    	return super.onOptionsItemSelected(item);
    }
    
	@Override
	public void onInit(int status) {

		if (status == TextToSpeech.SUCCESS) {

			// Missing or unsupported English data only raises an alert; the speak item stays
			// usable.
			int result = tts.setLanguage(Locale.ENGLISH);

			if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
			    MyFunctions.croutonAlert(getActivity(), "This Language is not supported");
			} 

		} else
			MyFunctions.croutonAlert(getActivity(), "UnSupported Speech Function");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btStopSpeaking:
			// Resets the same state as the completion callback, then halts the engine.
			btStopSpeaking.setVisibility(View.GONE);
			isSpeaking = false;
			if (tts != null)
				tts.stop();

			break;

		}

	}

}
