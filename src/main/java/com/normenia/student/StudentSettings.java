/*
 * Shows a settings screen listing four entries, Security & Password, Accounts, Notification Center
 * and Logout, in a vertical RecyclerView. onCreate binds views, colours the status bar and
 * collapsing toolbar, and wires the back image to onBackPressed. It then fills parallel lists of
 * names and drawable ids plus a list of SettingsPojo items and hands all three to SettingsAdapter.
 */
package com.normenia.student;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.SettingsAdapter;
import com.normenia.staff.staff_new.SettingsPojo;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

public class StudentSettings extends BaseActivity {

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
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.settings_RV)
    RecyclerView settingsRV;
    /**
     * settingsName and settingImages are parallel: index i of one pairs with index i of the other,
     * so entries must be added to both in the same order.
     */
    List<String> settingsName = new ArrayList<>();
    List<Integer> settingImages = new ArrayList<>();
    /**
     * Stays empty; onCreate builds and passes a local list of the same name instead.
     */
    List<SettingsPojo> pojo = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_settings);
        ButterKnife.bind(this);

        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        settingImages.add(R.drawable.security_passldpi);
        settingImages.add(R.drawable.accountsldpi);
        settingImages.add(R.drawable.notification_centerldpi);
        settingImages.add(R.drawable.logoutldpi);


        settingsName.add("Security & Password");
        settingsName.add("Accounts");
        settingsName.add("Notification Center");
        settingsName.add("Logout");



        // This local list shadows the field, and it is the one the adapter receives, holding the
        // same four name and icon pairs in the same order as the parallel lists.
        List<SettingsPojo> pojo = new ArrayList<>();
        pojo.add(new SettingsPojo("Security & Password", R.drawable.security_passldpi));
        pojo.add(new SettingsPojo("Accounts", R.drawable.accountsldpi));
        pojo.add(new SettingsPojo("Notification Center", R.drawable.notification_centerldpi));
        pojo.add(new SettingsPojo("Logout", R.drawable.logoutldpi));

        // A LinearLayoutManager with default settings lays the rows out vertically, one per entry.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(StudentSettings.this);
        settingsRV.setLayoutManager(layoutManager);
        settingsRV.setAdapter(new SettingsAdapter(StudentSettings.this, settingImages, settingsName,pojo));



    }
}
