/*
 * Exercises the project-work list and its detail pager against a stub server rebuilt and signed in
 * as the student before each test. open() builds ProjectWorkActivity and waits for loading to end.
 * page() finds the fragment showing the pager's current project by comparing its news_desc
 * argument with the list item. The tests check the list and attachment, next-page moves, turning
 * the phone and an empty table.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garladex.futuristicschools.R;
import com.normenia.student.students_new.fragments.ProjectWorkFragments;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Main;

/** The class's project work (downloads), latest submission first, opened with its attachment. */
@RunWith(RobolectricTestRunner.class)
public class ProjectWorkTest {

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
    public void projectsListAndOpenWithTheirAttachment() {
        ProjectWorkActivity a = open();
        // Three projects, matching the header; row 0 is Social Science.
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        assertEquals("3", a.headInboxNoTV.getText().toString());
        assertEquals("Social Science", Rows.text(Rows.row(a.recyclerView, 0), R.id.tv_notice_title));
        View row = Rows.row(a.recyclerView, 1);
        // Row 1, Science, has an attachment.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_attach).getVisibility());

        row.findViewById(R.id.card_view).performClick();
        ProjectWorkDetails d = Rows.open(ProjectWorkDetails.class);
        View page = page(d);
        assertEquals("Science", Rows.text(page, R.id.tv_notice_title));
        assertEquals("Arun, Divya, Farhan", Rows.text(page, R.id.tv_groups));
        // The page's floating button posts the download toast.
        page.findViewById(R.id.fab).performClick();
        assertEquals("Downloading sample.pdf", ShadowToast.getTextOfLatestToast());
        // Next moves from Science to Mathematics, the last project, so the next button turns
        // invisible.
        d.mBtnNext.performClick();
        assertEquals("Mathematics", Rows.text(page(d), R.id.tv_notice_title));
        assertEquals(View.INVISIBLE, d.mBtnNext.getVisibility());
    }

    @Test
    public void aProjectStaysOpenWhenThePhoneIsTurned() {
        Rows.row(open().recyclerView, 1).findViewById(R.id.card_view).performClick();
        // The detail screen is rebuilt from the started intent and recreated as on a turn, and it
        // must still show Science.
        ProjectWorkDetails d = Robolectric.buildActivity(ProjectWorkDetails.class,
                Rows.started(ProjectWorkDetails.class)).setup().recreate().get();
        assertEquals("Science", Rows.text(page(d), R.id.tv_notice_title));
    }

    @Test
    public void noProjectsSaySo() {
        // Clearing the projects table leaves the screen with its error layout.
        Main.db().table("projects").clear();
        ProjectWorkActivity a = open();
        assertEquals(View.VISIBLE, a.errorDialogLL.getVisibility());
        assertEquals("No Details Found", a.subheadTextDialog.getText().toString());
    }

    private static ProjectWorkActivity open() {
        ProjectWorkActivity a = Robolectric.buildActivity(ProjectWorkActivity.class).setup().get();
        TestApp.waitFor(() -> a.loading.getVisibility() == View.GONE);
        return a;
    }

    /** The view of the page the pager shows. */
    private static View page(ProjectWorkDetails d) {
        // The condition is true from the start, so the wait ends at its first check.
        TestApp.waitFor(() -> true);
        Object shown = d.listofprojects.get(d.mViewPager.getCurrentItem());
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            // == compares identity, so the page's argument must be the very object the list holds,
            // not an equal one.
            if (f instanceof ProjectWorkFragments && f.getArguments().getSerializable("news_desc") == shown) {
                return f.getView();
            }
        }
        throw new AssertionError("no page for " + shown);
    }
}
