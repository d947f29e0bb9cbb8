/*
 * Covers a student's online-class attendance and homework reports under Robolectric against a stub
 * server that is reset and signed into as a student before every test. The report helper fills the
 * shared date screen and opens the resulting OnlineClassAttendanceActivity, which serves both
 * reports. The tests check the teacher name, row counts, a subject row and the homework title, and
 * one test recreates the attendance screen to check that the teacher name stays.
 */
package com.normenia.OnlineClassVideos.OnlineClassReportStudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.normenia.OnlineClassVideos.OnlineClassReport.OnlineReportDateSelectionActivity;
import com.normenia.OnlineClassVideos.Ui;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Main;

/** A student reads her online-class attendance and homework reports for June. */
@RunWith(RobolectricTestRunner.class)
public class StudentOnlineReportsTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("student2");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    /** Picks 1..30 June 2026 on the date screen (its from/to cards are bound crosswise) and asks for the report. */
    private static OnlineClassAttendanceActivity report(Activity dates) {
        // Because of the crosswise binding, the to card is given the earlier day and the from card
        // the later one, so the screen ends up with the range in the right order.
        Rows.date(dates.findViewById(R.id.datePicker_Card_to_date), 2026, 5, 1);
        Rows.date(dates.findViewById(R.id.datePicker_Card_from_date), 2026, 5, 30);
        dates.findViewById(R.id.SubmitBtn).performClick();
        // Peeking leaves the started report intent queued for Rows.open to take.
        TestApp.waitFor(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null);
        return Rows.open(OnlineClassAttendanceActivity.class);
    }

    @Test
    public void attendanceAndHomeworkReports() {
        OnlineClassStudentReports home = Robolectric.buildActivity(OnlineClassStudentReports.class).setup().get();
        home.OnlineClassAtdLL.performClick();
        OnlineReportDateSelectionActivity dates = Rows.open(OnlineReportDateSelectionActivity.class);
        // Submitting before any date is picked must only show the message below.
        dates.findViewById(R.id.SubmitBtn).performClick();
        Ui.toast("Select Start and End Date");
        OnlineClassAttendanceActivity attendance = report(dates);
        assertEquals("Divya Shankar", attendance.StaffNameTv.getText().toString());
        RecyclerView rows = attendance.DataRV;
        assertEquals(1, Ui.count(rows));
        // The single attendance row must contain a view showing the subject name.
        assertNotNull(Rows.find(Rows.row(rows, 0), "Science"));

        home.HomeWorkSubmissionLL.performClick();
        // The homework report reuses the same date screen and attendance activity, told apart only
        // by its title.
        OnlineClassAttendanceActivity homework = report(Rows.open(OnlineReportDateSelectionActivity.class));
        assertEquals("Home Work", homework.TitleTv.getText().toString());
        assertEquals(1, Ui.count(homework.DataRV));
    }

    @Test
    public void theAttendanceReportKeepsItsTeacherWhenThePhoneIsTurned() {
        OnlineClassStudentReports home = Robolectric.buildActivity(OnlineClassStudentReports.class).setup().get();
        home.OnlineClassAtdLL.performClick();
        Activity dates = Rows.open(OnlineReportDateSelectionActivity.class);
        // The same crosswise order as the helper is repeated here, because this report is rebuilt
        // and recreated rather than opened through the helper.
        Rows.date(dates.findViewById(R.id.datePicker_Card_to_date), 2026, 5, 1);
        Rows.date(dates.findViewById(R.id.datePicker_Card_from_date), 2026, 5, 30);
        dates.findViewById(R.id.SubmitBtn).performClick();
        TestApp.waitFor(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null);
        OnlineClassAttendanceActivity attendance = Robolectric.buildActivity(OnlineClassAttendanceActivity.class,
                Rows.started(OnlineClassAttendanceActivity.class)).setup().recreate().get();
        assertEquals("Divya Shankar", attendance.StaffNameTv.getText().toString());
    }
}
