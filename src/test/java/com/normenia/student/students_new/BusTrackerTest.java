/*
 * Drives the bus-tracking screen against the test server under Robolectric. Each test signs a user
 * in and calls open(), then reads views straight off the activity's fields. Clicks on the list's
 * header row start DriverDetails and BusDetails, which are picked up with Rows.open or rebuilt
 * from the started intent and recreated. Polling is advanced by idling the main looper five
 * seconds and settling, so a repeated poll can be checked for duplicated rows or dialogs.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.Main;

/** The student's bus on the map with its inbox, then the driver and the bus details. */
@RunWith(RobolectricTestRunner.class)
public class BusTrackerTest {

    /**
     * Runs before every test, so counts such as the three list items are checked against a freshly
     * prepared server.
     */
    @Before
    public void server() {
        TestApp.freshServer();
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void studentSeesHisBusItsMessagesTheDriverAndTheStop() {
        TestApp.signIn("student");
        BusTrackerActivity a = open();
        assertEquals("Route 1 - Lake View", a.busName.getText().toString());
        // The count includes the header row at position 0 that is clicked below, so the first
        // message sits at position 1.
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        assertEquals("From Monday Route 1 also stops at Park Road.", Rows.text(Rows.row(a.recyclerView, 1), R.id.tvMessage));
        // The map shows the bus and the student's stop.
        assertNotNull(Rows.find(a.fragment.getView(), "Bus Location: 13.085, 80.2101"));
        assertNotNull(Rows.find(a.fragment.getView(), "Lake View Street: 13.0912, 80.205"));

        // The next poll (every 5 s) shows the same first page again, not twice.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        TestApp.settle();
        // Still three after a poll: a poll that appended its page instead of replacing it would
        // push the count above three.
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());

        View header = Rows.row(a.recyclerView, 0);
        header.findViewById(R.id.rl_bus_driver).performClick();
        DriverDetails driver = Rows.open(DriverDetails.class);
        assertEquals("Murugan K", driver.driverNameTV.getText().toString());
        assertEquals("9900000021", driver.driverPhoneTV.getText().toString());

        header.findViewById(R.id.rl_school_bus).performClick();
        BusDetails bus = Rows.open(BusDetails.class);
        assertEquals("TN 01 AB 1234", bus.busnoTV.getText().toString());
        assertEquals("Lake View Street", bus.stopnameTV.getText().toString());
    }

    @Test
    public void theDriverAndTheBusStayShownWhenThePhoneIsTurned() {
        TestApp.signIn("student");
        View row = Rows.row(open().recyclerView, 0);
        row.findViewById(R.id.rl_bus_driver).performClick();
        // Built from the intent the click started; recreate() destroys and rebuilds the screen as
        // a rotation does, and the name is read from the new instance.
        DriverDetails driver = Robolectric.buildActivity(DriverDetails.class,
                Rows.started(DriverDetails.class)).setup().recreate().get();
        assertEquals("Murugan K", driver.driverNameTV.getText().toString());
        row.findViewById(R.id.rl_school_bus).performClick();
        BusDetails bus = Robolectric.buildActivity(BusDetails.class,
                Rows.started(BusDetails.class)).setup().recreate().get();
        assertEquals("TN 01 AB 1234", bus.busnoTV.getText().toString());
    }

    @Test
    public void teacherSeesHerBusAndAStudentWithoutABusIsTold() {
        TestApp.signIn("teacher");
        BusTrackerActivity a = open();
        assertEquals("Route 2 - Anna Nagar", a.busName.getText().toString());
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());

        TestApp.signIn("student2");
        BusTrackerActivity none = open();
        // student2 has no bus, so open() returned on the alert instead of the adapter, and the bus
        // label is hidden.
        assertEquals(View.GONE, none.busLabel.getVisibility());
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("No Bus Assigned", alert.getMessage().toString());
        // Later polls do not pile up alerts.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        TestApp.settle();
        // One dialog in all: a poll that showed the alert again would raise this count.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Waits for either form of the first answer, a list adapter or the no-bus alert, and then for
     * the map, whose fragment view holds the marker texts checked in the first test.
     */
    private static BusTrackerActivity open() {
        BusTrackerActivity a = Robolectric.buildActivity(BusTrackerActivity.class).setup().get();
        TestApp.waitFor(() -> a.recyclerView.getAdapter() != null || ShadowAlertDialog.getLatestAlertDialog() != null);
        TestApp.waitFor(() -> a.googleMap != null);
        return a;
    }
}
