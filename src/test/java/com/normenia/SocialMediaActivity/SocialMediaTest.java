/*
 * Checks the Social Media screen's links under Robolectric. Reached from the student dashboard's
 * tile, the Facebook and Instagram rows start ACTION_VIEW intents with the school's page
 * addresses. Twitter, emptied on the school row before the dashboard loads, shows the
 * not-available toast. A second test writes the saved addresses straight into shared preferences
 * and turns on activity checking, so with no app to open them even a full address raises its
 * not-available toast.
 */
package com.normenia.SocialMediaActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Main;

/** The Social Media tile opens the school's pages that the dashboard saved (getDashboardParameters). */
@RunWith(RobolectricTestRunner.class)
public class SocialMediaTest {

    @Before
    public void setUp() {
        TestApp.freshServer();
        TestApp.signIn("student");
    }

    @Test
    public void theTileOpensTheSchoolsPagesAndAMissingOneIsReported() {
        Main.db().first("school").addProperty("twitter_url", ""); // this school has no Twitter page
        // The dashboard reads the school row when it loads, which is why the Twitter field is
        // emptied before it is built.
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        TestApp.waitFor(() -> {
            RecyclerView grid = dashboard.findViewById(R.id.rvModules);
            return grid != null && grid.getAdapter() != null;
        });
        // Position 22 of the grid is the Social Media tile; its name is tapped because a tap on
        // the card only flips it.
        Rows.tap(Rows.shown(dashboard.findViewById(R.id.rvModules), 22).findViewById(R.id.tvModuleName));
        SocialMediaActivity social = Rows.open(SocialMediaActivity.class);
        Application app = RuntimeEnvironment.getApplication();

        social.FaceBookLL.performClick();
        // getNextStartedActivity removes each intent as it is read, so the Instagram check sees
        // only its own intent.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.facebook.com/demo.school", page.getDataString());
        social.InstagramLL.performClick();
        assertEquals("https://www.instagram.com/demo.school/", shadowOf(app).getNextStartedActivity().getDataString());

        social.TwiterLL.performClick();
        assertEquals("Twitter url not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageThatNoAppCanOpenIsReported() {
        MyFunctions.setSharedPrefs(TestApp.context(), "fb_url", "https://www.facebook.com/demo.school");
        MyFunctions.setSharedPrefs(TestApp.context(), "twiter_url", "twitter.com/demo.school"); // no scheme
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no browser on this device
        // Built directly, without the dashboard, so the shared preferences written above are the
        // addresses it reads.
        SocialMediaActivity social = Robolectric.buildActivity(SocialMediaActivity.class).setup().get();
        social.TwiterLL.performClick();
        assertEquals("Twitter url not available", ShadowToast.getTextOfLatestToast());
        // Even the Facebook address with a scheme fails here: checkActivities makes starting an
        // activity with no handler throw, and the screen reports that as not available.
        social.FaceBookLL.performClick();
        assertEquals("FaceBook url not available", ShadowToast.getTextOfLatestToast());
    }
}
