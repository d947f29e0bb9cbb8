/*
 * Shows one article's heading, date and description, reads the description aloud on request, and
 * opens the article's link in a browser. When the hosting activity is created, the views are first
 * filled from the selected* shared-preference values. The server's answer then replaces the
 * description, image and link; the Volley cache entry for the same path is used instead when there
 * is no network or the request fails. Both sources go through setDataToTextView. A TextToSpeech
 * engine is created in initialize and shut down in onDestroy, and isSpeaking is kept in step with
 * the stop button's visibility.
 */
package com.normenia.events;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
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

public class ArticlesDetailsFragment extends Fragment implements TextToSpeech.OnInitListener, View.OnClickListener {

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
    @BindView(R.id.ivImage)
    NetworkImageView ivImage;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Shared loader from AppController that NetworkImageView uses to fetch and hold the article
     * image.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    String newsId;
    String title;
    String desc;
    String date;
    /**
     * Starts empty and is overwritten by every element parsed in setDataToTextView.
     */
    String server_desc = "";
    String link;
    private TextToSpeech tts;
    /**
     * Guards the speak menu item so a second tap during playback does not restart speech; it is
     * cleared by the stop button and the completion callback.
     */
    boolean isSpeaking = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // tts is only created in initialize, so the null check covers a fragment destroyed before
        // onActivityCreated ran; stop comes before shutdown so playback ends before the engine is
        // released.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called, so the speak item would not appear.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.news_details, container, false);
        // Fills every @Bind field from the inflated view; onActivityCreated relies on these fields
        // being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run first: it creates tts, which the next lines use, and sets newsId, which both
        // load methods put into the request path.
        initialize();
        ivImage.setDefaultImageResId(R.drawable.icon);
        tvLink.setOnClickListener(this);
        // ORs the underline flag into the existing paint flags, so the link looks clickable and
        // the other flags are kept.
        tvLink.setPaintFlags(tvLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {

            @Override
            public void onUtteranceCompleted(String utteranceId) {
                // The completion callback can arrive off the main thread, so the view change is
                // posted to the UI thread before the button is hidden and the flag cleared.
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
        // Online, the server is asked first and falls back to the cache on error; offline, only
        // the cache is tried.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadDescriptionFromServer();
        } else {
            loadDescriptionFromCache();
        }
    }

    private void initialize() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            isSpeaking = false;
        }
        tts = new TextToSpeech(getActivity(), this);
        // Defaults to "0" when no article was stored, and that value still goes into the request
        // path.
        newsId = MyFunctions.getSharedPrefs(getActivity(), "selectedNewsId", "0");
        tvHeadingDesc.setText(MyFunctions.getSharedPrefs(getActivity(),"selectedHeading","Heading"));
        tvDescriptionDesc.setText(MyFunctions.getSharedPrefs(getActivity(),"selectedDescription","Description"));
        // With no stored date the current time's Date.toString text is shown.
        tvDateDesc.setText(MyFunctions.getSharedPrefs(getActivity(),"selectedDate",""+new Date()));
        Typeface ProximaFont = Typeface.createFromAsset(getActivity().getAssets(), "ProximaNova_Light.otf");
        tvHeadingDesc.setTypeface(ProximaFont);
        tvDateDesc.setTypeface(ProximaFont);
        tvDescriptionDesc.setTypeface(ProximaFont);
    }

    private void setDataToTextView(JSONObject json) {
        try {
            // Both success and message are read before branching, so a response missing either key
            // lands in the JSONException handler and shows the bad-response alert.
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            String image = "";
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                // Each element overwrites server_desc, link and image, so only the last element's
                // values are displayed; with two elements, the second one's values win.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    server_desc = obj.getString("article_description");
                    link = obj.getString("article_link");
                    image = obj.getString("img_url");
                }

                ivImage.setVisibility(View.VISIBLE);
                ivImage.setImageUrl(image, imageLoader);
                tvDescriptionDesc.setText(server_desc);

                // "#" marks an article without a link; then the link views keep whatever
                // visibility the layout gives them.
                if (link != null && !link.equals("#")) {
                    tvLink.setText(link);
                    tvLink.setVisibility(View.VISIBLE);
                    tvLinkDesc.setVisibility(View.VISIBLE);
                }

            } else {
                // On success false, the server's own message is shown instead of any content.
                MyFunctions.croutonAlert(getActivity(), msg);
            }


        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }
    }

    private void loadDescriptionFromCache() {
        // The same relative path string is passed to both cache helpers. When the check returns
        // null, nothing is shown and no message appears; a NullPointerException while reading or
        // displaying the entry becomes a short toast.
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "ArticleDescription.php?articleId=" + newsId) != null) {
            try {
                setDataToTextView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "ArticleDescription.php?articleId=" + newsId));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    private void loadDescriptionFromServer() {
        loading.setVisibility(View.VISIBLE);
        // A GET with the article id in the query string and no body; the response is parsed on the
        // main thread by the listener below.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "ArticleDescription.php?articleId=" + newsId, null,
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
                // On failure the cached copy of this article, if any, is shown instead; the
                // loading indicator is hidden on both paths.
                loadDescriptionFromCache();
                loading.setVisibility(View.GONE);
            }
        });
        // Lets Volley store the response, which is what loadDescriptionFromCache later reads when
        // offline.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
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
                if (!isSpeaking) {
                    isSpeaking = true;
                    btStopSpeaking.setVisibility(View.VISIBLE);
                    speakOut();
                }
                break;
        }
        // The superclass result is returned even when the speak item was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Speaks the text currently shown in the description view, which is either the stored preview
     * or the server text.
     */
    @TargetApi(18)
    private void speakOut() {
        HashMap<String, String> myHashAlarm = new HashMap<>();
        // The params map routes audio to the alarm stream. Because it also sets an utterance id,
        // the completion listener set in onActivityCreated is called when speech ends.
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "SPEAK COMPLETE");
        String text = tvDescriptionDesc.getText().toString();
        int maxLength = 4000;
        // 4000 is used below API 18; from 18 on, the engine reports its own limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            maxLength = TextToSpeech.getMaxSpeechInputLength();
        }
        // Text shorter than the limit is spoken whole; otherwise only the first maxLength-1
        // characters are spoken. With a limit of 4000, a 5000-character text is cut to 3999
        // characters, and so is a text of exactly 4000.
        if (text.length() < maxLength) {
            // QUEUE_FLUSH drops anything still queued on the engine before speaking.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, myHashAlarm);
        } else {
            tts.speak(text.subSequence(0, maxLength - 1).toString(), TextToSpeech.QUEUE_FLUSH, myHashAlarm);
        }
    }

    @Override
    public void onInit(int status) {

        // Called back once the engine started in initialize is ready. English is requested;
        // missing voice data or an unsupported language only raises an alert, and speaking is
        // still attempted later.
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
                // Hides the button and clears the flag before stopping, so the UI is reset even if
                // tts is null.
                btStopSpeaking.setVisibility(View.GONE);
                isSpeaking = false;
                if (tts != null) {
                    tts.stop();
                }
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
