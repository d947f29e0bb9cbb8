/*
 * Follows an admin through the admission screens under Robolectric against a stub server that is
 * reset and signed into as admin before every test. From the dashboard tile it opens the sublist
 * and approves a pending application. It then checks, through the server database and a direct
 * post to the endpoint, that the approval took effect and that a later reject is refused. The same
 * sublist opens the accepted list and the class-wise table, while the stats, class detail and
 * analysis chart screens are built directly, with their row counts and figures checked.
 */
package com.normenia.NewAdmissionScreen;

import static com.normenia.management.managment_new.Screens.open;
import static com.normenia.management.managment_new.Screens.row;
import static com.normenia.management.managment_new.Screens.rows;
import static com.normenia.management.managment_new.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.PieChart;
import com.normenia.common.NewDashboard;
import com.normenia.management.managment_new.AdmissionActivity;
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

/** Admission applications approved or rejected, class-wise seats, and the analysis charts. */
@RunWith(RobolectricTestRunner.class)
public class AdmissionTest {

    /**
     * Runs once after every test in the class.
     */
    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Before
    public void setUp() {
        TestApp.freshServer();
        TestApp.signIn("admin");
        // no browser with custom tabs on this device: the tabs service cannot be bound
        shadowOf((Application) TestApp.context()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
    }

    @Test
    public void approveAnApplicationThenTheSeatsAndCharts() {
        // The management grid's Admission tile opens the admission lists.
        NewDashboard home = Robolectric.buildActivity(NewDashboard.class).setup().get();
        Rows.tap(Rows.tile(home, "Admission").findViewById(R.id.tvModuleName));
        Activity sublist = Rows.open(NewAdmissionSublistActivity.class);
        Rows.tap(sublist.findViewById(R.id.NewAdmissionFl));
        // Screens.open is given the sublist, the activity that started the list, and returns the
        // list it launched.
        Activity applications = open(AdmissionActivity.class, sublist);
        TestApp.waitFor(() -> rows(applications, R.id.recyclerView) == 5);
        // Row 4 of the five new applications is the one that the database check identifies as id
        // 1.
        row(applications, R.id.recyclerView, 4).findViewById(R.id.ApproveBtn).performClick();   // Karthik, IX, pending
        TestApp.waitFor(() -> "approve".equals(Main.db().first("admission_applications", "id", "1").get("approve_status").getAsString()));
        // The reject is posted straight to the endpoint for the same id. It must be refused with
        // the message read from the JSON reply, so one application cannot be both approved and
        // rejected.
        assertEquals("This application is already approved",
                TestApp.post("v4/admission_application_approve_reject.php", "id=1&admis_type=reject").get("message").getAsString());

        Rows.tap(sublist.findViewById(R.id.AcceptedAdmissionFl));
        Activity approved = open(AdmissionActivity.class, sublist);
        // The accepted list must reach three rows and the class-wise table two before the test
        // goes on.
        TestApp.waitFor(() -> rows(approved, R.id.recyclerView) == 3);
        Rows.tap(sublist.findViewById(R.id.ClassWiseAdmissionFl));
        Activity table = open(AdmissionClassWiseTable.class, sublist);
        TestApp.waitFor(() -> rows(table, R.id.DataRV) == 2);

        // The stats screen is built on its own rather than reached through the sublist, so open is
        // given this activity as the starter.
        Activity stats = Robolectric.buildActivity(AdmissionClassWiseStats.class).setup().get();
        stats.findViewById(R.id.feeStatus_FL).performClick();                         // class-wise report
        // The class-wise report opens in a dialog. Its list is awaited until both class rows have
        // loaded, since row 0 is tapped next.
        RecyclerView classes = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == 2);
        row(classes, 0).findViewById(R.id.card_LL).performClick();                   // IX
        Activity ix = open(ClassWiseAdmissionStatsActivity.class, stats);
        TestApp.waitFor(() -> "IX".equals(text(ix, R.id.ClassTv)));
        assertEquals("2", text(ix, R.id.approvedTv));
        assertEquals("36", text(ix, R.id.ExtraLessTv));

        Activity analysis = Robolectric.buildActivity(AdmissionAnalysisActivity.class).setup().get();
        analysis.findViewById(R.id.ContributionFl).performClick();
        Activity graph = open(AnalysisGraphActivity.class, analysis);
        PieChart chart = graph.findViewById(R.id.chrt_analysis);
        // The chart is loaded asynchronously, so the test waits until the first dataset holds two
        // entries rather than checking right after the click.
        TestApp.waitFor(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 2);
    }
}
