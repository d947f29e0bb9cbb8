/*
 * Drives the notice list and notice detail screens under Robolectric against a stub server that is
 * reset before each test and stopped once after the class. Each test signs in as a role first,
 * because the rows the list shows depend on who is signed in. open() builds the list screen and
 * returns only once its loading view is gone, so row counts reflect the server's reply. page()
 * resolves the fragment the detail pager is showing, by matching notice titles.
 */
package com.normenia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garladex.futuristicschools.R;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.Json;
import stubs.server.Main;

/** The notice board lists the notices a user may see; a notice opens with its attachment and image. */
@RunWith(RobolectricTestRunner.class)
public class NoticeBoardTest {

    /**
     * Each test starts from TestApp.freshServer, because tests here clear the notices table or add
     * twelve rows, and the expected counts of three assume the seed notices.
     */
    @Before
    public void server() {
        TestApp.freshServer();
    }

    /**
     * Stops the stub server once, after every test in the class has run.
     */
    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void studentReadsSchoolAndClassNoticesWithAttachmentAndImage() {
        TestApp.signIn("student");
        NoticeBoardActivity a = open();
        // Public notices and the one for class X; not the staff one nor class IX's.
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        assertTrue(a.recyclerView.isShown());
        assertFalse(a.findViewById(R.id.btAddNewNotice).isShown());   // nothing to add notices with here
        // Index 1 is the second row of the adapter.
        View row = Rows.row(a.recyclerView, 1);
        assertEquals("Class X Revision Timetable", Rows.text(row, R.id.tv_notice_title));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_attach).getVisibility());

        // The click starts the detail screen, and Rows.open is given that screen's class to get
        // the started activity.
        row.findViewById(R.id.card).performClick();
        NoticeBoardDetailsActivity d = Rows.open(NoticeBoardDetailsActivity.class);
        assertEquals("Notice Board", d.mTvTitle.getText().toString());
        NoticeDescFragment page = page(d);
        assertEquals("Class X Revision Timetable", page.tvTitle.getText().toString());
        // The attachment button starts a download, which is checked only through the toast naming
        // the file.
        page.fabAttach.performClick();
        assertEquals("Downloading sample.pdf", ShadowToast.getTextOfLatestToast());

        // Next moves the pager to the following notice; that one has no attachment, so its button
        // is hidden, but it has an image to open.
        d.mBtnNext.performClick();
        page = page(d);
        assertEquals("School Reopens", page.tvTitle.getText().toString());
        assertEquals(View.GONE, page.fabAttach.getVisibility());
        page.ivImg.performClick();
        ImageViewerActivity viewer = Rows.open(ImageViewerActivity.class);
        // The viewer gets the image through the "image_url" extra, which must end with the image's
        // file path.
        assertTrue(viewer.getIntent().getStringExtra("image_url").endsWith("/files/banner1.png"));
    }

    @Test
    public void aNoticeStaysOpenWhenThePhoneIsTurned() {
        TestApp.signIn("student");
        // Opening a row records the start intent; the next line builds the detail screen from that
        // intent, then recreate() runs it through a configuration change.
        Rows.row(open().recyclerView, 1).findViewById(R.id.card).performClick();
        NoticeBoardDetailsActivity d = Robolectric.buildActivity(NoticeBoardDetailsActivity.class,
                Rows.started(NoticeBoardDetailsActivity.class)).setup().recreate().get();
        // After recreation the pager must still show the notice that was opened, not the first
        // one.
        assertEquals("Class X Revision Timetable", page(d).tvTitle.getText().toString());
    }

    @Test
    public void teacherSeesStaffNoticesAndAnEmptyBoardSaysSo() {
        TestApp.signIn("teacher");
        NoticeBoardActivity a = open();
        // The teacher also sees three notices, but a different set, with a staff notice at index
        // 1.
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        assertEquals("Staff Meeting", Rows.text(Rows.row(a.recyclerView, 1), R.id.tv_notice_title));

        // With the table empty, a new list screen is built, and its reply comes back later, so the
        // code waits for the dialog before reading it.
        Main.db().table("notices").clear();
        Robolectric.buildActivity(NoticeBoardActivity.class).setup();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("No Notices Found", ((TextView) d.findViewById(R.id.subhead_text_dialog)).getText().toString());
    }

    @Test
    public void scrollingToTheEndOfTheFirstPageLoadsTheNext() {
        // Twelve extra notices, with the same fields filled in as the seed rows; added to the
        // teacher's three, the board holds fifteen.
        for (int i = 1; i <= 12; i++) {
            Main.db().insert("notices", "notice_id", Json.obj("title", "Circular " + i, "description", "Circular " + i,
                    "visible_to", "1", "vboard_to", "", "attachment", "", "image", "", "is_important", "0",
                    "login_id", "1", "updated_date", "2026-12-0" + (i % 9 + 1) + " 09:00:00"));
        }
        TestApp.signIn("teacher");
        NoticeBoardActivity a = open();
        // Only ten of the fifteen notices come in the first page.
        assertEquals(10, a.recyclerView.getAdapter().getItemCount());      // one page
        a.recyclerView.scrollToPosition(9);                                 // the end of the page, as a finger takes it there
        // Idling the main looper lets the scroll be laid out and its listener fire, which asks for
        // the next page; the remaining five notices bring the count to 15.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestApp.waitFor(() -> a.recyclerView.getAdapter().getItemCount() == 15);
        // Index 13 is past the first ten rows, so this seed notice came with the second page.
        assertEquals("Staff Meeting", Rows.text(Rows.shown(a.recyclerView, 13), R.id.tv_notice_title));
    }

    /**
     * Builds the list screen and waits for its first load to finish before returning it.
     */
    private static NoticeBoardActivity open() {
        NoticeBoardActivity a = Robolectric.buildActivity(NoticeBoardActivity.class).setup().get();
        TestApp.waitFor(() -> a.loading.getVisibility() == View.GONE);
        return a;
    }

    /** The page the pager shows. */
    private static NoticeDescFragment page(NoticeBoardDetailsActivity d) {
        // The condition is already true, so this call only gives TestApp.waitFor's own processing
        // a turn before the pager is read.
        TestApp.waitFor(() -> true);
        // Finds the title of the notice at the pager's current index in the activity's own list.
        String title = d.listofnews.get(d.mViewPager.getCurrentItem()).getVboardTitle();
        // The fragment manager can also hold the pager's neighbouring pages, so the fragment is
        // chosen by matching its notice's title, not by position.
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoticeDescFragment && title.equals(((NoticeDescFragment) f).newsEvent.getVboardTitle())) {
                return (NoticeDescFragment) f;
            }
        }
        // When no fragment shows the current notice, the test fails here.
        throw new AssertionError("no page for " + title);
    }
}
