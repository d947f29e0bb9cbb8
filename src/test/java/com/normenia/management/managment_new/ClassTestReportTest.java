/*
 * Checks the class-test report. A test conducted today is written into the server's table. The
 * report's counters are then checked, along with the list behind the schedule tile. The class-wise
 * path runs through the class grid to a section's subjects and that subject's tests. Where a count
 * depends on seed data, the expected value is read from Main.db(), so the checks follow the tables
 * rather than fixed numbers.
 */
package com.normenia.management.managment_new;

import static com.normenia.management.managment_new.Screens.open;
import static com.normenia.management.managment_new.Screens.pickClass;
import static com.normenia.management.managment_new.Screens.row;
import static com.normenia.management.managment_new.Screens.rows;
import static com.normenia.management.managment_new.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.garladex.futuristicschools.R;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Json;
import stubs.server.Main;
import stubs.server.School;

/** Today's class tests (scheduled, added, marks in, marks due) and a section's tests in a subject. */
@RunWith(RobolectricTestRunner.class)
public class ClassTestReportTest {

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
    public void todaysTestsAndASubjectsTests() {
        String today = School.today();
        // Conducted and created today, with no publish date and no marks. It is therefore counted
        // once as scheduled and once as newly added, and it adds one to marks due.
        Main.db().insert("class_tests", "test_id", Json.obj("staff_id", "1", "section_id", "3", "subject_id", "6", "test_name", "Surprise Test",
                "max_mark", "20", "conducted_on", today, "published_on", "", "status", "Marks Not Available", "created_at", today + " 08:00:00"));

        Activity report = Robolectric.buildActivity(ManagementClassTeacherWiseReportActivity.class).setup().get();
        // Waits on the scheduled count alone. The other three counters are read after it, on the
        // assumption that they are filled by the same time.
        TestApp.waitFor(() -> "1".equals(text(report, R.id.scheduleTest_TV)));
        assertEquals("1", text(report, R.id.newlyAdded_TV));
        assertEquals("0", text(report, R.id.markPunched_TV));
        assertEquals("2", text(report, R.id.head_inboxNo_TV));                      // marks due: test 5 and today's

        report.findViewById(R.id.schedule_RL).performClick();
        Activity scheduled = open(ManagementProgressReportTestActivity.class, report);
        // The scheduled list holds exactly the one test inserted above.
        TestApp.waitFor(() -> rows(scheduled, R.id.recyclerview) == 1);

        report.findViewById(R.id.classwise_FL).performClick();
        Activity grid = open(ManagementClassProgressReportActivity.class, report);
        pickClass(grid, 1, 0);                                                        // X - A
        Activity subjects = open(SubjectStaffAllocatonActivity.class, grid);
        // The expected rows are the allocation rows for section 3, one subject row each.
        TestApp.waitFor(() -> rows(subjects, R.id.recycle_classes) == Main.db().where("staff_allocations", "section_id", "3").size());
        // Row 1 is the subject with id 6, the one the inserted test was given.
        row(subjects, R.id.recycle_classes, 1).findViewById(R.id.card_LL).performClick();    // Mathematics
        Activity tests = open(ManagementProgressReportActivity.class, subjects);
        // Counts every test of section 3 in subject 6, including the one inserted above.
        TestApp.waitFor(() -> rows(tests, R.id.recyclerView) == Main.db().where("class_tests", "section_id", "3", "subject_id", "6").size());
    }
}
