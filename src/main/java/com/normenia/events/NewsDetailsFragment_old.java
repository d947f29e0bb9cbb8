/*
 * Shows one news item's heading, date and description from shared preferences. It then fetches the
 * full description and image from the server, or from Volley's cache when there is no network. A
 * menu action reads the description aloud through TextToSpeech. onCreateView inflates and binds
 * the layout. onActivityCreated calls initialize, which creates the speech engine and fills the
 * text views, then attaches the completion listener and starts loading. The menu handler, the stop
 * button and the utterance-completion callback together keep isSpeaking and the stop button's
 * visibility in step, and onDestroy stops and releases the engine.
 */
package com.normenia.events;

import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailsFragment_old extends Fragment implements TextToSpeech.OnInitListener, View.OnClickListener {

    ImageView btStopSpeaking;
    TextView tvHeadingDesc, tvDateDesc, tvDescriptionDesc;
    String newsId, title, desc, date;
    private TextToSpeech tts;
    /**
     * Set when speech starts and cleared on completion or on stop; while it is set, the menu
     * action does not start speech again.
     */
    boolean isSpeaking = false;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.ivImage)
    NetworkImageView ivImage;
    /**
     * Taken from the application-wide controller when the fragment object is constructed, and used
     * to load the description image.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();


    @Override
    public void onDestroy() {
        // tts is created only in onActivityCreated, so it can still be null when the fragment is
        // destroyed before that.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is never called and the speak action does not appear.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.news_details_old, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The default drawable is what the image view shows while no loaded image is set.
        ivImage.setDefaultImageResId(R.drawable.icon);

        // initialize creates tts, so it must run before the completion listener is attached to it.
        initialize();

        tts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {

            @Override
            public void onUtteranceCompleted(String uttId) {
                // getActivity() returns null once the fragment is detached, so a late completion
                // is ignored then.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Speech callbacks may arrive off the main thread, so the view changes are posted
                // to the UI thread.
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

        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadDescriptionFromServer();
        } else {
            loadDescriptionFromCache();
        }
    }

    /**
     * Shuts down any earlier engine before making a new one. It then fills the text views from the
     * preference values the list screen stored, so they show before the network load finishes.
     */
    private void initialize() {

        if (tts != null) {
            tts.stop();
            tts.shutdown();
            isSpeaking = false;
        }
        // The engine starts asynchronously and reports its status later through onInit on this
        // fragment.
        tts = new TextToSpeech(this.getActivity(), this);
        tvHeadingDesc = (TextView) getView().findViewById(R.id.tvHeadingDesc);
        tvDateDesc = (TextView) getView().findViewById(R.id.tvDateDesc);
        tvDescriptionDesc = (TextView) getView().findViewById(R.id.tvDescriptionDesc);
        btStopSpeaking = (ImageView) getView().findViewById(R.id.btStopSpeaking);

        newsId = MyFunctions.getSharedPrefs(getActivity(), "selectedNewsId", "0");
        title = MyFunctions.getSharedPrefs(getActivity(), "selectedHeading", "Heading");
        desc = MyFunctions.getSharedPrefs(getActivity(), "selectedDescription", "Description");
        // When no date was stored, the default is the current time in Date.toString form.
        date = MyFunctions.getSharedPrefs(getActivity(), "selectedDate", new Date() + "");

        tvHeadingDesc.setText(title);
        tvDescriptionDesc.setText(desc);
        tvDateDesc.setText(date);

        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ProximaNova_Light.otf");
        tvHeadingDesc.setTypeface(font);
        tvDateDesc.setTypeface(font);
        tvDescriptionDesc.setTypeface(font);
    }

    /**
     * Expects a JSON object with success, message and a parameters array whose entries carry
     * news_description and img_url. The loop keeps only the last entry's values: with two entries,
     * the second one's text and image are shown. With an empty array, both stay "".
     */
    private void setDataToTextView(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            // message is read before success is checked, so a response without it goes to the
            // bad-response alert even when success is true.
            String message = response.getString("message");

            if (success) {
                JSONArray jsonArray = response.getJSONArray("parameters");
                String url = "";
                String newsDescription="";

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);

                    newsDescription = object.getString("news_description");
                    url = object.getString("img_url");
                }
                ivImage.setVisibility(View.VISIBLE);
                ivImage.setImageUrl(url, imageLoader);
                tvDescriptionDesc.setText(newsDescription);
            } else {
                MyFunctions.croutonAlert(getActivity(), message);
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored response only when the cache check returns an entry; a NullPointerException
     * while reading it becomes a "No Data in Cache" toast.
     */
    private void loadDescriptionFromCache() {
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "SchoolNewsDescriptionDetail.php?newsId=" + newsId) != null) {
            try {
                setDataToTextView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "SchoolNewsDescriptionDetail.php?newsId=" + newsId));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    /**
     * Shows the progress bar and sends a GET for this newsId. The success handler fills the views,
     * and the error handler falls back to the cache; both hide the bar.
     */
    private void loadDescriptionFromServer() {
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + "SchoolNewsDescriptionDetail.php?newsId=" + newsId);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "SchoolNewsDescriptionDetail.php?newsId=" + newsId, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        setDataToTextView(response);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loadDescriptionFromCache();
                loading.setVisibility(View.GONE);
            }
        });

        // The timeout is 500000 ms, about 8 minutes. DefaultRetryPolicy gets 0 retries and a
        // backoff multiplier of 1, so the request is tried once.
        int socketTimeout = 500000;
        // Lets Volley store the response, so a later offline visit can be served by
        // loadDescriptionFromCache.
        jsonObjReq.setShouldCache(true);
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * Speaks on the alarm stream and tags the utterance with an id; the old completion listener
     * only fires for utterances that have one. Text at or above the engine's limit is cut. With a
     * limit of 4000, a 5000-character description is spoken as its first 3999 characters.
     */
    @SuppressWarnings("deprecation")
    private void speakOut() {
        int SDK_INT = Build.VERSION.SDK_INT;
        int speechMaxLength;
        HashMap<String, String> myHashAlarm = new HashMap<>();
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "SPEAK COMPLETE");


        String data = tvDescriptionDesc.getText().toString();

        if (SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            // From API 18, the engine reports its own input limit; earlier versions use 4000.
            speechMaxLength = TextToSpeech.getMaxSpeechInputLength();
        } else {
            speechMaxLength = 4000;
        }

        // QUEUE_FLUSH drops anything still queued, so only this text is spoken.
        if (data.length() < speechMaxLength)
            tts.speak(data, TextToSpeech.QUEUE_FLUSH, myHashAlarm);
        else
            tts.speak(data.subSequence(0, speechMaxLength - 1).toString(), TextToSpeech.QUEUE_FLUSH, myHashAlarm);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.news_description, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_speak:
                // There is no break after this case, so after starting speech it falls through to
                // default and returns the superclass result.
                if (!isSpeaking) {
                    isSpeaking = true;
                    btStopSpeaking.setVisibility(View.VISIBLE);
                    speakOut();
                }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onInit(int status) {
        // Selects English once the engine is ready; a missing or unsupported language, or a failed
        // start, is shown as an alert instead.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.ENGLISH);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                MyFunctions.croutonAlert(getActivity(), "This Language is not supported");
            }

        } else {
            MyFunctions.croutonAlert(getActivity(), "UnSupported Speech Function");
        }

    }

    @Override
    public void onClick(View v) {
        // Hides the stop button, clears the flag so the menu can start speech again, and halts any
        // playback.
        if (v.getId() == R.id.btStopSpeaking) {
            btStopSpeaking.setVisibility(View.GONE);
            isSpeaking = false;
            if (tts != null) {
                tts.stop();
            }
        }
    }
}
