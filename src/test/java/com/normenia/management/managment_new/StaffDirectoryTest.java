/*
 * Checks the staff directory screen, signed in as admin against fresh server data. The list is
 * narrowed by a category spinner and a name search, and tapping a row opens the teacher's profile,
 * which loads its own details. list() is the shared start: it waits until every staff row is
 * shown.
 */
package com.normenia.management.managment_new;

import static com.normenia.management.managment_new.Screens.open;
import static com.normenia.management.managment_new.Screens.row;
import static com.normenia.management.managment_new.Screens.rows;
import static com.normenia.management.managment_new.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.garladex.futuristicschools.R;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Main;

/** The staff directory by category and name, and a teacher's profile page. */
@RunWith(RobolectricTestRunner.class)
public class StaffDirectoryTest {

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Before
    public void setUp() {
        TestApp.freshServer();
        TestApp.signIn("admin");
    }

    private Activity list() {
        Activity a = Robolectric.buildActivity(ManagementStaffListActivity.class).setup().get();
        // Before any filter, the list must show exactly as many rows as the staff table holds.
        TestApp.waitFor(() -> rows(a, R.id.recyclerView) == Main.db().table("staff").size());
        return a;
    }

    @Test
    public void teachersOnlyThenATeachersProfile() {
        Activity a = list();
        ((Spinner) a.findViewById(R.id.spinner_category)).setSelection(1);          // "Teaching"
        TestApp.waitFor(() -> rows(a, R.id.recyclerView) == 2);
        assertEquals("2", text(a, R.id.head_inboxNo_TV));
        ((EditText) a.findViewById(R.id.search_ET)).setText("jos");
        // There is no wait here, because the name search filters the loaded rows at once. "jos"
        // matches one of the two teachers.
        assertEquals(1, rows(a, R.id.recyclerView));

        row(a, R.id.recyclerView, 0).findViewById(R.id.staff_LL).performClick();
        Activity profile = open(ManagementStaffListDetailsActivity.class, a);
        // The profile fills in after its own request, so the test waits for the name before
        // reading the phone.
        TestApp.waitFor(() -> "Joseph Mathew".equals(text(profile, R.id.teachersName_TV)));
        assertEquals("9900000002", text(profile, R.id.teacherPhone_tv));
    }

    @Test
    public void aNameNobodyHasShowsNoOne() {
        Activity a = list();
        ((EditText) a.findViewById(R.id.search_ET)).setText("zzz");
        assertEquals(0, rows(a, R.id.recyclerView));
        ((EditText) a.findViewById(R.id.search_ET)).setText("");
        // Clearing the search must bring back every staff row, not just the last match.
        assertEquals(Main.db().table("staff").size(), rows(a, R.id.recyclerView));
    }
}
