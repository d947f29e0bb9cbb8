/*
 * Student-side walkthroughs of subjective tests: answering and being evaluated, the answer
 * screen's header, previewing an attached file, submitting the saved pages of one question, and
 * filtering the list by subject or by name. Each flow starts from the test feed, opens the detail
 * screen through Steps.open and waits for its question rows with the detail helper. Each flow then
 * checks both the screens and the server's tables. Before each test the server is reset, the
 * student signs in and the Room tables are cleared, so no saved page carries over.
 */
package com.normenia.SubjectiveTestScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garladex.futuristicschools.R;
import com.google.gson.JsonObject;
import com.normenia.OnlineClassVideos.Ui;
import com.normenia.OnlineTest.LocalDb.RoomData.DatabaseClient;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.Json;
import stubs.server.Main;

/** Arun (X - A) opens the poetry test, reads the question paper, uploads an answer page, sees the evaluation, asks the teacher, filters by subject. */
@RunWith(RobolectricTestRunner.class)
public class SubjectiveStudentTest {

    @Before
    public void signIn() throws Exception {
        // Reset comes before sign-in, so every test sees the same seeded tests, statuses and
        // submissions.
        TestApp.freshServer();
        TestApp.signIn("student");
        Rows.noCustomTabs();
        // The app's Room database outlives a test (one instance per process): start from no saved pages.
        Thread clear = new Thread(() -> DatabaseClient.getInstance(TestApp.context()).getAppDatabase().clearAllTables());
        // The clearing runs on its own thread, and join makes the test wait until every table is
        // empty before it opens any screen.
        clear.start();
        clear.join();
    }

    @AfterClass
    public static void down() {
        // Stops the server once, after the last test of the class.
        Main.stop();
    }

    /**
     * Opens the detail screen that the last tap started and waits for the given number of question
     * rows; the poetry test has 2.
     */
    static SubjectiveDetailScreen detail(int questions) {
        SubjectiveDetailScreen d = Steps.open(SubjectiveDetailScreen.class);
        TestApp.waitFor(() -> Ui.count(d.recyclerView) == questions);
        return d;
    }

    @Test
    public void studentAnswersAndSeesTheEvaluation() throws Exception {
        OnlineNewSubjectiveScreens feed = Robolectric.buildActivity(OnlineNewSubjectiveScreens.class).setup().get();
        // X - A only: the algebra test, then the poetry test
        TestApp.waitFor(() -> Ui.count(feed.VideoListRecyclerView) == 2);
        // Row 1 is the poetry test, the second of the two X - A tests.
        View poetry = Rows.row(feed.VideoListRecyclerView, 1);
        assertEquals("Poetry Unit Test", Rows.text(poetry, R.id.TestNameTv));
        poetry.findViewById(R.id.DownLoadResultLL).performClick();
        SubjectiveDetailScreen test = detail(2);
        // Opening the detail records a view for test 1 by user 1 on the server.
        assertNotNull(Main.db().first("subjective_views", "test_id", "1", "user_id", "1"));
        assertEquals("Poetry Unit Test", test.TestNameTv.getText().toString());

        View question = Rows.shown(test.recyclerView, 0);
        // Opening the question's attachment shows the paper and moves assignment 101 to Started
        // for student 1.
        Rows.tap(question.findViewById(R.id.AttachmentLL));
        SBViewAttachmentActivity paper = Steps.open(SBViewAttachmentActivity.class);
        TestApp.waitFor(() -> "1".equals(paper.tvTotalLable.getText().toString()));
        assertEquals("Started", Json.s(Main.db().first("subjective_status", "assignment_id", "101", "student_id", "1"), "status"));

        Rows.tap(question.findViewById(R.id.SubmitBtnLL));
        SBSubmitAssignmentAndSubjectiveActivity answer = Steps.open(SBSubmitAssignmentAndSubjectiveActivity.class);
        // With nothing attached, submitting shows the info dialog and does not post.
        answer.SubmitBtn.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Please attach the file or image", ((TextView) info.findViewById(R.id.ContentTv)).getText().toString());
        File page = new File(answer.getCacheDir(), "page1.png");
        try (FileOutputStream out = new FileOutputStream(page)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // what the file picker hands back
        answer.PickiTonCompleteListener(page.getAbsolutePath(), false, false, true, "");
        // With the page attached, submit asks for confirmation. The positive button sends the
        // answer, and the screen finishing marks the upload as done.
        answer.SubmitBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(answer::isFinishing);
        // The submission's ans_id links the stored page1.png, and the status moves from Started to
        // Submitted.
        JsonObject sub = Main.db().first("task_submissions", "assignment_id", "101", "student_id", "1");
        assertNotNull(Main.db().first("online_attachments", "owner", "answer", "ans_id", Json.s(sub, "ans_id"), "file_name", "page1.png"));
        assertEquals("Submitted", Json.s(Main.db().first("subjective_status", "assignment_id", "101", "student_id", "1"), "status"));

        // the teacher corrects the page and gives 8 / 10
        TestApp.post("UploadEditedImage.php", "ans_id=" + Json.s(sub, "ans_id") + "&assignment_id=101&attachments=iVBORw0KGgo=&extensions=png");
        // A mark of 8 with checked=1 and a remark; the result screen reads these back, and "/ 10"
        // comes from the test's total.
        TestApp.post("SpDoEvaluation.php", "ans_id=" + Json.s(sub, "ans_id") + "&mark=8&checked=1&remarks=Well+written");
        // The same feed row is tapped again, which reloads the detail with the evaluated state.
        poetry.findViewById(R.id.DownLoadResultLL).performClick();
        View checked = Rows.shown(detail(2).recyclerView, 0);
        // AlreadySubmitted is shown on the checked question.
        assertEquals(View.VISIBLE, checked.findViewById(R.id.AlreadySubmitted).getVisibility());
        Rows.tap(checked.findViewById(R.id.SubmissionLL));
        SBStaffEvaluatedAttachmentActivity result = Rows.open(SBStaffEvaluatedAttachmentActivity.class);
        TestApp.waitFor(() -> Ui.count(result.recyclerView) == 1);
        // The 8 is the mark posted above; the screen builds this text with the test's total of 10.
        assertEquals("You have obtained 8 / 10", result.SubmittedTv.getText().toString());
        assertEquals("Teacher Remarks :Well written", result.RemarksTv.getText().toString());

        // getInstance reaches the detail screen that was reopened above, because its reference was
        // not kept.
        SubjectiveDetailScreen asking = SubjectiveDetailScreen.getInstance();
        Rows.tap(asking.AskQuestionLL);
        // After AskQuestionLL the list holds one row, the question this student already asked.
        TestApp.waitFor(() -> Ui.count(asking.recyclerView) == 1);
        View asked = Rows.row(asking.recyclerView, 0);   // a student's list offers no staff answer / remove
        assertTrue(asked.findViewById(R.id.QuestionTv).isShown());
        assertFalse(asked.findViewById(R.id.AnswerNowLL).isShown());
        assertFalse(asked.findViewById(R.id.RemoveQuestionLL).isShown());
        Rows.tap(asking.AskQuestionFab);
        SBAskQuestionAndAnswerActvity ask = Rows.open(SBAskQuestionAndAnswerActvity.class);
        ask.SubmitBtn.performClick();
        // An empty question is refused with a toast, and the screen stays open for the second try.
        Ui.toast("Please enter your question");
        ask.edt_Question_pro.setText("Is spelling marked?");
        ask.SubmitBtn.performClick();
        TestApp.waitFor(ask::isFinishing);
        // The question is stored against test 1 and student 1 with the typed text.
        assertNotNull(Main.db().first("subjective_questions", "test_id", "1", "student_id", "1", "question", "Is spelling marked?"));

        // filter the list by subject: Mathematics
        feed.FilterLayout.performClick();
        SubjectiveFilterScreenActivity filter = Rows.open(SubjectiveFilterScreenActivity.class);
        // The wait requires the adapter to exist before its count is read; 4 subjects are listed.
        TestApp.waitFor(() -> filter.SubjectSpinner.getAdapter() != null && filter.SubjectSpinner.getAdapter().getCount() == 4);
        // The listener is called directly with position 1 and id 1, which is the call a pick on
        // the spinner makes.
        filter.SubjectSpinner.getOnItemSelectedListener().onItemSelected(filter.SubjectSpinner, null, 1, 1);
        filter.SubmitBtn.performClick();
        // The filter's result intent is delivered back to the feed with result code 1, and the
        // feed then lists only the algebra test.
        shadowOf(feed).receiveResult(shadowOf(feed).getNextStartedActivityForResult().intent, 1, shadowOf(filter).getResultIntent());
        TestApp.waitFor(() -> Ui.count(feed.VideoListRecyclerView) == 1);
        assertEquals("Algebra Test", Rows.text(Rows.row(feed.VideoListRecyclerView, 0), R.id.TestNameTv));
    }

    @Test
    public void theAnswerScreenNamesTheClassAndSubjectAndTheSpinnerStops() {
        OnlineNewSubjectiveScreens feed = Robolectric.buildActivity(OnlineNewSubjectiveScreens.class).setup().get();
        TestApp.waitFor(() -> Ui.count(feed.VideoListRecyclerView) == 2);
        Rows.row(feed.VideoListRecyclerView, 1).findViewById(R.id.DownLoadResultLL).performClick();
        SubjectiveDetailScreen test = detail(2);
        Rows.tap(Rows.shown(test.recyclerView, 0).findViewById(R.id.SubmitBtnLL));   // the due date is checked first
        SBSubmitAssignmentAndSubjectiveActivity answer = Steps.open(SBSubmitAssignmentAndSubjectiveActivity.class);
        // The loader that the due-date check showed is hidden again once the answer screen opens.
        assertEquals(View.GONE, test.loader.getVisibility());
        // The answer screen's header names the class and subject of the poetry test.
        assertEquals("X - A", answer.ClassSec_TV.getText().toString());
        assertEquals("English", answer.SubjectTv.getText().toString());
    }

    @Test
    public void studentPreviewsTheFileAttachedToAQuestion() throws Exception {
        OnlineNewSubjectiveScreens feed = Robolectric.buildActivity(OnlineNewSubjectiveScreens.class).setup().get();
        TestApp.waitFor(() -> Ui.count(feed.VideoListRecyclerView) == 2);
        Rows.row(feed.VideoListRecyclerView, 1).findViewById(R.id.DownLoadResultLL).performClick();
        SubjectiveDetailScreen poetry = detail(2);
        Rows.tap(poetry.AskQuestionLL);
        Rows.tap(poetry.AskQuestionFab);
        SBAskQuestionAndAnswerActvity ask = Rows.open(SBAskQuestionAndAnswerActvity.class);
        // The picker result below points at this file in the ask screen's cache.
        File notes = new File(ask.getCacheDir(), "notes.pdf");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("%PDF-1.4 notes".getBytes("UTF-8"));
        }
        Rows.tap(ask.UploadFilesLL);
        Rows.tap(ask.PickFileLL);
        // The picker is answered by hand with RESULT_OK and a file Uri to notes.pdf.
        shadowOf(ask).receiveResult(shadowOf(ask).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(notes)));
        Rows.tap(Rows.shown(ask.filesRecyclerView, 0).findViewById(R.id.PreViewFileTv));
        // from Android 7 on a file Uri handed to another app throws: the viewer gets a content Uri it may read
        Intent view = shadowOf(ask).getNextStartedActivity();
        // A content scheme shows that the preview does not pass on the file Uri itself.
        assertEquals("content", view.getData().getScheme());
        // Masking with the flag requires only the read grant and ignores any other flags set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Opening a stream proves that the content Uri resolves inside this app.
        assertNotNull(ask.getContentResolver().openInputStream(view.getData()));
    }

    @Test
    public void submitsTheSavedPagesOfTheQuestionChosen() throws Exception {
        OnlineNewSubjectiveScreens feed = Robolectric.buildActivity(OnlineNewSubjectiveScreens.class).setup().get();
        TestApp.waitFor(() -> Ui.count(feed.VideoListRecyclerView) == 2);
        View poetry = Rows.row(feed.VideoListRecyclerView, 1);
        String[] pages = {"theme.png", "choice.png"};
        // Pass i reopens the test, opens question i's answer screen, attaches pages[i] and leaves
        // with back. So theme.png is saved for question 0 and choice.png for question 1.
        for (int i = 0; i < pages.length; i++) {   // a page for each question, saved but not yet submitted
            poetry.findViewById(R.id.DownLoadResultLL).performClick();
            Rows.tap(Rows.shown(detail(2).recyclerView, i).findViewById(R.id.SubmitBtnLL));
            SBSubmitAssignmentAndSubjectiveActivity answer = Steps.open(SBSubmitAssignmentAndSubjectiveActivity.class);
            File page = new File(answer.getCacheDir(), pages[i]);
            try (FileOutputStream out = new FileOutputStream(page)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
            answer.PickiTonCompleteListener(page.getAbsolutePath(), false, false, true, "");
            Rows.tap(answer.back_IMG);
        }
        poetry.findViewById(R.id.DownLoadResultLL).performClick();
        SubjectiveDetailScreen test = detail(2);
        // Btn_Upload shows on both rows once the detail has found each question's saved page.
        TestApp.waitFor(() -> Rows.shown(test.recyclerView, 0).findViewById(R.id.Btn_Upload).isShown()
                && Rows.shown(test.recyclerView, 1).findViewById(R.id.Btn_Upload).isShown());
        // Only question 0's upload is tapped and confirmed.
        Rows.tap(Rows.shown(test.recyclerView, 0).findViewById(R.id.Btn_Upload));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The submission row appears asynchronously, so the test waits for it before reading its
        // ans_id.
        TestApp.waitFor(() -> Main.db().first("task_submissions", "assignment_id", "101", "student_id", "1") != null);
        String ans = Json.s(Main.db().first("task_submissions", "assignment_id", "101", "student_id", "1"), "ans_id");
        assertNotNull(Main.db().first("online_attachments", "owner", "answer", "ans_id", ans, "file_name", "theme.png"));
        // choice.png belongs to question 1, so it must not be among the attachments sent for
        // question 0.
        assertNull(Main.db().first("online_attachments", "owner", "answer", "ans_id", ans, "file_name", "choice.png"));
    }

    @Test
    public void studentFiltersTheTestsByName() {
        // Test 1 is copied, its test_id is removed and its chapter renamed, and it is inserted
        // keyed on test_id; the feed then lists 3 tests.
        JsonObject prose = Main.db().first("subjective_tests", "test_id", "1").deepCopy(); // a second English test
        prose.remove("test_id");
        prose.addProperty("chapter", "Prose Test");
        Main.db().insert("subjective_tests", "test_id", prose);
        OnlineNewSubjectiveScreens feed = Robolectric.buildActivity(OnlineNewSubjectiveScreens.class).setup().get();
        TestApp.waitFor(() -> Ui.count(feed.VideoListRecyclerView) == 3);
        feed.FilterLayout.performClick();
        SubjectiveFilterScreenActivity filter = Rows.open(SubjectiveFilterScreenActivity.class);
        // Only the chapter text is set. "Prose" matches the new test and not the poetry or algebra
        // test, so 1 row remains.
        filter.ChapterEdT.setText("Prose");
        filter.SubmitBtn.performClick();
        // Result code 1 with the filter's intent is delivered to the feed, the same way as in the
        // subject filter above.
        shadowOf(feed).receiveResult(shadowOf(feed).getNextStartedActivityForResult().intent, 1, shadowOf(filter).getResultIntent());
        TestApp.waitFor(() -> Ui.count(feed.VideoListRecyclerView) == 1);
        assertEquals("Prose Test", Rows.text(Rows.row(feed.VideoListRecyclerView, 0), R.id.TestNameTv));
    }
}
