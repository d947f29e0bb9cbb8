/*
 * Shows a splash layout for about two seconds, then opens IStudyActivity and finishes itself, so
 * Back does not return to the splash. A background thread sleeps and starts the next screen in a
 * finally block. An interrupt therefore cuts the wait short but still moves on.
 */
package com.normenia.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.IStudyActivity;
import com.payu.payuui.R;

public class SmartClassSplashActivity extends BaseActivity {

    /**
     * R here is the payment UI library's resource class, so this id belongs to that library, while
     * the layout itself comes from the app's R.
     */
    @BindView(R.id.loading)
    ProgressBar progress;
    String auth_token;
    int REQUEST_QRCODE = 100;
    int QR_CODE_TYPE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.garladex.futuristicschools.R.layout.activity_smart_class_splash);
        ButterKnife.bind(this);

        Thread splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Intent i = new Intent(SmartClassSplashActivity.this,IStudyActivity.class);
                    startActivity(i);
                    finish();
                }
            }
        };
        splashTread.start();

    }
}
