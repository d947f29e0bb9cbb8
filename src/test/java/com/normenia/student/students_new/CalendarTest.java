package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.garladex.futuristicschools.R;
import com.normenia.global.DatabaseHelper;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;
import com.roomorama.caldroid.CaldroidFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import stubs.server.Main;

/** A13: the calendar shows the school's events and holidays by month and tells what a tapped day holds. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("student");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void monthListsEventsAndHolidaysAndATappedDayShowsItsEvent() {
        CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        // Events first, then the holidays are added to the same lists.
        TestApp.waitFor(() -> a.stored_dates != null && a.stored_dates.contains("2027-01-26"));
        assertEquals(5, new DatabaseHelper(a).getNoOfCalendarEvents());

        // The user moves to January 2027: one school event and two holidays.
        CaldroidFragment grid = (CaldroidFragment) a.getSupportFragmentManager().findFragmentById(R.id.calendar_view);
        Calendar now = Calendar.getInstance();
        int months = (2027 - now.get(Calendar.YEAR)) * 12 - now.get(Calendar.MONTH);
        for (int i = 0; i < Math.abs(months); i++) {
            (months > 0 ? grid.getRightArrowButton() : grid.getLeftArrowButton()).performClick();
        }
        assertEquals("January 2027", a.monthTv.getText().toString());
        assertEquals("3", a.tvCount.getText().toString());
        View first = Rows.row(a.rvEvents, 0);
        assertEquals("Science Exhibition", Rows.text(first, R.id.tv_events));

        Rows.find(grid.getView(), "22").performClick();
        assertEquals("Science Exhibition", dialogText());
        // A day without anything on it says so.
        Rows.find(grid.getView(), "20").performClick();
        assertEquals("No Event for the day", dialogText());
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(R.id.tv_content)).getText().toString();
    }
}
