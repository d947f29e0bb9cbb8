/*
 * Tests a signed-in student's dashboard under Robolectric against a fresh stub server. It covers
 * drawer navigation and logout, a login deactivated on the server, and a forced update together
 * with push-token registration. Robolectric draws no frames, so frames advances the main looper in
 * 100 ms steps and calls computeScroll on the drawer layout to let it slide. idle only runs tasks
 * that are already due. The assertions read shared preferences, started intents and the stub
 * server's tables.
 */
package com.normenia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.garladex.futuristicschools.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.normenia.global.MyFunctions;
import com.normenia.main.FirstActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import stubs.server.Main;

/** The dashboard of a signed-in student: the side drawer, account validity, forced update, push token. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void setUp() {
        TestApp.freshServer();
        TestApp.signIn("student");
    }

    /**
     * Runs the main-thread tasks that are due now without moving the clock, so that dialog clicks
     * take effect before their results are read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One second of frames: Robolectric draws none, and the drawer slides on the computeScroll of each. */
    private static void frames(NewDashboard dashboard) {
        // Ten steps each move the clock 100 ms, followed by one computeScroll, so the drawer
        // animation advances ten times.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            dashboard.findViewById(R.id.drawer_layout).computeScroll();
        }
    }

    @Test
    public void theDrawerShowsTheUserAndOpensItsScreens() {
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        dashboard.ivNavImage.performClick();
        frames(dashboard);
        assertTrue(dashboard.navDrawer.isDrawerOpen());
        ListView drawer = dashboard.findViewById(R.id.left_drawer);
        // The adapter builds row 0, the header, with no recycled view so that the user name can be
        // read from it.
        assertEquals("Arun Kumar", Rows.text(drawer.getAdapter().getView(0, null, drawer), R.id.nav_user_name));

        // Logout, then "No": the session stays.
        drawer.performItemClick(null, 4, 4);
        // The latest alert dialog is the logout confirmation. After idle, isLogin must still be 1
        // and no screen may have started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, MyFunctions.getSharedPrefs(dashboard, "isLogin", 0));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        dashboard.ivNavImage.performClick();
        frames(dashboard);
        // Item 2 opens ContactUs, and after further frames the drawer must be closed.
        drawer.performItemClick(null, 2, 2);
        Rows.open(ContactUs.class);
        frames(dashboard);
        assertFalse(dashboard.navDrawer.isDrawerOpen());

        // Social Media: the sheet of the school's links comes up, and its links open the pages.
        TestApp.waitFor(() -> !MyFunctions.getSharedPrefs(dashboard, "fb_url", "").isEmpty());
        Rows.tap(dashboard.ivNavImage);
        frames(dashboard);
        // The Social Media entry is found by its text rather than by its position.
        Rows.tap(Rows.find(drawer, "Social Media"));
        frames(dashboard);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(dashboard.findViewById(R.id.bottom_sheet)).getState());
        Rows.tap(dashboard.findViewById(R.id.FaceBookLL));
        // The FaceBookLL tap must start a view intent whose data is the school's page address kept
        // by the server.
        assertEquals("https://www.facebook.com/demo.school", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void anInactiveLoginIsLoggedOut() {
        // The stored login is made inactive before the dashboard starts. The dashboard's check
        // must then start FirstActivity and reset isLogin to 0.
        Main.db().first("logins", "username", "student").addProperty("active", "0");
        Robolectric.buildActivity(NewDashboard.class).setup();
        // peek leaves the intent in the queue, so Rows.started can still take it.
        TestApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Rows.started(FirstActivity.class);
        assertEquals(0, MyFunctions.getSharedPrefs(RuntimeEnvironment.getApplication(), "isLogin", 0));
    }

    @Test
    public void aForcedUpdateLeavesOnlyUpdateAndThePushTokenIsRegistered() {
        JsonObject version = Main.db().first("app_versions", "os_type", "1");
        // The version row for os_type 1 is changed to latest version 250 with force_update set.
        version.addProperty("latest_version", "250");
        version.addProperty("force_update", "1");
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();

        TestApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update!", shadowOf(update).getTitle().toString());
        // The hidden negative button and a dialog that cannot be cancelled leave Update as the
        // only way out.
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(update).isCancelable());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The Update button must open the store page for this package through a market URI.
        assertEquals("market://details?id=" + dashboard.getPackageName(), store.getDataString());

        // The test waits for registration_id to be saved. The device row stored under fcm_token
        // must then belong to user 1 with user type 4.
        TestApp.waitFor(() -> !MyFunctions.getSharedPrefs(dashboard, "registration_id", "").isEmpty());
        String token = MyFunctions.getSharedPrefs(dashboard, "fcm_token", "");
        JsonObject device = Main.db().first("devices", "gcm_id", token);
        assertEquals("1", device.get("user_id").getAsString());
        assertEquals("4", device.get("user_type_id").getAsString());
    }
}
