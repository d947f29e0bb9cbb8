/*
 * Offers two entry cards: one starts FirstActivity inside the app, the other opens a fixed web
 * form in a Chrome Custom Tab. onCreate binds the views, then chromeSetUp binds to the Custom Tabs
 * service and builds the CustomTabsIntent. The registration card's click handler launches that
 * intent later, so it exists before the handler can run.
 */
package com.normenia.NewAdmissionScreen;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.main.FirstActivity;
import com.garladex.futuristicschools.R;

public class AdmissionAndLoginActivity extends BaseActivity {


    @BindView(R.id.LoginPageCardView)
    CardView LoginPageCardView;
    @BindView(R.id.RegistrationPageCardView)
    CardView RegistrationPageCardView;

    CustomTabsClient mClient;
    CustomTabsSession mCustomTabsSession;
    CustomTabsServiceConnection mCustomTabsServiceConnection;
    CustomTabsIntent customTabsIntent;
    public static final String  CUSTOM_TAB_PACKAGE_NAME ="com.android.chrome";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_and_login);
        ButterKnife.bind(this);
        LoginPageCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_access = new Intent(AdmissionAndLoginActivity.this, FirstActivity.class);
                startActivity(intent_access);

            }
        });
       // Called before the registration listener is set, so customTabsIntent is already built when
       // a tap arrives.
       chromeSetUp();
        RegistrationPageCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(AdmissionAndLoginActivity.this, Uri.parse("https://demo.campus-portal.example/WS/easypay/Formdata.php"));

            }
        });
    }

    private void chromeSetUp() {
       // These callbacks run once the browser's service connects: the client is warmed up and a
       // new session is opened with no navigation callback. On disconnect only the client
       // reference is dropped.
       mCustomTabsServiceConnection= new CustomTabsServiceConnection(){
            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                mClient=customTabsClient;
                mClient.warmup(0L);
                mCustomTabsSession=mClient.newSession(null);

            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                mClient=null;

            }
        };

        // Binding targets only the package in CUSTOM_TAB_PACKAGE_NAME and returns at once; the
        // connection callbacks above run afterwards.
        CustomTabsClient.bindCustomTabsService(this,CUSTOM_TAB_PACKAGE_NAME,mCustomTabsServiceConnection);
        // The tab shows the page title and a toolbar coloured from a colour resource of the
        // imported payment UI module.
        customTabsIntent =new CustomTabsIntent.Builder(mCustomTabsSession)
                .setToolbarColor(ContextCompat.getColor(this, com.payu.payuui.R.color.colorPrimary))
                .setShowTitle(true)
                .build();
    }
}
