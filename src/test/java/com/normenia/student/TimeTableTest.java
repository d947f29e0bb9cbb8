/*
 * Checks the class timetable screen as an expandable list by day and as the grid opened from it,
 * against the stub server. A student sees their own class; an admin opens a class through sec_id
 * in the intent, and a class without a timetable shows the empty message. open builds the activity
 * and waits for the list adapter, which is only set once the reply arrives.
 */
package com.normenia.student;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.garladex.futuristicschools.R;
import com.normenia.TimeTableView.TimeTableViewActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Main;

/** The class timetable by day, and as a full grid. */
@RunWith(RobolectricTestRunner.class)
public class TimeTableTest {

    @Before
    public void server() {
        TestApp.freshServer();
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void studentTimetableByDayAndAsAGrid() {
        TestApp.signIn("student");
        TimeTable t = open(new Intent(TestApp.context(), TimeTable.class));
        ExpandableListAdapter days = t.mExpandableList.getExpandableListAdapter();
        assertEquals(5, days.getGroupCount());
        assertEquals("Monday", days.getGroup(0));
        assertEquals(4, days.getChildrenCount(0));
        View period = days.getChildView(0, 0, false, null, t.mExpandableList);
        assertEquals("English", Rows.text(period, R.id.tv_subject));
        assertEquals("Kavitha Raman", Rows.text(period, R.id.tv_teacher));

        t.txt_view.performClick();
        // The grid has one TableRow per day, five here, with the day name in cell 0 and the
        // periods in the cells after it.
        TableLayout grid = (TableLayout) Rows.open(TimeTableViewActivity.class).findViewById(R.id.table_layout);
        assertEquals(5, grid.getChildCount());
        TableRow monday = (TableRow) grid.getChildAt(0);
        assertEquals("Monday", ((TextView) monday.getChildAt(0)).getText().toString());
        // Each period cell puts period, subject, teacher and time on separate lines.
        assertEquals("Period 1\nEnglish\nKavitha Raman\n09:00 AM - 09:45 AM", ((TextView) monday.getChildAt(1)).getText().toString());
    }

    /** A class's timetable (from the students list) opens as a grid too; a class without one says so. */
    @Test
    public void classTimetableAlsoOpensAsAGridAndAClassWithoutOneSaysSo() {
        TestApp.signIn("admin");
        // sec_id picks the class whose timetable is loaded, instead of the signed-in user's own.
        TimeTable t = open(new Intent(TestApp.context(), TimeTable.class).putExtra("sec_id", "1"));
        assertEquals("Joseph Mathew", Rows.text(t.mExpandableList.getExpandableListAdapter()
                .getChildView(0, 0, false, null, t.mExpandableList), R.id.tv_teacher));
        t.txt_view.performClick();
        TableLayout grid = (TableLayout) Rows.open(TimeTableViewActivity.class).findViewById(R.id.table_layout);
        assertEquals(5, grid.getChildCount());

        // This one is built directly, not through open, because for sec_id 2 the test waits on the
        // loader being hidden rather than on a list adapter.
        TimeTable none = Robolectric.buildActivity(TimeTable.class,
                new Intent(TestApp.context(), TimeTable.class).putExtra("sec_id", "2")).setup().get();
        TestApp.waitFor(() -> none.loader.getVisibility() == View.GONE);
        assertEquals("No Time Table Found", none.emptyTv.getText().toString());
    }

    private static TimeTable open(Intent intent) {
        TimeTable t = Robolectric.buildActivity(TimeTable.class, intent).setup().get();
        TestApp.waitFor(() -> t.mExpandableList.getExpandableListAdapter() != null);
        return t;
    }
}
