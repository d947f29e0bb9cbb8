/*
 * Checks the management dashboard's day charts and the report screens behind its buttons. Each
 * test writes one day's rows straight into the server's tables, builds a screen and waits for its
 * texts. Each button's report is then opened and its row count compared with a table size or a
 * fixed number. The fee screen is driven twice: once with a date in its intent, and once with a
 * date chosen from its picker. The home screen's dashboard takes a date from its dialog.
 */
package com.normenia.management.managment_new;

import static com.normenia.management.managment_new.Screens.open;
import static com.normenia.management.managment_new.Screens.rows;
import static com.normenia.management.managment_new.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.garladex.futuristicschools.R;
import com.normenia.main.SecondActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Json;
import stubs.server.Main;
import stubs.server.School;

/** The management dashboard's day charts, counted by the stand-in from the day's marks, and its report screens. */
@RunWith(RobolectricTestRunner.class)
public class DashboardChartsTest {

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
    public void todaysMarksMakeTheChartsAndTheReports() {
        String today = School.today();
        // Marks of 1, 0 and 2 give one present, one absent and one on leave. The total of 5 is
        // larger than the three marked rows, so it is not a count of marks.
        Main.db().insert("attendance", null, Json.obj("student_id", "1", "date", today, "forenoon", "1", "afternoon", "1"));
        Main.db().insert("attendance", null, Json.obj("student_id", "2", "date", today, "forenoon", "0", "afternoon", "0"));
        Main.db().insert("attendance", null, Json.obj("student_id", "3", "date", today, "forenoon", "2", "afternoon", "2"));
        Main.db().insert("staff_attendance", null, Json.obj("staff_id", "1", "date", today, "forenoon", "Present", "afternoon", "Present"));
        Main.db().insert("staff_attendance", null, Json.obj("staff_id", "2", "date", today, "forenoon", "Leave", "afternoon", "Leave"));
        // One homework and one fee collection for today give an assigned count of 1 and one
        // student in the collection line.
        Main.db().insert("homeworks", "homework_id", Json.obj("staff_id", "1", "section_id", "3", "subject_id", "5", "date", today, "homework", "Read page 10"));
        Main.db().insert("fee_collections", "fees_collection_id", Json.obj("student_id", "4", "academic_id", "2", "amount", "1500",
                "fine_amt", "0", "counter_login_id", "1", "date", today, "payment_schedule_title", "Term 2 Fee"));

        Activity dash = Robolectric.buildActivity(ManagementAttendanceChartActivity.class).setup().get();
        // The present line is awaited, and the other chart texts are asserted as filled by then.
        TestApp.waitFor(() -> text(dash, R.id.tv_present_days).equals("Present -1"));
        assertEquals("Absent -1", text(dash, R.id.tv_absent_days));
        assertEquals("Leave -1", text(dash, R.id.tv_leave_days));
        assertEquals("Total -5", text(dash, R.id.tv_total_days));
        assertEquals("Present -1", text(dash, R.id.tv_present_days_staff));
        assertEquals("Leave -1", text(dash, R.id.tv_leave_days_staff));
        assertEquals("1", text(dash, R.id.tv_assigned_days));
        assertEquals("1 Students", text(dash, R.id.students_TV));

        dash.findViewById(R.id.student_more_btn).performClick();
        Activity classes = open(ManagementStudentAttendanceReportActivity.class, dash);
        // Compared with the table sizes, so these lists follow the seed data: one row per section,
        // then one row per staff member.
        TestApp.waitFor(() -> rows(classes, R.id.recyclerview) == Main.db().table("sections").size());

        dash.findViewById(R.id.staff_more_btn).performClick();
        Activity staff = open(ManagementStaffAttendanceReportActivity.class, dash);
        TestApp.waitFor(() -> rows(staff, R.id.recyclerview) == Main.db().table("staff").size());

        dash.findViewById(R.id.home_more_btn).performClick();
        Activity homework = open(ManagementHomeWorkReportActivity.class, dash);
        TestApp.waitFor(() -> rows(homework, R.id.recyclerView) == 2);

        dash.findViewById(R.id.todaysCollection_FL).performClick();
        Activity fees = open(ManagementTodaysCollectionActivity.class, dash);
        TestApp.waitFor(() -> rows(fees, R.id.recyclerView) == 1);
        // The single collection inserted above gives a total of 1 here.
        assertEquals("1", text(fees, R.id.total_collected_tv));
    }

    @Test
    public void aDayWithoutCollectionsSaysSo() {
        // The admin_date_pick extra carries the date in day-month-year order, for a day with no
        // collection rows.
        Activity fees = Robolectric.buildActivity(ManagementTodaysCollectionActivity.class,
                new Intent().putExtra("admin_date_pick", "1-6-2026")).setup().get();
        TestApp.waitFor(() -> text(fees, R.id.error_tv).equals("No Fees Collected On This Date"));
        assertEquals(0, rows(fees, R.id.recyclerView));
        // isShown() is true only while the error text and all its parents are visible.
        assertTrue(fees.findViewById(R.id.error_tv).isShown());

        // then a day with a collection: the "no fees" text goes with the error panel
        Main.db().insert("fee_collections", "fees_collection_id", Json.obj("student_id", "4", "academic_id", "2", "amount", "1500",
                "fine_amt", "0", "counter_login_id", "1", "date", "2026-06-02", "payment_schedule_title", "Term 2 Fee"));
        // The month is passed as 5 for the row inserted in the sixth month, because Android's date
        // pickers count months from zero.
        Rows.date(fees.findViewById(R.id.date_LL), 2026, 5, 2);
        TestApp.waitFor(() -> rows(fees, R.id.recyclerView) == 1);
        // Once rows arrive, the error panel is hidden, so the text is no longer shown.
        assertFalse(fees.findViewById(R.id.error_tv).isShown());
    }

    @Test
    public void theHomeScreensDashboardTakesAPickedDate() {
        // A staff row on the day the dialog will pick, so one present staff member appears only
        // after the pick.
        Main.db().insert("staff_attendance", null, Json.obj("staff_id", "1", "date", "2026-06-02", "forenoon", "Present", "afternoon", "Present"));
        Activity home = Robolectric.buildActivity(SecondActivity.class, new Intent().putExtra("typeOfUser", 2)).setup().get();
        home.findViewById(R.id.llDashboard).performClick();
        // Each idle runs the work the click posted, so the date field and then the dialog exist
        // before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.etDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate followed by the positive button acts as a user choosing the day. Here too the
        // month 5 counts from zero.
        picker.updateDate(2026, 5, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> text(home, R.id.tvPresentStaffs).equals("Present -1"));
    }
}
