/*
 * Checks the teacher's timetable screen against the stub server: the term title, five day groups,
 * one day's periods with subject, class and time, and the link to the grid view. A second test
 * removes this teacher's periods from the stub database before the screen is built and expects the
 * empty message.
 */
package com.normenia.staff.staff_new;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListAdapter;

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

import stubs.server.Json;
import stubs.server.Main;

/** The teacher's periods of the active timetable, day by day, and the grid view of them. */
@RunWith(RobolectricTestRunner.class)
public class StaffTimeTableTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void periodsOfTheWeekWithClassAndTime() {
        StaffTimeTableActtivity a = Robolectric.buildActivity(StaffTimeTableActtivity.class).setup().get();
        // The list adapter is only set after the server reply, so it is polled before any group is
        // read.
        TestApp.waitFor(() -> a.mExpandableList.getExpandableListAdapter() != null);
        assertEquals("Term 1 2026-27", a.textView.getText().toString());
        ExpandableListAdapter days = a.mExpandableList.getExpandableListAdapter();
        assertEquals(5, days.getGroupCount());
        assertEquals("Tuesday", Rows.text(days.getGroupView(1, false, null, a.mExpandableList), R.id.tv_day_name));
        // Group 1 holds four periods and child 0 is the first of them; on this screen tv_teacher
        // shows the class and section.
        assertEquals(4, days.getChildrenCount(1));
        View period = days.getChildView(1, 0, false, null, a.mExpandableList);
        assertEquals("Period 1", Rows.text(period, R.id.tv_period));
        assertEquals("Mathematics", Rows.text(period, R.id.tv_subject));
        assertEquals("IX - A", Rows.text(period, R.id.tv_teacher));
        assertEquals("09:00 AM - 09:45 AM", Rows.text(period, R.id.tv_duration));

        a.txt_view.performClick();
        Rows.open(TimeTableViewActivity.class);
    }

    @Test
    public void aTeacherWithoutPeriodsIsToldSo() {
        // Periods with staff_id 1 are removed before the activity is built, because the screen
        // loads them when it starts.
        Main.db().table("timetable_periods").removeIf(p -> Json.s(p, "staff_id").equals("1"));
        StaffTimeTableActtivity a = Robolectric.buildActivity(StaffTimeTableActtivity.class).setup().get();
        // resp being set marks that the reply was handled, and only then is the empty text read.
        TestApp.waitFor(() -> a.resp != null);
        assertEquals(View.VISIBLE, a.emptyTv.getVisibility());
        assertEquals("No Periods Allotted", a.emptyTv.getText().toString());
    }
}
