/*
 * Checks the infotainment list and its pager of articles as a signed-in teacher. The list's second
 * row opens the details screen at the same position. The previous button moves the pager back by
 * one. page() finds the fragment for the current item by comparing titles. Other tests recreate
 * the details activity to check that the open article survives, and clear the articles table to
 * reach the empty notice.
 */
package com.normenia.management.managment_new;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garladex.futuristicschools.R;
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

/** Infotainment articles are listed and read one by one in the pager. */
@RunWith(RobolectricTestRunner.class)
public class InfotainmentTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void articlesOpenInThePagerAndTheAttachmentDownloads() {
        ManagementInfotainmentActivity a = Robolectric.buildActivity(ManagementInfotainmentActivity.class).setup().get();
        TestApp.waitFor(() -> a.recyclerView.getAdapter() != null);
        // The header shows the number of articles, two in the seed data.
        assertEquals("2", a.headInboxNoTV.getText().toString());
        View row = Rows.row(a.recyclerView, 1);
        assertEquals("Healthy Study Habits", Rows.text(row, R.id.cardimageTitle_IMG));
        assertEquals("Health", Rows.text(row, R.id.category_TV));

        row.findViewById(R.id.card_LL).performClick();
        ManagementInfotainmentDetailsActivity d = Rows.open(ManagementInfotainmentDetailsActivity.class);
        // The pager opens at the tapped row's index, 1.
        assertEquals(1, d.mViewPager.getCurrentItem());
        // The second article has no attachment, so its button is gone. The first article's button
        // then starts a download.
        assertEquals(View.GONE, page(d).fabAttach.getVisibility());
        d.mBtnPrevious.performClick();
        InfotainmentDescFragment page = page(d);
        assertEquals("The Water Cycle", page.tvTitle.getText().toString());
        page.fabAttach.performClick();
        assertEquals("Downloading sample.pdf", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anArticleStaysOpenWhenThePhoneIsTurned() {
        ManagementInfotainmentActivity a = Robolectric.buildActivity(ManagementInfotainmentActivity.class).setup().get();
        TestApp.waitFor(() -> a.recyclerView.getAdapter() != null);
        Rows.row(a.recyclerView, 1).findViewById(R.id.card_LL).performClick();
        // Rebuilt from the intent that the tap started. recreate() then destroys and restores the
        // activity, as a rotation does.
        ManagementInfotainmentDetailsActivity d = Robolectric.buildActivity(ManagementInfotainmentDetailsActivity.class,
                Rows.started(ManagementInfotainmentDetailsActivity.class)).setup().recreate().get();
        assertEquals("Healthy Study Habits", page(d).tvTitle.getText().toString());
    }

    @Test
    public void noArticlesShowsTheEmptyNotice() {
        // Clearing the table before the screen is built leaves the server's reply with no
        // articles.
        Main.db().table("articles").clear();
        ManagementInfotainmentActivity a = Robolectric.buildActivity(ManagementInfotainmentActivity.class).setup().get();
        TestApp.waitFor(() -> "No Details Found".equals(a.subheadTextDialog.getText().toString()));
        assertEquals(View.VISIBLE, a.errorDialogLL.getVisibility());
        assertEquals("No Articles Found", ShadowToast.getTextOfLatestToast());
    }

    private static InfotainmentDescFragment page(ManagementInfotainmentDetailsActivity d) {
        // With a condition that is already true, this is a single pass of TestApp.waitFor before
        // the fragments are searched.
        TestApp.waitFor(() -> true);
        // The pager keeps neighbouring pages as fragments too. The current page is therefore
        // matched by its article title, not taken by position.
        String title = d.listOfInfotainments.get(d.mViewPager.getCurrentItem()).getArticle_tittle();
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (f instanceof InfotainmentDescFragment && title.equals(((InfotainmentDescFragment) f).tvTitle.getText().toString())) {
                return (InfotainmentDescFragment) f;
            }
        }
        // No attached fragment shows the current title, so the test fails and names that title.
        throw new AssertionError("no page for " + title);
    }
}
