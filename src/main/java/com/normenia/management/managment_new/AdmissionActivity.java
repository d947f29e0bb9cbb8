/*
 * Lists admission applications for a management screen, filtered by the "type" intent extra, and
 * lets the user approve or reject an application or open its details in a Chrome custom tab.
 * onCreate sets the toolbar title from the type, binds the custom tabs service and requests the
 * standards for the spinner. onResume fetches the admission list through Retrofit, so the list
 * reloads every time the screen comes back to the foreground. ViewDetails and ApproveOrReJECT are
 * public entry points; a successful approve or reject clears the three lists passed in and fetches
 * the list again. Each request shows the loading bar when it starts, and each of its callbacks
 * hides it.
 */
package com.normenia.management.managment_new;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.ManagementAdmissionResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementAdmissionAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdmissionActivity extends BaseActivity {

    /**
     * Rows currently shown in the RecyclerView. They are rebuilt on every successful response with
     * a non-empty list, and their count is written into head_inboxNo_TV.
     */
    List<ManagementAdmissionResponse.ParametersBean> parametersBeans;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.head_inboxNo_TV)
    TextView head_inboxNo_TV;
    /**
     * The values handled here are "ALL", "ACCEPT" and "REJECT". The type picks both the toolbar
     * title and which rows GetAdmissionList keeps. Any other value leaves the title unchanged and
     * keeps no rows, so the header shows 0.
     */
    String type;

    /*ChromeTabSetUp*/
    CustomTabsIntent customTabsIntent;
    CustomTabsClient mClient;
    CustomTabsServiceConnection mCustomTabsServiceConnection;
    CustomTabsSession mCustomTabsSession;
    /**
     * Package whose custom tabs service chromeSetUp binds to.
     */
    public static final String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome";
    @BindView(R.id.StandardSpinner)
    Spinner StandardSpinner;
    ArrayList<String> purpose_list;
    /**
     * standard_id and standard_description are filled in parallel by setStdDataToSpinner, so index
     * i in one list matches index i in the other and the spinner position i.
     */
    ArrayList<String> section_id, section_description, standard_description, staff_list, standard_id;
    String selectSection, selectedName, selectStandard;
    /**
     * Both values are read from shared preferences in onCreate. loginType decides which standards
     * endpoint is called.
     */
    String loginType,userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(),collapsingToolbar,toolbar,appbar,this);
        type = getIntent().getStringExtra("type");
        Log.d("onCreate", type);

        // The defaults "3" and "17" apply when a preference is missing. loginType and userId must
        // be set before loadAllStandardsFromServer runs below, because it reads them to build its
        // URL.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "3");
        userId = MyFunctions.getSharedPrefs(AdmissionActivity.this,
                "from_user_id", "17");

        // The toolbar title follows the same three type values that GetAdmissionList filters on.
        if (type.equals("ALL"))
            tvToolbarTitle.setText("New Application");
        else if (type.equals("ACCEPT"))
            tvToolbarTitle.setText("Approved Files");
        else if (type.equals("REJECT"))
            tvToolbarTitle.setText("Rejected Files");
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The layout manager is set here, before any adapter is attached in GetAdmissionList.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        /*Chrome Tab Setup*/
        chromeSetUp();
        // Only the spinner data loads here. The admission list is requested from onResume, which
        // the lifecycle runs after onCreate and again on every return to this screen.
        loadAllStandardsFromServer();

    }

    /**
     * Fetches all applications and keeps those that match type. ALL keeps the server list as it
     * is, ACCEPT keeps rows whose approve status is exactly "approve", and REJECT keeps rows whose
     * status is exactly "reject". For example, three rows with statuses approve, reject and
     * approve under type ACCEPT give two rows, and the header reads 2. A new adapter is set each
     * time, replacing the previous one.
     */
    public void GetAdmissionList() {
        loading.setVisibility(View.VISIBLE);
        Call<ManagementAdmissionResponse> call = MyFunctions.getApi(this)
                .getAdmissionList();
        call.enqueue(new Callback<ManagementAdmissionResponse>() {
            @Override
            public void onResponse(Call<ManagementAdmissionResponse> call, Response<ManagementAdmissionResponse> response) {
                loading.setVisibility(View.GONE);
                ManagementAdmissionResponse managementResponse = response.body();
                // A null body, as Retrofit returns for a non-2xx reply, only hides the loading bar
                // and leaves the screen as it was.
                if (managementResponse != null) {
                    if (managementResponse.isSuccess()) {
                        // An empty parameter list also leaves the previous adapter and count on
                        // screen.
                        if (!managementResponse.getParameters().isEmpty()) {
                            parametersBeans = new ArrayList<>();
                            if (type.equals("ALL"))  {
                                parametersBeans = managementResponse.getParameters();
                                Log.d("onResponse", "ALL");
                            }
                            else if (type.equals("ACCEPT")) {
                                for (int i = 0; i < managementResponse.getParameters().size(); i++) {
                                    // The comparison is exact and case-sensitive, so "Approve"
                                    // would not match.
                                    if (managementResponse.getParameters().get(i).getApprove_status().equals("approve")) {
                                        parametersBeans.add(managementResponse.getParameters().get(i));
                                        Log.d("onResponse", "approve");
                                    }
                                }
                            }
                            else if (type.equals("REJECT")) {
                                for (int i = 0; i < managementResponse.getParameters().size(); i++) {
                                    if (managementResponse.getParameters().get(i).getApprove_status().equals("reject")) {

                                        parametersBeans.add(managementResponse.getParameters().get(i));
                                        Log.d("onResponse", "reject");
                                    }
                                }
                            }
                            Log.d("parametersBeans", new Gson().toJson(parametersBeans));
                            recyclerView.setAdapter(new ManagementAdmissionAdapter(AdmissionActivity.this, parametersBeans));

                            // The count is the number of rows kept after filtering, not the number
                            // the server returned.
                            head_inboxNo_TV.setText("" + parametersBeans.size());
                        }
                    } else {
                        // When success is false, the server's message is shown and the list is not
                        // touched.
                        Toast.makeText(AdmissionActivity.this, managementResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ManagementAdmissionResponse> call, Throwable t) {
                // On a network failure the loading bar is hidden and the error is only logged.
                loading.setVisibility(View.GONE);
                Log.d("onFailure", "" + t.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume, including the first one right after onCreate.
        GetAdmissionList();
    }

    /**
     * Binds to the Chrome custom tabs service. When the service connects, the callback warms up
     * the browser and opens a session. The CustomTabsIntent built at the end is the one
     * ViewDetails launches; its toolbar uses colorPrimary and it shows the page title.
     */
    private void chromeSetUp() {
        CustomTabsClient.bindCustomTabsService(this, CUSTOM_TAB_PACKAGE_NAME, mCustomTabsServiceConnection = new CustomTabsServiceConnection() {

            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                //Pre-warming
                mClient = customTabsClient;
                // warmup asks the browser to start its process ahead of time so the first launch
                // is faster. 0 is the flags argument.
                mClient.warmup(0L);
                // A null callback means navigation events from the session are not observed.
                mCustomTabsSession = mClient.newSession(null);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the client is cleared on disconnect. The session and the built intent stay
                // as they were.
                mClient = null;
            }
        });
        customTabsIntent = new CustomTabsIntent.Builder(mCustomTabsSession)
                .setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setShowTitle(true)
                .build();
    }

    /**
     * Opens url in the custom tab built by chromeSetUp, which onCreate has already run.
     */
    public void ViewDetails(String url) {
        customTabsIntent.launchUrl(this, Uri.parse(url));

    }

    /**
     * Posts id and admis_type to the approve/reject endpoint, sending admisType exactly as given.
     * On success it shows the server message, empties the three lists passed in and reloads the
     * list. When success is false it only shows the message.
     */
    public void ApproveOrReJECT(int id, String admisType,ArrayList<String> ActivityList,ArrayList<String> subHeadingList,
                                ArrayList<String> dateHeading) {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> postData = new HashMap<>();
        postData.put("id", "" + id);
        postData.put("admis_type", admisType);

        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "v4/admission_application_approve_reject.php", postData,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.setVisibility(View.GONE);
                        JSONObject json;
                        try {
                            json = response;
                            boolean success = json.getBoolean("success");
                            final String message = json.getString("message");
                            Log.d("messageApply", message);
                            if (success) {

                                Toast.makeText(AdmissionActivity.this, message, Toast.LENGTH_SHORT).show();
                                // The caller's lists are emptied before the reload, so they hold
                                // no stale rows when GetAdmissionList sets a fresh adapter.
                                ActivityList.clear();dateHeading.clear();subHeadingList.clear();
                                GetAdmissionList();
                            } else {
                                Toast.makeText(AdmissionActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyFunctions.toastShort(AdmissionActivity.this, "Bad Response");
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            // A Volley error only hides the loading bar; no message reaches the user.
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
            }
        });

        // Caching is turned off for this state-changing POST.
        jsonObjReq.setShouldCache(false);

        // The timeout is 500000 ms, with 0 retries and a backoff multiplier of 1.0. The request is
        // therefore sent once and waits up to 500 seconds.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000,
                0,
                1.0f));
        AppController.getInstance().getRequestQueue().add(jsonObjReq);
    }

    /**
     * Picks an endpoint by loginType. Types 4, 1, 2, 6 and 11 get all standards in the school for
     * the login_id stored in preferences. Any other type, including the default 3, gets the
     * standards handled by the staff member userId. The reply is passed to setStdDataToSpinner.
     */
    private void loadAllStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String url;

        if (loginType.equals("4") || loginType.equals("1") ||
                loginType.equals("2") || loginType.equals("6") ||
                loginType.equals("11")) {
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php"
                    + "?" + "login_id" + "=" + MyFunctions.getSharedPrefs(AdmissionActivity.this,
                    "login_id", "");
        } else {
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php" + "?" + "staff_id" + "=" + userId;
        }
        MyFunctions.sop(url);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // The reply is parsed and the spinner filled before the loading bar is hidden.
                setStdDataToSpinner(response);

                loading.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                loading.setVisibility(View.GONE);
            }
        });
        // Caching is on for this GET, so Volley may answer from a stored reply for the same URL.
        jsonObjReq.setShouldCache(true);

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000,
                0,
                1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Replaces both standard lists, fills them from the "parameters" array and binds them to the
     * spinner. For example, a reply with two entries shows two descriptions, and choosing position
     * 1 reads standard_id.get(1) and standard_description.get(1).
     */
    private void setStdDataToSpinner(JSONObject response) {

        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();

        try {
            // getBoolean and getString throw JSONException when a key is missing, which leads to
            // the "Bad Response From Server" alert below.
            boolean success = response.getBoolean("success");
            final String message = response.getString("message");
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject jsonObject1 = parameters.getJSONObject(i);

                    standard_id.add(jsonObject1.getString("standard_id"));

                    standard_description.add(jsonObject1.getString("standard_description"));

                }
                ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item,
                        standard_description);

                StandardSpinner.setAdapter(statusAdapter);

                StandardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // The position indexes both parallel lists. selectStandard keeps the
                        // chosen description.
                        String standardId = standard_id.get(position);
                        selectStandard = standard_description.get(position);
                        Log.d("sectionidddddssss", "" + standardId);


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }

                });

            } else {
                // org.json's getString returns the text "null" for a JSON null value, so that text
                // is checked before falling back to a fixed alert.
                if(!message.equals("null")) {
                    MyFunctions.croutonAlert(this,message);
                }else{
                    MyFunctions.croutonAlert(this,"No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
