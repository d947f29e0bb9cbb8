package com.normenia.staff.staff_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garladex.futuristicschools.R;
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

import java.time.Duration;

import stubs.server.Main;

/** The staff inbox by category, the messages the teacher sent, one message of each opened; the management's inbox. */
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
        TestApp.waitFor(() -> categories.getAdapter() != null);
        categories.setSelection(0, false);                                         // All
        TestApp.waitFor(() -> received.getAdapter() != null && received.getAdapter().getItemCount() == 2);
        assertEquals("Inbox (2)", a.tabLayout.getTabAt(0).getText().toString());
        categories.setSelection(5, false);                                         // Fees: none
        TestApp.waitFor(() -> received.getAdapter().getItemCount() == 0);
        assertEquals("Inbox (0)", a.tabLayout.getTabAt(0).getText().toString());
        categories.setSelection(7, false);                                         // Transport
        TestApp.waitFor(() -> received.getAdapter().getItemCount() == 1);
        Rows.row(received, 0).findViewById(R.id.inbox_LL).performClick();
        InboxDetailActivity message = Rows.open(InboxDetailActivity.class);
        TestApp.waitFor(() -> Rows.find(message.getWindow().getDecorView(), "Transport") != null);

        a.viewPager.setCurrentItem(1);
        View sentPage = page(a, StaffSentFragment.class);
        RecyclerView sent = sentPage.findViewById(R.id.recyclerView);
        Spinner sentCategories = sentPage.findViewById(R.id.spinner_category);
        TestApp.waitFor(() -> sentCategories.getAdapter() != null);
        sentCategories.setSelection(0, false);
        TestApp.waitFor(() -> sent.getAdapter() != null && sent.getAdapter().getItemCount() == 5);
        assertEquals("Sent (5)", a.tabLayout.getTabAt(1).getText().toString());
        View first = Rows.row(sent, 0);                                            // to the management, 17 Dec
        assertEquals("Lakshmi Narayanan", Rows.text(first, R.id.inboxerName_TV));
        first.findViewById(R.id.inbox_LL).performClick();
        InboxDetailActivity detail = Rows.open(InboxDetailActivity.class);
        assertNotNull(Rows.find(detail.getWindow().getDecorView(), "Sent Messages"));
        TestApp.waitFor(() -> Rows.find(detail.getWindow().getDecorView(), "Lakshmi Narayanan") != null);
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(4, false);   // swiped to the last of the 5
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.bt_next).getVisibility());
        detail.findViewById(R.id.bt_previous).performClick();                     // back and Next again: still none after the last
        detail.findViewById(R.id.bt_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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
        TestApp.waitFor(() -> "Inbox (1)".equals(a.tabLayout.getTabAt(0).getText().toString()));
    }

    private static View page(StaffInboxActivity a, Class<? extends Fragment> type) {
        TestApp.waitFor(() -> true);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
