package com.normenia.staff.staff_new;


import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.garladex.futuristicschools.R;
import com.normenia.global.MyFunctions;
import com.normenia.student.AttendanceReport;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Main;

/** T2: from the class attendance the teacher opens the charts: monthly report (figures from the marks) and the calendar. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceReportsTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
        MyFunctions.setSharedPrefs(TestApp.context(), "CURRENT_MODULE", "Attendance");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    private static String text(Activity a, int id) {
        return Rows.text(a.getWindow().getDecorView(), id);
    }

    @Test
    public void monthlyReportShowsTheMarkedDaysAndAnUnmarkedMonthIsEmpty() {
        AttendenceActivity a = Robolectric.buildActivity(AttendenceActivity.class).setup().get();
        a.img_chart.performClick();
        AttendanceChartActivity chart = Rows.open(AttendanceChartActivity.class);
        chart.layMonthlyReport.performClick();
        AttendanceReport report = Rows.open(AttendanceReport.class);
        Spinner months = report.findViewById(R.id.spn_month);

        months.setSelection(10);
        TestApp.waitFor(() -> text(report, R.id.tv_absent_days).startsWith("1.5"));
        // One more absent day marked in November shows up in the report.
        TestApp.post("mark_attendance.php", "date=2026-11-17&section_id=3&fn_absent=1&an_absent=1"
                + "&forenoon_leave_type=1&afternoon_leave_type=1");
        months.setSelection(9);
        TestApp.settle();
        months.setSelection(10);
        TestApp.waitFor(() -> text(report, R.id.tv_absent_days).startsWith("2.5"));

        months.setSelection(2);
        TestApp.waitFor(() -> report.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        chart.layCalenderView.performClick();
        Rows.open(AttendanceViewActivity.class);
    }
}
