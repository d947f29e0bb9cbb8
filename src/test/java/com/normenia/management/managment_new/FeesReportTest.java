/*
 * Walks the fee report from the home grid. An admin first passes the password dialog. From there
 * the path runs to academic years, then a year's schedules and terms, then a schedule's totals by
 * counter, then a standard's first section and finally one student's schedules. A teacher reaches
 * the fee list without a password and with some panels hidden. tap() binds the grid's rows itself
 * to find a tile by its text. classOf() goes through the details grid and the section dialog.
 * student() and name() read row texts for the assertions.
 */
package com.normenia.management.managment_new;

import com.normenia.testutil.Rows;
import static com.normenia.management.managment_new.Screens.open;
import static com.normenia.management.managment_new.Screens.row;
import static com.normenia.management.managment_new.Screens.rows;
import static com.normenia.management.managment_new.Screens.text;
import static com.normenia.management.managment_new.Screens.toast;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.normenia.common.NewDashboard;
import com.normenia.student.students_new.FeesListActivity;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Main;

/**
 * The fee report behind its password (academic year, schedules and terms, a schedule's totals by
 * counter, a class's students, a student's schedules); a teacher's report of the own classes.
 */
@RunWith(RobolectricTestRunner.class)
public class FeesReportTest {

    @Before
    public void setUp() {
        TestApp.freshServer();
        com.normenia.testutil.Rows.noCustomTabs();                   // no Chrome here
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void theReportOpensWithItsPasswordAndCountsTheCollections() {
        TestApp.signIn("admin");
        NewDashboard home = Robolectric.buildActivity(NewDashboard.class).setup().get();
        tap(home, "Fees Report");
        Dialog password = ShadowDialog.getLatestDialog();
        // Saving with an empty field is refused locally with a toast, so no wait is needed. The
        // wrong and right passwords are then checked by the server, so their toasts are awaited.
        password.findViewById(R.id.btSave).performClick();
        assertEquals("Please enter the password to view this module", toast());
        ((EditText) password.findViewById(R.id.etPassword)).setText("fees123");
        password.findViewById(R.id.btSave).performClick();
        TestApp.waitFor(() -> "Incorrect password".equals(toast()));
        ((EditText) password.findViewById(R.id.etPassword)).setText("fees@123");
        password.findViewById(R.id.btSave).performClick();
        TestApp.waitFor(() -> "Password verified".equals(toast()));

        ManagementFessSectionActivity years = open(ManagementFessSectionActivity.class, home);
        // Two academic years. The first row is the batch whose schedules follow.
        TestApp.waitFor(() -> rows(years, R.id.recycle_classes) == 2);
        View year = row(years, R.id.recycle_classes, 0);
        assertEquals("Batch_2026-27", ((TextView) year.findViewById(R.id.className)).getText().toString());
        year.performClick();
        ManagementFeesActivity fees = open(ManagementFeesActivity.class, years);
        TestApp.waitFor(() -> rows(fees, R.id.recyclerView) == 3);
        // TermWiseTv and ScheduleTv switch the same list between terms (2 rows) and schedules (3
        // rows).
        fees.TermWiseTv.performClick();
        TestApp.waitFor(() -> rows(fees, R.id.recyclerView) == 2);
        assertEquals("Term 2", name(row(fees, R.id.recyclerView, 1)));
        fees.ScheduleTv.performClick();
        TestApp.waitFor(() -> rows(fees, R.id.recyclerView) == 3);
        View term2 = row(fees, R.id.recyclerView, 2);
        assertEquals("Term 2 Fee", name(term2));
        // The third schedule's card opens its details screen, read through the cast fields of the
        // activity.
        term2.findViewById(R.id.card_LL).performClick();

        // All counters: Farhan's whole fee and half of Divya's, of 73,500 due after Arun's concession.
        ManagementFeeDetailsActivity d = open(ManagementFeeDetailsActivity.class, fees);
        String rs = d.getString(R.string.Rs);
        // Also waits for the payment spinner's adapter, so the counter spinner is changed only
        // after the screen has built its lists.
        TestApp.waitFor(() -> text(d, R.id.total_collected_tv).equals(rs + "22,500") && d.spinner_payment.getAdapter() != null);
        assertEquals(rs + "73,500", text(d, R.id.moneyrecivable_tv));
        // Collected over receivable: 22,500 / 73,500 = 0.30612…, shown with two decimals as
        // 30.61%.
        assertEquals("30.61%", text(d, R.id.percentageCollected_tv));
        // Paid count, unpaid count, partly paid amount and collected-student count, joined with
        // spaces so that one assertion covers all four.
        assertEquals("1 3 " + rs + "7,500 3", text(d, R.id.TotalPaidCounttv) + " " + text(d, R.id.TotalUnPaidCounttv)
                + " " + text(d, R.id.TotalPartialPaidCounttv) + " " + text(d, R.id.TotalCollectedStudents_Tv));
        d.spinner_counter.setSelection(2);                                   // Reception Counter: Farhan's
        // The reception counter's 15,000 leaves 7,500 from other counters, which matches the
        // partly paid amount above.
        TestApp.waitFor(() -> text(d, R.id.total_collected_tv).equals(rs + "15,000"));

        ManagementClassWiseFeeActivity xa = classOf(d, "X");
        TestApp.waitFor(() -> rows(xa, R.id.recyclerView) == 3);
        assertEquals("X - A", text(xa, R.id.classSection_tv));
        assertEquals("Term 2 Fee", text(xa, R.id.graph_tv));
        // The receivable for this one section, below the 73,500 across the whole schedule.
        assertEquals(rs + "43,500", text(xa, R.id.moneyrecivable_tv));
        assertEquals("Arun Kumar " + rs + "0", student(xa, 0));
        assertEquals("Divya Shankar " + rs + "7,500", student(xa, 1));
        // The first student's row opens the student-side fee list for that student.
        row(xa, R.id.recyclerView, 0).findViewById(R.id.students_LL).performClick();
        FeesListActivity arun = open(FeesListActivity.class, xa);
        TestApp.waitFor(() -> rows(arun, R.id.recyclerView) == 3);
        assertEquals("Term 2 Fee", name(row(arun, R.id.recyclerView, 2), R.id.tvFeesName));
    }

    @Test
    public void aTeacherSeesTheOwnClassWithoutAPassword() {
        TestApp.signIn("teacher");
        NewDashboard home = Robolectric.buildActivity(NewDashboard.class).setup().get();
        tap(home, "Fees Report");
        ManagementFeesActivity fees = open(ManagementFeesActivity.class, home);
        // Checked right after opening, with no wait, so the teacher's screen hides today's
        // collection panel as soon as it is created.
        assertEquals(View.GONE, fees.todaysCollectionFL.getVisibility());
        TestApp.waitFor(() -> rows(fees, R.id.recyclerView) == 3);
        row(fees, R.id.recyclerView, 1).findViewById(R.id.card_LL).performClick();          // Bus Fee
        ManagementFeeDetailsActivity bus = open(ManagementFeeDetailsActivity.class, fees);
        // The teacher's details screen also hides its totals panel.
        assertEquals(View.GONE, bus.feesDetailsLL.getVisibility());

        ManagementClassWiseFeeActivity xa = classOf(bus, "X");
        TestApp.waitFor(() -> rows(xa, R.id.recyclerView) == 3);
        String rs = xa.getString(R.string.Rs);
        assertEquals("Arun Kumar " + rs + "0", student(xa, 0));
        assertEquals("Farhan Ali " + rs + "6,000", student(xa, 2));
        assertEquals("1", text(xa, R.id.TotalCollectedStudents_Tv));                       // not paid yet
    }

    /** Taps the home grid's tile of that name, binding the header first as the grid does. */
    private static void tap(NewDashboard home, String tile) {
        // The grid's adapter is set after setup() returns, so the test waits for it before binding
        // rows.
        TestApp.waitFor(() -> home.findViewById(R.id.rvModules) != null
                && ((RecyclerView) home.findViewById(R.id.rvModules)).getAdapter() != null);
        RecyclerView grid = home.findViewById(R.id.rvModules);
        bind(grid, 0);
        // Position 0 is the header and is never compared. Each tile is bound into a fresh holder
        // to read its name. Only a match is then tapped, on the row Rows.shown gives for that
        // position.
        for (int i = 1; i < grid.getAdapter().getItemCount(); i++) {
            View v = bind(grid, i);
            if (tile.equals(name(v, R.id.tvModuleName))) {
                Rows.tap(Rows.shown(grid, i).findViewById(R.id.tvModuleName));
                return;
            }
        }
        // The loop ended without a match, so the test fails with the missing tile's name.
        throw new AssertionError("no tile " + tile);
    }

    private static View bind(RecyclerView rv, int position) {
        // Creates and binds a holder of its own, so a row's texts can be read whether or not the
        // RecyclerView has laid that position out. The holder is never attached to the list.
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Picks the standard in the details screen's grid and its first section in the dialog. */
    private static ManagementClassWiseFeeActivity classOf(ManagementFeeDetailsActivity d, String standard) {
        // The details grid lists two standards. If the first row's name is not the standard asked
        // for, the second row is taken.
        TestApp.waitFor(() -> rows(d, R.id.recyclerView) == 2);
        View std = standard.equals(name(row(d, R.id.recyclerView, 0), R.id.class_tv)) ? row(d, R.id.recyclerView, 0) : row(d, R.id.recyclerView, 1);
        std.findViewById(R.id.card_RL).performClick();
        // The section list sits in the latest dialog and is filled by a reply, so it is awaited
        // before its first row is clicked.
        RecyclerView sections = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        row(sections, 0).findViewById(R.id.card_LL).performClick();
        return open(ManagementClassWiseFeeActivity.class, d);
    }

    private static String student(Activity a, int position) {
        View v = row(a, R.id.recyclerView, position);
        // Name and amount joined by one space, the form the assertions compare, with the amount
        // already carrying the currency sign.
        return name(v, R.id.studentNameTV) + " " + name(v, R.id.amountTV);
    }

    private static String name(View v) {
        // months_TV holds the title in both schedule and term rows.
        return name(v, R.id.months_TV);
    }

    private static String name(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
