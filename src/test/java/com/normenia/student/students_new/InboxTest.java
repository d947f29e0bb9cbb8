/*
 * Checks the student inbox screens against a stub server that is rebuilt before each test and
 * stopped once the class is done. Each test signs in and builds InboxActivity through open(), then
 * reads its message list, header count and rows. Tapping a row moves on to InboxDetailActivity.
 * There, page() finds the fragment for the pager's current message by its message id. Other tests
 * cover turning the phone, the expand icon, a second student's list and an emptied inbox table.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garladex.futuristicschools.R;
import com.normenia.data.InboxData;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.Main;

/** The messages the school sent the student, by category, opened one by one with attachments. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    /**
     * A fresh stub server before every test, so data changed by one test, such as a cleared table,
     * does not reach the next.
     */
    @Before
    public void server() {
        TestApp.freshServer();
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void inboxListsMessagesAndOpensThemWithAttachments() {
        TestApp.signIn("student");
        InboxActivity a = open();
        // the student's messages (and the other areas' to him), newest first; not the staff's
        List<String> shown = new ArrayList<>();
        for (InboxData m : a.messages) {
            shown.add(m.getCategory());
        }
        // Only the tail from "Conduct" on is compared, so messages listed before it do not disturb
        // the order being checked.
        assertEquals(Arrays.asList("Conduct", "Fees", "Achievement", "Communication"),
                shown.subList(shown.indexOf("Conduct"), shown.size()));
        // The header count is the size of the loaded list, as text.
        assertEquals("" + shown.size(), a.headInboxNoTV.getText().toString());
        View row = Rows.row(a.recyclerView, shown.indexOf("Fees"));
        assertEquals("Fees", Rows.text(row, R.id.tv_notice_title));
        // The Fees message carries an attachment, so its row shows the attach icon.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_attach).getVisibility());

        row.findViewById(R.id.ll_notice).performClick();
        InboxDetailActivity d = Rows.open(InboxDetailActivity.class);
        InboxDescFragment page = page(d);
        assertEquals("Fees", page.tvTitle.getText().toString());
        // The attachment button posts a toast naming the file it downloads.
        page.fabAttach.performClick();
        assertEquals("Downloading sample.pdf", ShadowToast.getTextOfLatestToast());
        // Next moves the pager to the following message, Achievement, which has no attachment, so
        // its button is gone.
        d.mBtnNext.performClick();
        page = page(d);
        assertEquals("Achievement", page.tvTitle.getText().toString());
        assertEquals(View.GONE, page.fabAttach.getVisibility());
    }

    @Test
    public void aMessageStaysOpenWhenThePhoneIsTurned() {
        TestApp.signIn("student");
        InboxActivity a = open();
        // The list ends Conduct, Fees, Achievement, Communication, so size minus 3 is Fees; with
        // six messages that is row 3.
        Rows.row(a.recyclerView, a.messages.size() - 3).findViewById(R.id.ll_notice).performClick();   // Fees
        // recreate() tears down and rebuilds the screen as a turn of the phone does, and the page
        // shown must still be Fees.
        InboxDetailActivity d = Robolectric.buildActivity(InboxDetailActivity.class,
                Rows.started(InboxDetailActivity.class)).setup().recreate().get();
        assertEquals("Fees", page(d).tvTitle.getText().toString());
    }

    @Test
    public void theExpandIconOpensAndClosesAMessage() {
        TestApp.signIn("student");
        InboxActivity a = open();
        // A collapsed description shows two lines; the expand icon lifts the limit to
        // Integer.MAX_VALUE and a second tap brings back two.
        assertEquals(2, ((TextView) Rows.row(a.recyclerView, 0).findViewById(R.id.tvDescription)).getMaxLines());
        Rows.row(a.recyclerView, 0).findViewById(R.id.ivExpand).performClick();
        assertEquals(Integer.MAX_VALUE, ((TextView) Rows.row(a.recyclerView, 0).findViewById(R.id.tvDescription)).getMaxLines());
        Rows.row(a.recyclerView, 0).findViewById(R.id.ivExpand).performClick();
        assertEquals(2, ((TextView) Rows.row(a.recyclerView, 0).findViewById(R.id.tvDescription)).getMaxLines());
    }

    @Test
    public void anotherStudentSeesOnlyHisMessagesAndAnEmptyInboxSaysSo() {
        TestApp.signIn("student2");
        // student2 gets only messages 3 and 1, newest first.
        assertEquals(Arrays.asList(3, 1), ids(open()));
        // With the table emptied, the screen shows its error layout instead of rows.
        Main.db().table("inbox_messages").clear();
        InboxActivity a = open();
        assertEquals(View.VISIBLE, a.errorDialogLL.getVisibility());
        assertEquals("No Details Found", a.subheadTextDialog.getText().toString());
    }

    private static List<Integer> ids(InboxActivity a) {
        List<Integer> ids = new ArrayList<>();
        for (InboxData m : a.messages) {
            ids.add(m.getMessage_id());
        }
        return ids;
    }

    /**
     * Builds and starts the inbox, then waits for its loading view to be gone before handing it
     * back.
     */
    private static InboxActivity open() {
        InboxActivity a = Robolectric.buildActivity(InboxActivity.class).setup().get();
        TestApp.waitFor(() -> a.loading.getVisibility() == View.GONE);
        return a;
    }

    /** The page the pager shows. */
    private static InboxDescFragment page(InboxDetailActivity d) {
        // The condition is true from the start, so the wait ends at its first check.
        TestApp.waitFor(() -> true);
        // The fragment manager can hold pages beside the one shown, so the page is matched by the
        // message id of the pager's current item, not taken first.
        int id = d.listOfInbox.get(d.mViewPager.getCurrentItem()).getMessage_id();
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (f instanceof InboxDescFragment && ((InboxDescFragment) f).newsEvent.getMessage_id() == id) {
                return (InboxDescFragment) f;
            }
        }
        throw new AssertionError("no page for message " + id);
    }
}
