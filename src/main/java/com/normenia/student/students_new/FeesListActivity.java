/*
 * Shows a student's payment schedules in a list and offers a button that opens a payment page in a
 * Chrome custom tab. onCreate binds the views, works out which student id to use from shared
 * preferences and intent extras, and prepares the custom tab. onResume then fetches the schedule
 * for that id every time the screen becomes visible and hands the entries to FeesListAdapter. The
 * studentID field is the shared state that links the id chosen in onCreate to every later fetch.
 */
package com.normenia.student.students_new;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

import com.normenia.data.PaymentScheduleResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.FeesListAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeesListActivity extends BaseActivity
{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tv_fees_type)
    TextView tvFeesType;
    @BindView(R.id.newspaper_IMG)
    ImageView newspaperIMG;
    @BindView(R.id.newsno_TV)
    TextView newsnoTV;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.newspaper_LL)
    LinearLayout newspaperLL;
    //Fees List adapter
    FeesListAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    //chrome_custom
    CustomTabsIntent customTabsIntent;
    CustomTabsClient mClient;
    CustomTabsServiceConnection mCustomTabsServiceConnection;
    CustomTabsSession mCustomTabsSession;
    /**
     * Only a browser with this package name is asked for the custom tabs service when it is bound.
     */
    public static final String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome";
    Call<PaymentScheduleResponse> call;
    /**
     * Holds the list from the latest successful fetch and is replaced on each one.
     */
    List<PaymentScheduleResponse.ParametersEntity> parameters;
    /**
     * Every branch in onCreate assigns studentID, so it is set before the first onResume reads it.
     */
    String loginType,studentID;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees_list);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        // "4" is returned when no loginType has been stored.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        String studentId = getIntent().getStringExtra("classWiseFee");
        String userId = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_type_id", "");
        // When the stored from_user_type_id is "4", the id comes from the stored from_user_id
        // preference and the intent extras are ignored.
        if (userId.equals("4")) {
            studentId = "" + MyFunctions.getSharedPrefs(this, "from_user_id", "");
            Log.d("stuuudentIddd", studentID = studentId);

        } else if(studentId!=null) {
            studentId = String.valueOf(getIntent().getIntExtra("student_id", 0));
            studentID = studentId;
        }

        else {
            // Without classWiseFee, the id comes from the integer studentID extra, and a missing
            // extra again becomes "0".
            studentId = String.valueOf(getIntent().getIntExtra("studentID", 0));
            Log.d("id_student", studentID = studentId);
        }

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The pay button's listener uses customTabsIntent, which is built only inside chromeSetUp.
        chromeSetUp();

        loginType.equals("4");
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customTabsIntent.launchUrl(FeesListActivity.this, Uri.parse("https://easypay.axisbank.co.in/easyPay/makePayment?mid=YOUR_MERCHANT_ID"));
            }
        });
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeesListActivity.this.onBackPressed();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs only when a network is available. Offline, no request or message is made,
        // and the list keeps any adapter set on an earlier resume.
        if (MyFunctions.isNetworkAvailable(this))
            getPaymentSchedule(studentID);
    }

    /**
     * The service callbacks arrive later, once a connection is made, and store the client and a
     * session in fields. The intent is built immediately, using whatever value mCustomTabsSession
     * has at that moment.
     */
    public void chromeSetUp() {
        //Chrome Set Up
        mCustomTabsServiceConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                //Pre-warming
                mClient = customTabsClient;
                // warmup asks the browser to initialise ahead of a launch. The session is created
                // straight after, using the same client.
                mClient.warmup(0L);
                //Initialize a session as soon as possible.
                mCustomTabsSession = mClient.newSession(null);

            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Only the client is cleared on disconnect; mCustomTabsSession keeps its last
                // value.
                mClient = null;
            }
        };
        CustomTabsClient.bindCustomTabsService(FeesListActivity.this, CUSTOM_TAB_PACKAGE_NAME, mCustomTabsServiceConnection);
        // The tab's toolbar takes the app's primary colour and shows the page title.
        customTabsIntent = new CustomTabsIntent.Builder(mCustomTabsSession)
                .setToolbarColor(ContextCompat.getColor(FeesListActivity.this, R.color.colorPrimary))
                .setShowTitle(true)
                .build();
    }

    /**
     * Fills the header from one schedule entry. The amount is turned into a string by prefixing ""
     * and is then formatted by IndianNumberFormat.
     */
    public void setTopText(PaymentScheduleResponse.ParametersEntity model) {
        tvFeesType.setText(model.getPaymentScheduleTitle());
        newsnoTV.setText(MyFunctions.IndianNumberFormat("" + model.getAmount()));
        tvTitle.setText(model.getStatus());

    }

    /**
     * The parameter shadows the studentID field, and this value is also what gets passed on to the
     * adapter.
     */
    private void getPaymentSchedule(String studentID) {

        // The spinner is shown before the call is enqueued and hidden in both callbacks, so it
        // goes away whether the request succeeds or fails.
        loading.setVisibility(View.VISIBLE);
        Call<PaymentScheduleResponse> call = MyFunctions.getApi(this).getPaymentSchedule(studentID);
        call.enqueue(new Callback<PaymentScheduleResponse>() {
            @Override
            public void onResponse(Call<PaymentScheduleResponse> call, Response<PaymentScheduleResponse> response) {
                FeesListActivity.this.loading.setVisibility(View.GONE);
                // Retrofit gives a null body for non-2xx responses. In that case only the spinner
                // is hidden, and no message is shown.
                PaymentScheduleResponse similarAnswerResponse = response.body();

                if (similarAnswerResponse != null) {
                    if (similarAnswerResponse.isSuccess()) {
                        parameters = similarAnswerResponse.getParameters();
                        // A null list leaves any earlier adapter in place.
                        if (parameters != null) {

                            // A new adapter is built on every successful fetch, so the list shows
                            // the latest server data after each resume.
                            adapter = new FeesListAdapter(FeesListActivity.this, parameters, studentID);

                            recyclerView.setAdapter(adapter);
                        }
                    } else {
                        // When the server reports failure, its own message text is shown.
                        MyFunctions.toastShort(FeesListActivity.this, similarAnswerResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentScheduleResponse> call, Throwable t) {
                FeesListActivity.this.loading.setVisibility(View.GONE);
                // Network or parsing failures show fixed text, and the stack trace goes to the
                // log.
                MyFunctions.toastShort(FeesListActivity.this, "Couldn't contact server");
                t.printStackTrace();
            }
        });
    }

}
