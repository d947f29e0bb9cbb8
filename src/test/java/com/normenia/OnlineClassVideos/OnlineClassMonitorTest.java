/*
 * Checks the principal's online-class monitor under Robolectric against a stub server that is
 * reset and signed into as admin before every test. The date route picks a date and checks the
 * screen's videos list and the topics of its first two rows. The class route first checks the
 * extra handed to the class list, then builds the class-wise screen directly with standard and
 * section extras. There a substitute is chosen from the staff dialog on one video, and the test
 * waits until both the database row and the screen's own list carry the substitute flag.
 */
package com.normenia.OnlineClassVideos;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.garladex.futuristicschools.R;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Json;
import stubs.server.Main;

/** The principal monitors online classes by date and by class, and sets a substitute teacher for a post. */
@RunWith(RobolectricTestRunner.class)
public class OnlineClassMonitorTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("admin");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void principalMonitorsByDateAndClass() {
        OnlineAdminWiseSelectionActivity choose = Robolectric.buildActivity(OnlineAdminWiseSelectionActivity.class,
                new Intent().putExtra("type", "online_class")).setup().get();
        choose.Date_FL.performClick();
        OnlineClassActivity byDate = Rows.open(OnlineClassActivity.class);
        // The no-class message is expected as soon as the screen opens, before any date has been
        // picked.
        Ui.toast("No Online Class Found");
        Rows.date(byDate.DatePickerLL, 2026, 5, 12);
        // 12 June: the English lesson of IX - A and the live Science class of X - A, newest first
        TestApp.waitFor(() -> byDate.videos.size() == 2);
        assertEquals("Tenses", Rows.text(Rows.row(byDate.VideoListRecyclerView, 0), R.id.TopicTv));
        assertEquals("Reflection", Rows.text(Rows.row(byDate.VideoListRecyclerView, 1), R.id.TopicTv));

        choose.classwise.performClick();
        assertEquals("mgn", Rows.started(ManagementAndStaffSmartClass_ClassList.class).getStringExtra("smart_class"));
        OnlineClassActivity byClass = Robolectric.buildActivity(OnlineClassActivity.class, new Intent().putExtra("type", "mgm")
                .putExtra("sectionID", "3").putExtra("standardID", "2")).setup().get();
        TestApp.waitFor(() -> byClass.videos.size() == 4);
        // The substitute button on the fourth video opens the staff dialog whose list is read
        // next.
        Rows.row(byClass.VideoListRecyclerView, 3).findViewById(R.id.ChangeSubstitute).performClick();
        Dialog staff = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView teachers = staff.findViewById(R.id.recyclerView);
        // More than one teacher row is awaited because row 1 is the one tapped.
        TestApp.waitFor(() -> Ui.count(teachers) > 1);
        Rows.row(teachers, 1).performClick();
        // Video id 1 is the row at index 3. The flag must reach the server row first and then the
        // screen's reloaded list, so both are awaited.
        TestApp.waitFor(() -> "1".equals(Json.s(Main.db().first("online_videos", "video_id", "1"), "is_substitute")));
        TestApp.waitFor(() -> byClass.videos.size() == 4 && "1".equals(byClass.videos.get(3).getIs_substitute()));
    }
}
