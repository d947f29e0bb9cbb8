/*
 * Exercises the objective-test screens under Robolectric against a server reset before each test.
 * The app's Room tables are also cleared, on a worker thread joined before the test goes on. A
 * student takes the running test and reads the score, and a teacher views takers, allows a retest
 * and reads option-wise results. Management opens the class-, teacher- and date-wise lists, and a
 * teacher creates a test through the form. The helpers tap rows of the form's picker dialogs,
 * build the list screen from an intent and wait for its adapter, find a quiz page's option list
 * among the fragments, read the quiz's cached answers by reflection, and read a server row field
 * as a string.
 */
package com.normenia.OnlineTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garladex.futuristicschools.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.OnlineClassVideos.OnlineAdminWiseSelectionActivity;
import com.normenia.OnlineTest.LocalDb.RoomData.DatabaseClient;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.QuestionAnswerTable;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.normenia.student.students_new.QuizActivity;
import com.normenia.student.students_new.SmartScoreActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import stubs.server.Main;

/** Objective (MCQ) tests taken by a student, followed up by the teacher, monitored by management. */
@RunWith(RobolectricTestRunner.class)
public class ObjectiveTestTest {

    @Before
    public void server() throws Exception {
        TestApp.freshServer();
        // The app's Room database outlives a test (one instance per process): start from no cached answers.
        Thread clear = new Thread(() -> DatabaseClient.getInstance(TestApp.context()).getAppDatabase().clearAllTables());
        // join blocks until clearAllTables returns, so the clear cannot overlap the screens the
        // test opens next.
        clear.start();
        clear.join();
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void studentTakesTheRunningTestAndSeesTheScore() throws Exception {
        TestApp.signIn("student");
        // Set before the list activity is built, so the list's first request and the quiz already
        // see the longer allowed time.
        Main.db().first("online_tests", "test_id", "1").addProperty("duration", "7200");   // two hours allowed
        OnlineTestActivity tests = Robolectric.buildActivity(OnlineTestActivity.class).setup().get();
        TestApp.waitFor(() -> tests.recyclerView.getAdapter() != null);
        // Of the two listed tests, row 0 is running and row 1 has not started, which is why row
        // 1's text is awaited as a countdown starting with "Starts in".
        assertEquals(2, tests.recyclerView.getAdapter().getItemCount());
        View running = Rows.row(tests.recyclerView, 0);
        assertEquals("Algebra Unit Test", Rows.text(running, R.id.TestNameTv));
        TestApp.waitFor(() -> Rows.text(Rows.row(tests.recyclerView, 1), R.id.YetToStart).startsWith("Starts in"));

        running.findViewById(R.id.StartTestBtn).performClick();
        // peekNextStartedActivity, unlike getNextStartedActivity, leaves the started intent
        // queued; the attempt row is expected on the server by the time the quiz is started.
        TestApp.waitFor(() -> org.robolectric.Shadows.shadowOf(tests.getApplication()).peekNextStartedActivity() != null);
        assertNotNull(Main.db().first("online_test_attempts", "test_id", "1", "student_id", "1"));
        QuizActivity quiz = Rows.open(QuizActivity.class);
        ViewPager pager = quiz.findViewById(R.id.viewpager_quiz);
        // All three conditions are needed before tapping: the pager, the second page's option
        // list, and the three questions cached locally, or a tap would reach a null list.
        TestApp.waitFor(() -> pager.getAdapter() != null && options(quiz, 1) != null && cached(quiz) != null && cached(quiz).size() == 3);

        // Question 1 right ("4"), question 2 wrong ("45"), question 3 left unanswered.
        Rows.row(options(quiz, 0), 1).findViewById(R.id.lay_ans).performClick();
        // Each tap waits for its answer to be marked in the cached list, so the next tap and the
        // submit see the earlier choice already recorded.
        TestApp.waitFor(() -> cached(quiz).get(0).getAnswerSelected());
        Rows.row(options(quiz, 1), 0).findViewById(R.id.lay_ans).performClick();
        TestApp.waitFor(() -> cached(quiz).get(1).getAnswerSelected());
        // Submit asks for confirmation first; the positive button of the latest dialog is what
        // sends the answers.
        quiz.findViewById(R.id.card_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The counts are read only once the attempt's is_submited field reads "1", since the
        // submit reaches the server asynchronously.
        TestApp.waitFor(() -> "1".equals(field(Main.db().first("online_test_attempts", "test_id", "1", "student_id", "1"), "is_submited")));
        JsonObject attempt = Main.db().first("online_test_attempts", "test_id", "1", "student_id", "1");
        assertEquals("1", field(attempt, "correct"));
        assertEquals("1", field(attempt, "incorrect"));
        assertEquals("1", field(attempt, "unanswered"));
        assertTrue(Integer.parseInt(field(attempt, "time_taken")) < 60);   // seconds taken, not the hours left
        // The wrong pick on question 2 was its first option, which the server row holds as
        // answer_id "5".
        assertEquals("5", field(Main.db().first("online_test_answers", "attempt_id", field(attempt, "attempt_id"), "ques_id", "2"), "answer_id"));

        // After the submit the quiz starts SmartScoreActivity; its three tab counters each read
        // "1", matching the one correct, one incorrect and one unanswered answer above.
        TestApp.waitFor(() -> org.robolectric.Shadows.shadowOf(quiz.getApplication()).peekNextStartedActivity() != null);
        SmartScoreActivity score = Rows.open(SmartScoreActivity.class);
        TabLayout tabs = score.findViewById(R.id.tabs);
        TestApp.waitFor(() -> tabs.getTabAt(2) != null && tabs.getTabAt(2).getCustomView() != null);
        assertEquals("1", Rows.text(tabs.getTabAt(0).getCustomView(), R.id.txt_count));
        assertEquals("1", Rows.text(tabs.getTabAt(1).getCustomView(), R.id.txt_count));
        assertEquals("1", Rows.text(tabs.getTabAt(2).getCustomView(), R.id.txt_count));
        // The list behind the quiz refreshes on its own, and the running test's row then reads
        // "Test Already Taken".
        TestApp.waitFor(() -> "Test Already Taken".equals(Rows.text(Rows.row(tests.recyclerView, 0), R.id.YetToStart)));

        // The ended test taken before: its result summary.
        tests.CONDUCTEDLL.performClick();
        TestApp.waitFor(() -> "Grammar Quiz".equals(Rows.text(Rows.row(tests.recyclerView, 0), R.id.TestNameTv)));
        // For a student, View Result of the conducted Grammar Quiz opens TestDetailActivity with
        // grade and marks.
        Rows.row(tests.recyclerView, 0).findViewById(R.id.ViewResultLL).performClick();
        TestDetailActivity detail = Rows.open(TestDetailActivity.class);
        TestApp.waitFor(() -> "A1".equals(Rows.text(detail.getWindow().getDecorView(), R.id.Grade_tv)));
        assertEquals("2 / 2", Rows.text(detail.getWindow().getDecorView(), R.id.MarksObtained_tv));
    }

    @Test
    public void teacherSeesStudentsAllowsARetestAndOptionWiseResults() {
        TestApp.post("GET_Entry.php", "user_id=1&test_id=1");
        // Two direct posts, made before the teacher signs in, create and submit user 1's attempt
        // on test 1, so the running test has one taker to count and one attempt to reset.
        TestApp.post("SUBMIT_ONLINE_CLASS_TEST_RESPONSE_CALL.php", "user_id=1&test_id=1&time_taken=60");
        TestApp.signIn("teacher");
        OnlineTestActivity tests = Robolectric.buildActivity(OnlineTestActivity.class).setup().get();
        TestApp.waitFor(() -> tests.recyclerView.getAdapter() != null);
        assertEquals(2, tests.recyclerView.getAdapter().getItemCount());
        View running = Rows.row(tests.recyclerView, 0);
        // ViewsTv reads "1", the single attempt posted above.
        assertEquals("1", Rows.text(running, R.id.ViewsTv));
        running.findViewById(R.id.AbsenteesLL).performClick();
        RecyclerView sections = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> sections.getAdapter() != null);
        // AbsenteesLL raises a dialog of sections; the first row opens that section's student
        // list, which holds three students.
        Rows.row(sections, 0).performClick();
        AssignmentAndSubjectiveStudentListActivity students = Rows.open(AssignmentAndSubjectiveStudentListActivity.class);
        RecyclerView list = students.findViewById(R.id.StudentListRecyclerView);
        TestApp.waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());

        // Divya has not taken the test: nothing to reset.
        Rows.row(list, 1).performClick();
        // A row tap raises a confirm dialog whose YesFab requests the retest; the server answers
        // with a refusal toast for a student without an attempt.
        ShadowDialog.getLatestDialog().findViewById(R.id.YesFab).performClick();
        TestApp.waitFor(() -> "The student has not taken this test".equals(ShadowToast.getTextOfLatestToast()));
        // Row 0 is the student whose attempt was posted, so the retest deletes that attempt row,
        // which the assertNull then checks.
        Rows.row(list, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.YesFab).performClick();
        TestApp.waitFor(() -> "Retest allowed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Main.db().first("online_test_attempts", "test_id", "1", "student_id", "1"));

        // For a teacher, View Result opens SmartScoreActivity rather than the TestDetailActivity a
        // student gets.
        tests.CONDUCTEDLL.performClick();
        TestApp.waitFor(() -> "Grammar Quiz".equals(Rows.text(Rows.row(tests.recyclerView, 0), R.id.TestNameTv)));
        Rows.row(tests.recyclerView, 0).findViewById(R.id.ViewResultLL).performClick();
        SmartScoreActivity result = Rows.open(SmartScoreActivity.class);
        RecyclerView questions = result.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> questions.getAdapter() != null);
        assertEquals(2, questions.getAdapter().getItemCount());
        RecyclerView options = Rows.row(questions, 1).findViewById(R.id.recyclerView);
        // In the second question's option list, row 3 is the "Not Answered" bucket; ProgressValeTv
        // shows its count, 1 student.
        View notAnswered = Rows.row(options, 3);
        assertEquals("Not Answered", Rows.text(notAnswered, R.id.OptionsTv));
        assertEquals("1", Rows.text(notAnswered, R.id.ProgressValeTv));
        // ViewTv opens the students behind that bucket, which must be exactly the one counted.
        notAnswered.findViewById(R.id.ViewTv).performClick();
        AssignmentAndSubjectiveStudentListActivity who = Rows.open(AssignmentAndSubjectiveStudentListActivity.class);
        RecyclerView whoList = who.findViewById(R.id.StudentListRecyclerView);
        TestApp.waitFor(() -> whoList.getAdapter() != null);
        assertEquals(1, whoList.getAdapter().getItemCount());
        assertEquals("Divya Shankar", Rows.text(Rows.row(whoList, 0), R.id.name_tv));
    }

    @Test
    public void managementMonitorsClassWiseTeacherWiseAndDateWise() {
        TestApp.signIn("admin");
        OnlineAdminWiseSelectionActivity hub = Robolectric.buildActivity(OnlineAdminWiseSelectionActivity.class).setup().get();
        hub.findViewById(R.id.todaysCollection_FL).performClick();
        // This hub tile starts ManagementAndStaffSmartClass_ClassList with smart_class
        // "online_test"; only that intent's extra is checked, without building the screen.
        assertEquals("online_test", Rows.started(ManagementAndStaffSmartClass_ClassList.class).getStringExtra("smart_class"));

        // The section list opens X - B: only the test set for both sections.
        OnlineTestActivity classWise = open(new Intent().putExtra("type", "class_wise").putExtra("sectionID", "4").putExtra("standardID", "2"));
        // The open helper has already waited for the adapter, so the count can be read at once:
        // one test for section 4 of standard 2.
        assertEquals(1, classWise.recyclerView.getAdapter().getItemCount());
        assertEquals("Light - Reflection Quiz", Rows.text(Rows.row(classWise.recyclerView, 0), R.id.TestNameTv));

        // With type online_staff_admin_test and staff_id 1 the list holds two tests.
        OnlineTestActivity teacherWise = open(new Intent().putExtra("type", "online_staff_admin_test").putExtra("staff_id", "1"));
        assertEquals(2, teacherWise.recyclerView.getAdapter().getItemCount());

        hub.findViewById(R.id.Date_FL).performClick();
        // The date-wise screen is built from the very intent the hub started, so it gets the hub's
        // extras.
        OnlineTestActivity dateWise = Robolectric.buildActivity(OnlineTestActivity.class, Rows.started(OnlineTestActivity.class)).setup().get();
        // Today no test starts.
        TestApp.waitFor(() -> dateWise.NoDATAtV.getVisibility() == View.VISIBLE && dateWise.NoDATAtV.length() > 0);
        // The wait required non-empty text, so the message is read only once it has been written.
        assertEquals("No Tests Found", dateWise.NoDATAtV.getText().toString());
        dateWise.DatePickerLL.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, as the form test below shows with month 2 giving
        // March.
        picker.updateDate(2026, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> dateWise.recyclerView.getVisibility() == View.VISIBLE && dateWise.recyclerView.getAdapter() != null);
        assertEquals("Algebra Unit Test", Rows.text(Rows.row(dateWise.recyclerView, 0), R.id.TestNameTv));
    }

    @Test
    public void teacherCreatesATest() {
        TestApp.signIn("teacher");
        AddOnlineTestActivity add = Robolectric.buildActivity(AddOnlineTestActivity.class).setup().get();
        // With every field empty, the test name is the check that reports.
        add.SubmitBtn.performClick();
        assertEquals("Enter Test Name", ShadowToast.getTextOfLatestToast());

        add.EdtTestName.setText("Probability Quiz");
        // Standard row 1 is X; sections come from a checkbox dialog closed with DoneBtn rather
        // than from a single row tap.
        pick(add.StandardTv, 1);
        add.SectionTv.performClick();
        RecyclerView sections = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> sections.getAdapter() != null);
        ((android.widget.CheckBox) Rows.row(sections, 0).findViewById(R.id.SelectSectionCheckbox)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.DoneBtn).performClick();
        // Subject row 1 is Mathematics, stored below as subject_id "6".
        pick(add.SubjectTv, 1);
        assertEquals("X", add.StandardTv.getText().toString());
        assertEquals("Mathematics", add.SubjectTv.getText().toString());
        // The month passed to updateDate is zero-based, so (2099, 2, 1) shows as 2099-03-01; the
        // wait covers the date listener writing the field.
        add.StartDateTv.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2099, 2, 1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> "2099-03-01".equals(add.StartDateTv.getText().toString()));
        add.EndDateTv.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2099, 2, 2);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> "2099-03-02".equals(add.EndDateTv.getText().toString()));
        // Times are typed straight into their fields; the server later joins them with the date.
        add.StartTimeTv.setText("10:00");
        add.EndTimeTv.setText("10:30");
        add.FlexiRB.setChecked(true);
        add.SubmitBtn.performClick();
        // The saved row holds the checked section's id "3" in section_ids and subject "6". Its
        // start_date is the start date joined with the start time plus ":00" seconds, "2099-03-01
        // 10:00:00", and exam_type is "Flexible Test" from FlexiRB.
        TestApp.waitFor(() -> Main.db().first("online_tests", "test_name", "Probability Quiz") != null);
        JsonObject t = Main.db().first("online_tests", "test_name", "Probability Quiz");
        assertEquals("3", field(t, "section_ids"));
        assertEquals("6", field(t, "subject_id"));
        assertEquals("2099-03-01 10:00:00", field(t, "start_date"));
        assertEquals("Flexible Test", field(t, "exam_type"));
        // The form is awaited until it is finishing, so the test ends only after the save has
        // completed.
        TestApp.waitFor(add::isFinishing);
    }

    /** Opens a picker list of the form and taps its row. */
    private static void pick(android.widget.TextView field, int row) {
        // Each picker is a dialog holding a RecyclerView; the wait covers the adapter, which is
        // set only once the list has loaded.
        field.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> list.getAdapter() != null);
        Rows.row(list, row).performClick();
    }

    private static OnlineTestActivity open(Intent intent) {
        // The component is set on the caller's intent so its extras reach the screen as a started
        // intent's would; the wait returns only once the first adapter exists.
        OnlineTestActivity a = Robolectric.buildActivity(OnlineTestActivity.class,
                intent.setClass(TestApp.context(), OnlineTestActivity.class)).setup().get();
        TestApp.waitFor(() -> a.recyclerView.getAdapter() != null);
        return a;
    }

    /** The option list of the quiz's question page. */
    private static RecyclerView options(Activity quiz, int page) {
        // Each page is matched by its "page" argument, so the result does not depend on the order
        // or count of fragments the manager holds; a fragment without that argument gets -1 and
        // never matches.
        for (Fragment x : ((QuizActivity) quiz).getSupportFragmentManager().getFragments()) {
            if (x.getView() != null && x.getArguments() != null && x.getArguments().getInt("page", -1) == page) {
                RecyclerView r = x.getView().findViewById(R.id.recycle_options);
                // Null until the option adapter is set, which lets callers use this directly
                // inside waitFor conditions.
                return r.getAdapter() == null ? null : r;
            }
        }
        // Null when no fragment for the page has a view yet.
        return null;
    }

    /** The answers the quiz keeps in its local database, as last read back. */
    @SuppressWarnings("unchecked")
    private static List<QuestionAnswerTable> cached(QuizActivity quiz) {
        try {
            // questionAnswerList is read by reflection; if the field is renamed, the test fails
            // with an AssertionError instead of reading null.
            Field f = QuizActivity.class.getDeclaredField("questionAnswerList");
            f.setAccessible(true);
            return (List<QuestionAnswerTable>) f.get(quiz);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String field(JsonObject row, String key) {
        // A missing row fails here with a clear assertion; a missing key would instead fail with a
        // NullPointerException from getAsString.
        assertNotNull(row);
        return row.get(key).getAsString();
    }
}
