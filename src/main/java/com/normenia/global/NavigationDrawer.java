package com.normenia.global;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.normenia.common.NewDashboard;
import com.normenia.interfaces.YesNoAlert;
import com.normenia.student.StudentSettings;
import com.normenia.student.students_new.ContactUs;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Side drawer of the dashboard. The activity's layout holds a DrawerLayout (drawer_layout) whose
 * drawer is the list left_drawer. The list starts with a header showing the signed-in user (name,
 * user name and picture from the login prefs), followed by the entries every role's home grid and
 * settings offer: Settings, Contact Us, Social Media (the dashboard's sheet of the school's
 * Facebook, Instagram and Twitter links) and Logout (asked first, as in Settings).
 */
public class NavigationDrawer {

    Activity activity;
    DrawerLayout drawerLayout;
    ListView drawerList;

    String[] names = {"Settings", "Contact Us", "Social Media", "Logout"};
    int[] images = {R.drawable.new_home_settings, R.drawable.new_home_contactus, R.drawable.new_home_facebook, R.drawable.logoutldpi};

    public NavigationDrawer(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must run after setContentView. The drawer's open state is restored by DrawerLayout itself
     * from the saved view state, so the bundle is not read here.
     */
    public void setUpNavigationDrawer(Bundle savedInstanceState) {
        drawerLayout = activity.findViewById(R.id.drawer_layout);
        drawerList = activity.findViewById(R.id.left_drawer);

        View header = activity.getLayoutInflater().inflate(R.layout.nav_header, drawerList, false);
        TextView tvName = header.findViewById(R.id.nav_user_name);
        TextView tvUserName = header.findViewById(R.id.nav_user_id);
        ImageView ivImage = header.findViewById(R.id.nav_user_image);
        tvName.setText(MyFunctions.getSharedPrefs(activity, "name", ""));
        tvUserName.setText(MyFunctions.getSharedPrefs(activity, "username", ""));
        String image = MyFunctions.getSharedPrefs(activity, "imagePath", "");
        if (image.length() > 0) {
            Glide.with(activity).load(image).bitmapTransform(new GlideCircleTransform(activity)).into(ivImage);
        }
        // Not selectable, so the header never reaches the item listener.
        drawerList.addHeaderView(header, null, false);

        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("image", images[i]);
            row.put("name", names[i]);
            rows.add(row);
        }
        drawerList.setAdapter(new SimpleAdapter(activity, rows, R.layout.drawer_list_item,
                new String[]{"image", "name"}, new int[]{R.id.imBtFn, R.id.TextView1}));

        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closeDrawer();
                // Position 0 is the header.
                String name = names[position - drawerList.getHeaderViewsCount()];
                if (name.equals("Settings")) {
                    activity.startActivity(new Intent(activity, StudentSettings.class));
                } else if (name.equals("Contact Us")) {
                    activity.startActivity(new Intent(activity, ContactUs.class));
                } else if (name.equals("Social Media")) {
                    NewDashboard.getInstance().openBottom();
                } else if (name.equals("Logout")) {
                    MyFunctions.getConfirmDialog(activity, "Log Out?", "Are You sure, You want to log out?", new YesNoAlert() {
                        @Override
                        public void PositiveMethod(DialogInterface dialog, int id) {
                            MyFunctions.logOutActions(activity);
                        }

                        @Override
                        public void NegativeMethod(DialogInterface dialog, int id) {

                        }
                    });
                }
            }
        });
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }
}
