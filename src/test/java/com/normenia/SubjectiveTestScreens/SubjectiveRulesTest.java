/*
 * Checks two teacher paths against the server. In the first, an MCQ option's result row leads to
 * the students who chose that option. In the second, a mark and remark are saved for a submission
 * that has no corrected pages. Before each test the server is reset, the teacher signs in and
 * Rows.noCustomTabs is called; the server stops once after the class.
 */
package com.normenia.SubjectiveTestScreens;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.google.gson.JsonObject;
import com.normenia.OnlineClassVideos.Ui;
import com.normenia.global.MyFunctions;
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

/** Faults mended on the teacher's paths: an MCQ option's students, marking without corrected pages. */
@RunWith(RobolectricTestRunner.class)
public class SubjectiveRulesTest {

    @Before
    public void signIn() {
        // Resets the server before signing in, so rows posted by one test never reach the next.
        TestApp.freshServer();
        TestApp.signIn("teacher");
        Rows.noCustomTabs();
    }

    @AfterClass
    public static void down() {
        // Stops the server once, after every test in the class has run.
        Main.stop();
    }

    @Test
    public void mcqOptionOpensTheStudentsWhoChoseIt() {
        // Creates an MCQ task: option=2 gives the option count, option0 and option1 give the
        // texts, and correct_option names the right answer by its text.
        TestApp.post("AddSubClassTask.php", "video_id=1&type=Online+Test&test_type=mcq&question=Is+it+a+sonnet%3F"
                + "&due_date=2027-05-30+18:00:00&option=2&option0=Yes&option1=No&correct_option=No&user_id=1");
        // The task and its No option are looked up by value because their ids are generated by the
        // server.
        JsonObject task = Main.db().first("class_tasks", "question", "Is it a sonnet?");
        JsonObject no = Main.db().first("task_options", "assignment_id", Json.s(task, "assignment_id"), "option", "No");
        // User 2 picks No, so exactly one student chose that option.
        TestApp.post("submitAggignment.php", "assignment_id=" + Json.s(task, "assignment_id") + "&mcq_id=" + Json.s(no, "mcq_id") + "&user_id=2");
        // Set before buildActivity, so the values are in place when the screen's setup runs.
        MyFunctions.setSharedPrefs(TestApp.context(), "1", "1");
        SubjectiveDetailScreen test = Robolectric.buildActivity(SubjectiveDetailScreen.class).setup().get();
        // The detail shows three rows, and the third holds the MCQ results. Options are listed as
        // option0 Yes and option1 No, so shown row 1 is No.
        TestApp.waitFor(() -> Ui.count(test.recyclerView) == 3);
        RecyclerView results = Rows.shown(test.recyclerView, 2).findViewById(R.id.ResultMcqRecyclerview);
        Rows.tap(Rows.shown(results, 1));
        SubjectiveSutentListActivity chose = Rows.open(SubjectiveSutentListActivity.class);
        // A total of 1 means the list of students who chose No has loaded.
        TestApp.waitFor(() -> "1".equals(chose.tvTotalLable2.getText().toString()));
        assertEquals("Divya Shankar", Rows.text(Rows.row(chose.StudentListRecyclerView, 0), R.id.name_tv));
    }

    @Test
    public void marksWithoutCorrectedPages() {
        // Opened directly for student 2 and assignment 102. The toast reports that there are no
        // corrected pages, and the total reads " / 10" with the obtained part blank.
        SBReplyEditedImageActivity reply = Robolectric.buildActivity(SBReplyEditedImageActivity.class,
                new Intent().putExtra("student_id", "2").putExtra("assignment_id", "102")).setup().get();
        Ui.toast("No Evaluated Images");
        TestApp.waitFor(() -> " / 10".equals(reply.totalmark_TV.getText().toString()));
        // The mark 7 is typed into AdmissionNo_Edt, which is the field the stored mark is read
        // from below.
        reply.AdmissionNo_Edt.setText("7");
        reply.msg_txt.setText("Neat");
        reply.send.performClick();
        // Waiting until the screen finishes means the reply has been handled before the database
        // is read.
        TestApp.waitFor(reply::isFinishing);
        // Mark and remarks of submission 101 are joined with "|", so one assertion checks both.
        assertEquals("7|Neat", Json.s(Main.db().first("task_submissions", "ans_id", "101"), "mark") + "|"
                + Json.s(Main.db().first("task_submissions", "ans_id", "101"), "remarks"));
    }
}
