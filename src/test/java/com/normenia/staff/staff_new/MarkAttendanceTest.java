/*
 * Drives the class teacher's attendance screens under Robolectric and checks both what they show
 * and the rows the stub server keeps in Main.db(). Each test starts with TestApp.freshServer and a
 * teacher sign-in, and the server is stopped once after the whole class. The helper open builds
 * AttendenceActivity and waits for section 3, so every test picks its date only after the section
 * is set. The first test marks three students, then reads the stored codes and the student's
 * calendar. The second checks the percentage under a German default locale. The third covers the
 * holiday and already-marked refusals and the leave tab.
 */
package com.normenia.staff.staff_new;

import static org.junit.Assert.assertEquals;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.garladex.futuristicschools.R;
import com.google.gson.JsonObject;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import stubs.server.Json;
import stubs.server.Main;

/** The class teacher marks forenoon/afternoon attendance of X - A, sees the leave list; holidays and marked days are told. */
@RunWith(RobolectricTestRunner.class)
public class MarkAttendanceTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    private static AttendenceActivity open() {
        AttendenceActivity a = Robolectric.buildActivity(AttendenceActivity.class).setup().get();
        // The section is chosen after the activity is set up, not during setup, so dates picked
        // before this wait could load the wrong class; "3" is the section_id that other tests
        // assert for X - A.
        TestApp.waitFor(() -> "3".equals(a.sectionSelectedId));
        TestApp.settle();
        return a;
    }

    private static String codes(String studentId) {
        // Looks up the one attendance row of the student for the day the first test marks; a
        // missing row would fail inside Json.s rather than at the assertion.
        JsonObject row = Main.db().first("attendance", "student_id", studentId, "date", "2026-12-16");
        // Joins the forenoon code and the afternoon code, so "31" means forenoon "3" and afternoon
        // "1".
        return Json.s(row, "forenoon") + Json.s(row, "afternoon");
    }

    @Test
    public void teacherMarksTheClassAndTheStudentsCalendarShowsIt() {
        // Clears any rows for the 16th so the class view reports the day as not punched and codes
        // reads only what this test saves.
        Main.db().table("attendance").removeIf(r -> Json.s(r, "date").equals("2026-12-16"));
        AttendenceActivity a = open();
        assertEquals("X", a.headClass.getText().toString());
        // Rows.date takes a zero-based month, the same as Calendar: 11 is December, which is why
        // the alert below reads 16-12-2026.
        Rows.date(a.dateLL, 2026, 11, 16);
        TestApp.waitFor(() -> a.headerTv.getText().toString().equals("not punched"));

        a.fab_attendence_edit.performClick();
        TakeAttendenceActivity t = Rows.open(TakeAttendenceActivity.class);
        TestApp.waitFor(() -> t.adapter != null);
        TestApp.settle();   // the class's spinners load the list again as their replies come
        // The three rows are the three students of X - A, and the Pick.choice calls below address
        // them by position 0, 1 and 2.
        assertEquals(3, t.recycle_take_attendance.getAdapter().getItemCount());
        Pick.choice(t.recycle_take_attendance, 0, R.id.img_fn, R.id.Lay_present_online);
        Pick.choice(t.recycle_take_attendance, 1, R.id.img_fn, R.id.lay_absent);
        Pick.choice(t.recycle_take_attendance, 2, R.id.img_an, R.id.lay_leave);
        t.saveLL.performClick();
        // Saving asks for confirmation first, and the marks reach the server only after the
        // positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> Pick.alert().equals("Attendance marked for X - A on 16-12-2026 (3 students)"));
        // Row 0 set only its forenoon and row 2 only its afternoon, so the untouched half of each
        // row keeps the code "1" that the other rows show.
        assertEquals("31", codes("1"));
        assertEquals("01", codes("2"));
        assertEquals("12", codes("3"));

        // The student's attendance calendar reads the same day.
        JsonObject day = TestApp.post("getStudAttenadnceByDate.php", "user_id=2&from_date=2026-12-16&to_date=2026-12-16")
                .getAsJsonArray("parameters").get(0).getAsJsonObject();
        // With one student present online, one absent and one on leave, the calendar's summary for
        // the day is PARTIAL.
        assertEquals("PARTIAL", Json.s(day, "attendance"));
        // Back on the class view: 2 of 3 present in the forenoon.
        Rows.date(a.dateLL, 2026, 11, 16);
        // Two of three is 66.666…, which the view rounds to one decimal place: 66.7%.
        TestApp.waitFor(() -> a.studentPercent.getText().toString().equals("66.7%"));
    }

    @Test
    public void theClassPercentageShowsOnADeviceWithADecimalComma() {
        Locale before = Locale.getDefault();
        // The German locale uses a decimal comma, so this checks that the percentage is still
        // written with a point.
        Locale.setDefault(Locale.GERMANY);
        try {
            AttendenceActivity a = open();
            Rows.date(a.dateLL, 2026, 11, 15);
            // One of three is 33.333…, shown as 33.3%.
            TestApp.waitFor(() -> a.studentPercent.getText().toString().equals("33.3%"));   // Arun of 3 in the forenoon
        } finally {
            // Locale.setDefault changes the whole JVM, so the old default is put back even if the
            // wait fails, and later tests keep their formatting.
            Locale.setDefault(before);
        }
    }

    @Test
    public void holidaysAndMarkedDaysAreToldAndTheLeaveTabListsRequests() {
        AttendenceActivity a = open();
        // Month 9 is October, so this picks 2 October, which the stub server's calendar holds as a
        // holiday.
        Rows.date(a.dateLL, 2026, 9, 2);
        TestApp.waitFor(() -> a.headerTv.getText().toString().equals("holiday"));
        a.fab_attendence_edit.performClick();
        Rows.open(TakeAttendenceActivity.class);
        TestApp.waitFor(() -> Pick.alert().equals("Selected Date is a Holiday (Gandhi Jayanti)"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();   // Change Date
        // After Change Date the screen reopens a date picker instead of the attendance form.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());

        Rows.date(a.dateLL, 2026, 11, 15);
        a.fab_attendence_edit.performClick();
        Rows.open(TakeAttendenceActivity.class);
        // The 15th already has attendance in the server's data, so opening the form is refused
        // with this message.
        TestApp.waitFor(() -> Pick.alert().equals("Attendance already entered for X - A on 15-12-2026"));

        // Switching to the leave tab makes the same date control list leave requests instead of
        // attendance.
        a.lay_abscents.performClick();
        TestApp.settle();
        Rows.date(a.dateLL, 2026, 11, 21);
        // The adapter changes type when the tab switches, so the wait checks both the type and the
        // count.
        TestApp.waitFor(() -> a.recycle_attendence.getAdapter() instanceof com.normenia.staff.staff_new.Adapter.AbscentListAdapter
                && a.recycle_attendence.getAdapter().getItemCount() == 1);
        View row = Rows.row(a.recycle_attendence, 0);
        assertEquals("Divya", Rows.text(row, R.id.absentStudentName_TV));
        assertEquals("FAMILY FUNCTION", Rows.text(row, R.id.reason_TV));
    }
}
