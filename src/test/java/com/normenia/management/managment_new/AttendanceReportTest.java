/*
 * Drives the management attendance screens against a server that each test resets and signs in as
 * admin. The first test goes from the attendance home through the class grid to a section's
 * student list. It then opens the consolidated report, enters dates through consolidated() and
 * reads rows through wrapped(). It taps a row and the mark button and checks which fragment fills
 * the second container. The second test checks that a reversed date range is refused with a toast.
 */
package com.normenia.management.managment_new;

import static com.normenia.management.managment_new.Screens.open;
import static com.normenia.management.managment_new.Screens.pickClass;
import static com.normenia.management.managment_new.Screens.rows;
import static com.normenia.management.managment_new.Screens.text;
import static com.normenia.management.managment_new.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.garladex.futuristicschools.R;
import com.normenia.global.MyFunctions;
import com.normenia.staff.ConsolidatedAttendanceActivity;
import com.normenia.staff.StaffConsolidatedAttendanceResponse;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.server.Main;

/** The attendance report: a class's students, and the consolidated report of a section between two dates. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceReportTest {

    @AfterClass
    public static void down() {
        // Runs once after all tests of the class. Each test instead resets the server through
        // TestApp.freshServer() in setUp.
        Main.stop();
    }

    @Before
    public void setUp() {
        TestApp.freshServer();
        TestApp.signIn("admin");
        // Written before any activity is built, so every screen that reads this preference sees it
        // from its first start.
        MyFunctions.setSharedPrefs(TestApp.context(), "is_college", false);   // as the home grid stores it for this school
    }

    /**
     * Types both dates, presses Go and returns the list straight away. The list is filled by a
     * reply after the request, so callers must wait for its adapter before reading it.
     */
    private ListView consolidated(Activity report, String from, String to) {
        ((EditText) report.findViewById(R.id.etDate)).setText(from);
        ((EditText) report.findViewById(R.id.etEndDate)).setText(to);
        report.findViewById(R.id.ivGo).performClick();
        return report.findViewById(R.id.lvAbsenteesList);
    }

    private static ListAdapter wrapped(ListView list) {
        // The list's adapter is a HeaderViewListAdapter wrapping the real one. Unwrapping it gives
        // counts and items without any header or footer rows, so position 0 is the first student.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    @Test
    public void aClassesStudentsAndTheConsolidatedReport() {
        Activity home = Robolectric.buildActivity(ManagementAttendanceActivity.class).setup().get();
        home.findViewById(R.id.attendance_BTN).performClick();
        Activity grid = open(ManagementClassProgressReportActivity.class, home);
        pickClass(grid, 1, 0);                                                    // X - A
        Activity students = open(ManagementProgressReportStudentList.class, grid);
        TestApp.waitFor(() -> rows(students, R.id.recyclerView) == 3);
        assertEquals("X-A", text(students, R.id.head_inboxNo_TV));

        home.findViewById(R.id.attendanceReport_IMG).performClick();
        Activity report = open(ConsolidatedAttendanceActivity.class, home);
        TestApp.waitFor(() -> text(report, R.id.tvClassNameAttendance).contains("[IX-A]"));
        ListView list = consolidated(report, "2026-12-1", "2026-12-17");
        // The null check comes first because wrapped() would fail on the cast until the reply sets
        // an adapter.
        TestApp.waitFor(() -> list.getAdapter() != null && wrapped(list).getCount() == 2);   // IX - A: Priya, Rahul
        // Items are the reply's ParametersBean objects. The first student's total reads as the
        // string "0".
        assertEquals("0", ((StaffConsolidatedAttendanceResponse.ParametersBean) wrapped(list).getItem(0)).getTotal());
        TestApp.settle();                                                                      // both reports (today's, then these dates)
        Rows.tap(list.getChildAt(1));                                                           // Rahul: his month
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));                    // a list clicks once the press shows
        // The tap stores the tapped student's id in shared preferences. For the second row of this
        // section the stored id is 5.
        assertEquals("5", MyFunctions.getSharedPrefs(report, "selectedStudentForDetails", ""));
        assertEquals("MonthlyStudentAttendance", ((FragmentActivity) report).getSupportFragmentManager()
                .findFragmentById(R.id.container_second).getClass().getSimpleName());

        // The mark button swaps the fragment in the same container. settle() lets that transaction
        // finish before the container is looked up again.
        report.findViewById(R.id.btMarkAttendance).performClick();
        TestApp.settle();
        assertEquals("MarkStudentAttendence", ((FragmentActivity) report).getSupportFragmentManager()
                .findFragmentById(R.id.container_second).getClass().getSimpleName());
    }

    @Test
    public void anEndDateBeforeTheStartIsRefused() {
        Activity report = Robolectric.buildActivity(ConsolidatedAttendanceActivity.class).setup().get();
        TestApp.waitFor(() -> text(report, R.id.tvClassNameAttendance).contains("[IX-A]"));
        // The start date is after the end date. Only the toast is awaited, and the returned list
        // is not read.
        consolidated(report, "2026-12-17", "2026-12-1");
        TestApp.waitFor(() -> "The start date must not be after the end date".equals(toast()));
    }
}
