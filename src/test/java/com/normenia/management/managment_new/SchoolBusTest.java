/*
 * Covers the bus fleet list, the tracker for one bus, and the crew and bus detail screens the
 * tracker opens. The tracker polls the server on a timer, so each test advances the main looper's
 * clock past the first poll before it uses the tiles. One test stops and restarts the tracker
 * while the bus data changes, to check that polling resumes with fresh values. Another rebuilds
 * the crew and detail screens through a recreation.
 */
package com.normenia.management.managment_new;

import static com.normenia.management.managment_new.Screens.open;
import static com.normenia.management.managment_new.Screens.row;
import static com.normenia.management.managment_new.Screens.rows;
import static com.normenia.management.managment_new.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garladex.futuristicschools.R;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.Main;

/** The bus fleet, one bus on the map (polled every 4 s), its crew and its details. */
@RunWith(RobolectricTestRunner.class)
public class SchoolBusTest {

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Before
    public void setUp() {
        TestApp.freshServer();
        TestApp.signIn("admin");
    }

    @Test
    public void fleetThenOneBusCrewAndDocuments() {
        Activity fleet = Robolectric.buildActivity(ManagementSchoolBusActivity.class).setup().get();
        // The seeded fleet has two buses.
        TestApp.waitFor(() -> rows(fleet, R.id.recyclerView) == 2);
        row(fleet, R.id.recyclerView, 0).findViewById(R.id.bus_CV).performClick();
        Activity tracker = open(ManagementBusTrackerActivity.class, fleet);
        // The tracker shows the bus number carried over from the fleet row's intent.
        assertEquals("TN 01 AB 1234", text(tracker, R.id.busNo_TV));

        View details = tracker.findViewById(R.id.rl_school_bus);
        // Five seconds of looper time passes the 4-second interval, so the poll task runs.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);                            // the first poll
        // The details tile gets its click listener only after the poll returns data. A click
        // before that would open nothing.
        TestApp.waitFor(details::hasOnClickListeners);
        tracker.findViewById(R.id.rl_bus_driver).performClick();
        Activity crew = open(ManagementBusStaffDetailsActivity.class, tracker);
        assertEquals("Murugan K", text(crew, R.id.driverName_TV));
        details.performClick();
        Activity bus = open(ManagementSchoolBusDetailsActivity.class, tracker);
        assertEquals("TN 01 AB 1234", text(bus, R.id.busNo_TV));
        assertEquals("Contract Carriage Permit", text(bus, R.id.permitrenew_Tv));
    }

    @Test
    public void backFromTheCrewTheMapFollowsTheBus() {
        // Starting the tracker with the extras a fleet row would send skips the fleet list.
        ActivityController<ManagementBusTrackerActivity> screen = Robolectric.buildActivity(ManagementBusTrackerActivity.class,
                new Intent().putExtra("busId", "1").putExtra("busName", "Route 1").putExtra("busNo", "TN 01 AB 1234")).setup();
        ManagementBusTrackerActivity tracker = screen.get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);                            // the first poll
        TestApp.waitFor(tracker.rlBusDriver::hasOnClickListeners);
        tracker.rlBusDriver.performClick();
        open(ManagementBusStaffDetailsActivity.class, tracker);
        // Pausing and stopping the tracker puts it in the background while the crew screen is on
        // top.
        screen.pause().stop();
        // The test expects this latitude change to reach the server's data while the tracker is
        // stopped.
        Main.db().first("buses", "bus_id", "1").addProperty("latitude", "13.09"); // the bus moves on meanwhile
        // After restart and resume, the poll has to run again for the map to catch up.
        screen.restart().resume();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        TestApp.waitFor(() -> Rows.find(tracker.fragment.getView(), "Bus Location: 13.09, 80.2101") != null);
        // The old reading 13.085 must be gone rather than shown next to the new 13.09.
        assertNull(Rows.find(tracker.fragment.getView(), "Bus Location: 13.085, 80.2101"));
    }

    @Test
    public void theCrewAndTheBusDetailsOutliveARotation() {
        ManagementBusTrackerActivity tracker = Robolectric.buildActivity(ManagementBusTrackerActivity.class,
                new Intent().putExtra("busId", "1").putExtra("busName", "Route 1").putExtra("busNo", "TN 01 AB 1234")).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);                            // the first poll
        TestApp.waitFor(tracker.rlBusDriver::hasOnClickListeners);
        tracker.rlBusDriver.performClick();
        // The crew screen is built from the intent the tracker started and is then recreated, so
        // the driver's name has to survive a rotation.
        Activity crew = Robolectric.buildActivity(ManagementBusStaffDetailsActivity.class,
                Rows.started(ManagementBusStaffDetailsActivity.class)).setup().recreate().get();
        assertEquals("Murugan K", text(crew, R.id.driverName_TV));
        tracker.rlSchoolBus.performClick();
        // The bus details screen is rebuilt from its intent the same way, and its permit text must
        // come back after recreation.
        Activity bus = Robolectric.buildActivity(ManagementSchoolBusDetailsActivity.class,
                Rows.started(ManagementSchoolBusDetailsActivity.class)).setup().recreate().get();
        assertEquals("Contract Carriage Permit", text(bus, R.id.permitrenew_Tv));
    }
}
