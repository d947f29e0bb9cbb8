/*
 * Drives the admin's selection screen for online subjective tests through three routes: by date,
 * by standard then section, and by teacher then class. Each route opens a subjective list, and the
 * test waits for its row count before checking test names. Before every test the server is reset
 * and the admin signs in. The server is stopped once, after all tests of the class. The rows
 * helper is the wait condition the date and class lists share, so an unloaded or hidden list reads
 * as zero.
 */
package com.normenia.SubjectiveTestScreens;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.normenia.OnlineClassVideos.OnlineAdminWiseSelectionActivity;
import com.normenia.OnlineClassVideos.Ui;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.normenia.management.managment_new.ManagementStaffListActivity;
import com.normenia.management.managment_new.management_adapter.ManagementStaffListAdapter;
import com.normenia.staff.staff_new.HomeworkCreateActivity;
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

/** The principal monitors subjective tests by date, by class and by teacher. */
@RunWith(RobolectricTestRunner.class)
public class SubjectiveMonitorTest {

    @Before
    public void signIn() {
        // Runs before each test: the server is reset first and then the admin signs in, so each
        // test starts from the same data.
        TestApp.freshServer();
        TestApp.signIn("admin");
    }

    @AfterClass
    public static void down() {
        // Runs once after the last test of the class and stops the server that the tests talk to.
        Main.stop();
    }

    /**
     * Counts rows as the screen shows them: 0 while no adapter is set or the list is not VISIBLE,
     * otherwise the adapter's count. A GONE list still holding 3 items counts as 0.
     */
    static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        return a == null || list.getVisibility() != View.VISIBLE ? 0 : a.getItemCount();
    }

    @Test
    public void principalMonitorsByDateClassAndTeacher() {
        // The selection screen is opened with type online_subjective. The Date_FL,
        // todaysCollection_FL and feeStatus_FL tiles clicked below each start a different route.
        OnlineAdminWiseSelectionActivity choose = Robolectric.buildActivity(OnlineAdminWiseSelectionActivity.class,
                new Intent().putExtra("type", "online_subjective")).setup().get();
        choose.findViewById(R.id.Date_FL).performClick();
        OnlineNewSubjectiveScreens byDate = Rows.open(OnlineNewSubjectiveScreens.class);
        // today: the two tests of X - A and the grammar test of IX - A
        TestApp.waitFor(() -> rows(byDate.VideoListRecyclerView) == 3);
        // Picks a day 365 days back through the view's date picker; the toast and the GONE list
        // show that no test is found for that day.
        Steps.date(byDate.DatePickerLL, -365);
        Ui.toast("No Subjective Test Found");
        assertEquals(View.GONE, byDate.VideoListRecyclerView.getVisibility());

        choose.findViewById(R.id.todaysCollection_FL).performClick();
        ManagementAndStaffSmartClass_ClassList grid = Rows.open(ManagementAndStaffSmartClass_ClassList.class);
        RecyclerView standards = grid.findViewById(R.id.RecyclerViewClassesList);
        TestApp.waitFor(() -> Ui.count(standards) == 2);
        // Row 1 is the second of the two standards; tapping it shows a dialog of sections, which
        // is read back as the latest dialog.
        Rows.row(standards, 1).findViewById(R.id.card_LL).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView sections = dialog.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> Ui.count(sections) == 2);
        // Section row 0 opens that class's list: two tests, with the algebra test first.
        Rows.row(sections, 0).findViewById(R.id.card_LL).performClick();
        OnlineNewSubjectiveScreens xa = Rows.open(OnlineNewSubjectiveScreens.class);
        TestApp.waitFor(() -> rows(xa.VideoListRecyclerView) == 2);
        assertEquals("Algebra Test", Rows.text(Rows.row(xa.VideoListRecyclerView, 0), R.id.TestNameTv));

        choose.findViewById(R.id.feeStatus_FL).performClick();
        ManagementStaffListActivity staff = Rows.open(ManagementStaffListActivity.class);
        RecyclerView teachers = staff.findViewById(R.id.recyclerView);
        // Ui.count alone could already pass on placeholder rows, so the wait also requires the
        // teacher-list adapter type.
        TestApp.waitFor(() -> teachers.getAdapter() instanceof ManagementStaffListAdapter && Ui.count(teachers) > 0);   // not the skeleton
        Rows.row(teachers, 0).findViewById(R.id.staff_LL).performClick();
        HomeworkCreateActivity classes = Rows.open(HomeworkCreateActivity.class);
        TestApp.waitFor(() -> Ui.count(classes.findViewById(R.id.recycle_classes)) == 5);
        // The chosen teacher's class list holds five rows, and row 2 opens that teacher's
        // subjective list for that class.
        Rows.row(classes.findViewById(R.id.recycle_classes), 2).findViewById(R.id.card_LL).performClick();
        OnlineNewSubjectiveScreens kavitha = Rows.open(OnlineNewSubjectiveScreens.class);
        // Kavitha's X - A English: the poetry test
        TestApp.waitFor(() -> rows(kavitha.VideoListRecyclerView) == 1);
        assertEquals("Poetry Unit Test", Rows.text(Rows.row(kavitha.VideoListRecyclerView, 0), R.id.TestNameTv));
        kavitha.FilterLayout.performClick();
        // The filter screen started from this list carries the chosen teacher's staff id, which is
        // 1 for teacher row 0.
        assertEquals("1", Rows.started(SubjectiveFilterScreenActivity.class).getStringExtra("staff_id"));
    }
}
