/*
 * Checks the teacher's briefing tab on the dashboard and the screens its cards open. openTab
 * builds a new NewDashboard each time, waits for the home tab to finish loading, switches to the
 * smart class tab and returns its StaffBriefFragment. The first test reads today's "not punched"
 * lines, then adds today's attendance and homework on the server and opens the tab again to see
 * them "punched". The second removes the teacher's allocations and expects a toast. The Gif shadow
 * in @Config lets the dashboard's Gif views load without native code.
 */
package com.normenia.staff.staff_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Json;
import stubs.server.Main;
import stubs.server.School;

/** The teacher's briefing tab: today's attendance and homework per class, untested class tests; the cards open the screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class StaffBriefTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    private static StaffBriefFragment openTab() {
        NewDashboard d = Robolectric.buildActivity(NewDashboard.class).setup().get();
        // The slider images pref is written once the home tab has loaded, so switching tabs before
        // then could race its requests.
        TestApp.waitFor(() -> !com.normenia.global.MyFunctions.getSharedPrefs(d, "slider_images", "").isEmpty());   // the home tab has loaded before the tab changes
        d.findViewById(R.id.tab_smart_class).performClick();
        // The condition is true at once, so this only waits while the fragment transaction and the
        // tab's first work run.
        TestApp.waitFor(() -> true);
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (f instanceof StaffBriefFragment) {
                return (StaffBriefFragment) f;
            }
        }
        // Reached when the tab switch shows a fragment of another type.
        throw new AssertionError("no briefing tab");
    }

    @Test
    public void todaysTasksAreListedAndFollowWhatTheTeacherDid() {
        StaffBriefFragment b = openTab();
        // The class-test line is filled by its own request, so both it and the homework list are
        // waited on.
        TestApp.waitFor(() -> b.recycle_homework.getAdapter() != null && b.classprogressTV.getText().length() > 0);
        assertEquals("X A - (English) Attendance not punched", Rows.text(Rows.row(b.attendanceRv, 0), R.id.txt_data));
        // One homework line for each of the teacher's five class and subject allocations.
        assertEquals(5, b.recycle_homework.getAdapter().getItemCount());
        assertEquals("X A - (Mathematics) Homework not punched", Rows.text(Rows.row(b.recycle_homework, 3), R.id.txt_data));
        assertTrue(b.classprogressTV.getText().toString().endsWith(" Class Test Not Punched Today"));
        b.cardAttendence.performClick();
        Rows.started(AttendenceActivity.class);

        // The briefing reads today's date, so the added rows use the server's today instead of a
        // fixed date.
        String today = School.today();
        // One attendance row for a student of section 3 is enough for X A English to count as
        // punched.
        Main.db().table("attendance").add(Json.obj("student_id", "2", "date", today, "forenoon", "1", "afternoon", "0"));
        // Posted through the same request the homework screen uses, for section 3 and subject 6, X
        // A Mathematics.
        TestApp.post("getNewHomework.php", "date=" + today + "&section_id=3&standard_id=2&subject_id=6&user_detail_id=1"
                + "&homework=Exercise+6.2");
        // A new dashboard is opened so the tab reloads from the server instead of reusing the
        // earlier lists.
        StaffBriefFragment again = openTab();
        TestApp.waitFor(() -> again.recycle_homework.getAdapter() != null);
        assertEquals("X A - (English) Attendance punched", Rows.text(Rows.row(again.attendanceRv, 0), R.id.txt_data));
        assertEquals("X A - (Mathematics) Homework punched", Rows.text(Rows.row(again.recycle_homework, 3), R.id.txt_data));
        again.cardHomework.performClick();
        Rows.started(StaffHomeworkActivity.class);
    }

    @Test
    public void aTeacherWithoutClassesIsToldSo() {
        // Deletes every allocation of staff 1, so the briefing has no classes to list.
        Main.db().table("staff_allocations").removeIf(a -> Json.s(a, "staff_id").equals("1"));
        openTab();
        TestApp.waitFor(() -> "No Classes Allocated".equals(ShadowToast.getTextOfLatestToast()));
    }
}
