package com.normenia.main;

import android.content.Intent;
import android.os.Bundle;

import com.normenia.common.NewDashboard;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

/**
 * Start screen reached from SplashScreen and Tutorial, after a logout and from a notification.
 * A signed-in user (pref isLogin = 1) goes straight on to NewDashboard, which receives the extras
 * of the intent that opened this screen (a notification's "type" and "message"). Otherwise the
 * sign-in fragment Login is shown in container_first, with its options menu (About Us).
 */
public class FirstActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (MyFunctions.getSharedPrefs(this, "isLogin", 0) == 1) {
            Intent intent = new Intent(FirstActivity.this, NewDashboard.class);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
            finish();
            return;
        }

        setContentView(R.layout.activity_first);
        // A recreated activity gets its Login fragment back from the fragment manager.
        if (savedInstanceState == null) {
            Login login = new Login();
            login.setHasOptionsMenu(true);
            getSupportFragmentManager().beginTransaction().add(R.id.container_first, login).commit();
        }
    }
}
