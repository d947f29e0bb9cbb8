/*
 * Exercises the attendance calendar, its monthly report and the leave form against the stub
 * server, signed in as a student with CURRENT_MODULE set before each test. The first test steps
 * the calendar to the seeded month, checks its counters and the toast for an absent day, then
 * checks the report's totals for that month. The second walks the leave form's date pickers and
 * validation, applies a leave, checks the stored request, and reopens the calendar to find the
 * leave marked. open waits until both the parameters and the holiday list are loaded; pick drives
 * a date field through its DatePickerDialog.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.garladex.futuristicschools.R;
import com.google.gson.JsonObject;
import com.normenia.global.MyFunctions;
import com.normenia.student.ApplyLeave;
import com.normenia.student.AttendanceReport;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;
import com.roomorama.caldroid.CaldroidFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stubs.server.Main;

/** The attendance calendar and its monthly report; a leave applied from it shows on the calendar. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("student");
        // as the home tile "Attendance" leaves it
        MyFunctions.setSharedPrefs(TestApp.context(), "CURRENT_MODULE", "Attendance");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void calendarCountsAMonthAndTheReportSumsIt() {
        AttendanceViewActivity a = open();
        // November 2026: 17 days present, a half day, a leave, an absence, Diwali (two days).
        CaldroidFragment grid = (CaldroidFragment) a.getSupportFragmentManager().findFragmentById(R.id.calendar_view);
        Calendar now = Calendar.getInstance();
        // months is the signed distance to the target month: from March of the year before, 1*12 +
        // 10 - 2 = 20 clicks to the right, and a negative count clicks left.
        int months = (2026 - now.get(Calendar.YEAR)) * 12 + Calendar.NOVEMBER - now.get(Calendar.MONTH);
        for (int i = 0; i < Math.abs(months); i++) {
            (months > 0 ? grid.getRightArrowButton() : grid.getLeftArrowButton()).performClick();
        }
        assertEquals("17", a.presentnoTV.getText().toString());
        assertEquals("1", a.absentnoTV.getText().toString());
        assertEquals("1", a.leavenoTV.getText().toString());
        assertEquals("2", a.holidaynoTV.getText().toString());
        // Day 16 of that month is the absence, so tapping it gives a toast ending in the absent
        // text.
        Rows.find(grid.getView(), "16").performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("-> Your Ward was Absent"));

        a.btAttendanceReport.performClick();
        AttendanceReport r = Rows.open(AttendanceReport.class);
        TextView presentDays = (TextView) r.findViewById(R.id.tv_present_days);
        // the current month first, then November
        TestApp.waitFor(() -> r.findViewById(R.id.loading).getVisibility() == View.GONE);
        Spinner months2 = (Spinner) r.findViewById(R.id.spn_month);
        // The report opens on the current month, whose spinner position equals Calendar's
        // zero-based month.
        assertEquals(now.get(Calendar.MONTH), months2.getSelectedItemPosition());
        months2.setSelection(Calendar.NOVEMBER);
        // A Spinner reports a changed selection to its listener during layout, so it is given a
        // size and laid out by hand to make the report load the chosen month.
        months2.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        months2.layout(0, 0, 600, 100);
        // 17.5 is the 17 full present days plus 0.5 for the half day.
        TestApp.waitFor(() -> presentDays.getText().toString().startsWith("17.5"));
        assertEquals("83.33%", ((TextView) r.findViewById(R.id.tv_attendance_percentage)).getText().toString());
        assertTrue(((TextView) r.findViewById(R.id.tv_leave_days)).getText().toString().startsWith("1.0"));
    }

    @Test
    public void leaveNeedsAReasonAndThenShowsOnTheCalendar() {
        AttendanceViewActivity a = open();
        a.btApplyLeave.performClick();
        ApplyLeave leave = Rows.open(ApplyLeave.class);
        // The leave count shown on the form must equal the calendar screen's totalLeave.
        assertEquals("" + a.totalLeave, ((TextView) leave.findViewById(R.id.nos_TV)).getText().toString());
        TextView from = (TextView) leave.findViewById(R.id.from_tv);
        String today = from.getText().toString();

        // next Monday, then back to today: today is accepted as a leave date
        Calendar c = Calendar.getInstance();
        // Days to the next Monday: with Sunday 1 through Saturday 7, (d+5)%7 is 0 on Monday, which
        // adds 7; Wednesday gives 9%7 = 2, so 7 - 2 = 5 days; Sunday gives 6, so 1 day.
        c.add(Calendar.DATE, 7 - (c.get(Calendar.DAY_OF_WEEK) + 5) % 7);
        pick(leave, R.id.calendar_img, c);
        // calendar_img sets the from date, so from_tv moves off today.
        assertTrue(!today.equals(from.getText().toString()));
        pick(leave, R.id.from_cv, Calendar.getInstance());
        assertEquals(today, from.getText().toString());
        // from next Monday, the to date still today
        pick(leave, R.id.calendar_img, c);
        leave.findViewById(R.id.notwell_TV).performClick();
        EditText remarks = (EditText) leave.findViewById(R.id.remaks_ET);
        assertEquals("NOT WELL", remarks.getText().toString());
        leave.findViewById(R.id.btApply).performClick();
        // The toast is read at once, with no wait, because the check runs before any request.
        assertEquals("To date should not be before From date", ShadowToast.getTextOfLatestToast());
        // to Tuesday, but the reason wiped
        Calendar to = (Calendar) c.clone();
        to.add(Calendar.DATE, 1);
        // Tuesday follows the Monday from date, so the dates are now in order and only the wiped
        // reason fails.
        pick(leave, R.id.to_cv, to);
        remarks.setText("");
        leave.findViewById(R.id.btApply).performClick();
        assertEquals("Reason should not be empty", remarks.getError().toString());
        // Neither refused attempt reached the server, so no leave request exists for student 1.
        assertTrue(Main.db().where("leave_requests", "student_id", "1").isEmpty());

        // Tapping the family-function reason fills the remarks again before the third attempt.
        leave.findViewById(R.id.familyfunction_TV).performClick();
        leave.findViewById(R.id.btApply).performClick();
        TestApp.waitFor(() -> "Leave Applied Successfully".equals(ShadowToast.getTextOfLatestToast()));

        // The expected from_date is the picked Monday in yyyy-MM-dd with Locale.US, so the digits
        // do not depend on the device locale.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
        List<JsonObject> stored = Main.db().where("leave_requests", "student_id", "1");
        assertEquals(1, stored.size());
        assertEquals(day, stored.get(0).get("from_date").getAsString());
        assertEquals("FAMILY FUNCTION", stored.get(0).get("reason").getAsString());

        AttendanceViewActivity again = open();
        // A fresh calendar reload is needed; the leave's date gives an index into stored_dates,
        // and the same index in event_desc holds its description.
        int i = again.stored_dates.indexOf(day);
        assertEquals("Your Ward was on Leave", again.event_desc.get(i));
    }

    private static AttendanceViewActivity open() {
        AttendanceViewActivity a = Robolectric.buildActivity(AttendanceViewActivity.class).setup().get();
        TestApp.waitFor(() -> a.opParams != null && a.holidayJsonArray != null);
        return a;
    }

    /** Taps the date field and sets the date in its picker. */
    private static void pick(ApplyLeave leave, int field, Calendar c) {
        leave.findViewById(field).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar's month is zero-based, the same as DatePickerDialog.updateDate expects, so it
        // is passed unchanged.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the picker's date-set callback before the caller reads the fields.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
