/*
 * Drives the staff inbox screens under Robolectric against the stub server, and signs in with a
 * role before building each activity. The first test filters received messages by category spinner
 * position and checks both the list's item count and the count in the tab title. It then opens one
 * message, moves to the sent tab and walks the detail pager to its last page. The other tests
 * check the count in the management's inbox tab, and cover the home screen's older list inbox when
 * its server stops: rows already shown are kept, a toast is shown, and leaving before a page
 * arrives does not crash. page finds a fragment's view by its class in the activity's fragment
 * manager.
 */
package com.normenia.staff.staff_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garladex.futuristicschools.R;
import com.normenia.main.SecondActivity;
import com.normenia.staff.staff_new.Fragment.StaffInboxFragment;
import com.normenia.staff.staff_new.Fragment.StaffSentFragment;
import com.normenia.student.students_new.InboxDetailActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.Json;
import stubs.server.Main;

/** The staff inbox by category, the messages the teacher sent, one message of each opened; the management's inbox; the staff menu's older inbox. */
@RunWith(RobolectricTestRunner.class)
public class StaffInboxTest {

    @Before
    public void server() {
        TestApp.freshServer();
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void receivedAndSentMessagesByCategory() {
        TestApp.signIn("teacher");
        StaffInboxActivity a = Robolectric.buildActivity(StaffInboxActivity.class).setup().get();
        View inbox = page(a, StaffInboxFragment.class);
        RecyclerView received = inbox.findViewById(R.id.recyclerView);
        Spinner categories = inbox.findViewById(R.id.spinner);
        // The spinner's adapter is only present after loading, so the test waits for it before
        // selecting a position; passing false selects without animation.
        TestApp.waitFor(() -> categories.getAdapter() != null);
        categories.setSelection(0, false);                                         // All
        // The recycler's adapter can still be null at first, so it is checked before its count is
        // read.
        TestApp.waitFor(() -> received.getAdapter() != null && received.getAdapter().getItemCount() == 2);
        // The tab title carries the count of the filtered list and must follow each selection: two
        // with position 0, none with position 5.
        assertEquals("Inbox (2)", a.tabLayout.getTabAt(0).getText().toString());
        categories.setSelection(5, false);                                         // Fees: none
        TestApp.waitFor(() -> received.getAdapter().getItemCount() == 0);
        assertEquals("Inbox (0)", a.tabLayout.getTabAt(0).getText().toString());
        categories.setSelection(7, false);                                         // Transport
        TestApp.waitFor(() -> received.getAdapter().getItemCount() == 1);
        // The single message left after the filter is opened, and the detail screen is polled
        // until the category text appears.
        Rows.row(received, 0).findViewById(R.id.inbox_LL).performClick();
        InboxDetailActivity message = Rows.open(InboxDetailActivity.class);
        TestApp.waitFor(() -> Rows.find(message.getWindow().getDecorView(), "Transport") != null);

        // Index 1 brings up the sent fragment; page then finds that fragment by its class, not by
        // its position in the pager.
        a.viewPager.setCurrentItem(1);
        View sentPage = page(a, StaffSentFragment.class);
        RecyclerView sent = sentPage.findViewById(R.id.recyclerView);
        Spinner sentCategories = sentPage.findViewById(R.id.spinner_category);
        TestApp.waitFor(() -> sentCategories.getAdapter() != null);
        sentCategories.setSelection(0, false);
        // A new spinner selection can reload the list, so the adapter is checked for null again
        // before five sent rows are expected.
        TestApp.waitFor(() -> sent.getAdapter() != null && sent.getAdapter().getItemCount() == 5);
        assertEquals("Sent (5)", a.tabLayout.getTabAt(1).getText().toString());
        View first = Rows.row(sent, 0);                                            // to the management, 17 Dec
        assertEquals("Lakshmi Narayanan", Rows.text(first, R.id.inboxerName_TV));
        first.findViewById(R.id.inbox_LL).performClick();
        InboxDetailActivity detail = Rows.open(InboxDetailActivity.class);
        // The heading is there at once, but the sender's name only shows after loading, which is
        // why the name is polled and the heading is not.
        assertNotNull(Rows.find(detail.getWindow().getDecorView(), "Sent Messages"));
        TestApp.waitFor(() -> Rows.find(detail.getWindow().getDecorView(), "Lakshmi Narayanan") != null);
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(4, false);   // swiped to the last of the 5
        // idleFor runs main-looper tasks queued within 100 ms, so the button change that follows
        // the page switch is applied before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.bt_next).getVisibility());
        detail.findViewById(R.id.bt_previous).performClick();                     // back and Next again: still none after the last
        detail.findViewById(R.id.bt_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Previous then Next puts the pager back on page 4 of 0..4, and Next must stay invisible
        // there rather than come back.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.bt_next).getVisibility());
    }

    @Test
    public void theManagementsInbox() {
        TestApp.signIn("admin");
        StaffInboxActivity a = Robolectric.buildActivity(StaffInboxActivity.class).setup().get();
        View inbox = page(a, StaffInboxFragment.class);
        Spinner categories = inbox.findViewById(R.id.spinner);
        TestApp.waitFor(() -> categories.getAdapter() != null);
        categories.setSelection(0, false);
        // With all categories, the admin's tab title is polled until it reads one message.
        TestApp.waitFor(() -> "Inbox (1)".equals(a.tabLayout.getTabAt(0).getText().toString()));
    }

    @Test
    public void theOldInboxKeepsItsPagesWhenTheNextPageCannotBeHad() {
        TestApp.signIn("teacher");
        for (int i = 1; i <= 20; i++) { // with the two seeded, 22: a page of 20 and more
            Main.db().insert("inbox_messages", "msg_id", Json.obj("sender_login_id", "1", "sent_at", "2026-12-18 08:00:00",
                    "message", "Note " + i, "message_category_name", "Communication", "to_user_type_id", "3", "to_user_ids", "1"));
        }
        // The older inbox is reached through the home screen's llInbox tile, not through
        // StaffInboxActivity.
        SecondActivity home = Robolectric.buildActivity(SecondActivity.class, new Intent().putExtra("typeOfUser", 3)).setup().get();
        home.findViewById(R.id.llInbox).performClick();
        TestApp.waitFor(() -> home.findViewById(R.id.lvInbox) != null && ((ListView) home.findViewById(R.id.lvInbox)).getAdapter() != null);
        ListView list = home.findViewById(R.id.lvInbox);
        // The count after the first page is taken before the server stops, so any growth or loss
        // afterwards would show.
        int shown = list.getCount();
        Main.stop(); // the next page cannot be had
        // The loop stops once the last loaded row is visible, and at 100 half-height scrolls at
        // most, so it ends even if that row is never reached.
        for (int i = 0; i < 100 && list.getLastVisiblePosition() < shown - 1; i++) {
            list.scrollListBy(list.getHeight() / 2); // the user scrolls to the end of the list
        }
        TestApp.waitFor(() -> "Could't Contact the Sever".equals(ShadowToast.getTextOfLatestToast()));
        // The failed next-page request neither adds rows nor clears the ones already shown.
        assertEquals(shown, list.getCount());
    }

    @Test
    public void leavingTheOldInboxBeforeItsPageComesCrashesNothing() {
        TestApp.signIn("teacher");
        SecondActivity home = Robolectric.buildActivity(SecondActivity.class, new Intent().putExtra("typeOfUser", 3)).setup().get();
        // The home screen settles before the server stops, so only the inbox's own page request
        // meets the stopped server.
        TestApp.settle();
        Main.stop(); // the page cannot be had
        home.findViewById(R.id.llInbox).performClick();
        // Back is pressed straight after the tap, so the page request fails after the inbox has
        // been left.
        home.onBackPressed(); // and the inbox is left at once
        TestApp.settle();
        // The assertion only confirms the home view is still reachable once the failed request has
        // been handled.
        assertNotNull(home.findViewById(R.id.llInbox));
    }

    private static View page(StaffInboxActivity a, Class<? extends Fragment> type) {
        // waitFor gets a condition that holds at once, so it is called only for whatever it does
        // before checking, ahead of reading the fragment list.
        TestApp.waitFor(() -> true);
        // The first fragment of the requested class is returned; if none matches, an
        // AssertionError names the class instead of returning null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
