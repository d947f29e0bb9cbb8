/*
 * Shows one competition's details and lets the student register for it or hear its description
 * read aloud. The heading, short description, date and image first come from shared preferences
 * saved by the screen that opened it. onActivityCreated then builds the detail URL from the stored
 * competition and student ids and fetches fuller details from the server, using Volley's cache
 * when offline or when the request fails. The response sets the full description, the closing date
 * and the register button's state, which the confirm dialog and the speech engine later read from
 * the fragment's fields.
 */
package com.normenia.competitions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.Button;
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
import com.normenia.main.AboutUs;
import com.futuristicschools.auromirra.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompetitionDetailsFragment extends Fragment implements TextToSpeech.OnInitListener, View.OnClickListener {
    /**
     * These four views are bound in onCreateView, and the other views are looked up later in
     * initialize.
     */
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.btRegister)
    Button btRegister;
    @BindView(R.id.ivImage)
    NetworkImageView ivImage;
    @BindView(R.id.tvLastDateOfReg)
    TextView tvLastDateOfReg;


    TextView tvHeadingDesc, tvDateDesc, tvDescriptionDesc;

    ImageView btStopSpeaking;
    /**
     * newsId holds the competition id read from preferences, and relative_url is the detail path
     * that is also passed as the cache lookup key.
     */
    String newsId, relative_url;
    private TextToSpeech tts;
    /**
     * Set when speech starts and cleared by the stop button or by the utterance-completed
     * callback, so a second speak request is ignored while one is running.
     */
    boolean isSpeaking = false;
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    String title, date, desc, student_id;
    /**
     * Filled from the server response in setDataToTextView, and read later by speakOut through the
     * description view.
     */
    String server_desc = "";
    /**
     * The register dialog checks this value, so until a response has arrived it still holds its
     * initial value.
     */
    String registration_closing_date = "";

    @Override
    public void onDestroy() {
        // Stops any speech and releases the engine, which is created only once onActivityCreated
        // has run.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu is called and the speak and About Us items appear.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.competition_details, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initialize must run first, because it reads newsId and student_id for the URL below and
        // creates tts, which the listener line uses. It calls getView(), which is only available
        // after onCreateView has returned.
        initialize();
        relative_url = "competitionDetail.php?competition_id=" + newsId+"&student_id="+student_id;
        btRegister.setOnClickListener(this);

        tts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {
            @Override
            public void onUtteranceCompleted(String utteranceId) {
                // The completion callback arrives on a speech-engine thread, so the view change is
                // posted to the UI thread.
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

        // When online, the server path itself falls back to the cache on error; when offline, the
        // cached response is read directly.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadDescriptionFromServer();
        } else {
            loadDescriptionFromCache();
        }

    }

    private void initialize() {
        // The engine starts asynchronously and reports back through onInit, which sets the
        // language.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            isSpeaking = false;
        }
        tts = new TextToSpeech(getActivity(), this);
        tvHeadingDesc = (TextView) getView().findViewById(R.id.tvHeadingDesc);
        tvDateDesc = (TextView) getView().findViewById(R.id.tvDateDesc);
        tvDescriptionDesc = (TextView) getView().findViewById(R.id.tvDescriptionDesc);
        btStopSpeaking = (ImageView) getView().findViewById(R.id.btStopSpeaking);
        newsId = MyFunctions.getSharedPrefs(getActivity(), "selectedNewsId", "0");
        title = MyFunctions.getSharedPrefs(getActivity(), "selectedHeading", "Heading");
        desc = MyFunctions.getSharedPrefs(getActivity(), "selectedDescription", "Description");
        // The later substring(0, 10) assumes the stored value starts with a ten-character date.
        date = MyFunctions.getSharedPrefs(getActivity(), "selectedDate", "" + new Date());
        // When no id is stored, the detail URL and the registration both send an empty student_id.
        student_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

        tvHeadingDesc.setText(title);
        tvDescriptionDesc.setText(desc);
        tvDateDesc.setText(MyFunctions.myDateFormatter(date.substring(0, 10)));
        ivImage.setImageUrl(MyFunctions.getSharedPrefs(getActivity(), "selectedImage", ""), imageLoader);
        ivImage.setVisibility(View.VISIBLE);
    }

    /**
     * Expects an object with success, message and parameters. When success is false, only the
     * message is shown. Each entry in parameters overwrites server_desc and
     * registration_closing_date, so with several entries the last one wins.
     */
    private void setDataToTextView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    server_desc = obj.getString("description");
                    registration_closing_date=obj.getString("registration_closing_date");
                    // A value of "1" shows both the register button and the closing-date label,
                    // and any other value hides both.
                    if (obj.getString("IsRegistrationBtnShow").equals("1"))
                    {
                        btRegister.setVisibility(View.VISIBLE);
                        tvLastDateOfReg.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        btRegister.setVisibility(View.GONE);
                        tvLastDateOfReg.setVisibility(View.GONE);
                    }

                    tvLastDateOfReg.setText("Last Date for Registration: "+ MyFunctions.myDateFormatter(registration_closing_date));

                    // An already-registered student gets a disabled button with a changed label.
                    // The else branch re-enables the button but leaves its label unchanged.
                    if (obj.getString("isAlreadyRegistered").equals("1"))
                    {
                        btRegister.setText("Already Registered");
                        btRegister.setEnabled(false);
                    }
                    else
                    {
                        btRegister.setEnabled(true);
                    }
                }
                // Replaces the short description from preferences with the server's full text,
                // which is what speakOut reads.
                tvDescriptionDesc.setText(server_desc);

            } else {
                MyFunctions.croutonAlert(getActivity(), msg);
            }
        } catch (JSONException e) {
            // A missing key or a value of the wrong type in the response lands here.
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }
    }

    private void loadDescriptionFromCache() {
        // Reads only when an entry exists for relative_url, and with no entry nothing changes. The
        // catch covers a null returned by the read.
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url) != null) {
            try {
                setDataToTextView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), relative_url));
            } catch (NullPointerException npe) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    private void loadDescriptionFromServer() {
        // Both response handlers hide the spinner again.
        loading.setVisibility(View.VISIBLE);
        String baseUrl = "";
        // Without an attached activity the base stays empty, and the request goes to the relative
        // path alone.
        if (getActivity() != null) {
            baseUrl = getActivity().getResources().getString(R.string.base_url);
        }

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, baseUrl + relative_url, null,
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
                // A failed request still shows details if an earlier response was cached.
                loadDescriptionFromCache();
                loading.setVisibility(View.GONE);

            }
        });
        // Tells Volley to store this response in its cache.
        obj.setShouldCache(true);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    @SuppressWarnings("deprecation")
    private void speakOut() {
        // These parameters for the deprecated speak call send the audio to the alarm stream. The
        // utterance id is what makes the engine call the completion listener set in
        // onActivityCreated.
        HashMap<String, String> myHashAlarm = new HashMap<String, String>();
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_STREAM,
                String.valueOf(AudioManager.STREAM_ALARM));
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
                "SPEAK COMPLETE");
        String text = tvDescriptionDesc.getText().toString();
        // QUEUE_FLUSH drops anything still queued, so only this text plays.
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
        // Hides the login item once the isLogin preference is 1, and the null check covers a menu
        // without that item.
        if (menu.findItem(R.id.menu_login) != null)
            if (MyFunctions.getSharedPrefs(getActivity(), "isLogin", 0) == 1) {
                menu.findItem(R.id.menu_login).setVisible(false);
            }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_aboutUs:
                startActivity(new Intent(getActivity(), AboutUs.class));
                break;
            case R.id.menu_speak:
                // Shows the stop button so speech can be cut short, and does nothing while speech
                // is already running.
                if (!isSpeaking) {
                    isSpeaking = true;
                    btStopSpeaking.setVisibility(View.VISIBLE);
                    speakOut();
                }
                break;
        }
        // Every item, handled or not, returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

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
                if (tts != null) {
                    tts.stop();
                }
                break;
            case R.id.btRegister:
                // Registration first asks for confirmation, and the closing-date check runs only
                // when the user picks Yes.
                new AlertDialog.Builder(getActivity())
                        .setTitle("Confirm Registration")
                        .setMessage("Are you sure you want to register for the competition " + title + "?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                try {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                                    // The parsed date is midnight at the start of the closing day
                                    // in the default time zone. It is compared with midnight at the
                                    // start of today, so a closing date of today still counts as
                                    // open.
                                    Date date_of_completion = sdf.parse(registration_closing_date);
                                    boolean isLastDateExpired = date_of_completion.before(sdf.parse(sdf.format(new Date())));
                                    if (!isLastDateExpired) {
                                        // With no network the request is not sent and no message
                                        // appears.
                                        if (MyFunctions.isNetworkAvailable(getActivity()))
                                            registerForCompetition();
                                    } else
                                        MyFunctions.toastShort(getActivity(), "Registration is closed");
                                } catch (ParseException e) {
                                    // A closing date that does not parse as yyyy-MM-dd blocks
                                    // registration with this toast.
                                    MyFunctions.toastShort(getActivity(), "Invalid Last Date of registration");
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // do nothing

                            }
                        })
                        .show();
                break;

        }
    }

    /**
     * Posts competition_id and student_id as form parameters to registerCompetition.php under the
     * base URL. The server's message is always shown. On success the button is disabled so it
     * cannot be pressed again, and on failure it stays enabled.
     */
    private void registerForCompetition() {
        String url = "registerCompetition.php";
        loading.setVisibility(View.VISIBLE);
        String baseUrl = "";
        if (getActivity() != null) {
            baseUrl = getActivity().getResources().getString(R.string.base_url);
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("competition_id", newsId);
        params.put("student_id", student_id);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, baseUrl + url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        loading.setVisibility(View.GONE);
                        try {
                            boolean success = json.getBoolean("success");
                            String msg = json.getString("message");
                            MyFunctions.toastShort(getActivity(), msg);
                            if (success) {
                                btRegister.setEnabled(false);
                            }
                        } catch (JSONException e) {
                            MyFunctions.toastShort(getActivity(), "Bad Response from server");
                            e.printStackTrace();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                // As with the detail request, a failure reloads the details from the cache.
                loadDescriptionFromCache();
                loading.setVisibility(View.GONE);

            }
        });
        obj.setShouldCache(true);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }
}
