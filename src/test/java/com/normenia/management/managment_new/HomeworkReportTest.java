/*
 * Checks the management homework screen. Two homework rows for today are written into the server,
 * and the screen's counts are checked. The per-teacher report is opened, and the class grid is
 * followed to the student homework screen. The staff list is followed to the staff homework
 * screen. These last two are checked only as started intents, plus the section id kept in shared
 * preferences and the TeacherWise extra.
 */
package com.normenia.management.managment_new;

import static com.normenia.management.managment_new.Screens.open;
import static com.normenia.management.managment_new.Screens.pickClass;
import static com.normenia.management.managment_new.Screens.row;
import static com.normenia.management.managment_new.Screens.rows;
import static com.normenia.management.managment_new.Screens.started;
import static com.normenia.management.managment_new.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.garladex.futuristicschools.R;
import com.normenia.global.MyFunctions;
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

/** The day's homework counts, per teacher, and a class's or a teacher's homework. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkReportTest {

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
    public void countsThenClassWiseAndTeacherWise() {
        String today = School.today();
        Main.db().insert("homeworks", "homework_id", Json.obj("staff_id", "1", "section_id", "3", "subject_id", "5", "date", today, "homework", "Read page 10"));
        // This row's text is "No Homework Given", so the day counts one assigned homework and one
        // no-homework entry.
        Main.db().insert("homeworks", "homework_id", Json.obj("staff_id", "1", "section_id", "3", "subject_id", "6", "date", today, "homework", "No Homework Given"));

        Activity home = Robolectric.buildActivity(ManagementHomeWorkActivity.class).setup().get();
        TestApp.waitFor(() -> "1".equals(text(home, R.id.tv_assigned_days)));
        assertEquals("1", text(home, R.id.tv_homework_days));
        // Unpunched is every allocation minus the two entries made today. It is read from the
        // table, so it follows the seed data.
        assertEquals(String.valueOf(Main.db().table("staff_allocations").size() - 2), text(home, R.id.tv_unpunched_days));

        home.findViewById(R.id.more_BTN).performClick();
        Activity perTeacher = open(ManagementHomeWorkReportActivity.class, home);
        // The per-teacher report lists two rows for the two entries made above.
        TestApp.waitFor(() -> rows(perTeacher, R.id.recyclerView) == 2);

        home.findViewById(R.id.classwise_BTN).performClick();
        Activity grid = open(ManagementClassProgressReportActivity.class, home);
        pickClass(grid, 1, 0);                                                        // X - A
        started(grid, "com.normenia.student.students_new.HomeworksActivity");
        // Picking X - A stores its section id, 3, under sectionIdHomework before the homework
        // screen is started.
        assertEquals("3", MyFunctions.getSharedPrefs(grid, "sectionIdHomework", ""));

        home.findViewById(R.id.teacherwise_BTN).performClick();
        Activity staff = open(ManagementStaffListActivity.class, home);
        // Requires only that some staff rows have arrived. The first row is then tapped.
        TestApp.waitFor(() -> rows(staff, R.id.recyclerView) > 0);
        row(staff, R.id.recyclerView, 0).findViewById(R.id.staff_LL).performClick();
        assertEquals("TeacherWise", started(staff, "com.normenia.staff.staff_new.StaffHomeworkActivity").getStringExtra("TeacherWise"));
    }
}
