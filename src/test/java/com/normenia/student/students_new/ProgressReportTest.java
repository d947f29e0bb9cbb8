/*
 * Tests the progress report. ProgressReportActivity lists each subject's class-test marks. Its
 * floating button opens a subject dialog, and the chosen subject opens
 * ProgressReportSubjectsActivity with that subject's tests and an overall share passed in its
 * intent. From a test row, the chart screen draws one bar per test. A stub server is rebuilt and
 * the student signed in before each test; pick() holds the dialog steps the tests share.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.data.BarDataSet;
import com.normenia.global.MyFunctions;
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

import stubs.server.Main;

/** The student's class tests with marks, the tests of one subject, and that subject's chart. */
@RunWith(RobolectricTestRunner.class)
public class ProgressReportTest {

    @Before
    public void server() {
        TestApp.freshServer();
        TestApp.signIn("student");
        // StudentHomeFrag keeps the student's standard from the dashboard reply.
        MyFunctions.setSharedPrefs(TestApp.context(), "stud_std_id", "2");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void testsBySubjectOpenTheChartOfTheSubject() {
        ProgressReportActivity a = Robolectric.buildActivity(ProgressReportActivity.class).setup().get();
        // The button shows and the list fills once the reply is in; the header then reads 4.
        TestApp.waitFor(() -> a.fab.getVisibility() == View.VISIBLE && a.recyclerView.getAdapter() != null);
        assertEquals("4", a.headInboxNoTV.getText().toString());
        // Row 1 is Mathematics: 18.0 obtained, highest 23, class average 20.5.
        View maths = Rows.row(a.recyclerView, 1);
        assertEquals("Mathematics", Rows.text(maths, R.id.subName_TV));
        assertEquals("18.0", Rows.text(maths, R.id.obtained_TV));
        assertEquals("23", Rows.text(maths, R.id.highest_TV));
        assertEquals("20.5", Rows.text(maths, R.id.average_TV));
        // Row 2 shows AB in place of marks.
        assertEquals("AB", Rows.text(Rows.row(a.recyclerView, 2), R.id.obtained_TV));

        ProgressReportSubjectsActivity subject = pick(a, 1);
        assertEquals("Mathematics", subject.subTv.getText().toString());
        // Mathematics has two tests in the subject screen.
        assertEquals(2, subject.prRecyclerview.getAdapter().getItemCount());
        // The overall share of all tests (an absence counts 0): 80 of 125.
        assertEquals("64.0", subject.getIntent().getStringExtra("result"));

        // The floating button of the second test row opens the chart.
        Rows.row(subject.prRecyclerview, 1).findViewById(R.id.fab).performClick();
        ProgressReportChart chart = Rows.open(ProgressReportChart.class);
        TestApp.waitFor(() -> chart.loading.getVisibility() == View.GONE);
        // The x labels come as one bracketed, comma-joined string.
        assertEquals("[Unit Test 1,Unit Test 2]", chart.txt_xlables.getText().toString());
        BarDataSet bars = (BarDataSet) chart.chart.getData().getDataSetByIndex(0);
        // The bars hold 72 and 84 for the two tests, in label order.
        assertEquals(72f, bars.getEntryForIndex(0).getY(), 0f);
        assertEquals(84f, bars.getEntryForIndex(1).getY(), 0f);
    }

    @Test
    public void aSubjectWithoutTestsSaysSo() {
        ProgressReportActivity a = Robolectric.buildActivity(ProgressReportActivity.class).setup().get();
        // Only the button is awaited, as the marks list is not read here.
        TestApp.waitFor(() -> a.fab.getVisibility() == View.VISIBLE);
        ProgressReportSubjectsActivity subject = pick(a, 3);
        assertEquals("Social Science", subject.subTv.getText().toString());
        assertEquals(View.VISIBLE, subject.tvEmpty.getVisibility());
        // With no tests, the subject screen shows its empty view and a toast.
        assertEquals("No Class Tests Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void halfMarksCountInTheOverallShare() {
        // The Mathematics unit test was marked 18.5 of 25: 80.5 of 125 in all.
        Main.db().first("class_test_marks", "test_id", "2", "student_id", "1").addProperty("marks_obtained", "18.5");
        ProgressReportActivity a = Robolectric.buildActivity(ProgressReportActivity.class).setup().get();
        TestApp.waitFor(() -> a.fab.getVisibility() == View.VISIBLE && a.recyclerView.getAdapter() != null);
        // 80.5 of 125 is 0.644, passed on as "64.4" with one decimal.
        assertEquals("64.4", pick(a, 1).getIntent().getStringExtra("result"));
    }

    /** Taps the floating button and the subject at this position of the dialog. */
    private static ProgressReportSubjectsActivity pick(ProgressReportActivity a, int position) {
        // The dialog is the latest shown; clicking its item at the given position opens the
        // subject screen, and pick then waits for that screen's loading view to go.
        a.fab.performClick();
        ListView subjects = ShadowDialog.getLatestDialog().findViewById(R.id.subject_listview);
        subjects.performItemClick(null, position, position);
        ProgressReportSubjectsActivity s = Rows.open(ProgressReportSubjectsActivity.class);
        TestApp.waitFor(() -> s.loading.getVisibility() == View.GONE);
        return s;
    }
}
