package com.normenia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.normenia.testutil.Rows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** About Us shows the app version and the school's details, and opens the dialer, the mail app and the browser for the school. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    /** The "no dialer" check below must not leak into later tests (Robolectric keeps it). */
    @After
    public void activitiesUnchecked() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
    }

    @Test
    public void contactLinksOpenTheirAppsAndAMissingDialerIsReported() {
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        assertTrue(about.tvVersionNumber.getText().toString().startsWith("Version "));
        // The school the server stand-in holds (stubs/server/data/common.json); the address is no link.
        assertEquals("12 Park Road, Demo Town 600001", about.tvAddress.getText().toString());

        Rows.tap(about.tvSchoolPhoneNumber);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9800000001", dial.getDataString());

        Rows.tap(about.tvSchoolMail);
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("info@school.example", mail.getData().getSchemeSpecificPart());

        Rows.tap(about.tvSchooolWebsite);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.school-site.example", web.getDataString());

        // A phone without a dialer: the screen says so instead of failing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Rows.tap(about.tvSchoolPhoneNumber);
        assertEquals("No Application to Make Calls", ShadowToast.getTextOfLatestToast());
    }
}
