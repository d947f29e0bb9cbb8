/*
 * Drives a signed-in teacher through the whole subjective-test flow under Robolectric, checking
 * the stub server's tables through Main.db() after each submit. The single test goes from the
 * class list to a section's feed and creates a test. It adds a question to that test, then opens a
 * seeded test's submissions, edits an attachment page, marks the answer and replies to a student's
 * question. Each screen is reached by clicking in the one before it and is picked up through
 * Rows.open or Steps.open, so the steps must keep this order. The feed's controller is kept so the
 * feed can be reloaded later, and pick handles the picker dialogs.
 */
package com.normenia.SubjectiveTestScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.google.gson.JsonObject;
import com.normenia.OnlineClassVideos.EditActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Json;
import stubs.server.Main;

/** Kavitha creates a test for X - A English, adds its question, then corrects and marks Divya's answer sheet, answers her question. */
@RunWith(RobolectricTestRunner.class)
public class SubjectiveTeacherTest {

    /**
     * Each test starts on a fresh server, signed in with the teacher login, and calls
     * Rows.noCustomTabs before any screen is built.
     */
    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
        Rows.noCustomTabs();
    }

    @AfterClass
    public static void down() {
        // The server is stopped once after the whole class; between tests the test relies on
        // freshServer.
        Main.stop();
    }

    /** Taps the opener, then row 0 of the picker dialog it opens (a check box for sections). */
    static void pick(View opener, boolean several) {
        opener.performClick();
        // The picker is taken as the latest dialog shown, so it must be the one the opener's click
        // just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // The picker's rows come from the server, so row 0 is read only after the list has filled.
        TestApp.waitFor(() -> Ui.count(list) > 0);
        View row = Rows.row(list, 0);
        // The section picker takes several choices: row 0's check box is ticked and Done confirms.
        // The other pickers select on a tap of the row itself.
        if (several) {
            row.findViewById(R.id.SelectSectionCheckbox).performClick();
            dialog.findViewById(R.id.DoneBtn).performClick();
        } else {
            row.performClick();
        }
    }

    @Test
    public void teacherSetsTheTestAndEvaluates() {
        // The intent carries the type extra online_staff_subjective, and the class list is
        // expected to hold five rows.
        HomeworkCreateActivity home = Robolectric.buildActivity(HomeworkCreateActivity.class,
                new Intent().putExtra("type", "online_staff_subjective")).setup().get();
        TestApp.waitFor(() -> Ui.count(home.findViewById(R.id.recycle_classes)) == 5);
        // Row 2's card starts the feed, and the started intent must carry sectionID 3.
        Rows.row(home.findViewById(R.id.recycle_classes), 2).findViewById(R.id.card_LL).performClick();
        Intent xaEnglish = Rows.started(OnlineNewSubjectiveScreens.class);
        assertEquals("3", xaEnglish.getStringExtra("sectionID"));
        // The controller is kept, not only the activity, so the feed can be paused and resumed
        // further down.
        ActivityController<OnlineNewSubjectiveScreens> feedScreen = Robolectric.buildActivity(OnlineNewSubjectiveScreens.class, xaEnglish).setup();
        OnlineNewSubjectiveScreens feed = feedScreen.get();
        TestApp.waitFor(() -> Ui.count(feed.VideoListRecyclerView) == 1);

        feed.fab.performClick();
        AddSubjectiveTestActivity add = Rows.open(AddSubjectiveTestActivity.class);
        // Submitting the empty form first checks the fields-required toast before anything is
        // filled in.
        add.CreateBtn.performClick();
        Ui.toast("Please Fill all the *fields");
        add.EdtTestName.setText("Prose Test");
        pick(add.StandardTv, false);
        pick(add.SectionTv, true);
        pick(add.SubjectTv, false);
        // Steps.date returns the date text it sets, and that text is reused in the expected
        // values. The stored start date pairs DateTv's date with StartTimeTv's 09:00, so DateTv
        // and StartDateTv must get the same date for argument 1.
        String start = Steps.date(add.DateTv, 1);
        Steps.time(add.TimeTv, 8, 0);
        Steps.date(add.StartDateTv, 1);
        Steps.time(add.StartTimeTv, 9, 0);
        String end = Steps.date(add.EndDateTv, 2);
        Steps.time(add.EndTimeTv, 17, 0);
        add.EdtDuration.setText("60");
        add.EdtQuestionCount.setText("1");
        add.EdtMaxCount.setText("10");
        add.CreateBtn.performClick();
        TestApp.waitFor(add::isFinishing);
        JsonObject test = Main.db().first("subjective_tests", "chapter", "Prose Test");
        // Expected section 3, subject 5, a start at 09:00:00 (not DateTv's 8:00) and an expiry at
        // 17:00:00. They are joined with | so that one assertion shows every field.
        assertEquals("3|5|" + start + " 09:00:00|" + end + " 17:00:00", Json.s(test, "section_id") + "|" + Json.s(test, "subject_id")
                + "|" + Json.s(test, "start_date") + "|" + Json.s(test, "expiry_date"));

        // Pausing and resuming the kept controller makes the feed reload, after which it lists two
        // tests, with the new one at row 0.
        feedScreen.pause().resume();
        TestApp.waitFor(() -> Ui.count(feed.VideoListRecyclerView) == 2);
        Rows.row(feed.VideoListRecyclerView, 0).findViewById(R.id.DownLoadResultLL).performClick();
        // The new test has no questions yet, hence the toast.
        SubjectiveDetailScreen empty = Steps.open(SubjectiveDetailScreen.class);
        Ui.toast("No Questions Added Yet");
        Rows.tap(empty.AddClassTaskFab);
        AddQuestionTaskActivity task = Rows.open(AddQuestionTaskActivity.class);
        task.OnlineTestRB.performClick();
        // OnlineTestRB is chosen, and submitting with no question text checks the empty-question
        // toast.
        task.SubmitBtn.performClick();
        Ui.toast("Enter the question");
        task.edt_question_pro.setText("Summarise the story.");
        task.YesRB.performClick();
        task.MaxMarksEdt.setText("10");
        Steps.date(task.PublishdatePicker_Card, 1);
        Steps.time(task.PublishTimePicker_Card, 9, 0);
        Steps.date(task.datePicker_Card, 2);
        Steps.time(task.TimePicker_Card, 17, 0);
        task.SubmitBtn.performClick();
        TestApp.waitFor(task::isFinishing);
        JsonObject question = Main.db().first("class_tasks", "question", "Summarise the story.");
        // The question must link to the new test's test_id and be typed Subjective. Its due date
        // must be the end date at 17:00:00, and its marks is expected as 1.
        assertEquals(Json.s(test, "test_id") + "|Subjective|" + end + " 17:00:00|1", Json.s(question, "test_id") + "|"
                + Json.s(question, "test_type") + "|" + Json.s(question, "due_date") + "|" + Json.s(question, "marks"));

        // Divya's answer sheet to the poetry test's second question
        Rows.row(feed.VideoListRecyclerView, 1).findViewById(R.id.DownLoadResultLL).performClick();
        // Row 1 is a seeded test with two questions; the second shown question's SubmissionLL
        // opens its student list.
        SubjectiveDetailScreen poetry = Steps.open(SubjectiveDetailScreen.class);
        TestApp.waitFor(() -> Ui.count(poetry.recyclerView) == 2);
        Rows.tap(Rows.shown(poetry.recyclerView, 1).findViewById(R.id.SubmissionLL));
        SubjectiveSutentListActivity students = Rows.open(SubjectiveSutentListActivity.class);
        // The label 1 / 3 shows that the student list has loaded, so row 1 is only tapped after it
        // appears.
        TestApp.waitFor(() -> "1 / 3".equals(students.tvTotalLable2.getText().toString()));
        Rows.row(students.StudentListRecyclerView, 1).performClick();
        SBSubmitAssignmentAndSubjectiveActivity sheet = Rows.open(SBSubmitAssignmentAndSubjectiveActivity.class);
        // The answer text mentioning an attachment shows that the answer sheet has loaded before
        // AttachmentLL is tapped.
        TestApp.waitFor(() -> sheet.AnswerContentTv.getText().toString().contains("attachment"));
        sheet.AttachmentLL.performClick();
        SBViewAttachmentActivity pages = Rows.open(SBViewAttachmentActivity.class);
        TestApp.waitFor(() -> Ui.count(pages.AttachmentRecyclerView) == 1);
        Rows.row(pages.AttachmentRecyclerView, 0).performClick();
        EditImageActivity page = Steps.open(EditImageActivity.class);
        // img_download opens the editing screen. Submitting there must store an attachment owned
        // by edited, tied to answer 101 and original attachment 102.
        page.img_download.performClick();
        EditActivity corrected = Rows.open(EditActivity.class);
        corrected.findViewById(R.id.SubmitBtn).performClick();
        TestApp.waitFor(corrected::isFinishing);
        assertNotNull(Main.db().first("online_attachments", "owner", "edited", "ans_id", "101", "original_attach_id", "102"));

        // AdmissionNo_Edt holds the mark on this screen. A mark of 12 is over the maximum of 10
        // and is refused with a toast, while 8 is accepted.
        sheet.AdmissionNo_Edt.setText("12");
        sheet.SubmitBtn.performClick();
        Ui.toast("Evaluating mark should not be greater than Maximum Marks");
        sheet.AdmissionNo_Edt.setText("8");
        sheet.edt_address_pro.setText("Good answer");
        sheet.SubmitBtn.performClick();
        TestApp.waitFor(sheet::isFinishing);
        JsonObject answer = Main.db().first("task_submissions", "ans_id", "101");
        // After marking, the answer row must read checked 1, mark 8 and the remark.
        assertEquals("1|8|Good answer", Json.s(answer, "checked") + "|" + Json.s(answer, "mark") + "|" + Json.s(answer, "remarks"));
        // The status row for assignment 102 and student 2 changes to Evaluated.
        assertEquals("Evaluated", Json.s(Main.db().first("subjective_status", "assignment_id", "102", "student_id", "2"), "status"));

        // AskQuestionLL switches the same list to student questions, and one is expected.
        Rows.tap(poetry.AskQuestionLL);
        TestApp.waitFor(() -> Ui.count(poetry.recyclerView) == 1);
        Rows.tap(Rows.shown(poetry.recyclerView, 0).findViewById(R.id.AnswerNowLL));
        SBAskQuestionAndAnswerActvity reply = Rows.open(SBAskQuestionAndAnswerActvity.class);
        assertEquals("Can we answer in Tamil?", reply.QuestionTv.getText().toString());
        reply.edt_Question_pro.setText("No, in English.");
        reply.SubmitBtn.performClick();
        TestApp.waitFor(reply::isFinishing);
        // The reply is stored as the answer of question 1.
        assertEquals("No, in English.", Json.s(Main.db().first("subjective_questions", "question_id", "1"), "answer"));
    }
}
