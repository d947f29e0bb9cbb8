/*
 * Opens the holiday list and reads its expandable adapter directly, building group and child views
 * by position instead of scrolling the list. The second test empties the server's holidays table
 * first, so the screen gets only the server's message and sets no adapter.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ExpandableListAdapter;

import com.garladex.futuristicschools.R;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Main;

/** The holidays of the current year, grouped by month (getHolidaysList). */
@RunWith(RobolectricTestRunner.class)
public class HolidaysTest {

    @Before
    public void setUp() {
        TestApp.freshServer();
        TestApp.signIn("student");
    }

    @Test
    public void holidaysAreGroupedByMonth() {
        HolidaysListActivity screen = Robolectric.buildActivity(HolidaysListActivity.class).setup().get();
        TestApp.waitFor(() -> screen.expandableList.getExpandableListAdapter() != null);
        // Seven holidays in the header, spread over six month groups; December, at group 3, holds
        // two of them.
        assertEquals("7", screen.nosTV.getText().toString());
        ExpandableListAdapter months = screen.expandableList.getExpandableListAdapter();
        assertEquals(6, months.getGroupCount());
        View december = months.getGroupView(3, false, null, screen.expandableList);
        assertEquals("December 2026", Rows.text(december, R.id.tvMonths));
        assertEquals("2 Holidays", Rows.text(december, R.id.tvCount));
        View winter = months.getChildView(3, 1, true, null, screen.expandableList);
        assertEquals("Winter Vacation", Rows.text(winter, R.id.tvEvent));
        // A holiday with an end date is shown as a range, here running into the next year.
        assertEquals("From 28-12-2026 to 01-01-2027", Rows.text(winter, R.id.tvDate));
    }

    @Test
    public void aYearWithoutHolidaysShowsTheServersMessage() {
        Main.db().table("holidays").clear();
        HolidaysListActivity screen = Robolectric.buildActivity(HolidaysListActivity.class).setup().get();
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No Holidays Found", ShadowToast.getTextOfLatestToast());
        // No adapter at all, not an empty one, when the year has no holidays.
        assertNull(screen.expandableList.getExpandableListAdapter());
    }
}
