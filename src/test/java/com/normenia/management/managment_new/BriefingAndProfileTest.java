/*
 * Checks the management briefing fragment and the profile screens against a server reset before
 * each test. The briefing is hosted in a bare AppCompatActivity and added with commitNow, so its
 * views can be read at once. Rows written straight into the server's tables, plus one notice
 * posted through the API, supply today's counts. Other tests replace the briefing before its
 * replies arrive, show two profiles under two sign-ins, and point from_user_id at an id the server
 * cannot find.
 */
package com.normenia.management.managment_new;

import static com.normenia.management.managment_new.Screens.open;
import static com.normenia.management.managment_new.Screens.text;
import static com.normenia.management.managment_new.Screens.toast;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.garladex.futuristicschools.R;
import com.normenia.global.MyFunctions;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Json;
import stubs.server.Main;
import stubs.server.School;

/** The management briefing tab; the admin's own profile (also the transport manager's). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGifDrawable.class, instrumentedPackages = "pl.droidsonroids.gif")   // one sandbox for the class: one server
public class BriefingAndProfileTest {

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
    public void theBriefingCountsToday() {
        String today = School.today();
        // One student mark and one staff leave for today give the briefing's student and staff
        // lines a count of 1 each.
        Main.db().insert("attendance", null, Json.obj("student_id", "1", "date", today, "forenoon", "1", "afternoon", "1"));
        Main.db().insert("staff_attendance", null, Json.obj("staff_id", "2", "date", today, "forenoon", "Leave", "afternoon", "Leave"));
        // The notice goes through the API, not the table. With visible_to=1 it lands in the PUBLIC
        // count, so the CLASS and STAFF counts stay at 0.
        TestApp.post("addNoticeBoard.php", "title=Holiday&description=School+closed+on+Monday&visible_to=1&from_date=" + today + "&to_date=" + today);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when waitFor first
        // reads them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ManagementBriefFragment()).commitNow();
        // Only the student line is awaited. The staff and notice lines are asserted right after,
        // on the assumption that they are filled by then.
        TestApp.waitFor(() -> text(host, R.id.studentattendance_Tv).startsWith("1 "));
        assertEquals("1 Teachers on Leave Today", text(host, R.id.staffattendance_TV));
        assertEquals("PUBLIC - 1 Notices added \nCLASS - 0 Notices added \nSTAFF - 0 Notices added", text(host, R.id.notices_TV));
        // Awaited on its own rather than asserted, so this line may be filled later than the lines
        // above.
        TestApp.waitFor(() -> text(host, R.id.class_txt_data).equals("1 Class Test Not Punched Today"));

        host.findViewById(R.id.card_progress).performClick();
        // The progress card's click must start the class teacher-wise report, which open() looks
        // up from the host.
        open(ManagementClassTeacherWiseReportActivity.class, host);
    }

    @Test
    public void leavingTheBriefingBeforeItsRepliesOpensTheProfile() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ManagementBriefFragment()).commitNow();
        // Replaces the briefing at once, so the briefing's requests are still outstanding when its
        // views are removed.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ManagementProfileFragment()).commitNow();
        TestApp.waitFor(() -> "Lakshmi Narayanan".equals(text(host, R.id.teachersName_TV)));
        TestApp.settle();                                                       // the briefing's replies arrive too
    }

    @Test
    public void ownProfile() {
        Activity profile = Robolectric.buildActivity(ManagementProfileActivity.class).setup().get();
        TestApp.waitFor(() -> "Lakshmi Narayanan".equals(text(profile, R.id.teachersName_TV)));
        assertEquals("Principal", text(profile, R.id.designation_TV));

        // Signing in as another user before building a second activity shows that the profile
        // follows the current login.
        TestApp.signIn("transport");
        Activity other = Robolectric.buildActivity(ManagementProfileActivity.class).setup().get();
        TestApp.waitFor(() -> "Manoj Pillai".equals(text(other, R.id.teachersName_TV)));
    }

    @Test
    public void aProfileThatIsNotThereIsReported() {
        // An id for which the server finds no profile, so the reply is reported with a toast
        // instead of filling the screen.
        MyFunctions.setSharedPrefs(TestApp.context(), "from_user_id", "99");
        Robolectric.buildActivity(ManagementProfileActivity.class).setup();
        TestApp.waitFor(() -> "Profile not found".equals(toast()));
    }
}
