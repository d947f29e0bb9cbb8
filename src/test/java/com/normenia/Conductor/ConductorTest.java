/*
 * Checks the conductor's screens under Robolectric, each test on a fresh server signed in as the
 * conductor. The first two tests open the main dashboard and count the home grid, with the server
 * up and with it stopped. The rest start from the conductor home through tile, which taps a row
 * and returns the screen it opened. The route tests pick rows from bottom sheets through pick and
 * shown, and the leave test works its two date dialogs. The server is stopped once, after the last
 * test.
 */
package com.normenia.Conductor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.normenia.common.NewDashboard;
import com.normenia.Conductor.BottomSheet.BoardUnboardBottomSheet;
import com.normenia.Conductor.BottomSheet.InboxMessageBottomSheet;
import com.normenia.Conductor.BottomSheet.SendMessageBottomSheet;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Main;

/** The conductor's screens work on what the code gives them (no server calls): route, stops, history, inbox, leave. */
@RunWith(RobolectricTestRunner.class)
public class ConductorTest {

    /**
     * Runs before each test, so no test sees server state or a sign-in left by another.
     */
    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("conductor");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void homeGridShowsEveryTileAndOpensTheConductorScreen() {
        NewDashboard home = Robolectric.buildActivity(NewDashboard.class).setup().get();
        RecyclerView grid = grid(home);
        assertEquals(6, grid.getAdapter().getItemCount());                     // the slider and five tiles: nothing hidden
        // Draining the intents queued during setup leaves only the one the tap below starts for
        // Rows.started to find.
        while (shadowOf(home.getApplication()).getNextStartedActivity() != null) {
            // screens the dashboard opened on start
        }
        // Position 1, because position 0 is the slider.
        Rows.tap(Rows.shown(grid, 1).findViewById(R.id.tvModuleName));         // "Conductor"
        Rows.started(ConductorDashboardActivity.class);
    }

    @Test
    public void homeGridShowsEveryTileWhenTheServerCannotBeReached() {
        // With the server stopped first, the count must still be six, so no tile depends on a
        // server answer.
        Main.stop();
        assertEquals(6, grid(Robolectric.buildActivity(NewDashboard.class).setup().get()).getAdapter().getItemCount());
    }

    /** The home grid of the conductor's dashboard, once it has its tiles. */
    private static RecyclerView grid(NewDashboard home) {
        // A one-element array, because a lambda can only capture effectively final locals yet must
        // hand the view back.
        RecyclerView[] grid = new RecyclerView[1];
        TestApp.waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.container_second);
            // Null until the fragment is a ConductorDashboardFragment with a view, so waitFor
            // keeps polling while it loads.
            grid[0] = f instanceof ConductorDashboardFragment && f.getView() != null ? f.getView().findViewById(R.id.rvModules) : null;
            return grid[0] != null && grid[0].getAdapter() != null;
        });
        return grid[0];
    }

    @Test
    public void startARouteWithDriverBusAndStopsThenBoardAStudentAndMessageParents() {
        StartBusRouteActivity route = (StartBusRouteActivity) tile(1, StartBusRouteActivity.class);
        route.SelectDriverTv.performClick();
        // Rows count from 0, so row 1 is the one labelled "Driver 2".
        pick(route, "driver", 1);
        assertEquals("Driver 2", route.SelectDriverTv.getText().toString());
        route.SelectBusTv.performClick();
        pick(route, "bus", 0);
        assertEquals("Bus 1", route.SelectBusTv.getText().toString());
        route.SelectRouteLL.performClick();
        pick(route, "route", 0);
        // Each route pick adds one stop, so two picks give the two rows checked below.
        route.SelectRouteLL.performClick();
        pick(route, "route", 1);
        assertEquals(2, route.BusRouteRv.getAdapter().getItemCount());
        // Once a pick is made the route sheet must be gone or at least hidden.
        assertTrue(route.getSupportFragmentManager().findFragmentByTag("route") == null
                || !((DialogFragment) route.getSupportFragmentManager().findFragmentByTag("route")).isVisible());
        Rows.row(route.BusRouteRv, 0).findViewById(R.id.RemovePositionTv).performClick();   // a stop added by mistake
        assertEquals(1, route.BusRouteRv.getAdapter().getItemCount());
        route.BackgroundDropLL.performClick();
        // Choosing drop hides the pickup mark.
        assertEquals(View.GONE, route.PickupSelectedImg.getVisibility());

        // The loading button leads to the stops screen that lists the students.
        route.myLoadingButton.performClick();
        BusStopWithStudentActivity stops = Rows.open(BusStopWithStudentActivity.class);
        RecyclerView students = Rows.row(stops.StopsRv, 0).findViewById(R.id.StudentsRv);
        // Tapping a student opens the board sheet under the tag "board".
        Rows.row(students, 1).performClick();
        BoardUnboardBottomSheet board = (BoardUnboardBottomSheet) shown(stops, "board");
        board.getView().findViewById(R.id.SendMssageBtn).performClick();
        // Idling lets the fragment transactions commit before the new sheet is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(stops, "sendMessageBottomSheet") instanceof SendMessageBottomSheet);
        // Opening the message sheet must also remove the board sheet.
        assertTrue(!board.isAdded());
    }

    @Test
    public void aDoubleTapOnAStopsRemoveTakesOutOnlyThatStop() {
        StartBusRouteActivity route = (StartBusRouteActivity) tile(1, StartBusRouteActivity.class);
        route.SelectRouteLL.performClick();
        pick(route, "route", 0);
        route.SelectRouteLL.performClick();
        pick(route, "route", 1);
        View remove = Rows.row(route.BusRouteRv, 0).findViewById(R.id.RemovePositionTv);
        remove.performClick();
        remove.performClick();                                                  // the second tap lands before the row has gone
        // One of the two rows must remain, so the second tap removed nothing more.
        assertEquals(1, route.BusRouteRv.getAdapter().getItemCount());
    }

    @Test
    public void theThirdRouteRowIsNumberedThree() {
        StartBusRouteActivity route = (StartBusRouteActivity) tile(1, StartBusRouteActivity.class);
        // The picks go 0, 1, 0 and give three rows; the row at index 2 must be numbered 3, because
        // numbering starts at 1.
        for (int i = 0; i < 3; i++) {
            route.SelectRouteLL.performClick();
            pick(route, "route", i % 2);
        }
        assertEquals("Bus-Route :3", Rows.text(Rows.row(route.BusRouteRv, 2), R.id.RouteTV));
    }

    @Test
    public void routeHistoryAndAnInboxMessage() {
        RouteHistoryActivity history = (RouteHistoryActivity) tile(2, RouteHistoryActivity.class);
        // The history screen lists two routes.
        assertEquals(2, history.recyclerView.getAdapter().getItemCount());
        ConductorInbox inbox = (ConductorInbox) tile(0, ConductorInbox.class);
        // Tapping the second message opens it in an InboxMessageBottomSheet.
        Rows.row(inbox.recyclerView, 1).performClick();
        assertTrue(shown(inbox, "inbox") instanceof InboxMessageBottomSheet);
    }

    @Test
    public void applyForLeaveWithDatesAndAReason() {
        ApplyLeaveActivity leave = (ApplyLeaveActivity) tile(3, ApplyLeaveActivity.class);
        leave.calendarImg.performClick();
        DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so (2027, 0, 4) is 4 January and reads
        // "04/Jan/2027".
        from.updateDate(2027, 0, 4);
        from.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // CalendarImg, with a capital C, opens the to-date picker, apart from calendarImg for the
        // from date.
        leave.CalendarImg.performClick();
        DatePickerDialog to = (DatePickerDialog) ShadowDialog.getLatestDialog();
        to.updateDate(2027, 0, 6);
        to.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("04/Jan/2027", leave.fromTv.getText().toString());
        assertEquals("06/Jan/2027", leave.toTv.getText().toString());
        leave.notwellTV.performClick();
        assertEquals("NOT WELL", leave.remaksET.getText().toString());
        leave.familyfunctionTV.performClick();                                  // changed her mind
        // The second reason replaces the first rather than being added to it.
        assertEquals("FAMILY FUNCTION", leave.remaksET.getText().toString());
    }

    /** Opens the conductor home and taps a tile; returns the screen it opened. */
    private static FragmentActivity tile(int position, Class<? extends FragmentActivity> screen) {
        ConductorDashboardActivity home = Robolectric.buildActivity(ConductorDashboardActivity.class).setup().get();
        // Four tiles: 0 is the inbox, 1 the route, 2 the history and 3 the leave screen, as the
        // tests use them.
        assertEquals(4, home.ConductorDashRv.getAdapter().getItemCount());
        Rows.row(home.ConductorDashRv, position).performClick();
        return Rows.open(screen);
    }

    /** The bottom sheet shown under a tag. */
    private static DialogFragment shown(FragmentActivity screen, String tag) {
        // Idling first commits pending transactions, so the tag lookup finds a sheet that has just
        // been shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps a row of the list in the bottom sheet shown under a tag. */
    private static void pick(FragmentActivity screen, String tag, int row) {
        // Every sheet picked from shows its choices in a list with the id recyclerview.
        RecyclerView list = shown(screen, tag).getView().findViewById(R.id.recyclerview);
        Rows.row(list, row).performClick();
        // Idling lets the pick's effects, such as closing the sheet, finish before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
