/*
 * Checks under Robolectric that the transport login's dashboard tab leads to a map that labels
 * only buses that have reported a position. The test waits for the home tab to load and then
 * switches tabs. It finds the bus-list fragment in container_second and empties the queue of
 * started screens before opening the map. startingWith then searches the map's view tree to show
 * that no label starts with Route 2.
 */
package com.normenia.Transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garladex.futuristicschools.R;
import com.normenia.common.NewDashboard;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Main;

/** The transport user's map of all buses; a bus that has sent no position gets no marker. */
@RunWith(RobolectricTestRunner.class)
public class TransportMapTest {

    @Before
    public void server() {
        TestApp.freshServer();
        TestApp.signIn("transport");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void mapTabShowsEveryBusWithAPosition() {
        NewDashboard home = Robolectric.buildActivity(NewDashboard.class).setup().get();
        TestApp.waitFor(() -> !com.normenia.global.MyFunctions.getSharedPrefs(home, "slider_images", "").isEmpty());   // the home tab has loaded before the tab changes
        home.findViewById(R.id.tab_smart_class).performClick();
        // A one-element array lets the waiting lambda pass the fragment out, because a lambda
        // cannot assign a local variable.
        TransportMapListAllBusesFrag[] tab = new TransportMapListAllBusesFrag[1];
        TestApp.waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.container_second);
            tab[0] = f instanceof TransportMapListAllBusesFrag ? (TransportMapListAllBusesFrag) f : null;
            // The wait is done only when the container holds the bus-list fragment and its view
            // exists; any other fragment leaves null.
            return tab[0] != null && tab[0].getView() != null;
        });
        // The greeting is Welcome..! followed directly by the saved name, with no space between
        // them.
        assertEquals("Welcome..!" + com.normenia.global.MyFunctions.getSharedPrefs(home, "name", ""), tab[0].UserNameTv.getText().toString());
        // Empties the queue so that Rows.open below picks up the map screen.
        while (org.robolectric.Shadows.shadowOf(home.getApplication()).getNextStartedActivity() != null) {
            // screens the dashboard opened before the tab was chosen
        }
        tab[0].ViewBuses_btn.performClick();
        TransportMapActivity map = Rows.open(TransportMapActivity.class);
        // The wait passes once Rows.find locates Route 1's label, which combines the route name
        // with its coordinates.
        TestApp.waitFor(() -> map.fragment.getView() != null
                && Rows.find(map.fragment.getView(), "Route 1 - Lake View: 13.085, 80.2101") != null);
        // Route 2 is the bus with no position, so no view's text may start with it.
        assertNull(startingWith(map.fragment.getView(), "Route 2"));
    }

    /**
     * Depth-first search that checks a node before its children and returns the first TextView
     * whose text begins with prefix. It returns null when nothing matches, and a null root also
     * gives null because instanceof fails on null.
     */
    private static TextView startingWith(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = startingWith(((ViewGroup) root).getChildAt(i), prefix);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
