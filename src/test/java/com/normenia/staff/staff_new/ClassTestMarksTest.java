/*
 * Walks a class test from creation to its saved marks, then asks the server for the student's
 * progress report. A chain of screens runs class list, test list, creation form and marks entry.
 * The test list's ActivityController is kept, so that pausing and resuming it shows the new test.
 * Form checks are exercised before valid input, and every stored value is read back from the stub
 * server's tables.
 */
package com.normenia.staff.staff_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.garladex.futuristicschools.R;
import com.google.gson.JsonObject;
import com.normenia.global.MyFunctions;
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

/** The teacher creates a class test for a class and subject, enters and saves its marks; the student's progress report lists it. */
@RunWith(RobolectricTestRunner.class)
public class ClassTestMarksTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
        // The screens read the current module from shared preferences, so it is set before they
        // are built.
        MyFunctions.setSharedPrefs(TestApp.context(), "CURRENT_MODULE", "Progress Report");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void aNewTestGetsItsMarksAndReachesTheStudent() {
        StaffClassProgressReportActivity classes = Robolectric.buildActivity(StaffClassProgressReportActivity.class).setup().get();
        TestApp.waitFor(() -> classes.recycleClasses.getAdapter() != null);
        // The header reads "5".
        assertEquals("5", classes.headInboxNoTV.getText().toString());
        // Index 2 opens the test list for that class and subject, which holds one test.
        Rows.row(classes.recycleClasses, 2).findViewById(R.id.card_LL).performClick();          // X-A English
        // Built from the started intent and kept as a controller so it can be paused and resumed
        // later.
        ActivityController<StaffClassDetailProgressReportActivity> dc = Robolectric.buildActivity(
                StaffClassDetailProgressReportActivity.class, Rows.started(StaffClassDetailProgressReportActivity.class)).setup();
        StaffClassDetailProgressReportActivity tests = dc.get();
        assertEquals("X-A", tests.classTv.getText().toString());
        TestApp.waitFor(() -> tests.recyclerView.getAdapter() != null && tests.recyclerView.getAdapter().getItemCount() == 1);

        tests.fab.performClick();
        StaffCreateClassProgressTestActivity form = Rows.open(StaffCreateClassProgressTestActivity.class);
        // An empty name gives an error, then a pass mark of 60 above the max of 50 gives another;
        // 20 is accepted.
        form.createTestBTN.performClick();
        assertEquals("Test Name should not be empty", String.valueOf(form.testnameTv.getError()));
        form.testnameTv.setText("Poetry Test");
        form.maxmarkET.setText("50");
        form.passmarkET.setText("60");
        form.topicsTv.setText("Poems of unit 4");
        form.createTestBTN.performClick();
        assertEquals("pass mark should be lesser than max mark", String.valueOf(form.passmarkET.getError()));
        form.passmarkET.setText("20");
        form.createTestBTN.performClick();
        // The form finishing is the sign that the server stored the test.
        TestApp.waitFor(form::isFinishing);
        JsonObject test = Main.db().first("class_tests", "test_name", "Poetry Test");
        // The stored test carries the section, subject and staff ids of the chosen class and the
        // signed-in teacher.
        assertEquals("3", Json.s(test, "section_id"));
        assertEquals("5", Json.s(test, "subject_id"));
        assertEquals("1", Json.s(test, "staff_id"));

        // Pausing and resuming the list shows two tests, with the new one at index 0 marked as
        // having no marks entered.
        dc.pause().resume();
        TestApp.waitFor(() -> tests.recyclerView.getAdapter().getItemCount() == 2);
        View row = Rows.row(tests.recyclerView, 0);
        assertEquals("Poetry Test", Rows.text(row, R.id.testDay_TV));
        assertEquals(View.VISIBLE, row.findViewById(R.id.markUnpuched_LL).getVisibility());
        row.findViewById(R.id.progress_LL).performClick();

        StaffClassProgressMarksEntryActivity marks = Rows.open(StaffClassProgressMarksEntryActivity.class);
        assertEquals("Poems of unit 4", marks.topicTv.getText().toString());
        TestApp.waitFor(() -> marks.recyclerview.getAdapter() != null);
        // TestApp.settle lets the list finish loading before the sort spinner is changed.
        TestApp.settle();                                      // the sort spinner's first selection loads the list again
        // Passing false sets the selection without animating.
        marks.SortingSpinner.setSelection(1, false);            // Roll No
        TestApp.waitFor(() -> marks.recyclerview.getAdapter().getItemCount() == 3);
        ((EditText) Rows.row(marks.recyclerview, 0).findViewById(R.id.marks_ET)).setText("40");
        EditText divya = Rows.row(marks.recyclerview, 1).findViewById(R.id.marks_ET);
        // A mark of 60 is above the max of 50, so submit is hidden until the value is changed to
        // 45.
        divya.setText("60");
        assertEquals(View.GONE, marks.submitBTN.getVisibility());         // above the max mark
        divya.setText("45");
        assertEquals(View.VISIBLE, marks.submitBTN.getVisibility());
        ((CheckBox) Rows.row(marks.recyclerview, 2).findViewById(R.id.checkbox_is_absent)).setChecked(true);
        marks.submitBTN.performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // One marks row per student is saved, the absent one included.
        assertEquals(3, Main.db().where("class_test_marks", "test_id", Json.s(test, "test_id")).size());
        assertEquals("Marks Saved Successfully",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.head_text_dialog)).getText().toString());
        assertEquals("45", Json.s(Main.db().first("class_test_marks", "test_id", Json.s(test, "test_id"), "student_id", "2"), "marks_obtained"));
        assertEquals("1", Json.s(Main.db().first("class_test_marks", "test_id", Json.s(test, "test_id"), "student_id", "3"), "is_absent"));

        // The student's progress report
        String report = TestApp.post("getClassTestsByStudents.php", "student_id=1&subject_id=5").toString();
        assertTrue(report, report.contains("\"test_name\":\"Poetry Test\"") && report.contains("\"marks_obtained\":40.0"));
    }
}
