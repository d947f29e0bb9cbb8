/*
 * Plays the teacher's side of online classes from the subject list through posting, evaluating and
 * answering, checking each step in the stub server's tables. The main test runs as one chain: the
 * class list opens the feed, a post's switch activates it, the detail screen adds an MCQ task, and
 * the evaluation and answer screens write marks and replies. The other two tests open the student
 * list screen directly with the Intent extras that decide which list it shows. The helpers click,
 * type, toast and count keep the chain short. count returns -1 while a list has no adapter, so
 * waits on it simply keep waiting. Custom tabs are turned off before each test.
 */
package com.normenia.staff.staff_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.google.gson.JsonObject;
import com.normenia.OnlineClassVideos.AddClassTaskActivity;
import com.normenia.OnlineClassVideos.AddOnlineVideosActivity;
import com.normenia.OnlineClassVideos.AskQuestionAndAnswerActvity;
import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.OnlineClassVideos.OnlineClassActivity;
import com.normenia.OnlineClassVideos.OnlineDetailedVideoActivity;
import com.normenia.OnlineClassVideos.SubmitAssignmentAndSubjectiveActivity;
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

import stubs.server.Json;
import stubs.server.Main;

/** The teacher opens the online class of X - A English, activates a post, adds an MCQ task, evaluates and answers. */
@RunWith(RobolectricTestRunner.class)
public class OnlineClassTeacherTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
        // Set after sign-in, for every test in the class.
        com.normenia.testutil.Rows.noCustomTabs();
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void toast(String text) {
        // Waits on the latest toast text instead of asserting at once, because some messages only
        // appear after a reply from the server.
        TestApp.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static int count(RecyclerView list) {
        // -1 can never equal an expected size, so a wait such as count(list) == 3 keeps going
        // until the adapter exists.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void teacherRunsTheOnlineClass() {
        // The "online_staff" type makes the homework class picker open online classes instead of
        // the homework form.
        HomeworkCreateActivity home = Robolectric.buildActivity(HomeworkCreateActivity.class,
                new Intent().putExtra("type", "online_staff")).setup().get();
        TestApp.waitFor(() -> count(home.recycle_classes) > 0);
        // Row 2 of the teacher's class list is X - A English.
        Rows.row(home.recycle_classes, 2).findViewById(R.id.card_LL).performClick();
        OnlineClassActivity feed = Rows.open(OnlineClassActivity.class);
        RecyclerView posts = feed.findViewById(R.id.VideoListRecyclerView);
        // X - A English: the inactive draft and the poem lesson
        TestApp.waitFor(() -> count(posts) == 2);
        assertEquals(View.VISIBLE, feed.findViewById(R.id.fab).getVisibility());
        // Post 0 is the inactive draft, video 5; toggling its switch should set status "1" on the
        // server.
        Rows.row(posts, 0).findViewById(R.id.Switch).performClick();
        TestApp.waitFor(() -> "1".equals(Json.s(Main.db().first("online_videos", "video_id", "5"), "status")));
        click(feed, R.id.fab);
        // The add-post screen receives the feed's section, 3 for X - A.
        assertEquals("3", Rows.started(AddOnlineVideosActivity.class).getStringExtra("sectionID"));

        Rows.row(posts, 1).findViewById(R.id.MoreIv).performClick();
        OnlineDetailedVideoActivity detail = Rows.open(OnlineDetailedVideoActivity.class);
        // The detail screen of the poem lesson lists its three existing tasks.
        TestApp.waitFor(() -> count(detail.findViewById(R.id.recyclerView)) == 3);
        click(detail, R.id.AddClassTaskFab);
        AddClassTaskActivity task = Rows.open(AddClassTaskActivity.class);
        click(task, R.id.AssignMentRB);
        click(task, R.id.SubmitBtn);
        // An assignment without a title is refused before anything is sent.
        toast("Enter the Title");
        click(task, R.id.OnlineTestRB);
        click(task, R.id.McQRB);
        type(task, R.id.edt_question_pro, "2 + 2 = ?");
        for (String option : new String[]{"4", "5"}) {
            type(task, R.id.OPTIONname_txt, option);
            // Each option is typed into the same field and added with AddTv, so the task ends with
            // two options, "4" and "5".
            click(task, R.id.AddTv);
        }
        click(task, R.id.CorrectOptionTv);
        Dialog choose = ShadowDialog.getLatestDialog();
        // Row 0 of the correct-option dialog is the first option added, "4", which the stored
        // correct_answer confirms.
        Rows.row(choose.findViewById(R.id.recyclerView), 0).performClick();
        // Month 0 is January, giving the 2027-01-10 part of due_date.
        Rows.date(task.findViewById(R.id.datePicker_Card), 2027, 0, 10);
        click(task, R.id.TimePicker_Card);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picker's callback update the form before it is submitted.
        TestApp.settle();
        click(task, R.id.SubmitBtn);
        // The task screen closes itself once the server accepts the task.
        TestApp.waitFor(task::isFinishing);
        JsonObject added = Main.db().first("class_tasks", "question", "2 + 2 = ?");
        assertEquals("4", Json.s(added, "correct_answer"));
        assertEquals("2027-01-10 10:30:00", Json.s(added, "due_date"));
        // The options are stored in their own table, linked by the task's assignment_id.
        assertEquals(2, Main.db().where("task_options", "assignment_id", Json.s(added, "assignment_id")).size());

        // Divya's assignment answer: evaluate it (a mark above the maximum is refused)
        Robolectric.buildActivity(AssignmentAndSubjectiveStudentListActivity.class, new Intent().putExtra("type", "assignment")
                .putExtra("assignment_id", "1").putExtra("standardID", "2").putExtra("sectionID", "3").putExtra("title", "Write a summary")).setup();
        // The list is then reached through the activity's static getInstance.
        Activity list = AssignmentAndSubjectiveStudentListActivity.getInstance();
        RecyclerView students = list.findViewById(R.id.StudentListRecyclerView);
        TestApp.waitFor(() -> count(students) == 3);
        // Row 1 of the three students is Divya, whose answer begins "The poet".
        Rows.row(students, 1).performClick();
        SubmitAssignmentAndSubjectiveActivity eval = Rows.open(SubmitAssignmentAndSubjectiveActivity.class);
        TestApp.waitFor(() -> ((TextView) eval.findViewById(R.id.AnswerContentTv)).getText().toString().startsWith("The poet"));
        type(eval, R.id.AdmissionNo_Edt, "12");
        // A mark of 12 is above this assignment's maximum and is refused by a toast, with nothing
        // saved.
        click(eval, R.id.SubmitBtn);
        toast("Evaluating mark should not be greater than Maximum Marks");
        type(eval, R.id.AdmissionNo_Edt, "8");
        type(eval, R.id.edt_address_pro, "Well written");
        click(eval, R.id.SubmitBtn);
        // An accepted evaluation sets checked to "1" on the submission and stores the mark given,
        // 8.
        TestApp.waitFor(() -> "1".equals(Json.s(Main.db().first("task_submissions", "ans_id", "1"), "checked")));
        assertEquals("8", Json.s(Main.db().first("task_submissions", "ans_id", "1"), "mark"));

        AskQuestionAndAnswerActvity answer = Robolectric.buildActivity(AskQuestionAndAnswerActvity.class, new Intent().putExtra("type", "answer")
                .putExtra("question", "What does the road stand for?").putExtra("question_id", "1")).setup().get();
        assertEquals("What does the road stand for?", ((TextView) answer.findViewById(R.id.QuestionTv)).getText().toString());
        type(answer, R.id.edt_Question_pro, "A choice in life");
        click(answer, R.id.SubmitBtn);
        TestApp.waitFor(answer::isFinishing);
        // The reply is stored on the same question row.
        assertNotNull(Main.db().first("video_questions", "question_id", "1", "answer", "A choice in life"));
    }

    @Test
    public void joinedListSortsByRollNumberWhenAStudentHasNoneYet() {
        // Blanks Arun's roll number in the server's data before the list loads, so sorting meets a
        // student without a number.
        Main.db().first("students", "student_id", "1").addProperty("roll_number", "");                 // Arun: none yet
        AssignmentAndSubjectiveStudentListActivity list = Robolectric.buildActivity(AssignmentAndSubjectiveStudentListActivity.class,
                new Intent().putExtra("type", "zoom_list").putExtra("video_id", "3")).setup().get();
        RecyclerView students = list.findViewById(R.id.StudentListRecyclerView);
        TestApp.waitFor(() -> count(students) == 3);
        ((Spinner) list.findViewById(R.id.SortingSpinner)).setSelection(1);                           // Roll No
        TestApp.waitFor(() -> Rows.text(Rows.row(students, 0), R.id.name_tv).startsWith("Divya"));
        // Arun, having no roll number, sorts after the numbered students; the name cell holds more
        // than the first name, so only its first word is compared.
        assertEquals("Arun", Rows.text(Rows.row(students, 2), R.id.name_tv).split(" ")[0]);
    }

    @Test
    public void teacherSeesWhoHasNotViewedALesson() {
        // The Road Not Taken: Divya has viewed it, Arun and Farhan have not
        Robolectric.buildActivity(AssignmentAndSubjectiveStudentListActivity.class, new Intent().putExtra("type", "absent")
                .putExtra("video_id", "1").putExtra("standardID", "2").putExtra("sectionID", "3")).setup();
        Activity list = AssignmentAndSubjectiveStudentListActivity.getInstance();
        RecyclerView students = list.findViewById(R.id.StudentListRecyclerView);
        TestApp.waitFor(() -> count(students) == 2);
        // Settling after the count is reached checks that no later reply changes the list; the
        // count is asserted again below.
        TestApp.settle();
        assertEquals("Viewed Student List", ((TextView) list.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(2, count(students));
    }
}
