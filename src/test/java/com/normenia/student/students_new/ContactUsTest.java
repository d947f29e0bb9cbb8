/*
 * Checks the contact screen twice in one test. First, with the connectivity shadow reporting no
 * active network, it checks that tapping the map row starts nothing and that no loading view
 * shows. Then it restores the saved network info, builds a fresh ContactUs, and polls until the
 * phone number arrives. Clicks on the map row are checked through the next activity started on the
 * application's shadow.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.garladex.futuristicschools.R;
import com.normenia.testutil.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Contact Us shows the school's address, phone, mail and web site (getSchoolDetails) and opens its map. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Before
    public void setUp() {
        TestApp.freshServer();
        TestApp.signIn("student");
    }

    @Test
    public void showsTheSchoolsContactsAndOpensItsMap() {
        // Offline: nothing is asked, and the map row does nothing without the school's details.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Kept so the connection can be put back once the offline part is done.
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        ContactUs offline = Robolectric.buildActivity(ContactUs.class).setup().get();
        offline.mapRL.performClick();
        // Nothing is started: with no details loaded, the map row has no location to open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(View.GONE, offline.loading.getVisibility());

        shadowOf(network).setActiveNetworkInfo(connected);
        ContactUs screen = Robolectric.buildActivity(ContactUs.class).setup().get();

        // The phone number is the first field polled; the other texts are read once it has
        // arrived.
        TestApp.waitFor(() -> screen.phoneNoTV.getText().toString().equals("9800000001"));
        // The code sets no title here: the screen's title names it as its home tile does.
        assertEquals("Contact Us", screen.tvToolbarTitle.getText().toString());
        assertEquals("12 Park Road, Demo Town 600001", screen.homeTV.getText().toString());
        assertEquals("info@school.example", screen.mailIdTV.getText().toString());
        assertEquals("www.school-site.example", screen.websiteTV.getText().toString());

        screen.mapRL.performClick();
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map link carries the school's coordinates followed by the app's school_name string
        // in parentheses.
        assertEquals("http://maps.google.com/maps?q=loc:13.0827,80.2707 (" + screen.getString(R.string.school_name) + ")",
                map.getDataString());
    }
}
