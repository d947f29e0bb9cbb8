/*
 * Drives the assessment flow from the tile screen into AssessmentActivity, where a spinner of the
 * year's exams picks which marks the list shows, and then on to the result web page. A fresh stub
 * server and a signed-in student are set up before the test. The server is stopped after the
 * class.
 */
package com.normenia.student.students_new.NewAssesmentScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.normenia.common.ResultWebViewActivity;
import com.normenia.student.students_new.AssessmentActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Main;

/** The assessment tile, the marks of each exam of the year, and the result page. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentTest {

    @Before
    public void server() {
        TestApp.freshServer();
        TestApp.signIn("student");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void examMarksPerExamAndTheResultPage() {
        NewAssesmentActivity tile = Robolectric.buildActivity(NewAssesmentActivity.class).setup().get();
        // Tapping the tile opens AssessmentActivity.
        tile.findViewById(R.id.todaysCollection_FL).performClick();
        AssessmentActivity a = Rows.open(AssessmentActivity.class);
        RecyclerView marks = a.findViewById(R.id.examList_rv);
        Spinner exams = a.findViewById(R.id.spTerms);
        // Waits for the exams to fill the spinner before it is laid out.
        TestApp.waitFor(() -> exams.getAdapter() != null);
        // Laid out, the spinner selects its first exam, whose marks load.
        exams.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        exams.layout(0, 0, 1000, 100);
        TestApp.waitFor(() -> marks.getAdapter() != null);
        // The header reads 4 for the first exam; row 0, English, has 78 marks and grade B1.
        assertEquals("4", text(a, R.id.head_assessmentNo_TV));
        View english = Rows.row(marks, 0);
        assertEquals("English", Rows.text(english, R.id.subject_tv));
        assertEquals("78", Rows.text(english, R.id.marksObtained_tv));
        assertEquals("B1", Rows.text(english, R.id.grade_tv));
        assertEquals("A1", Rows.text(Rows.row(marks, 1), R.id.grade_tv));

        // The second exam of the year has no marks yet.
        assertEquals(2, exams.getCount());
        // Selecting without animation changes the exam at once; the header falling to "0" shows
        // the second exam's empty reply has been handled.
        exams.setSelection(1, false);
        TestApp.waitFor(() -> "0".equals(text(a, R.id.head_assessmentNo_TV)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.errorDialog_LL).getVisibility());
        // The empty reply shows the error layout and a toast.
        assertEquals("No Mark Details Found", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.Card_ViewResult).performClick();
        ResultWebViewActivity result = Rows.open(ResultWebViewActivity.class);
        WebView page = result.findViewById(R.id.webview);
        // The result card opens a web view whose last loaded URL asks viewResult.php for student
        // 1.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("viewResult.php?student_id=1"));
    }

    /**
     * Reads a TextView of the activity as a String.
     */
    private static String text(AssessmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
