package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.garladex.futuristicschools.R;
import com.normenia.common.NewDashboard;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import stubs.server.Json;
import stubs.server.Main;

/** The calendar shows the school's events and holidays by month and tells what a tapped day holds. */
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
        // A holiday in the month the calendar opens on (this month).
        String month = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH).format(new Date());
        Main.db().insert("holidays", "holiday_id", Json.obj("academic_id", "2", "date", month + "-15", "end_date", "", "title", "Founders Day", "image", ""));
        NewDashboard home = Robolectric.buildActivity(NewDashboard.class).setup().get();
        Rows.tap(Rows.tile(home, "Calendar").findViewById(R.id.tvModuleName));
        CalendarActivity a = Rows.open(CalendarActivity.class);
        // Events first, then the holidays are added to the same lists and to this month's list.
        TestApp.waitFor(() -> a.stored_dates != null && a.stored_dates.contains("2027-01-26"));
        assertEquals(5, new DatabaseHelper(a).getNoOfCalendarEvents());
        assertEquals(String.valueOf(a.stored_dates.stream().filter(d -> d.startsWith(month)).count()), a.tvCount.getText().toString());

        // The user moves to January 2027: one school event and two holidays.
        CaldroidFragment grid = (CaldroidFragment) a.getSupportFragmentManager().findFragmentById(R.id.calendar_view);
        Calendar now = Calendar.getInstance();
        int months = (2027 - now.get(Calendar.YEAR)) * 12 - now.get(Calendar.MONTH);
        for (int i = 0; i < Math.abs(months); i++) {
            Rows.tap(months > 0 ? grid.getRightArrowButton() : grid.getLeftArrowButton());
        }
        assertEquals("January 2027", a.monthTv.getText().toString());
        assertEquals(month.equals("2027-01") ? "4" : "3", a.tvCount.getText().toString());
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
