/*
 * Lists the thoughts of the day for the signed-in student and opens one in the notice pager,
 * starting a fresh stub server inside the test itself.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;

import com.garladex.futuristicschools.R;
import com.normenia.news.NoticeBoardDetailsActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Main;

/** Thoughts of the day: the list (TodayThoughtList_v4) opens a thought in the notice pager. */
@RunWith(RobolectricTestRunner.class)
public class ThoughtsOfTheDayTest {

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void thoughtsAreListedNewestFirstAndOpen() {
        TestApp.freshServer();
        TestApp.signIn("student");
        ThoughtsOfTheDayActivity a = Robolectric.buildActivity(ThoughtsOfTheDayActivity.class).setup().get();
        // The list is read once its adapter is set; the header counts three thoughts, newest
        // first.
        TestApp.waitFor(() -> a.recyclerView.getAdapter() != null);
        assertEquals("3", a.nosTV.getText().toString());
        android.view.View row = Rows.row(a.recyclerView, 0);
        assertEquals("Work Hard", Rows.text(row, R.id.tv_notice_title));
        row.findViewById(R.id.card).performClick();
        // The row starts NoticeBoardDetailsActivity with isFrom set to "Today's Quote".
        android.content.Intent open = Rows.started(NoticeBoardDetailsActivity.class);
        assertEquals("Today's Quote", open.getStringExtra("isFrom"));
        // Building the pager from that intent checks that it starts with it.
        Robolectric.buildActivity(NoticeBoardDetailsActivity.class, open).setup();
    }
}
