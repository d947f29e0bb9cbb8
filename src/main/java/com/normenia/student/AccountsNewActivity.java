/*
 * Keeps extra user logins on the device and switches the active login to one of them. Adding a
 * login shows a credentials dialog and posts it to Login.php. The reply goes into per-slot shared
 * preference keys (suffix 1, 2 or 3) and into an ActiveAndroid Account row, and the RecyclerView
 * is then rebuilt from all Account rows. Switching asks first, clears the local inbox and fees
 * tables and the counter preferences, and then posts to unregister_device.php. Only after that
 * succeeds are the active-user keys overwritten and NewDashboard started as a fresh task. The slot
 * number in slectedAddButton is state shared by the login reply handler and the slot-based switch.
 */
package com.normenia.student;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.Cache;
import com.activeandroid.query.Select;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.Sqlite.Account;
import com.normenia.common.NewDashboard;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.MyFunctions;
import com.normenia.main.LoginResponse;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountsNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Login id from the last parsed login reply entry, or from the bean used by unRegisterDevice2;
     * only the bean-based switch writes it to the current_login and login_id keys.
     */
    String loginId;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_nav)
    ImageView ivNav;

    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;

    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;

    @BindView(R.id.tvAddNewAccount)
    AppCompatButton tvAddNewAccount;
    /**
     * is_sub_admin of the last login reply entry; unRegisterDevice uses a local of the same name
     * instead of this field.
     */
    String is_sub_admin;
    @BindView(R.id.rv_accounts)
    RecyclerView rv_accounts;
    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Filled from each login reply entry; if roll_number or either colour key is missing, all
     * three fall back together to "" and "#047f50".
     */
    String roll_number;
    String action_bar_color;
    String status_bar_color;
    String userDetailsId;
    String userTypeId;
    String apiKey;
    String name;
    String standard;
    String section;
    String loginType;
    /**
     * Slot 1 to 3 that a login reply is written into and that unRegisterDevice switches to; the
     * add button sets it to 2, and any other value makes both places skip their slot handling.
     */
    int slectedAddButton;
    int slectedDeleteButton;
    String smartClassUserId;
    /**
     * Slot of the active login, read in onCreate from the currentAccount preference with 1 as the
     * default; unRegisterDevice writes that preference on a successful switch.
     */
    int currentAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acoounts_new);
        // Binding has to follow setContentView so the @BindView fields resolve against the
        // inflated layout; tvTitle and rv_accounts are null before this call.
        ButterKnife.bind(this);
        tvTitle.setText("Accounts");
        currentAccount = MyFunctions.getSharedPrefs(this, "currentAccount", 1);
        getAccounts();

        // Seed slot 1 with the currently logged-in user the first time
        if (MyFunctions.getSharedPrefs(this, "from_user_id1", "NA").equals("NA")) {
            // Copies each active-user key into its slot-1 key. This runs only while from_user_id1
            // still reads the "NA" default, so a value already in slot 1 is never replaced here.
            // If the active from_user_id is itself missing, "NA" is copied and the seeding repeats
            // on the next visit.
            MyFunctions.setSharedPrefs(this, "name1", MyFunctions.getSharedPrefs(this, "name", "NA"));
            MyFunctions.setSharedPrefs(this, "from_user_id1", MyFunctions.getSharedPrefs(this, "from_user_id", "NA"));
            MyFunctions.setSharedPrefs(this, "username1", MyFunctions.getSharedPrefs(this, "username", "NA"));
            MyFunctions.setSharedPrefs(this, "from_user_type_id1", MyFunctions.getSharedPrefs(this, "from_user_type_id", "NA"));
            MyFunctions.setSharedPrefs(this, "is_sub_admin1", MyFunctions.getSharedPrefs(this, "is_sub_admin", "NA"));
        }

        setAccount1Values();

        setAccount2Values();

        setAccount3Values();

        tvAddNewAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every add targets slot 2, so a second add overwrites the slot-2 keys of the
                // first, while the Account table still gains a new row each time.
                slectedAddButton = 2;
                displayAlertDialog();
            }
        });
    }

    /**
     * Asks for confirmation; yes only makes the add button visible again and changes no stored
     * data or rows, and no does nothing.
     */
    private void removeSavedUser() {
        new AlertDialog.Builder(this)
                .setTitle("Delete saved user")
                .setMessage("Are you sure you want to delete this saved user?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        tvAddNewAccount.setVisibility(View.VISIBLE);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Maps a user type id string to a role label, for example "3" shows Staff and "11" shows
     * Gatekeeper/Reception; a code outside the eight listed leaves the TextView's text unchanged.
     * loginType must be non-null because equals is called on it.
     */
    private void setLoginType(TextView textView, String loginType) {
        if (loginType.equals("4")) {
            textView.setText("Student");
        } else if (loginType.equals("3")) {
            textView.setText("Staff");
        } else if (loginType.equals("2")) {
            textView.setText("Management");
        } else if (loginType.equals("7")) {
            textView.setText("Transport");
        } else if (loginType.equals("6")) {
            textView.setText("Library");
        } else if (loginType.equals("14")) {
            textView.setText("Conductor");
        } else if (loginType.equals("11")) {
            textView.setText("Gatekeeper/Reception");
        } else if (loginType.equals("19")) {
            textView.setText("Date Entry Operator (LEAD)");
        }
    }

    @Override
    @OnClick({R.id.iv_nav})
    public void onClick(View view) {
        // Only the nav icon is handled, and it behaves like Back, closing this screen.
        int id = view.getId();
        if (id == R.id.iv_nav) {
            super.onBackPressed();
        }
    }

    /**
     * Builds the login dialog from a custom layout; Save closes it and passes both fields' raw
     * text, possibly empty, straight to loginProcess without any checks here.
     */
    private void displayAlertDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.cutom_login_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        Button button = (Button) view.findViewById(R.id.btSave);
        final EditText etPassword = (EditText) view.findViewById(R.id.etPassword);
        final EditText etUserName = (EditText) view.findViewById(R.id.etUserName);
        final AlertDialog alertDialog = builder.create();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                String username_text = etUserName.getText().toString();
                String password_text = etPassword.getText().toString();
                loginProcess(username_text, password_text);
            }
        });


        builder.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Logs in with the entered credentials. On success it saves the reply as an Account and
     * refreshes the list. The active user's keys stay as they are until the user switches.
     */
    private void loginProcess(final String username1, final String password1) {
        // The spinner is hidden again on each reply path (success, server failure or parse error)
        // and in the error listener.
        loading.setVisibility(View.VISIBLE);
        // Like the unregister calls, this uses the shared AppController queue.
        Map<String, String> request = new HashMap<>();
        request.put("username", username1);
        request.put("password", password1);
        request.put("os_type", "1");
        request.put("unique_device_id", MyFunctions.getUniqueID(Cache.getContext()));
        // Only this copy has the password removed for logging; the request map sent to the server
        // still carries it.
        Map<String, String> loggedRequest = new HashMap<>(request);
        loggedRequest.remove("password");
        Log.d("reqLogin", loggedRequest+"");
        Log.d("reqLogin", getResources().getString(R.string.base_url) + "Login.php");

        // Posts the form to Login.php under the base_url string resource; the listener below runs
        // with the parsed JSON reply.
        CustomJsonObjRequest MyStringRequest = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "Login.php", request, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("dfdfddsffds", "success=" + response.optBoolean("success"));
                try {
                    // getBoolean and getString throw JSONException for a missing key, which lands
                    // in the outer catch and shows Bad Response.
                    boolean success = response.getBoolean("success");
                    String message = response.getString("message");
                    loading.setVisibility(View.GONE);
                    if (success) {
                        // Entries in parameters are handled in order, so after the loop the fields
                        // such as loginType hold the last entry's values.
                        JSONArray jsonArray = response.getJSONArray("parameters");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = jsonArray.getJSONObject(i);

                            // The three optional keys share one try, so a missing colour key also
                            // resets an already read roll_number to "".
                            try {
                                roll_number = jsonobj.getString("roll_number");
                                action_bar_color = jsonobj.getString("action_bar_color");
                                status_bar_color = jsonobj.getString("status_bar_color");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                roll_number = "";
                                action_bar_color = "#047f50";
                                status_bar_color = "#047f50";
                            }

                            // These keys are required: a missing one ends the loop and jumps to
                            // the outer catch, after any earlier entries have already been written
                            // to their slot.
                            userDetailsId = jsonobj.getString("userDetailsId");
                            is_sub_admin = jsonobj.getString("is_sub_admin");
                            userTypeId = jsonobj.getString("userTypeId");
                            loginType = jsonobj.getString("userTypeId");
                            apiKey = jsonobj.getString("apiKey");
                            name = jsonobj.getString("name");
                            smartClassUserId = jsonobj.getString("smartClassUserId");
                            loginId = jsonobj.getString("loginId");

                            // Writes the entry into the slot picked by slectedAddButton. With slot
                            // 2, for example, name goes to name2, userDetailsId to from_user_id2
                            // and the typed username to username2. The password is not written to
                            // any slot key.
                            if (slectedAddButton == 2) {
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "name2", name);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_id2", userDetailsId);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_type_id2", userTypeId);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "imagePath2", jsonobj.getString("imagePath"));
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "username2", username1);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin2", is_sub_admin);
                                setAccount2Values();
                            } else if (slectedAddButton == 3) {
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "name3", name);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_id3", userDetailsId);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_type_id3", userTypeId);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "imagePath3", jsonobj.getString("imagePath"));
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "username3", username1);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin3", is_sub_admin);
                                setAccount3Values();
                            } else if (slectedAddButton == 1) {
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "name1", name);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_id1", userDetailsId);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_type_id1", userTypeId);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "imagePath1", jsonobj.getString("imagePath"));
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "username1", username1);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin1", is_sub_admin);
                                setAccount1Values();
                            }
                        }
                        // A reply whose last entry has type "1" is not kept as a row; any other
                        // type stores the whole reply JSON, which getAccounts later parses back
                        // into a LoginResponse.
                        if (!loginType.equals("1")) {
                            Account account = new Account();
                            account.detail = response.toString();
                            account.save();
                        Log.d("dsfdsfds", new Select().from(Account.class).execute().size()+"");
                            MyFunctions.toastShort(AccountsNewActivity.this, "Account Added Successfully");
                            // Rebuilds the list so the new row shows right away.
                            getAccounts();
                        }
                    } else {
                        // When success is false, the server's message is shown as it arrives.
                        MyFunctions.toastShort(AccountsNewActivity.this, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.toastShort(AccountsNewActivity.this, "Bad Response");
                }
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AccountsNewActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Caching is off so each login reaches the server; the retry policy allows up to 500000 ms
        // per attempt and makes zero retries.
        MyStringRequest.setShouldCache(false);
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(MyStringRequest);
    }

    /**
     * Asks before switching; yes runs logOut, which switches to the slot held in slectedAddButton,
     * and no does nothing.
     */
    public void switchUser() {
        new AlertDialog.Builder(this)
                .setTitle("Switch Account?")
                .setMessage("Are you sure you want to switch to this account?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        logOut();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Same confirmation as switchUser, but yes switches to the first bean of the given list
     * through logOut2.
     */
    public void switchUser2(final ArrayList<LoginResponse.ParametersBean> parametersBean) {
        new AlertDialog.Builder(this)
                .setTitle("Switch Account?")
                .setMessage("Are you sure you want to switch to this account?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        logOut2(parametersBean);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Local cleanup runs before the network call. If unregistering then fails, the inbox and fees
     * tables and the counters are already cleared while the old user stays active.
     */
    private void logOut() {
        DatabaseHelper db = new DatabaseHelper(this);
        db.truncateInboxMessages();
        db.truncateFeesNotifications();
        db.close();
        resetCounters();
        unRegisterDevice();
    }

    /**
     * Same cleanup order as logOut; only the unregister step differs, taking its user from the
     * bean list instead of preferences.
     */
    private void logOut2(ArrayList<LoginResponse.ParametersBean> parametersBean) {

        DatabaseHelper db = new DatabaseHelper(this);
        db.truncateInboxMessages();
        db.truncateFeesNotifications();
        db.close();
        resetCounters();
        unRegisterDevice2(parametersBean);
    }

    private void unRegisterDevice() {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> request = new HashMap<>();
        // Unregisters the currently active user read from the active keys, with "0" or "" sent
        // when a key is missing.
        request.put("userId", MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_id", "0"));
        request.put("userTypeId", MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_type_id", "0"));
        request.put("unique_device_id", MyFunctions.getUniqueID(this));
        request.put("is_sub_admin", MyFunctions.getSharedPrefs(AccountsNewActivity.this, "is_sub_admin", ""));
        MyFunctions.sop(request.toString());
        CustomJsonObjRequest MyStringRequest = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "unregister_device.php", request, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.setVisibility(View.GONE);
                MyFunctions.sop(response.toString());
                try {
                    boolean success = response.getBoolean("success");
                    if (success) {
                        // registration_id and Staff_image are cleared only once the server
                        // confirms the unregister.
                        MyFunctions.setSharedPrefs(AccountsNewActivity.this, "registration_id", "");
                        MyFunctions.setSharedPrefs(AccountsNewActivity.this, "Staff_image", "");
                        String is_sub_admin = "";
                        String name = "", from_user_id = "", from_user_type_id = "", imagePath = "";


                        // Records the slot as currentAccount and reads its saved values. For slot
                        // 3, for example, it reads name3, from_user_id3 and from_user_type_id3,
                        // and is_sub_admin3 falling back to the active is_sub_admin. For a slot
                        // outside 1 to 3, all values stay empty.
                        if (slectedAddButton == 1) {
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "currentAccount", 1);
                            is_sub_admin = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "is_sub_admin1", MyFunctions.getSharedPrefs(AccountsNewActivity.this, "is_sub_admin", "NA"));
                            name = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "name1", "NA");
                            from_user_id = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_id1", "NA");
                            imagePath = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "imagePath1", "");
                            from_user_type_id = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_type_id1", "NA");
                        } else if (slectedAddButton == 2) {
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "currentAccount", 2);
                            is_sub_admin = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "is_sub_admin2", MyFunctions.getSharedPrefs(AccountsNewActivity.this, "is_sub_admin", "NA"));
                            name = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "name2", "NA");
                            from_user_id = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_id2", "NA");
                            imagePath = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "imagePath2", "");
                            from_user_type_id = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_type_id2", "NA");
                        } else if (slectedAddButton == 3) {
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "currentAccount", 3);
                            is_sub_admin = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "is_sub_admin3", MyFunctions.getSharedPrefs(AccountsNewActivity.this, "is_sub_admin", "NA"));
                            name = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "name3", "NA");
                            from_user_id = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_id3", "NA");
                            imagePath = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "imagePath3", "");
                            from_user_type_id = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_type_id3", "NA");
                        }


                        // The switch goes ahead only with a non-empty user id and a type id that
                        // is neither empty nor "NA"; a user id of "NA" still passes. Otherwise the
                        // device is already unregistered, no active keys change, and the screen
                        // stays open.
                        if (!from_user_id.equals("") && !from_user_type_id.equals("") && !from_user_type_id.equals("NA")) {
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin", is_sub_admin);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_id", from_user_id);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_type_id", from_user_type_id);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "name", name);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "loginType", from_user_type_id);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "imagePath", imagePath);
                            Intent intent = new Intent(AccountsNewActivity.this, NewDashboard.class);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin", is_sub_admin);
                            // The stored type id must be a decimal string for parseInt; for
                            // example, "4" gives typeOfUser 4.
                            intent.putExtra("typeOfUser", Integer.parseInt(from_user_type_id));
                            // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back from
                            // the dashboard cannot return to screens opened as the previous user.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // success false leaves every active-user key as it was.
                        MyFunctions.toastShort(AccountsNewActivity.this, "Failed to Switch Accounts");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.croutonAlert(AccountsNewActivity.this, "Bad Response");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // Network failures show a crouton here, while loginProcess uses a toast.
                MyFunctions.croutonAlert(AccountsNewActivity.this, "Could't Contact the Sever");
            }
        });
        MyStringRequest.setShouldCache(false);
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(MyStringRequest);
    }

    /**
     * Sends only the first bean's user id, type id and is_sub_admin. The list must be non-empty,
     * or get(0) throws IndexOutOfBoundsException before any request is queued.
     */
    private void unRegisterDevice2(final ArrayList<LoginResponse.ParametersBean> parametersBean) {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> request = new HashMap<>();
        request.put("userId", parametersBean.get(0).getUserDetailsId() + "");
        request.put("userTypeId", parametersBean.get(0).getUserTypeId() + "");
        request.put("unique_device_id", MyFunctions.getUniqueID(this));
        request.put("is_sub_admin", parametersBean.get(0).getIs_sub_admin());
        MyFunctions.sop(request.toString());
        CustomJsonObjRequest MyStringRequest = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "unregister_device.php", request, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.setVisibility(View.GONE);
                MyFunctions.sop(response.toString());
                try {
                    boolean success = response.getBoolean("success");
                    if (success) {
                        // fcm_token is set to the literal text "fcm_token" and registration_id to
                        // empty, both before the guard below.
                        MyFunctions.setSharedPrefs(AccountsNewActivity.this, "fcm_token", "fcm_token");
                        MyFunctions.setSharedPrefs(AccountsNewActivity.this, "registration_id", "");
                        // Concatenating with "" turns a null getter result into the text "null",
                        // so the empty-string checks below reject only truly empty values.
                        String from_user_id = "" + parametersBean.get(0).getUserDetailsId();
                        String from_user_type_id = "" + parametersBean.get(0).getUserTypeId();
                        String name = "" + parametersBean.get(0).getName();
                        String is_sub_admin = "" + parametersBean.get(0).getIs_sub_admin();
                        String imagePath = "" + parametersBean.get(0).getImagePath();
                        loginId = "" + parametersBean.get(0).getLoginId();
                        // Unlike the slot switch, this also requires a non-empty is_sub_admin, and
                        // it writes current_login and login_id along with the other active keys.
                        if (!from_user_id.equals("") && !is_sub_admin.equals("") && !from_user_type_id.equals("") && !from_user_type_id.equals("NA")) {
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_id", from_user_id);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin", is_sub_admin);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "current_login", loginId);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "login_id", loginId);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_type_id", from_user_type_id);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "name", name);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "loginType", from_user_type_id);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "imagePath", imagePath);
                            AccountsNewActivity accountsNewActivity = AccountsNewActivity.this;
                            Intent intent = new Intent(AccountsNewActivity.this, NewDashboard.class);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin", is_sub_admin);
                            // Same numeric requirement as the slot switch: a type id such as "3"
                            // becomes typeOfUser 3 before the task is cleared and the dashboard
                            // starts.
                            intent.putExtra("typeOfUser", Integer.parseInt(from_user_type_id));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        MyFunctions.toastShort(AccountsNewActivity.this, "Failed to Switch Accounts");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.croutonAlert(AccountsNewActivity.this, "Bad Response");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AccountsNewActivity.this, "Could't Contact the Sever");
            }
        });
        MyStringRequest.setShouldCache(false);
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(MyStringRequest);
    }

    /**
     * Sets fifteen counter keys to int 0 so nothing counted for the previous user carries over to
     * the next one.
     */
    private void resetCounters() {
        MyFunctions.setSharedPrefs(this, "project", 0);
        MyFunctions.setSharedPrefs(this, "competition", 0);
        MyFunctions.setSharedPrefs(this, "bus", 0);
        MyFunctions.setSharedPrefs(this, "classtest", 0);
        MyFunctions.setSharedPrefs(this, "todaysthought", 0);
        MyFunctions.setSharedPrefs(this, "holidays", 0);
        MyFunctions.setSharedPrefs(this, "noticeboard", 0);
        MyFunctions.setSharedPrefs(this, "articles", 0);
        MyFunctions.setSharedPrefs(this, "gallery", 0);
        MyFunctions.setSharedPrefs(this, "attendance", 0);
        MyFunctions.setSharedPrefs(this, "assesment", 0);
        MyFunctions.setSharedPrefs(this, "homework", 0);
        MyFunctions.setSharedPrefs(this, "fees", 0);
        MyFunctions.setSharedPrefs(this, "news", 0);
        MyFunctions.setSharedPrefs(this, "calendar", 0);
    }

    /**
     * Reads every Account row and parses each stored reply JSON into a LoginResponse with Gson.
     * Both lists, of equal length and in the same order, go to a new AccountsAdapter with this
     * activity.
     */
    public void getAccounts() {
        try {
            List<Account> accounts = new Select().from(Account.class).execute();
            Log.d("dsfdsfds", accounts.size()+"");
            ArrayList<LoginResponse> loginResponses = new ArrayList<>();
            for (int i = 0; i < accounts.size(); i++) {
                String detail = accounts.get(i).detail;
                LoginResponse loginResponse = new Gson().fromJson(detail, LoginResponse.class);
                loginResponses.add(loginResponse);
                // Logs the whole list parsed so far on each pass, not just the new entry.
                Log.d("detailsAcc", new Gson().toJson(loginResponses));
            }
            Log.d("hhhhhhhhh", loginResponses.size()+"");
            AccountsAdapter accountsAdapter = new AccountsAdapter(accounts, loginResponses, this);
            // The layout manager and adapter are replaced on each call, so a call after an add
            // rebuilds the list from scratch.
            rv_accounts.setLayoutManager(new LinearLayoutManager(this));
            rv_accounts.setAdapter(accountsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("dsfdsfds", e.getMessage());
        }
    }

    private void setAccount1Values() {
    }

    private void setAccount2Values() {
    }

    private void setAccount3Values() {
    }
}
