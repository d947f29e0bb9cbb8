/*
 * Walks the principal's online-class report screens for one teacher, passed as staff and login id
 * extras, against a stub server reset before every test. The activity-wise route opens the posts,
 * homework-percentage and other-activity lists in turn, checking row counts, the staff name and
 * the Uri carried by the share intent. The class-wise route checks the type handed on to the
 * homework screen, then drives the date screen directly and reads the totals on the detail screen.
 * Further tests add a checked homework reply to check how percentages are averaged, and recreate
 * the detail screen to check that its figures stay.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.normenia.OnlineClassVideos.Ui;
import com.normenia.staff.staff_new.HomeworkCreateActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Json;
import stubs.server.Main;

/** The principal reads a teacher's online-class reports: posts, homework percentages, other activity, one class over June. */
@RunWith(RobolectricTestRunner.class)
public class OnlineClassReportTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("admin");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void teacherActivityReports() {
        OnlineClassReportActivity report = Robolectric.buildActivity(OnlineClassReportActivity.class, new Intent()
                .putExtra("type", "online_class_report").putExtra("staff_id", "1").putExtra("login_id", "2")).setup().get();
        report.ActivityWiseRl.performClick();
        ActivityWiseReport activities = Rows.open(ActivityWiseReport.class);
        activities.AllPostCv.performClick();
        AllPostActivity posts = Rows.open(AllPostActivity.class);
        // English, Mathematics and Science of X - A
        TestApp.waitFor(() -> Ui.count(posts.DataRV) == 3);
        assertEquals("Kavitha Raman", posts.StaffNameTv.getText().toString());
        // Share starts a chooser, and the intent wrapped in its EXTRA_INTENT carries the stream,
        // which must be a content Uri.
        posts.ShareLL.performClick();
        Intent share = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        activities.HomeWorkCv.performClick();
        SubjectiveAndObjectivePercentageActivity homework = Rows.open(SubjectiveAndObjectivePercentageActivity.class);
        TestApp.waitFor(() -> Ui.count(homework.DataRV) == 1);
        activities.OtherActivityCv.performClick();
        OtherActivityReport other = Rows.open(OtherActivityReport.class);
        TestApp.waitFor(() -> Ui.count(other.DataRV) == 3);

        report.ClassWiseRl.performClick();
        // The class-wise button opens HomeworkCreateActivity with the report type. The test then
        // builds the date screen itself with class, staff and subject extras.
        assertEquals("online_class_report", Rows.started(HomeworkCreateActivity.class).getStringExtra("type"));
        OnlineReportDateSelectionActivity dates = Robolectric.buildActivity(OnlineReportDateSelectionActivity.class, new Intent()
                .putExtra("type", "online_class_report").putExtra("standardID", "2").putExtra("sectionID", "3")
                .putExtra("staff_id", "1").putExtra("login_id", "2").putExtra("subjectId", "5")).setup().get();
        dates.SubmitBtn.performClick();
        // Submitting with no dates chosen must only show this message and start nothing.
        Ui.toast("Select Start and End Date");
        Rows.date(dates.datePicker_Card_from_date, 2026, 5, 1);
        Rows.date(dates.datePicker_Card_to_date, 2026, 5, 30);
        dates.SubmitBtn.performClick();
        // Peeking leaves the started detail intent in the queue for Rows.open to take.
        TestApp.waitFor(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null);
        OnlineClassReportDetailActivity detail = Rows.open(OnlineClassReportDetailActivity.class);
        assertEquals("2", detail.TotalPostTv.getText().toString());
        assertEquals("1", detail.homeWorkAssignedTv.getText().toString());
    }

    @Test
    public void theHomeworkTotalsAverageTheClasses() {
        // Mathematics of X - A gets a homework too: one pupil of three replied and it is checked
        String task = Json.s(Main.db().insert("class_tasks", "assignment_id", Json.obj("video_id", "2", "type", "Assignment",
                "title", "Graphs", "due_date", "2027-05-30 18:00:00", "status", "1")), "assignment_id");
        Main.db().insert("task_submissions", "ans_id", Json.obj("assignment_id", task, "video_id", "2", "student_id", "1", "checked", "1"));
        Robolectric.buildActivity(OnlineClassReportActivity.class, new Intent().putExtra("type", "online_class_report")
                .putExtra("staff_id", "1").putExtra("login_id", "2")).setup().get().ActivityWiseRl.performClick();
        Rows.open(ActivityWiseReport.class).HomeWorkCv.performClick();
        SubjectiveAndObjectivePercentageActivity homework = Rows.open(SubjectiveAndObjectivePercentageActivity.class);
        TestApp.waitFor(() -> Ui.count(homework.DataRV) == 2);
        assertEquals("2", homework.Textv1.getText().toString());
        // The totals average the per-class percentages instead of pooling counts: checked is (0 +
        // 100) / 2 = 50.0, and replied is (33 + 33) / 2 = 33.0.
        assertEquals("33.0 %", homework.Textv2.getText().toString());                 // 33 % and 33 % replied
        assertEquals("50.0 %", homework.Textv3.getText().toString());                 // 0 % and 100 % checked
    }

    @Test
    public void theClassReportKeepsItsFiguresWhenThePhoneIsTurned() {
        OnlineReportDateSelectionActivity dates = Robolectric.buildActivity(OnlineReportDateSelectionActivity.class, new Intent()
                .putExtra("type", "online_class_report").putExtra("standardID", "2").putExtra("sectionID", "3")
                .putExtra("staff_id", "1").putExtra("login_id", "2").putExtra("subjectId", "5")).setup().get();
        Rows.date(dates.datePicker_Card_from_date, 2026, 5, 1);
        Rows.date(dates.datePicker_Card_to_date, 2026, 5, 30);
        dates.SubmitBtn.performClick();
        TestApp.waitFor(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null);
        // The detail screen is rebuilt from the started intent and recreated, and the post total
        // must still read 2.
        OnlineClassReportDetailActivity detail = Robolectric.buildActivity(OnlineClassReportDetailActivity.class,
                Rows.started(OnlineClassReportDetailActivity.class)).setup().recreate().get();
        assertEquals("2", detail.TotalPostTv.getText().toString());
    }
}
