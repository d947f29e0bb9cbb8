/*
 * Hosts the main screen after login. It binds the layout and wires up the navigation drawer, the
 * social link buttons and a bottom sheet. It also decides which bottom bar tabs and fragments
 * appear, based on the login type saved in shared preferences. onCreate reads that type once, and
 * every later branch depends on it: tab visibility, the fragment for each tab, and which server
 * check runs in onResume. On each resume the account is checked with the server, which either logs
 * the user out or chains into an app version check. A push token is fetched into the shared regid
 * field and then posted with the stored user ids to the device registration endpoint.
 */
package com.normenia.common;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.Conductor.ConductorDashboardFragment;
import com.normenia.GateKeeper.GateKeeperStartFragment;
import com.normenia.Librarian.LibrarianHomeFrag;
import com.normenia.Transport.TransportHomeFrag;
import com.normenia.Transport.TransportMapListAllBusesFrag;
import com.normenia.api.request.AppVersionRequest;
import com.normenia.api.request.StaffDashboardRequest;
import com.normenia.api.response.AppVersionResponse;
import com.normenia.api.response.GenericResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DashboardOnClick;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.normenia.global.NavigationDrawer;
import com.normenia.management.managment_new.ManagementBriefFragment;
import com.normenia.management.managment_new.ManagementHomeFrag;
import com.normenia.management.managment_new.ManagementProfileFragment;
import com.normenia.staff.staff_new.StaffBriefFragment;
import com.normenia.staff.staff_new.StaffHomeFrag;
import com.normenia.staff.staff_new.StaffProfileFragment;
import com.normenia.student.students_new.StudentsProfileFragment;
import com.normenia.student.students_new.fragments.StudentHomeFrag;
import com.normenia.student.students_new.fragments.StudentIstudyQrcodeFragment;
import com.garladex.futuristicschools.R;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewDashboard extends BaseActivity {

    /**
     * Created lazily inside RegisterDeviceId the first time that task runs, then reused for later
     * registrations.
     */
    GoogleCloudMessaging gcm;
    public String name;
    /**
     * One Gson instance shared by the response logging and by the slider image caching, which
     * serializes the banner list to JSON.
     */
    Gson gson = new Gson();
    /**
     * regid is written by the token callbacks and read by sendRegistrationIdToServer, so it must
     * be set before that method is called; msg only holds the last log text from RegisterDeviceId.
     */
    String regid, msg;
    private AccountHeader headerResult = null;

    IProfile profile;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;

    @BindView(R.id.bottomBar)
    BottomBar bottomBar;

    @BindView(R.id.TitleTv)
    TextView TitleTv;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.container_second)
    FrameLayout containerSecond;

    @BindView(R.id.FaceBookLL)
    LinearLayout FaceBookLL;

    @BindView(R.id.InstagramLL)
    LinearLayout InstagramLL;

    @BindView(R.id.TwiterLL)
    LinearLayout TwiterLL;

    /**
     * Static, so it keeps the value read by the most recently created dashboard and is visible to
     * other classes without an instance; it is empty when the preference was never set.
     */
    public static String is_sub_admin;
    /**
     * Read once in onCreate with a default of "4" when nothing is stored, so a missing preference
     * is handled exactly like type "4" in every branch below.
     */
    public String loginType;
    public String loginId;
    /**
     * Assigned in onCreate from the bottom_sheet view; openBottom and closeBottom depend on it, so
     * they can only be called after onCreate has run.
     */
    BottomSheetBehavior behavior;
    @BindView(R.id.cancel_btn)
    ImageView cancel_btn;

    AlertDialog.Builder builder;
    /**
     * Holds the yyyy-MM-dd string last sent by getDashboardParameters.
     */
    String date;

    BannerImagesResponse.Parameter bannerBeam;
    /**
     * Filled only when the banner request succeeds; the same list is also cached as JSON in shared
     * preferences.
     */
    List<BannerImagesResponse.Parameter> sliderImages;
    NavigationDrawer navDrawer;
    /**
     * Points at the most recently created dashboard and is replaced on every onCreate; it is
     * null until the first one is created and again once that dashboard is destroyed.
     */
    private static NewDashboard instance;
    /**
     * Builds a VIEW intent for a web page, routing it through the Facebook app when that app is
     * installed and enabled.
     */
    public static Intent newFacebookIntent(PackageManager pm, String url) {
        Uri uri = Uri.parse(url);
        try {
            // Throws NameNotFoundException when the package is absent; the empty catch below turns
            // that into the plain web fallback.
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                // An installed but disabled app keeps the original web URI, so the link still
                // opens in a browser.
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * Builds a VIEW intent that opens a profile in the Instagram app when it is installed, or
     * otherwise the given web address unchanged.
     */
    public static Intent newInstagramProfileIntent(PackageManager pm, String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            if (pm.getPackageInfo("com.instagram.android", 0) != null) {
                // The trailing slash is dropped first so the username lookup does not return an
                // empty string: a URL ending in "/school_page/" becomes one ending in
                // "/school_page", which yields "school_page".
                if (url.endsWith("/")) {
                    url = url.substring(0, url.length() - 1);
                }
                final String username = url.substring(url.lastIndexOf("/") + 1);
                intent.setData(Uri.parse("http://instagram.com/_u/" + username));
                // Pinning the package makes the intent resolve only to that app rather than
                // showing a chooser or opening a browser.
                intent.setPackage("com.instagram.android");
                return intent;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Reached only when getPackageInfo threw, which happens before any trimming, so the URL is
        // passed on exactly as given.
        intent.setData(Uri.parse(url));
        return intent;
    }
    @Override
    public void onBackPressed() {
        // A back press first closes an open drawer and leaves the activity only when the drawer is
        // already closed.
        if (navDrawer.isDrawerOpen()) {
            navDrawer.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_dashboard);
        // Binding has to follow setContentView because the @BindView fields are looked up in that
        // layout; every listener set below depends on those fields being non-null.
        ButterKnife.bind(this);
        instance = this;
        behavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        // Both callbacks are empty, so the sheet is moved only through openBottom and closeBottom.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int i) {

            }

            @Override
            public void onSlide(View view, float v) {

            }
        });
        FaceBookLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "";
                // The link is read from preferences on each tap, so a value saved later takes
                // effect without recreating the screen; an empty value shows a toast instead of
                // starting an activity.
                url = MyFunctions.getSharedPrefs(NewDashboard.this, "fb_url", "");
                if (url.length() > 0) {
                    Intent facebookIntent = newFacebookIntent(getPackageManager(), url);
                    startActivity(facebookIntent);
                } else {
                    Toast.makeText(NewDashboard.this, "FaceBook url not available", Toast.LENGTH_SHORT).show();
                }

            }
        });
        InstagramLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "";
                url = MyFunctions.getSharedPrefs(NewDashboard.this, "insta_url", "");
                if (url.length() > 0) {
                    Intent instagramProfileIntent = newInstagramProfileIntent(getPackageManager(), url);
                    startActivity(instagramProfileIntent);
                } else {
                    Toast.makeText(NewDashboard.this, "Instagram url not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        TwiterLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "";
                // Unlike the other two buttons, this one opens the stored URL with a plain VIEW
                // intent and no app-specific handling.
                url = MyFunctions.getSharedPrefs(NewDashboard.this, "twiter_url", "");
                Log.d("onClick", url);

                if (url.length() > 0) {
                    Intent IntentTwiter = new Intent(Intent.ACTION_VIEW);
                    IntentTwiter.setData(Uri.parse(url));
                    startActivity(IntentTwiter);
                } else {
                    Toast.makeText(NewDashboard.this, "Twitter url not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        loginId = MyFunctions.getSharedPrefs(this, "login_id", "");

        // The value is only logged here; it is kept in the static field for other code to read.
        is_sub_admin = MyFunctions.getSharedPrefs(this, "is_sub_admin", "");
        if (!is_sub_admin.equals(""))
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);


        navDrawer = new NavigationDrawer(this);
        // The saved state is passed on so the drawer can restore its own state after the activity
        // is recreated.
        navDrawer.setUpNavigationDrawer(savedInstanceState);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navDrawer.openDrawer();
            }
        });
        // The logo, its icon and the styled HTML title are chosen by checking the configured base
        // URL. In the other branch the logo instead becomes a link that opens a web page.
        if (getResources().getString(R.string.base_url).contains(".teqidea")) {
            ivFutIcon.setVisibility(View.VISIBLE);
            ivFutIcon.setImageDrawable(getResources().getDrawable(R.drawable.teq_icon));
            String title = "Brookvale <font color='#ffd600'>ACADEMY</font>";
            TitleTv.setText(Html.fromHtml(title), TextView.BufferType.SPANNABLE);
        } else {
            ivFutIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.school-portal.example"));
                    startActivity(intent);
                }
            });
        }
        // Types 1, 2, 3 and 7 always show the smart class tab. Types 14, 11, 19 and 16 hide both
        // the smart class and profile tabs. Every other type except 4 hides only the smart class
        // tab.
        if (loginType.equals("1") || loginType.equals("2") || loginType.equals("3") || loginType.equals("7")) {
            bottomBar.findViewById(R.id.tab_smart_class).setVisibility(View.VISIBLE);
            Log.d("onCreate", "GONE");
        } else if (loginType.equals("14") || loginType.equals("11") || loginType.equals("19") ||
                loginType.equals("16")) {
            bottomBar.findViewById(R.id.tab_smart_class).setVisibility(View.GONE);
            bottomBar.findViewById(R.id.tab_profile).setVisibility(View.GONE);
        } else if (!loginType.equals("4")) {
            // Students get the smart class tab toggled by the server in onResume
            bottomBar.findViewById(R.id.tab_smart_class).setVisibility(View.GONE);
        }
        Log.d("onCreate", loginType);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBottom();
            }
        });

        // Each selection replaces the visible fragment without adding it to the back stack, so
        // back never returns to a previous tab. The fragment is picked first by login type, then
        // by tab. A tab with no matching branch for a type leaves the current fragment in place.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {

                if (loginType.equals("1") || loginType.equals("2")) {
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementHomeFrag());
                    } else if (tabId == R.id.tab_smart_class) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementBriefFragment());
                    } else if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementProfileFragment());
                    }

                } else if (loginType.equals("3")) {
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StaffHomeFrag());
                    } else if (tabId == R.id.tab_smart_class) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StaffBriefFragment());
                    } else if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StaffProfileFragment());
                    }
                } else if (loginType.equals("7")) {
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new TransportHomeFrag());
                    } else if (tabId == R.id.tab_smart_class) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new TransportMapListAllBusesFrag());
                    } else if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementProfileFragment());
                    }

                } else if (loginType.equals("6") || loginType.equals("12")) {
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new LibrarianHomeFrag());
                    } else if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementProfileFragment());
                    }
                } else if (loginType.equals("19")) {
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementHomeFrag());
                    }
                } else if (loginType.equals("13") || loginType.equals("16")) {

                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StaffHomeFrag());
                    }

                } else if (loginType.equals("14")) {
                    //Conductor
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ConductorDashboardFragment());
                    }

                } else if (loginType.equals("21") || loginType.equals("9")) {
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StaffHomeFrag());
                    }
                    if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementProfileFragment());
                    }

                } else if (loginType.equals("11")) {
                    //GateKeeper
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new GateKeeperStartFragment());
                    }
                } else {
                    //Student
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StudentHomeFrag());
                    } else if (tabId == R.id.tab_smart_class) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StudentIstudyQrcodeFragment());
                        ContextCompat.getColor(NewDashboard.this, R.color.grey);
                        // Recolors the current tab's active and inactive states each time the
                        // smart class tab is selected.
                        bottomBar.getCurrentTab().setActiveColor(ContextCompat.getColor(NewDashboard.this, R.color.white));
                        bottomBar.getCurrentTab().setInActiveColor(ContextCompat.getColor(NewDashboard.this, R.color.white));
                    } else if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StudentsProfileFragment());
                    }
                }


            }
        });


        // Token registration is attempted only when a network is available at creation time; it is
        // not retried later from this class.
        if (MyFunctions.isNetworkAvailable(this))
            getDeviceId_2();

        // A "type" extra means the activity was opened from a notification, and DashboardOnClick
        // routes it to the matching screen.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
            if (type.equals("online_chat")) {
                isGroup = getIntent().getStringExtra("is_group");
                GroupId = getIntent().getStringExtra("group_id");
                to_login_id = getIntent().getStringExtra("to_login_id");
            } else {
                // For any type other than online_chat the chat fields are reset to empty strings,
                // so values from an earlier launch are never passed to openActivity.
                isGroup = "";
                GroupId = "";
                to_login_id = "";
            }
            Log.d("notification_click", type + " receive");
            DashboardOnClick.openActivity(NewDashboard.this, type, isGroup, GroupId, to_login_id);
            // After routing, stores 0 in shared preferences under the key named by the
            // notification type.
            HelperMethods.setSharedPrefs(this, type, 0);
        }
    }

    /**
     * Returns whichever dashboard was created last, or null if none exists; the
     * side drawer's Social Media entry uses it to reach openBottom.
     */
    public static NewDashboard getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void openBottom() {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    public void closeBottom() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

    }

    /**
     * Set only in onCreate when the launch intent carries a "type" extra; otherwise they stay
     * null.
     */
    String GroupId, type, isGroup, to_login_id;

    /**
     * Fetches the Firebase instance token asynchronously. On success it saves the token under
     * fcm_token, then registers it with the server only when it is non-empty. Nothing happens if
     * the fetch fails, because no failure listener is attached.
     */
    private void getDeviceId_2() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                regid = instanceIdResult.getToken();

                try {
                    regid = instanceIdResult.getToken();
                    // The token is saved locally before the empty check, so an empty token is
                    // still stored even though it is never sent.
                    MyFunctions.setSharedPrefs(NewDashboard.this, "fcm_token", regid);
                    Log.d("instanceIdResult", "GCM Registration Token received");
                    if (regid != null && !regid.equals("")) {

                        sendRegistrationIdToServer();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.d("instanceIdResult", "GCM Registration Token: " + ex);
                }
            }
        });
    }

    /**
     * Runs on every resume. It sends the login id and this device's unique id, then either logs
     * the user out or continues into checkUpdates. A null body (for example an HTTP error) or a
     * network failure leaves the session unchanged and skips the update check.
     */
    private void checkAccountValidity() {
        MyFunctions.getApi(this).getAccountValidity(loginId, MyFunctions.getUniqueID(Cache.getContext())).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                GenericResponse genericResponse = response.body();
                if (genericResponse != null) {
                    if (!genericResponse.isSuccess()) {
                        MyFunctions.logOutActions(NewDashboard.this);
                    } else {
                        checkUpdates();
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {

            }
        });
    }
    /**
     * Compares the build number hard-coded in versionNumber with the latest version reported by
     * the server and shows an update dialog when the server's number is higher. Because it is
     * chained from checkAccountValidity on every resume, the dialog can reappear each time the
     * screen comes back while the app is outdated.
     */
    public void checkUpdates() {
        AppVersionRequest appVersionRequest = new AppVersionRequest();
        String versionNumber = String.valueOf(243);
        MyFunctions.getApi(NewDashboard.this).getAppVersion(appVersionRequest).enqueue(new Callback<AppVersionResponse>() {

            @Override
            public void onResponse(Call<AppVersionResponse> call, Response<AppVersionResponse> response) {
                if (response.body() != null && response.body().isSuccess()) {
                    if (response.body().isSuccess()) {
                        // Both values are parsed as integers. For example, if the server reports
                        // "245", then 243 < 245 and the dialog is shown; if it reports "243",
                        // nothing happens.
                        int lastVesrion = Integer.parseInt(response.body().getParameters().getLatestVersion());
                        int appVersion = Integer.parseInt(versionNumber);
                        if (appVersion < lastVesrion) {
                            builder = new AlertDialog.Builder(NewDashboard.this);
                            // setCancelable(false) stops the dialog from being dismissed by back
                            // or an outside tap, so the only way out is through its buttons.
                            builder.setMessage("Please update your app to the latest version in order to continue using the same. Enjoy the new features of the app with the new upgrade.")
                                    .setCancelable(false)
                                    .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            final String appPackageName = getPackageName();
                                            try {
                                                // Tries the store app first; when no activity
                                                // handles that scheme, ActivityNotFoundException
                                                // triggers the store web page in a browser instead.
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                                Log.d("startActivity1", "market://details?id=" + appPackageName);
                                            } catch (ActivityNotFoundException anfe) {
                                                Log.d("startActivity2", "https://play.google.com/store/apps/details?id=" + appPackageName);
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                            }
                                        }
                                    });
                            // The "No" button is added only when getForceUpdate is not 1. With a
                            // forced update, Update is the only button and the dialog cannot be
                            // dismissed.
                            if (response.body().getParameters().getForceUpdate() != 1) {
                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                            }
                            AlertDialog alert = builder.create();
                            alert.setTitle("Update!");
                            alert.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AppVersionResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Shows a dialog that cannot be dismissed. Its only button closes it and then logs the user
     * out, so the message is always followed by a logout.
     */
    private void showErrorAlert(String message) {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Error in Account")
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        MyFunctions.logOutActions(NewDashboard.this);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Posts the current regid together with the stored user id, user type id, a fixed device type
     * id and this device's unique id as form parameters. The ids default to "0" when they are not
     * stored.
     */
    private void sendRegistrationIdToServer() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("gcmId", regid);
        params.put("userId", MyFunctions.getSharedPrefs(this, "from_user_id", "0"));
        params.put("userTypeId", MyFunctions.getSharedPrefs(this, "from_user_type_id", "0"));
        params.put("deviceTypeId", "5");
        params.put("unique_device_id", MyFunctions.getUniqueID(NewDashboard.this));
        MyFunctions.sop(params.toString());
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "register_device.php", params,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("register_device", gson.toJson(response) + "  1");
                        MyFunctions.sop(response.toString());

                        try {
                            boolean success = response.getBoolean("success");
                            String message = response.getString("message");
                            // Only a successful reply records regid as registration_id and stores
                            // the current app version alongside it; a failed reply shows the
                            // server's message and stores nothing.
                            if (success) {
                                MyFunctions.setSharedPrefs(NewDashboard.this, "registration_id", regid);
                                MyFunctions.setSharedPrefs(NewDashboard.this, "appVersion", MyFunctions.getAppVersion(NewDashboard.this));
                            } else {
                                MyFunctions.croutonAlert(NewDashboard.this, message);
                            }

                        } catch (JSONException e) {

                            e.printStackTrace();
                            MyFunctions.croutonAlert(NewDashboard.this, "Bad Response");
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(NewDashboard.this, "Could't Contact the Sever");
                Log.d("register_device", error.getMessage() + "  2");
            }
        });
        // Caching is turned off so a registration reply is never served from the cache and every
        // call reaches the server.
        jsonObjReq.setShouldCache(false);
        int socketTimeout = 500000;
        // Volley timeouts are in milliseconds, so this waits up to 500 seconds, and the retry
        // count of 0 means a single attempt.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Fetches the banner list. On success it keeps the list in sliderImages and also caches it as
     * JSON under slider_images for later reads. A null body or an unsuccessful reply leaves both
     * the field and the cache unchanged.
     */
    private void getSliderImages() {
        Call<BannerImagesResponse> call = MyFunctions.getApi(NewDashboard.this).getBannerImages();
        call.enqueue(new Callback<BannerImagesResponse>() {
            @Override
            public void onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {
                BannerImagesResponse imgRes = response.body();
                if (imgRes != null) {
                    if (imgRes.getSuccess()) {
                        sliderImages = imgRes.getParameters();
                        String json = gson.toJson(sliderImages);
                        MyFunctions.setSharedPrefs(NewDashboard.this, "slider_images", json);
                    }
                }
            }

            @Override
            public void onFailure(Call<BannerImagesResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Called from onResume only for type "4". It asks the server whether smart class is enabled
     * for the stored user id (empty when none is stored) and shows or hides the smart class tab to
     * match.
     */
    private void getEnableSmartClass() {
        try {
            Call<GetDashboardResponse> call = MyFunctions.getApi(this).getDashboardParameters(
                    MyFunctions.getSharedPrefs(NewDashboard.this, "from_user_id", ""));

            call.enqueue(new Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                    GetDashboardResponse smartClassResponse = response.body();
                    if (smartClassResponse != null) {
                        Log.d("response", new Gson().toJson(response.body()));
                        if (smartClassResponse.getSuccess()) {

                            // Only the first parameter's flag is read. "1" in any letter case
                            // shows the tab; any other value hides it for type "4".
                            if (smartClassResponse.getParameters().get(0).getIs_smart_class_activated()
                                    .equalsIgnoreCase("1")) {
                                if (loginType.equals("4")) {
                                    bottomBar.findViewById(R.id.tab_smart_class).setVisibility(View.VISIBLE);
                                } else {
                                    bottomBar.findViewById(R.id.tab_smart_class).setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (loginType.equals("4")) {
                                    bottomBar.findViewById(R.id.tab_smart_class).setVisibility(View.GONE);

                                }
                            }
                        } else {
                            // The only unsuccessful message that has an effect is an exact,
                            // case-sensitive "Force Log Out", which triggers a logout; any other
                            // message is ignored.
                            String messageToShow = smartClassResponse.getMessage();
                            if (messageToShow.equals("Force Log Out")) {
                                MyFunctions.logOutActions(NewDashboard.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Logs the user out when the server answers with a forced log out
    private void getDashboardParameters() {
        Calendar c = Calendar.getInstance();

        // Locale.ENGLISH keeps the date in ASCII digits whatever the device locale, so the server
        // always receives the same yyyy-MM-dd layout.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        date = df.format(c.getTime());
        Call<GetDashboardResponse> call = MyFunctions.getApi(this).getStaffDashboardParameters(
                new StaffDashboardRequest(this, date));
        call.enqueue(new Callback<GetDashboardResponse>() {
            @Override
            public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                GetDashboardResponse dashboardResponse = response.body();
                if (dashboardResponse != null) {
                    // A successful reply is not used here; only an unsuccessful one is inspected,
                    // and only for the log out message.
                    if (!dashboardResponse.getSuccess()) {
                        String messageToShow = dashboardResponse.getMessage();
                        if (messageToShow.equals("Force Log Out")) {
                            MyFunctions.logOutActions(NewDashboard.this);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }

    /**
     * Every resume re-checks the account, so the server can end the session whenever the user
     * returns to this screen. Types 3, 2 and 7 also check the staff dashboard, type "4" checks the
     * smart class setting, and all other types get only the account check.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkAccountValidity();
        if (loginType.equals("4")) {
            getEnableSmartClass();
        } else if (loginType.equals("3") || loginType.equals("2") || loginType.equals("7")) {
            getDashboardParameters();
        }
    }

    /**
     * A background task that registers with GoogleCloudMessaging using the project id from
     * resources and then posts the resulting id to the server. It returns null in every case.
     */
    class RegisterDeviceId extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {

            try {
                if (gcm == null) {
                    gcm = GoogleCloudMessaging.getInstance(NewDashboard.this);
                }

                // register blocks while it contacts the service, which is why it runs inside
                // doInBackground rather than on the main thread.
                regid = gcm.register(getResources().getString(R.string.gcm_project_id));


                msg = "Device registered, registration ID= " + regid;

                MyFunctions.sop(msg);

                // Called from the background thread right after regid is set; if register throws,
                // this call is skipped and only the error text is logged.
                sendRegistrationIdToServer();

            } catch (IOException ex) {

                msg = "Error :" + ex.getMessage();
                MyFunctions.sop(msg);

            }
            return null;
        }
    }
}
