/*
 * Shows the sign-in form, posts the typed username and password to the server's Login.php endpoint
 * through the shared Volley queue, and on success stores the returned account details before
 * opening NewDashboard. onCreateView inflates and binds the layout; onActivityCreated then looks
 * the input views up again, wires the button and the Enter key to the same validate-then-send
 * path, and logs a digest of the app's signing certificates. The response listener parses the
 * "parameters" array into instance fields, copies them into shared preferences through
 * MyFunctions, saves the raw response as an Account row, and branches on the user type. Every
 * recognised type finishes the hosting activity; any other type, or a failed login, only shows a
 * toast.
 */
package com.normenia.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Select;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.normenia.Sqlite.Account;
import com.normenia.common.NewDashboard;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.DialogFragments.LoginWithOtpDialog;
import com.garladex.futuristicschools.R;
import com.google.android.gms.security.ProviderInstaller;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the sign-in button can register the fragment itself; onClick
 * then filters by view id.
 */
public class Login extends Fragment implements View.OnClickListener {
    /**
     * Row that opens the OTP dialog. onActivityCreated hides it, so its click listener only
     * matters if something makes it visible again.
     */
    @BindView(R.id.SignInOtp)
    LinearLayout SignInOtp;

    @BindView(R.id.userid_ET)
    EditText useridET;

    @BindView(R.id.password_ET)
    EditText passwordET;

    @BindView(R.id.sigin_BTN)
    Button submit;

    /**
     * Made visible in onActivityCreated and otherwise untouched in this class.
     */
    @BindView(R.id.account_TV)
    TextView accountTV;

    /**
     * Spinner shown when a request is queued and hidden again by the response and error listeners.
     */
    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * These point at the same widgets as useridET and passwordET, because initialize looks up the
     * same ids. They stay null until initialize runs in onActivityCreated.
     */
    EditText username;
    EditText pass;
    /**
     * Username captured when the request is built. The value saved to preferences after success is
     * therefore what was sent, not whatever the field holds when the reply arrives.
     */
    String user;
    /**
     * Scratch fields filled by the response loop and read afterwards by the account save and the
     * user-type branches. With several entries in "parameters", the last entry's values are the
     * ones that remain.
     */
    String standard, section, image, name, roll_number, loginType, loginId;
    String userTypeId;
    String userDetailsId;
    String is_sub_admin;
    String smartClassUserId;
    String action_bar_color;
    String status_bar_color;
    String apiKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.frag_signin, container, false);
        // Must follow the inflate, since it assigns the @BindView fields from the views in
        // rootView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here, not in onCreateView, because initialize calls getView(), which is non-null
        // only after onCreateView has returned. It must also run before the key listener below is
        // attached to pass.
        initialize();

        // On API 19 only, asks Google Play services to update the security provider so HTTPS calls
        // can use its newer protocols. Any exception, including Play services being unavailable,
        // is swallowed, and requests then go through the built-in provider.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            try {
                ProviderInstaller.installIfNeeded(getActivity());
            } catch (Exception e) {

            }
        }


        // For each signing certificate, hashes its bytes with the "SHA" algorithm (SHA-1) and logs
        // the digest as Base64 under the tag "KeyHash:". The value is only logged. A failed
        // package or algorithm lookup is logged instead of thrown.
        try {
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

            Log.d("KeyHash:", e + "");
        } catch (NoSuchAlgorithmException e) {
            Log.d("KeyHash:", e + "");
        }


        accountTV.setVisibility(View.VISIBLE);
        submit.setOnClickListener(this);


        // Hidden right after start, so the OTP path is reachable only if the row is shown again.
        SignInOtp.setVisibility(View.GONE);

        SignInOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginWithOtpDialog loginWithOtpDialog = new LoginWithOtpDialog();
                // Uses the fragment's own FragmentManager and the tag "otp"; the dialog handles
                // its own login flow.
                loginWithOtpDialog.show(getFragmentManager(), "otp");
            }
        });

        // key listener for enter key on entering password
        pass.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter or D-pad center triggers, so one press sends at most
                // one request. Returning true consumes that key-down even when validation fails,
                // so the EditText never receives it.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {

                    // && short-circuits: the network check runs only after both fields are
                    // non-empty, and a request is queued only when both checks pass.
                    if (validateFields() && MyFunctions.isNetworkAvailable(getActivity())) {
                        loginProcess();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Re-fetches the input views by id and applies the Proxima Nova Light font from assets. Called
     * on every onActivityCreated, so the font is loaded again each time the view is rebuilt.
     */
    private void initialize() {

        username = getView().findViewById(R.id.userid_ET);
        pass = getView().findViewById(R.id.password_ET);
        submit = getView().findViewById(R.id.sigin_BTN);

        Typeface myTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ProximaNova_Light.otf");
        username.setTypeface(myTypeface);
        pass.setTypeface(myTypeface);
    }


    /**
     * Each call adds one request to the shared AppController queue. Pressing the button twice
     * sends two independent requests.
     */
    private void loginProcess() {

        // Shown before the request is built, so it stays visible while the request waits in the
        // queue.
        loading.setVisibility(View.VISIBLE);

        user = username.getText().toString();
        String password = pass.getText().toString();

        // Form fields sent in the POST. os_type is always "1", and unique_device_id comes from
        // MyFunctions.getUniqueID for the current context.
        Map<String, String> params = new HashMap<>();
        params.put("username", user);
        params.put("password", password);
        params.put("os_type", "1");
        params.put("unique_device_id", MyFunctions.getUniqueID(getContext()));

        // Logs the full endpoint URL, base_url from resources plus "Login.php", which is the same
        // string passed to the request below.
        Log.d("base_url", getResources().getString(R.string.base_url) + "Login.php");

        // The response callbacks run on the main thread and call getActivity(). If the fragment
        // has been detached before the reply arrives, they return at once.
        CustomJsonObjRequest jsonObjRequest6 = new CustomJsonObjRequest(
                Request.Method.POST,
                getResources().getString(R.string.base_url) + "Login.php",
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // Hidden before the detach check, so the spinner is cleared even when the
                        // listener returns early.
                        loading.setVisibility(View.GONE);
                        if (getActivity() == null) {
                            return;
                        }
                        MyFunctions.sop(response.toString());

                        Log.d("loginResponse", response.toString());
                        try {
                            // Both keys are required. If either is missing, getBoolean or
                            // getString throws JSONException and the outer catch shows "Bad
                            // Response".
                            boolean status = response.getBoolean("success");
                            String message = response.getString("message");


                            if (status) {

                                JSONArray parameterArray = response.getJSONArray("parameters");
                                // Written before any parsing. It stays at 1 even if a later
                                // required key is missing and the outer catch runs.
                                MyFunctions.setSharedPrefs(getActivity(), "currentAccount", 1);

                                // Each pass overwrites the same instance fields and preference
                                // keys. For example, with two entries whose userTypeId values are
                                // "6" and "4", loginType ends as "4" and the preferences hold the
                                // second entry's values.
                                for (int i = 0; i <= parameterArray.length() - 1; i++) {
                                    JSONObject loginJSON = parameterArray.getJSONObject(i);

                                    // Missing "is_sub_admin" is treated as "0", not as an error.
                                    if (loginJSON.has("is_sub_admin")) {
                                        is_sub_admin = loginJSON.getString("is_sub_admin");
                                    } else {
                                        is_sub_admin = "0";
                                    }

                                    // The three keys share one try. If any one is missing, all
                                    // three fall back to their defaults. For example, if
                                    // roll_number "12" was read but action_bar_color is absent,
                                    // roll_number is also reset to "" and both colours become
                                    // "#047f50".
                                    try {
                                        roll_number = loginJSON.getString("roll_number");
                                        action_bar_color = loginJSON.getString("action_bar_color");
                                        status_bar_color = loginJSON.getString("status_bar_color");
                                    } catch (JSONException jsone) {
                                        jsone.printStackTrace();
                                        roll_number = "";
                                        action_bar_color = "#047f50";
                                        status_bar_color = "#047f50";
                                    }

                                    // From here on every key is required. The first missing one
                                    // throws to the outer catch, which skips the remaining
                                    // preference writes, the Account save and the navigation.
                                    userDetailsId = loginJSON.getString("userDetailsId");
                                    userTypeId = loginJSON.getString("userTypeId");
                                    // loginType is read from the same "userTypeId" key as
                                    // userTypeId. The branch chain below compares it as an exact
                                    // string, so a value such as "06" matches no branch.
                                    loginType = loginJSON.getString("userTypeId");
                                    Log.d("onResponse", loginType);
                                    apiKey = loginJSON.getString("apiKey");
                                    name = loginJSON.getString("name");
                                    image = loginJSON.getString("imagePath");
                                    loginId = loginJSON.getString("loginId");
                                    smartClassUserId = loginJSON.getString("smartClassUserId");
                                    // These preferences are written for every parsed entry, before
                                    // the user type is checked, so they are set even when the type
                                    // turns out to be unrecognised.
                                    MyFunctions.setSharedPrefs(getActivity(), "login_id", loginId);
                                    MyFunctions.setSharedPrefs(getActivity(), "from_user_id", userDetailsId);
                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "from_user_type_id", userTypeId);

                                    MyFunctions.setSharedPrefs(getActivity(), "smart_class_user_id", smartClassUserId);

                                    // Writes in this block stop at the first exception. If
                                    // "is_smart_class_activated" is missing, the colours and roll
                                    // number are already saved, but neither activation flag is
                                    // written.
                                    try {
                                        MyFunctions.setSharedPrefs(getActivity(), "statusbar_color", status_bar_color);
                                        MyFunctions.setSharedPrefs(getActivity(), "actionbar_color", action_bar_color);
                                        MyFunctions.setSharedPrefs(getActivity(), "Student_roll_number", roll_number);
                                        MyFunctions.setSharedPrefs(getActivity(), "is_smart_class_activated", loginJSON.getString("is_smart_class_activated"));
                                        MyFunctions.setSharedPrefs(getActivity(), "is_qr_code_activated", loginJSON.getString("is_qr_code_activated"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Writes the same smart_class_user_id value that was already
                                    // stored above in this pass.
                                    MyFunctions.setSharedPrefs(getActivity(), "smart_class_user_id", smartClassUserId);
                                    Log.d("dfdsfdsf", "" + smartClassUserId);
                                    Log.d("user_id", "" + userDetailsId);
                                    Log.d("admin-ID->", "" + is_sub_admin);
                                }

                                // Stores the whole response text in a new Account model, so each
                                // successful reply that reaches this point is saved as a separate
                                // row. current_login is set only if the save does not throw, and
                                // the Select loads all rows only to log them.
                                try {
                                    Account account = new Account();
                                    account.detail = response.toString();
                                    Log.d("dsfdsfds", response.toString());
                                    account.save();

                                    MyFunctions.setSharedPrefs(getActivity(), "current_login", loginId);
                                    List<Account> accountList = new Select().from(Account.class).execute();
                                    Log.d("dsfdsfds", "" + accountList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("dsfdsfds", e.getMessage());
                                }

                                // Saved for every successful reply, including ones whose user type
                                // matches no branch below.
                                MyFunctions.setSharedPrefs(getActivity(), "username", user);


                                //save login type
                                if (loginType.equals("6")) {

                                    // Each recognised user type writes the same keys
                                    // (is_sub_admin, name, loginType, isLogin=1, imagePath,
                                    // apiKey) and opens NewDashboard. For an unmatched type such
                                    // as "5", the else branch only shows the server message.
                                    // login_id, username and the Account row are already saved at
                                    // that point, but isLogin is not.
                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "6");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);
                                    // Logs the image path and reads it back from preferences to
                                    // confirm the write; only the "6" and "4" branches do this.
                                    Log.d("imageeeee", image);
                                    Log.d("imageOfStudent", MyFunctions.getSharedPrefs(getActivity(), "imagePath", ""));
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);

                                    Intent i = new Intent(getActivity(), NewDashboard.class);
                                    startActivity(i);
                                    // Finishing the hosting activity removes the login screen from
                                    // the back stack, so pressing back from the dashboard does not
                                    // return here.
                                    getActivity().finish();
                                } else if (loginType.equals("9")) {

                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "9");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);

                                    Intent i = new Intent(getActivity(), NewDashboard.class);
                                    startActivity(i);
                                    getActivity().finish();
                                } else if (loginType.equals("12")) {

                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "12");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);

                                    Intent i = new Intent(getActivity(), NewDashboard.class);
                                    startActivity(i);
                                    getActivity().finish();
                                } else if (loginType.equals("21")) {

                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "21");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);

                                    Intent i = new Intent(getActivity(), NewDashboard.class);
                                    startActivity(i);
                                    getActivity().finish();
                                } else if (loginType.equals("16")) {

                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "16");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);

                                    Intent i = new Intent(getActivity(), NewDashboard.class);
                                    startActivity(i);
                                    getActivity().finish();
                                } else if (loginType.equals("3")) {

                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "3");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);

                                    Intent i = new Intent(getActivity(), NewDashboard.class);
                                    startActivity(i);
                                    getActivity().finish();
                                } else if (loginType.equals("13")) {

                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "13");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);

                                    Intent i = new Intent(getActivity(), NewDashboard.class);
                                    startActivity(i);
                                    getActivity().finish();
                                } else if (loginType.equals("19")) {

                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "19");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);

                                    Intent i = new Intent(getActivity(), NewDashboard.class);
                                    startActivity(i);
                                    getActivity().finish();
                                } else if (loginType.equals("11")) {

                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "11");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);

                                    Intent i = new Intent(getActivity(), NewDashboard.class);
                                    startActivity(i);
                                    getActivity().finish();
                                } else if (loginType.equals("4")) {

                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "4");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);
                                    // Same read-back logging of imagePath as in the "6" branch.
                                    Log.d("imageeeee", image);
                                    Log.d("imageOfStudent", MyFunctions.getSharedPrefs(getActivity(), "imagePath", ""));

                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);

                                    Intent i = new Intent(getActivity(), NewDashboard.class);
                                    startActivity(i);
                                    getActivity().finish();
                                } else if (loginType.equals("2")) {
                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "2");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);

                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);

                                    Intent i = new Intent(getActivity(), NewDashboard.class);
                                    startActivity(i);
                                    getActivity().finish();
                                } else if (loginType.equals("7")) {
                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "7");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);

                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);

                                    Intent i = new Intent(getActivity(), NewDashboard.class);
                                    startActivity(i);
                                    getActivity().finish();
                                } else if (loginType.equals("14")) {
                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "14");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);

                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);

                                    Intent i = new Intent(getActivity(), NewDashboard.class);
                                    startActivity(i);
                                    getActivity().finish();
                                } else {
                                    // Reached when success is true but the user type matches no
                                    // branch. It shows the server's message, and the earlier
                                    // preference writes stay in place.
                                    MyFunctions.toastShort(getActivity(), message);
                                }

                            } else {
                                // Unsuccessful login: only the server message is shown, and no
                                // preferences or Account rows are written.
                                MyFunctions.toastShort(getActivity(), message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Any missing required key lands here. Preferences written earlier in
                            // the same reply, such as currentAccount, are not undone.
                            MyFunctions.toastShort(getActivity(), "Bad Response");
                        }
                        // Runs after every path that does not throw past the catch, including the
                        // branches that finish the activity.
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Error details are logged before the detach check, so they are recorded even when
                // the fragment is gone.
                Log.d("volley", "Error: " + error);
                Log.d("volley", "Error: " + error.getMessage());
                Log.d("volley", "Error: " + error.getLocalizedMessage());
                Log.d("volley", "Error: " + error.getCause());
                if (getActivity() == null) {
                    return;
                }
                // The toast and the spinner hiding are skipped when the fragment has been
                // detached.
                MyFunctions.toastShort(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // The login reply is never served from Volley's cache, so each attempt reaches the server.
        jsonObjRequest6.setShouldCache(false);
        // Timeout of 500000 ms, which is 500 seconds, and 0 retries, so the request is sent once.
        // With no retries, the backoff multiplier of 1 has no effect.
        jsonObjRequest6.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1));
        // Only queues the request and returns; the listeners above run later on the main thread.
        AppController.getInstance().addToRequestQueue(jsonObjRequest6);

    }

    /**
     * Checks the username first and returns at the first empty field, so only that field shows an
     * error. The text is not trimmed, so a value of spaces passes.
     */
    public boolean validateFields() {
        if (username.getText().toString().equals("")) {
            username.setError("UserName Cannot be empty");
            return false;
        }

        if (pass.getText().toString().equals("")) {
            pass.setError("Password Cannot be empty");
            return false;
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes any items already added to the menu before inflating the login menu, so only its
        // entries appear.
        menu.clear();
        inflater.inflate(R.menu.login, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Opens AboutUs for that item, but still returns the superclass result instead of
        // reporting the item as handled.
        if (item.getItemId() == R.id.menu_aboutUs) {
            startActivity(new Intent(getActivity(), AboutUs.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View view) {
        // Only the sign-in button is routed here. The OTP row has its own listener, and the Enter
        // key uses the key listener, which runs the same checks.
        if (view.getId() == R.id.sigin_BTN) {
            if (validateFields() && MyFunctions.isNetworkAvailable(getActivity()))
                loginProcess();
        }
    }

}
