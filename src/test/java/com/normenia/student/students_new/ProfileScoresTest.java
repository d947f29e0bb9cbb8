/*
 * Covers the profile tab of the student dashboard and the screens it opens: the ranking, the
 * points and badges, the personal details with the photo, and the result page. profileTab() builds
 * NewDashboard and waits for the home tab. It then switches to the profile tab and waits until the
 * profile has loaded before the tests read its fields. A stub server is rebuilt and the student
 * signed in before each test. The last test leaves the tab while its requests are still out and
 * checks that the home fragment is back.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garladex.futuristicschools.R;
import com.normenia.common.NewDashboard;
import com.normenia.common.ResultWebViewActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.fragments.StudentHomeFrag;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Main;

/** The profile tab with the smart-class score, then the ranking, the points and badges, the details. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScoresTest {

    @Before
    public void server() {
        TestApp.freshServer();
        TestApp.signIn("student");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void profileTabShowsScoresRanksAndPoints() {
        StudentsProfileFragment p = profileTab();
        // Medals 3, champions 1 and class-section X-A are read from the loaded profile.
        assertEquals("3", p.medalTv.getText().toString());
        assertEquals("1", p.championsTv.getText().toString());
        assertEquals("X-A", p.classSecTv.getText().toString());

        // The rank layout opens RankingActivity, which starts on all subjects with its spinner
        // reading "Select Subject".
        p.rank_LL.performClick();
        RankingActivity r = Rows.open(RankingActivity.class);
        TestApp.waitFor(() -> r.recyclerview.getAdapter() != null && "Select Subject".equals(r.subjectSpinner.getText().toString()));
        assertEquals("Arun Kumar", Rows.text(Rows.row(r.recyclerview, 0), R.id.studentName_tv));
        assertEquals("68", Rows.text(Rows.row(r.recyclerview, 0), R.id.totalPoints_tv));
        // Clicking position 1 of the spinner's list chooses Mathematics and reloads the ranking,
        // now led by Divya Shankar with 31.
        r.subjectSpinner.getListView().performItemClick(null, 1, 1);
        assertEquals("Mathematics", r.subjectSpinner.getText().toString());
        TestApp.waitFor(() -> "Divya Shankar".equals(Rows.text(Rows.row(r.recyclerview, 0), R.id.studentName_tv)));
        assertEquals("31", Rows.text(Rows.row(r.recyclerview, 0), R.id.totalPoints_tv));

        p.analytics_LL.performClick();
        // The analytics layout opens the points screen: five chapters with points and a badge
        // count of 3.
        PointsEarnedActivity e = Rows.open(PointsEarnedActivity.class);
        TestApp.waitFor(() -> e.recycle_points_earned.getAdapter() != null && "3".equals(e.badgesTv.getText().toString()));
        assertEquals(5, e.recycle_points_earned.getAdapter().getItemCount());
        assertEquals("Poems of Nature", Rows.text(Rows.row(e.recycle_points_earned, 0), R.id.chapter_tv));
        // The badges layout shows the badges section with its gold and champion lists.
        e.layBadges.performClick();
        TestApp.waitFor(() -> e.recycleBadgesGold.getAdapter() != null);
        assertEquals(View.VISIBLE, e.badgesLL.getVisibility());
        assertEquals("The Last Leaf", Rows.text(Rows.row(e.recycleBadgesGold, 0), R.id.chapter_tv));
        assertEquals("Light - Reflection", Rows.text(Rows.row(e.recycleBadgesChamp, 0), R.id.chapter_tv));
    }

    @Test
    public void personalDetailsPhotoAndResultAndAStudentWithoutPhoto() {
        StudentsProfileFragment p = profileTab();
        // The result link need only start ResultWebViewActivity; that screen is not built here.
        p.ViewResult_tv.performClick();
        Rows.started(ResultWebViewActivity.class);

        p.personal_LL.performClick();
        SmartProfileActivity s = Rows.open(SmartProfileActivity.class);
        // The details screen counts as filled once the father's name has arrived.
        TestApp.waitFor(() -> "Ravi Kumar".equals(s.fatherNameTv.getText().toString()));
        assertEquals("4", s.Homeaddress_tv.getText().toString());
        assertEquals("ADMISSION NO. ADM1001", s.admissionNoTv.getText().toString());
        // With an image path, tapping the photo opens DetailProfileActivity on the photo's full
        // URL from the stub server.
        s.studentImg.performClick();
        DetailProfileActivity d = Rows.open(DetailProfileActivity.class);
        assertEquals("http://127.0.0.1:8765/files/profile.png", d.image);

        // A student without a photo: tapping the picture only says so.
        Main.db().first("students", "student_id", "2").addProperty("image_path", "");
        // putExtra changes the first screen's intent in place, and that intent starts a new
        // details screen for student 2.
        SmartProfileActivity other = Robolectric.buildActivity(SmartProfileActivity.class,
                s.getIntent().putExtra("studentId", "2")).setup().get();
        TestApp.waitFor(() -> "Divya".equals(other.stuName.getText().toString()));
        other.studentImg.performClick();
        assertEquals("No Profile Image Available", ShadowToast.getTextOfLatestToast());
        // With no photo, no screen is started.
        assertNull(shadowOf(other.getApplication()).getNextStartedActivity());
    }

    @Test
    public void leavingTheProfileTabBeforeItsRepliesComeIsNoCrash() {
        NewDashboard home = Robolectric.buildActivity(NewDashboard.class).setup().get();
        TestApp.waitFor(() -> !MyFunctions.getSharedPrefs(home, "slider_images", "").isEmpty());
        home.findViewById(R.id.tab_profile).performClick();
        home.getSupportFragmentManager().executePendingTransactions();   // the profile asks the server
        home.findViewById(R.id.tab_home).performClick();                  // and is left before it answers
        home.getSupportFragmentManager().executePendingTransactions();
        // Lets the late replies arrive after the profile tab is gone; the container must then hold
        // the home fragment.
        TestApp.settle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container_second) instanceof StudentHomeFrag);
    }

    /** The dashboard of the signed-in student with its profile tab chosen, once the profile has loaded. */
    private static StudentsProfileFragment profileTab() {
        NewDashboard home = Robolectric.buildActivity(NewDashboard.class).setup().get();
        TestApp.waitFor(() -> !MyFunctions.getSharedPrefs(home, "slider_images", "").isEmpty());   // the home tab has loaded before the tab changes
        home.findViewById(R.id.tab_profile).performClick();
        // A one-element array lets the lambda hand out the fragment it finds, since a local it
        // assigns would have to be effectively final.
        StudentsProfileFragment[] p = new StudentsProfileFragment[1];
        // The profile counts as loaded when it is in the container, has its smart-class id, and
        // shows the name Arun and the score 68.
        TestApp.waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.container_second);
            p[0] = f instanceof StudentsProfileFragment ? (StudentsProfileFragment) f : null;
            return p[0] != null && p[0].smartClassStudentId != null
                    && "Arun".equals(p[0].studentNameTv.getText().toString())
                    && "68".equals(p[0].headInboxNoTV.getText().toString());
        });
        // Draining the queue of started screens leaves only what the test itself starts for later
        // checks, such as the one that no screen was started.
        while (shadowOf(home.getApplication()).getNextStartedActivity() != null) {
            // screens the dashboard opened before the tab was chosen
        }
        return p[0];
    }
}
