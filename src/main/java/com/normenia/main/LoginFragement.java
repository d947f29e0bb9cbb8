/*
 * Shows the login screen, checks the username and password, posts them to the server's Login.php
 * through a Volley queue, and on success stores the returned account details in shared preferences
 * before opening SecondActivity with a user type. onCreateView inflates the layout and binds the
 * progress bar, then onActivityCreated looks up the remaining views and attaches the button and
 * Enter-key listeners, so both must run before any input can reach loginProcess. The queue is
 * created on the first login and stopped in onDestroy. The options menu opens a noticeboard
 * fragment or an about screen.
 */
package com.normenia.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.news.NewsEventsFragment;
import com.futuristicschools.auromirra.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * To Perform Login Functions and Redirecting
 *
 */
public class LoginFragement extends Fragment implements View.OnClickListener {
    /**
     * Looked up by id in initialize, so these stay null until onActivityCreated has run.
     */
    EditText username, pass;
    Button submit, btReset;
    TextView error;

    /**
     * Filled from the login response's parameters array, where the last element wins; loginType
     * and userTypeId are both read from the same userTypeId key.
     */
    String apiKey, loginId, user, loginType, name, userDetailsId, userTypeId;
    /**
     * Created by the first loginProcess call and reused for later attempts; onDestroy stops it and
     * sets it to null, so a later login builds a fresh one.
     */
    RequestQueue queue;
    /**
     * Assigned by ButterKnife.bind in onCreateView, unlike the other views, which initialize finds
     * by id.
     */
    @BindView(R.id.loading)
    ProgressBar loading;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be called.
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.login, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        // The queue only exists once a login has been attempted, so it may still be null here.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initialize must come first: the listeners below are attached to views it assigns, and
        // calling a setter on a null field would throw.
        initialize();
        submit.setOnClickListener(this);
        btReset.setOnClickListener(this);
        pass.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is acted on, so one Enter press starts one login instead
                // of one for the down and another for the up event.
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            // Here only the username is checked for emptiness and validateFields
                            // is not called, so no field errors are shown on this path.
                            if (!username.getText().toString().equals("") &&
                                    (MyFunctions.isNetworkAvailable(getActivity()))) {
                                loginProcess();
                            }
                            // The key is consumed even when no login starts.
                            return true;
                        default:
                            break;
                    }
                return false;
            }
        });
    }

    /**
     * Initializing Variables, Setting Colors and Fonts to Views
     */
    private void initialize() {
        // getView is non-null here because onActivityCreated runs after onCreateView has returned
        // the inflated layout.
        username = (EditText) getView().findViewById(R.id.etUname);
        pass = (EditText) getView().findViewById(R.id.etPass);
        submit = (Button) getView().findViewById(R.id.btSubmit);
        btReset = (Button) getView().findViewById(R.id.btReset);
        error = (TextView) getView().findViewById(R.id.tvError);
        error.setTextColor(Color.RED);
        // The font is read from the app's assets; createFromAsset throws if the file is not found
        // there.
        Typeface ProximaFont = Typeface.createFromAsset(getActivity().getAssets(), "ProximaNova_Light.otf");
        username.setTypeface(ProximaFont);
        pass.setTypeface(ProximaFont);
        error.setTypeface(ProximaFont);
    }


    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items already added by the host activity or other fragments, so
        // only the login menu's items are shown.
        menu.clear();
        inflater.inflate(R.menu.login, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        FragmentTransaction fragmentTransaction;
        Fragment newFragment;
        switch (item.getItemId()) {


            case R.id.menu_noticeboard:
                fragmentTransaction =
                        getFragmentManager().beginTransaction();
                newFragment = new NewsEventsFragment();
                // Replacing the fragment in container_first and adding the transaction to the back
                // stack lets the back button return to the login screen.
                fragmentTransaction.replace(R.id.container_first, newFragment);
                fragmentTransaction.addToBackStack("toLogin");
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.commit();
                break;
            case R.id.menu_aboutUs:
                startActivity(new Intent(getActivity(), AboutUs.class));
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btReset:
                username.setText("");
                pass.setText("");
                break;

            case R.id.btSubmit:
                // Validation runs before the network check, so field errors appear even when
                // offline; a login starts only when both checks pass.
                if (validateFields()) {
                    if (MyFunctions.isNetworkAvailable(getActivity()))
                        loginProcess();
                }
                break;
        }
    }

    private void loginProcess() {
        // Shown here and hidden again by both the success and the error listener.
        loading.setVisibility(View.VISIBLE);
        if (queue == null)
            queue = Volley.newRequestQueue(getActivity());
        // Kept in a field because the response listener later stores it as the username
        // preference.
        user = username.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("username", user);
        params.put("password", pass.getText().toString());

        // POSTs the two parameters to base_url plus Login.php; exactly one of the two listeners
        // below handles the outcome.
        CustomJsonObjRequest req = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "Login.php",
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Both keys are required: if either is missing, getBoolean or
                            // getString throws and the catch below shows Bad Response.
                            boolean success = response.getBoolean("success");
                            String msg = response.getString("message");
                            loading.setVisibility(View.GONE);
                            if (success) {
                                JSONArray opParams = response.getJSONArray("parameters");
                                // Stored before the parameters are parsed, so it is set even when
                                // the user type turns out to be unrecognised.
                                MyFunctions.setSharedPrefs(getActivity(), "currentAccount", 1);

                                // Each element overwrites the same fields and preferences, so only
                                // the last element's values remain; for example entries with
                                // loginId A then B leave login_id as B.
                                for (int i = 0; i < opParams.length(); i++) {
                                    JSONObject obj = opParams.getJSONObject(i);
                                    userDetailsId = obj.getString("userDetailsId");
                                    userTypeId = obj.getString("userTypeId");
                                    loginType = obj.getString("userTypeId");
                                    apiKey = obj.getString("apiKey");
                                    name = obj.getString("name");
                                    loginId = obj.getString("loginId");
                                    MyFunctions.setSharedPrefs(getActivity(), "login_id", loginId);
                                    MyFunctions.setSharedPrefs(getActivity(), "from_user_id", userDetailsId);
                                    MyFunctions.setSharedPrefs(getActivity(), "from_user_type_id", userTypeId);
                                }
                                // Stored for every successful response, whatever the user type.
                                MyFunctions.setSharedPrefs(getActivity(), "username", user);

								/* Login type 3 */
                                if (loginType.equals("3")) {
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "3");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    Intent i = new Intent(getActivity(), SecondActivity.class);
                                    i.putExtra("typeOfUser", 3);
                                    startActivity(i);
                                    getActivity().finish();
                                }
								/* Login type 4 */
                                else if (loginType.equals("4")) {
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "4");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    Intent i = new Intent(getActivity(), SecondActivity.class);
                                    i.putExtra("typeOfUser", 4);
                                    startActivity(i);
                                    getActivity().finish();
                                }
                                /* Login types 1 and 2 are both handled as type 2 */
                                else if (loginType.equals("2") || loginType.equals("1")) {
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "2");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    Intent i = new Intent(getActivity(), SecondActivity.class);
                                    i.putExtra("typeOfUser", 2);
                                    startActivity(i);
                                    getActivity().finish();
                                } else {   //Any other login type
                                    MyFunctions.toastShort(getActivity(), msg);
                                }
                            }
                            /* IF Login Attempt was Failure Message is Shown */
                            else {
                                MyFunctions.toastShort(getActivity(), msg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyFunctions.toastShort(getActivity(), "Bad Response");
                        }
                        // Runs after both the parsed path and the JSONException path, so the
                        // progress bar is hidden even when parsing fails.
                        loading.setVisibility(View.GONE);
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.toastShort(getActivity(), "Could't Contact the Sever");
                        loading.setVisibility(View.GONE);
                    }
                }
        );
        // Caching is off, so login responses are not kept in Volley's cache.
        req.setShouldCache(false);
        queue.add(req);
    }

    /**
     * Validates Login Fields
     *
     * @return Whether Or Not THE FIELDS ARE VALID
     */
    public boolean validateFields() {
        boolean flag = false;
        // Username is checked before password, so with both empty only the username error is set;
        // text made of spaces counts as filled because only the empty string fails.
        if (username.getText().toString().equals("")) {
            username.setError("UserName Cannot be empty");
        } else if (pass.getText().toString().equals("")) {
            pass.setError("Password Cannot be empty");
        }
        else {
            flag = true;
        }


        return flag;

    }


}
