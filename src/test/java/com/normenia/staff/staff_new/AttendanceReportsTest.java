/*
 * Checks the teacher's own attendance through the attendance menu: the monthly report for two
 * months and the calendar view. Each test gets a fresh server, signs in as the teacher and sets
 * the current module first. Rows.tap and Rows.open move from the class attendance screen to the
 * chart menu and then to each report.
 */
package com.normenia.staff.staff_new;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.garladex.futuristicschools.R;
import com.normenia.global.MyFunctions;
import com.normenia.student.AttendanceReport;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;
import com.roomorama.caldroid.CaldroidFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import stubs.server.Main;

/** From the class attendance the teacher opens her attendance menu: monthly report and calendar of her own marks. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceReportsTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
        // The screens read the current module from shared preferences, so it must be set before
        // any activity is built.
        MyFunctions.setSharedPrefs(TestApp.context(), "CURRENT_MODULE", "Attendance");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    /**
     * Reads a view's text through the window's decor view, which covers the whole screen.
     */
    private static String text(Activity a, int id) {
        return Rows.text(a.getWindow().getDecorView(), id);
    }

    @Test
    public void theMenuShowsTheTeachersOwnAttendance() {
        AttendenceActivity a = Robolectric.buildActivity(AttendenceActivity.class).setup().get();
        Rows.tap(a.img_chart);
        AttendanceChartActivity chart = Rows.open(AttendanceChartActivity.class);
        Rows.tap(chart.layMonthlyReport);
        AttendanceReport report = Rows.open(AttendanceReport.class);
        Spinner months = report.findViewById(R.id.spn_month);

        // December: her two Present marks of the staff attendance (Arun, student 1, was absent 1.5 days).
        months.setSelection(11);
        TestApp.waitFor(() -> text(report, R.id.tv_present_days).startsWith("2.0"));
        assertTrue(text(report, R.id.tv_absent_days).startsWith("0.0"));
        // Index 2 is a month with no marks, so the empty view is shown.
        months.setSelection(2);
        TestApp.waitFor(() -> report.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        Rows.tap(chart.layCalenderView);
        AttendanceViewActivity calendar = Rows.open(AttendanceViewActivity.class);
        CaldroidFragment grid = (CaldroidFragment) calendar.getSupportFragmentManager().findFragmentById(R.id.calendar_view);
        Calendar now = Calendar.getInstance();
        // year * 12 + month gives one index per month; each left arrow click goes back one month
        // until the index reaches the seeded month, so being two months later means two clicks.
        for (int i = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH); i > 2026 * 12 + Calendar.DECEMBER; i--) {
            grid.getLeftArrowButton().performClick();
        }
        TestApp.waitFor(() -> "2".equals(text(calendar, R.id.presentno_TV)));
        assertEquals("0", text(calendar, R.id.absentno_TV));
    }
}
