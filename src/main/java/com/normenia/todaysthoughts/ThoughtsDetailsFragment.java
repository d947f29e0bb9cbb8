/*
 * Shows one thought in detail. Heading, date and description first come from shared preferences,
 * which the list screen's row click writes. The description is then replaced by the server's full
 * text, or by the cached response when offline or when the request fails. A TextToSpeech engine is
 * created in initialize and reads the description aloud from the speak menu item. The isSpeaking
 * flag and the stop button's visibility are kept in step by the menu handler, the stop click and
 * the utterance-completed callback, and the engine is released in onDestroy.
 */
package com.normenia.todaysthoughts;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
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

/**
 * Acts as its own TextToSpeech init listener and as the click listener for the stop button.
 */
public class ThoughtsDetailsFragment extends Fragment implements TextToSpeech.OnInitListener, View.OnClickListener {

    @BindView(R.id.tvHeadingDesc)
    TextView tvHeadingDesc;
    @BindView(R.id.tvDateDesc)
    TextView tvDateDesc;
    @BindView(R.id.tvDescriptionDesc)
    TextView tvDescriptionDesc;
    @BindView(R.id.tvLinkDesc)
    TextView tvLinkDesc;
    @BindView(R.id.tvLink)
    TextView tvLink;
    @BindView(R.id.btStopSpeaking)
    ImageView btStopSpeaking;
    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * Holds the last description parsed from a response and starts empty, so a successful response
     * with an empty parameters array blanks the description view.
     */
    String server_desc = "";
    String title, desc, date;
    /**
     * Read from preferences in initialize, defaulting to "0", and appended to both the request URL
     * and the cache key, which therefore must be built the same way.
     */
    String newsId;
    /**
     * Prevents restarting speech while an utterance is running; the stop click and the completion
     * callback clear it.
     */
    boolean isSpeaking = false;
    /**
     * Created in initialize, so it is null only before onActivityCreated; onDestroy and onClick
     * check for that.
     */
    private TextToSpeech tts;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Don't forget to shutdown tts!
        if (tts != null) {
            // Stopping first ends any utterance in progress before the engine is shut down.
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this the fragment's onCreateOptionsMenu is never called and the speak item does
        // not appear.
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.news_details, container, false);
        // The @Bind fields stay null until this call fills them from the inflated layout.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must come before the listener setup below, because it is what creates tts.
        initialize();

        // The callback fires only for utterances that carry an id, which speakOut always sets. It
        // may arrive off the main thread, hence runOnUiThread before touching the view.
        tts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {
            @Override
            public void onUtteranceCompleted(final String utteranceId) {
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

        // Online, the server copy is fetched and cached; offline, the last cached response for
        // this id is shown, if there is one.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadDescriptionFromServer();
        } else {
            loadDescriptionFromCache();
        }

    }

    /**
     * Creates the speech engine, whose onInit arrives later and asynchronously, then shows the
     * stored values so the screen has content before the network answers. The date default, the
     * current Date's toString, is used only when no date was stored.
     */
    private void initialize() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            isSpeaking = false;
        }
        tts = new TextToSpeech(getActivity(), this);

        newsId = MyFunctions.getSharedPrefs(getActivity(), "selectedNewsId", "0");

        tvHeadingDesc.setText(MyFunctions.getSharedPrefs(getActivity(), "selectedHeading", "Heading"));
        tvDescriptionDesc.setText(MyFunctions.getSharedPrefs(getActivity(), "selectedDescription", "Description"));
        tvDateDesc.setText(MyFunctions.getSharedPrefs(getActivity(), "selectedDate", "" + new Date()));

        Typeface ProximaFont = Typeface.createFromAsset(getActivity().getAssets(), "ProximaNova_Light.otf");

        tvHeadingDesc.setTypeface(ProximaFont);
        tvDateDesc.setTypeface(ProximaFont);
        tvDescriptionDesc.setTypeface(ProximaFont);
    }

    /**
     * Expects success, message and a parameters array of objects with a description. Each element
     * overwrites server_desc, so with two elements the second description is shown. message is
     * read before success is checked, so a response without it fails even when success is true. A
     * missing key or wrong type ends in the JSONException alert.
     */
    private void setDataToTextView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {

                JSONArray opParams;
                opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    server_desc = obj.getString("description");

                }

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
     * Reads the cached response under the same relative path the server request uses and feeds it
     * to the same parser. Without an entry nothing changes; a NullPointerException while reading
     * shows a short toast.
     */
    private void loadDescriptionFromCache() {
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "TodayThoughtDetails.php?todaysId=" + newsId) != null) {
            try {
                setDataToTextView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "TodayThoughtDetails.php?todaysId=" + newsId));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    /**
     * Sends a GET for this id with the progress bar shown; both outcomes hide it again. On failure
     * the cached copy is shown instead, and caching the response is what lets
     * loadDescriptionFromCache find it later.
     */
    private void loadDescriptionFromServer() {
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(
                Request.Method.GET,
                getResources().getString(R.string.base_url) + "TodayThoughtDetails.php?todaysId=" + newsId,
                null,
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
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loadDescriptionFromCache();
                loading.setVisibility(View.GONE);
            }
        }
        );
        obj.setShouldCache(true);

        AppController.getInstance().addToRequestQueue(obj);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.news_description, menu);
    }

    /**
     * The speak item starts speech only when none is running, so repeated taps do not restart it.
     * The event is still passed to the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_speak:
                if (!isSpeaking) {
                    isSpeaking = true;
                    btStopSpeaking.setVisibility(View.VISIBLE);
                    speakOut();
                }
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Speaks the current description on the alarm stream, flushing anything queued, with the
     * utterance id that triggers the completion callback. Before API 18 the limit is fixed at
     * 4000; from API 18 it is the engine's reported limit.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void speakOut() {

        int maxLength = 4000;
        HashMap<String, String> myHashAlarm = new HashMap<>();
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "SPEAK COMPLETE");


        String text = tvDescriptionDesc.getText().toString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            maxLength = TextToSpeech.getMaxSpeechInputLength();

        // Text shorter than the limit is spoken whole; otherwise only the first maxLength - 1
        // characters are, so with a limit of 4000 a 5000-character text is cut to 3999.
        if (text.length() < maxLength)
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, myHashAlarm);
        else
            tts.speak(text.subSequence(0, maxLength - 1).toString(), TextToSpeech.QUEUE_FLUSH, myHashAlarm);
    }

    /**
     * Called once the engine from initialize is ready. On success English is requested and missing
     * data or lack of support is reported; on failure the user is told speech is unavailable.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.ENGLISH);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                MyFunctions.croutonAlert(getActivity(), "This Language is not supported");
            }

        } else {
            MyFunctions.croutonAlert(getActivity(), "UnSupported Speech Function");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btStopSpeaking:
                btStopSpeaking.setVisibility(View.GONE);
                isSpeaking = false;
                if (tts != null)
                    tts.stop();
                break;
            case R.id.tvLink:
                String url = tvLink.getText().toString();
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;
        }
    }
}
