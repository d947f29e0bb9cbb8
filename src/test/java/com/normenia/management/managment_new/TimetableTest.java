/*
 * Checks both routes of the admin timetable screen. Student-wise reuses the class grid and its
 * section dialog, and ends by starting the student-area TimeTable with the section id.
 * Teacher-wise reuses the staff list, where a tap starts the staff timetable with that staff
 * member's id.
 */
package com.normenia.management.managment_new;

import static com.normenia.management.managment_new.Screens.open;
import static com.normenia.management.managment_new.Screens.pickClass;
import static com.normenia.management.managment_new.Screens.row;
import static com.normenia.management.managment_new.Screens.rows;
import static com.normenia.management.managment_new.Screens.started;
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

import stubs.server.Main;

/** A class's timetable (student-wise) or a teacher's (teacher-wise). */
@RunWith(RobolectricTestRunner.class)
public class TimetableTest {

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
    public void aClassesAndATeachersTimetable() {
        Activity home = Robolectric.buildActivity(ManagementTimeTable.class).setup().get();
        home.findViewById(R.id.studentwise_FL).performClick();
        Activity grid = open(ManagementClassProgressReportActivity.class, home);
        // Standard 0 and section 1 in the grid and dialog give IX - B.
        pickClass(grid, 0, 1);                                                        // IX - B
        // The section id travels as the string "2".
        assertEquals("2", started(grid, "com.normenia.student.TimeTable").getStringExtra("sec_id"));

        home.findViewById(R.id.teacherwise_FL).performClick();
        Activity staff = open(ManagementStaffListActivity.class, home);
        TestApp.waitFor(() -> rows(staff, R.id.recyclerView) > 1);
        row(staff, R.id.recyclerView, 1).findViewById(R.id.staff_LL).performClick();  // Joseph Mathew
        // The teacher's id travels as an int extra, here 2, with 0 as the default if it were
        // missing.
        assertEquals(2, started(staff, "com.normenia.staff.staff_new.StaffTimeTableActtivity").getIntExtra("adminStaff_id", 0));
    }
}
