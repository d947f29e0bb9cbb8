/*
 * Checks the teacher's posted homework in the two tabs of StaffHomeworkActivity, grouped by date
 * and by class, and the details screen that a row opens. The list helper waits until both tab
 * fragments are attached, finds the one of the given class and waits for its expandable list to
 * have an adapter. Groups and children are read by building their views straight from the adapter,
 * so nothing depends on which groups are expanded. The second test deletes the teacher's homework
 * and expects a toast.
 */
package com.normenia.staff.staff_new;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.garladex.futuristicschools.R;
import com.normenia.staff.staff_new.Fragment.StaffHwByDate;
import com.normenia.staff.staff_new.Fragment.StaffHwBySubject;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Json;
import stubs.server.Main;

/** The teacher's posted homework, grouped by date and by class, opens in its details. */
@RunWith(RobolectricTestRunner.class)
public class StaffHomeworkTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    /** The list of the tab showing the given fragment. */
    static ExpandableListView list(StaffHomeworkActivity a, Class<? extends Fragment> tab) {
        // Both tabs are created together; waiting for two fragments means the one asked for is
        // there to be found.
        TestApp.waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 2);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                // Both tabs use the same rlHomeworks id, which is why the search goes through the
                // fragment's own view.
                ExpandableListView list = f.getView().findViewById(R.id.rlHomeworks);
                TestApp.waitFor(() -> list.getExpandableListAdapter() != null);
                return list;
            }
        }
        // Reached only when neither attached fragment has the class given.
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    @Test
    public void homeworkByDateAndByClassOpensItsDetails() {
        StaffHomeworkActivity a = Robolectric.buildActivity(StaffHomeworkActivity.class).setup().get();
        ExpandableListView byDate = list(a, StaffHwByDate.class);
        ExpandableListAdapter dates = byDate.getExpandableListAdapter();
        assertEquals(2, dates.getGroupCount());
        // Group 0 is the latest date, 16 December 2026.
        assertEquals("16 Dec 2026", Rows.text(dates.getGroupView(0, false, null, byDate), R.id.tvSubjectName));
        assertEquals("2", Rows.text(dates.getGroupView(1, false, null, byDate), R.id.tvCount));
        // Passing null as the convertView makes the adapter build a fresh view for the child.
        View child = dates.getChildView(1, 0, false, null, byDate);
        assertEquals("Mathematics", Rows.text(child, R.id.tvSubjectName));
        // The download icon shows because this homework has an attachment.
        assertEquals(View.VISIBLE, child.findViewById(R.id.download_IMG).getVisibility());
        // The click is set on details_RL inside the child view, not on the whole row.
        child.findViewById(R.id.details_RL).performClick();
        StaffHomeWorkDetailsActivity details = Rows.open(StaffHomeWorkDetailsActivity.class);
        // The details title joins the subject with the class and section, written without spaces
        // here.
        assertEquals("Mathematics (X-A)", details.tvToolbarTitle.getText().toString());
        assertEquals("Solve exercise 4.2, problems 1 to 10 (quadratic equations).", details.HomeWorkDesTv.getText().toString());

        ExpandableListView byClass = list(a, StaffHwBySubject.class);
        ExpandableListAdapter classes = byClass.getExpandableListAdapter();
        assertEquals(2, classes.getGroupCount());
        View group = classes.getGroupView(1, false, null, byClass);
        assertEquals("Mathematics", Rows.text(group, R.id.tvSubjectName));
        // The by-class tab writes the class and section in brackets with spaces, unlike the
        // details title.
        assertEquals("(X - A)", Rows.text(group, R.id.tvClassSection));
        assertEquals("2", Rows.text(group, R.id.tvCount));
        // Children in this tab show dates as dd-MM-yyyy, while the by-date groups use 16 Dec 2026.
        assertEquals("16-12-2026", Rows.text(classes.getChildView(1, 0, false, null, byClass), R.id.tvDate));
    }

    @Test
    public void aTeacherWithoutHomeworkIsToldSo() {
        // Removes every homework of staff 1, so both tabs would be empty.
        Main.db().table("homeworks").removeIf(h -> Json.s(h, "staff_id").equals("1"));
        Robolectric.buildActivity(StaffHomeworkActivity.class).setup();
        TestApp.waitFor(() -> "No Homeworks Found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
