package com.normenia.student;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

/**
 * "Notification Center" of the settings list: turns the push notifications on or off. The toggle
 * reads and writes the isNotificationEnabled preference (1 on, 0 off, on when unset) that the
 * push service checks before it posts a notification.
 */
public class NotificationCenter extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tbNotifications)
    ToggleButton tbNotifications;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_center);
        ButterKnife.bind(this);

        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        tvToolbarTitle.setText("Notification Center");
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The saved state is shown before the listener is attached, so it is not written back.
        tbNotifications.setChecked(MyFunctions.getSharedPrefs(this, "isNotificationEnabled", 1) == 1);
        tbNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyFunctions.setSharedPrefs(NotificationCenter.this, "isNotificationEnabled", isChecked ? 1 : 0);
            }
        });
    }
}
