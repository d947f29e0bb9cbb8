/*
 * Checks the homework screen's two tabs, HwByDate and HwBySubject, against the test server. The
 * list helper waits until the wanted tab's fragment has a view whose expandable list has an
 * adapter. The test then builds child views by group and child position and clicks their top_RL
 * row, which opens StaffHomeWorkDetailsActivity. The CURRENT_MODULE preference is stored before
 * each test.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.garladex.futuristicschools.R;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;
import com.normenia.student.students_new.fragments.HwByDate;
import com.normenia.student.students_new.fragments.HwBySubject;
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
import stubs.server.School;

/** The class's homework by date and by subject; a homework opens with its attachment. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("student");
        // Stored before any activity is built, so the value is already there when the screens
        // start.
        MyFunctions.setSharedPrefs(TestApp.context(), "CURRENT_MODULE", "Home Work");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void homeworkByDateAndBySubjectOpensWithItsAttachment() {
        // a homework given today counts in the header
        Main.db().insert("homeworks", "homework_id", Json.obj("staff_id", "1", "section_id", "3", "standard_id", "2",
                "subject_id", "5", "date", School.today(), "homework", "Learn the poem by heart."));
        HomeworksActivity a = Robolectric.buildActivity(HomeworksActivity.class).setup().get();
        ExpandableListView byDate = list(a, HwByDate.class);
        // The header reads 1: only the homework inserted above carries today's date.
        assertEquals("1", Rows.text(a.findViewById(android.R.id.content), R.id.head_inboxNo_TV));
        ExpandableListAdapter dates = byDate.getExpandableListAdapter();
        // Five date groups; the first child of group 1 is the social science homework.
        assertEquals(5, dates.getGroupCount());
        View child = dates.getChildView(1, 0, false, null, byDate);
        assertEquals("Social Science", Rows.text(child, R.id.tvSubjectName));
        child.findViewById(R.id.top_RL).performClick();
        StaffHomeWorkDetailsActivity d = Rows.open(StaffHomeWorkDetailsActivity.class);
        assertEquals("Social Science", Rows.text(d.findViewById(android.R.id.content), R.id.tv_toolbar_title));
        assertEquals("Prepare a timeline of the freedom struggle (1857-1947).", Rows.text(d.findViewById(android.R.id.content), R.id.HomeWorkDesTv));
        d.findViewById(R.id.fab).performClick();
        // Pressing the download button names the attachment in a toast.
        assertEquals("Downloading sample.pdf", ShadowToast.getTextOfLatestToast());

        ExpandableListView bySubject = list(a, HwBySubject.class);
        ExpandableListAdapter subjects = bySubject.getExpandableListAdapter();
        // Four subject groups, with two homeworks in each of the first two.
        assertEquals(4, subjects.getGroupCount());
        assertEquals(2, subjects.getChildrenCount(0));
        assertEquals(2, subjects.getChildrenCount(1));
        subjects.getChildView(1, 0, false, null, bySubject).findViewById(R.id.top_RL).performClick();
        d = Rows.open(StaffHomeWorkDetailsActivity.class);
        assertEquals("Mathematics", Rows.text(d.findViewById(android.R.id.content), R.id.tv_toolbar_title));
        assertEquals("Revise chapter 5 (arithmetic progressions) for Friday's class test.",
                Rows.text(d.findViewById(android.R.id.content), R.id.HomeWorkDesTv));
        // This homework has no attachment, so its download button is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void noHomeworkSaysSo() {
        // With the table empty, the server's message arrives only as a toast.
        Main.db().table("homeworks").clear();
        Robolectric.buildActivity(HomeworksActivity.class).setup();
        TestApp.waitFor(() -> "No Homeworks Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list of a tab once its homework arrived. */
    private static ExpandableListView list(HomeworksActivity a, Class<?> tab) {
        // A one-element array lets the lambda hand the list out; each poll overwrites it until the
        // adapter is set.
        ExpandableListView[] list = new ExpandableListView[1];
        TestApp.waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // getView() is null until the tab's fragment has created its view.
                if (tab.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rlHomeworks);
                }
            }
            return list[0] != null && list[0].getExpandableListAdapter() != null;
        });
        return list[0];
    }
}
