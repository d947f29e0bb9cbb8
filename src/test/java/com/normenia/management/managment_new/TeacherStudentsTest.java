/*
 * Signed in as a teacher, the student list shows only the classes that teacher takes. What a tap
 * on a student opens depends on the CURRENT_MODULE shared preference: "Students" opens the
 * student's hub, "Assessment" starts AssessmentActivity directly with the student's id. Each test
 * sets the preference before building the list screen.
 */
package com.normenia.management.managment_new;

import static com.normenia.management.managment_new.Screens.open;
import static com.normenia.management.managment_new.Screens.row;
import static com.normenia.management.managment_new.Screens.rows;
import static com.normenia.management.managment_new.Screens.started;
import static com.normenia.management.managment_new.Screens.text;
import static com.normenia.management.managment_new.Screens.toast;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.garladex.futuristicschools.R;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.AssessmentActivity;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Main;

/** A teacher's classes and their students, one student's hub and assessment; the Assessment tile opens the marks directly. */
@RunWith(RobolectricTestRunner.class)
public class TeacherStudentsTest {

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Before
    public void setUp() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
    }

    @Test
    public void theTeachersClassesAStudentsHubAndAssessment() {
        // The preference is stored before the screen is built, so the list starts with this module
        // in effect.
        MyFunctions.setSharedPrefs(TestApp.context(), "CURRENT_MODULE", "Students");
        Activity a = Robolectric.buildActivity(ManagementStudentListActivity.class).setup().get();
        Spinner classes = a.findViewById(R.id.class_spinner);
        TestApp.waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 2);   // IX, X: the classes taught
        TestApp.waitFor(() -> rows(a, R.id.recyclerView) == 2);                                        // IX - A
        ((EditText) a.findViewById(R.id.AdmissionNo_Edt)).setText("ADM9999");
        a.findViewById(R.id.Btn_txt_go).performClick();
        TestApp.waitFor(() -> "No Student Found With Admission Number ADM9999".equals(toast()));
        // A failed search must also empty the list, so the IX - A students from before do not stay
        // on screen.
        TestApp.waitFor(() -> rows(a, R.id.recyclerView) == 0);                                        // no stale IX - A
        // Passing false selects X without an animation.
        classes.setSelection(1, false);
        TestApp.waitFor(() -> rows(a, R.id.recyclerView) == 3);                                        // X - A

        row(a, R.id.recyclerView, 0).findViewById(R.id.student_LL).performClick();                     // Arun
        Activity hub = open(ManagementStudentsProfileActivity.class, a);
        assertEquals("Arun", text(hub, R.id.headName_TV));
        hub.findViewById(R.id.assessment_LL).performClick();
        Activity marks = open(AssessmentActivity.class, hub);
        Spinner exams = marks.findViewById(R.id.spTerms);
        TestApp.waitFor(() -> exams.getAdapter() != null);
        // The first exam, Quarterly Exam, is chosen explicitly, and its header is expected to show
        // four.
        exams.setSelection(0, false);                                                                   // Quarterly Exam
        TestApp.waitFor(() -> "4".equals(text(marks, R.id.head_assessmentNo_TV)));
    }

    @Test
    public void theAssessmentTileOpensAStudentsMarks() {
        MyFunctions.setSharedPrefs(TestApp.context(), "CURRENT_MODULE", "Assessment");
        Activity a = Robolectric.buildActivity(ManagementStudentListActivity.class).setup().get();
        TestApp.waitFor(() -> rows(a, R.id.recyclerView) == 2);                                        // IX - A
        row(a, R.id.recyclerView, 1).findViewById(R.id.student_LL).performClick();                     // Rahul
        // Rahul's row sends students_id 5 as an int. The 0 default would show up if the extra were
        // missing.
        assertEquals(5, started(a, AssessmentActivity.class.getName()).getIntExtra("students_id", 0));
    }
}
