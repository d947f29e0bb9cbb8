/*
 * Activity that hosts a ViewPager of tabs from ScrollableTabAdapter, under a toolbar with a
 * navigation drawer. onCreate wires the drawer list's adapter and click handler, the drawer toggle
 * that ties the toolbar button to the drawer, and the pager. The toggle is kept in sync through
 * onPostCreate and onConfigurationChanged, and the hardware menu key opens or closes the drawer.
 * The options menu offers log-out: after confirmation it resets the login preferences and returns
 * to FirstActivity. The page-change callbacks are registered but do nothing.
 */
package com.normenia.events;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.normenia.global.MyFunctions;
import com.normenia.interfaces.YesNoAlert;
import com.normenia.main.CustomMenuItem;
import com.normenia.main.DrawerLayoutOnItemClick;
import com.normenia.main.Drawer_Menu;
import com.normenia.main.FirstActivity;
import com.futuristicschools.auromirra.R;

public class EventsTabHost extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private Toolbar toolbar;

    /**
     * Replaces the support action bar's title text.
     */
    public void setActionBarTitle(String title){
        getSupportActionBar().setTitle(title);
    }
    ViewPager viewPager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.events_tabhost);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView)findViewById(R.id.left_drawer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        mDrawerList.setAdapter(new Drawer_Menu(this));

        MyFunctions.changeActionBarColor(this);

        // The toolbar passed here is the one whose navigation button opens the drawer; caldroid's
        // app_name string serves as both the open and close description.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, com.caldroid.R.string.app_name, com.caldroid.R.string.app_name);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        FragmentManager fm = getSupportFragmentManager();
        // Drawer item clicks go to DrawerLayoutOnItemClick, which receives the layout, the list,
        // this activity and the fragment manager.
        mDrawerList.setOnItemClickListener(new DrawerLayoutOnItemClick (mDrawerLayout, mDrawerList,this,fm));

        viewPager = (ViewPager) findViewById(R.id.pager);
        // The pager uses the activity's support fragment manager for its pages.
        viewPager.setAdapter(new ScrollableTabAdapter(getSupportFragmentManager()));
        viewPager.setOnPageChangeListener(this);
    }
    @Override
    public void onPageSelected(int page) {
    }
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.logout, menu);
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after state restore so the toggle's indicator matches whether the drawer is open.
        mDrawerToggle.syncState();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = false;
        // The menu key toggles the drawer and is consumed here; every other key falls through to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (mDrawerLayout.isDrawerOpen(mDrawerList)) {
                mDrawerLayout.closeDrawer(mDrawerList);
            } else {
                mDrawerLayout.openDrawer(mDrawerList);
            }
            handled = true;
        }
        if (!handled) {
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        CustomMenuItem menuobj = new CustomMenuItem();
        // The drawer toggle gets the first chance at the item, through CustomMenuItem.getMenuItem;
        // only when it declines is the item checked for log-out.
        if (mDrawerToggle.onOptionsItemSelected(menuobj.getMenuItem(item))) {
            handled = true;
        } else {
            switch (item.getItemId()) {
                case R.id.menu_logOut:
                    MyFunctions.getConfirmDialog(this, "Log Out?", "Are You sure, You want to log out?", new YesNoAlert() {

                        @Override
                        public void PositiveMethod(DialogInterface dialog, int id) {
                            // loginType is stored as the string "0" and isLogin as the int 0.
                            MyFunctions.setSharedPrefs(getApplicationContext(), "loginType", "0");
                            MyFunctions.setSharedPrefs(getApplicationContext(), "isLogin", 0);
                            Intent intent = new Intent(EventsTabHost.this, FirstActivity.class);
                            // CLEAR_TOP finishes any activities above an existing FirstActivity in
                            // the task, so back does not return here after logging out.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                        @Override
                        public void NegativeMethod(DialogInterface dialog, int id) {

                        }
                    });
                    break;
            }
            // The superclass is still called after the log-out dialog is shown, and its result is
            // returned.
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
