/*
 * Exercises the competition list and detail screens against the test server. openCompetition
 * builds the list, waits for its adapter, checks the header count, taps a row and then searches
 * the detail activity's fragments for the page whose title matches the pager's current item,
 * because a pager can keep neighbouring pages alive as well. register clicks a page's button and
 * confirms the alert. Outcomes are then read from toasts, the button state, the latest dialog's
 * head text and the rows in the server's database.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Main;

/** Competitions are listed and opened; a student registers once, a second registration is refused. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionsTest {

    /**
     * Runs before every test, so each one starts with no registrations and the counts of 1 below
     * hold.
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
    public void studentRegistersOnceAndASecondRegistrationIsRefused() {
        TestApp.signIn("student");
        CompetitionsDescFragment page = openCompetition(1);
        assertEquals("Drawing Competition", page.tvTitle.getText().toString());
        assertEquals("New Competition", page.headerCompetitionTV.getText().toString());
        register(page);
        TestApp.waitFor(() -> !page.btRegister.isEnabled());
        // Exactly one row for competition 1 and student 1 after the first registration.
        assertEquals(1, Main.db().where("competition_registrations", "competition_id", "1", "student_id", "1").size());
        assertEquals("You have registered for Drawing Competition successfully", ShadowToast.getTextOfLatestToast());

        CompetitionsDescFragment again = openCompetition(1);
        register(again);
        TestApp.waitFor(() -> "You have already registered for this competition".equals(ShadowToast.getTextOfLatestToast()));
        // The whole table still holds one row, so the refused attempt stored nothing; unlike after
        // the first success, this page's button is left enabled.
        assertEquals(1, Main.db().table("competition_registrations").size());
        assertEquals(true, again.btRegister.isEnabled());
    }

    @Test
    public void onlyASuccessfulRegistrationIsCongratulated() {
        TestApp.signIn("student");
        register(openCompetition(1));
        TestApp.waitFor(() -> "You have registered for Drawing Competition successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The congratulation dialog carries the head_text_dialog view that headOfLatestDialog
        // reads.
        assertEquals("Congratulations", headOfLatestDialog());

        register(openCompetition(1));
        TestApp.waitFor(() -> "You have already registered for this competition".equals(ShadowToast.getTextOfLatestToast()));
        // The confirmation alert has no head_text_dialog view, so the helper gives null rather
        // than Congratulations when no new dialog followed it.
        assertEquals(null, headOfLatestDialog());                    // the confirmation was the last dialog shown
    }

    @Test
    public void aFinishedCompetitionShowsItsResultAndTeachersCannotRegister() {
        TestApp.signIn("student");
        CompetitionsDescFragment result = openCompetition(2);
        // Competition 2 is finished: its header reads Result and its register button is hidden.
        assertEquals("Result", result.headerCompetitionTV.getText().toString());
        assertEquals(View.GONE, result.btRegister.getVisibility());

        TestApp.signIn("teacher");
        // The same competition a student registers for shows no register button when a teacher is
        // signed in.
        assertEquals(View.GONE, openCompetition(1).btRegister.getVisibility());
    }

    @Test
    public void aCompetitionStaysOpenWhenThePhoneIsTurned() {
        TestApp.signIn("student");
        CompetitionsActivity list = Robolectric.buildActivity(CompetitionsActivity.class).setup().get();
        TestApp.waitFor(() -> list.recyclerView.getAdapter() != null);
        Rows.row(list.recyclerView, 1).findViewById(R.id.card_view).performClick();
        // Rebuilt from the intent the click started and then recreated, so the pager searched
        // below belongs to the new instance.
        CompetitionDetailsActivity details = Robolectric.buildActivity(CompetitionDetailsActivity.class,
                Rows.started(CompetitionDetailsActivity.class)).setup().recreate().get();
        TestApp.waitFor(() -> true);
        assertNotNull(Rows.find(details.mViewPager, "Drawing Competition"));
    }

    /** Opens the list, taps the competition at that position and returns the page the detail screen shows. */
    private static CompetitionsDescFragment openCompetition(int position) {
        CompetitionsActivity list = Robolectric.buildActivity(CompetitionsActivity.class).setup().get();
        TestApp.waitFor(() -> list.recyclerView.getAdapter() != null);
        // The header counts three competitions; position indexes the rows directly, 1 being the
        // drawing competition and 2 the finished one.
        assertEquals("3", list.headInboxNoTV.getText().toString());
        Rows.row(list.recyclerView, position).findViewById(R.id.card_view).performClick();
        CompetitionDetailsActivity details = Rows.open(CompetitionDetailsActivity.class);
        TestApp.waitFor(() -> true);
        // The pager's current item is the competition that was tapped, and its title picks out the
        // matching fragment.
        String title = details.competitionDatas.get(details.mViewPager.getCurrentItem()).getTitle();
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompetitionsDescFragment && title.equals(((CompetitionsDescFragment) f).tvTitle.getText().toString())) {
                return (CompetitionsDescFragment) f;
            }
        }
        // No fragment with that title means the page never showed, which fails the test.
        throw new AssertionError("no page for " + title);
    }

    private static String headOfLatestDialog() {
        TextView head = ShadowDialog.getLatestDialog().findViewById(R.id.head_text_dialog);
        return head == null ? null : head.getText().toString();
    }

    private static void register(CompetitionsDescFragment page) {
        page.btRegister.performClick();
        // The confirmation is the latest alert dialog, and its positive button sends the
        // registration.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
