/*
 * Drives the notice board screens through Robolectric against a fresh test server, signed in as
 * admin. Tapping a category row filters the board list, and the floating button opens the
 * new-notice form. A class notice chosen through the standards dialog is checked in the server's
 * notices table and in a student's news feed. Other tests cover the missing-title check, the
 * publish date picker's starting day, and the older AddNewNotice fragment's picker across a
 * recreation.
 */
package com.normenia.management.managment_new;

import static com.normenia.management.managment_new.Screens.open;
import static com.normenia.management.managment_new.Screens.row;
import static com.normenia.management.managment_new.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.google.gson.JsonObject;
import com.normenia.management.AddNewNotice;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubs.server.Main;

/** The notice board by category, and a class notice posted for one standard that its students then see. */
@RunWith(RobolectricTestRunner.class)
public class NoticeBoardTest {

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Before
    public void setUp() {
        TestApp.freshServer();
        TestApp.signIn("admin");
    }

    @Test
    public void listsByCategoryAndPostsAClassNotice() {
        Activity board = Robolectric.buildActivity(ManagementNoticeBoardActvity.class).setup().get();
        // The seeded data holds five notices before any filter. The wait covers the list loading
        // asynchronously.
        TestApp.waitFor(() -> rows(board, R.id.recyclerView) == 5);
        // The category chips sit in notice_recyclerview and the notices in recyclerView. The
        // second chip leaves a single notice.
        row(board, R.id.notice_recyclerview, 1).findViewById(R.id.category_LL).performClick();   // "Staff"
        TestApp.waitFor(() -> rows(board, R.id.recyclerView) == 1);

        board.findViewById(R.id.fab).performClick();
        // open asserts that the fab asked for the form and then builds the form from that same
        // intent.
        Activity form = open(ManagementNewNoticeBoardActivity.class, board);
        ((EditText) form.findViewById(R.id.title_ET)).setText("Science Fair");
        ((EditText) form.findViewById(R.id.description_ET)).setText("Class X projects are shown on Monday.");
        row(form, R.id.recyclerView, 0).findViewById(R.id.category_LL).performClick();          // "Class"
        form.findViewById(R.id.SelectedTV).performClick();
        // Tapping the selected-classes text opens a dialog of standards. Its list fills
        // asynchronously, so the test waits for both rows before tapping one.
        Dialog classes = ShadowDialog.getLatestDialog();
        RecyclerView standards = classes.findViewById(R.id.RecyclerView);
        TestApp.waitFor(() -> standards.getAdapter() != null && standards.getAdapter().getItemCount() == 2);
        row(standards, 1).performClick();                                                       // "X"
        classes.findViewById(R.id.Done_tv).performClick();
        form.findViewById(R.id.submit_btn).performClick();
        // A sixth row in notices is the sign that the form reached the server.
        TestApp.waitFor(() -> Main.db().table("notices").size() == 6);

        JsonObject notice = Main.db().first("notices", "title", "Science Fair");
        // These are the stored values the test expects for a notice aimed at one class.
        assertEquals("0", notice.get("visible_to").getAsString());
        assertEquals("2", notice.get("vboard_to").getAsString());
        // The title field empties once the form has handled the server's reply and reset itself.
        TestApp.waitFor(() -> ((EditText) form.findViewById(R.id.title_ET)).getText().length() == 0);
        // Asks for the first page (startCount 0) of student 1's feed, where the new notice must
        // come first.
        JsonObject seen = TestApp.post("NewsFeedsList_v4.php", "user_type_id=4&stu_id=1&startCount=0");
        assertEquals("Science Fair", seen.getAsJsonArray("parameters").get(0).getAsJsonObject().get("vboard_title").getAsString());
    }

    @Test
    public void aNoticeWithoutTitleIsNotSent() {
        Activity form = Robolectric.buildActivity(ManagementNewNoticeBoardActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.description_ET)).setText("No title here");
        // A category is chosen, so the title is the only thing missing when submit is pressed.
        row(form, R.id.recyclerView, 2).findViewById(R.id.category_LL).performClick();          // "Public"
        form.findViewById(R.id.submit_btn).performClick();
        TestApp.settle();
        assertNotNull(((EditText) form.findViewById(R.id.title_ET)).getError());
        // The table still holds only the five seeded notices, so the request was never sent.
        assertEquals(5, Main.db().table("notices").size());
    }

    @Test
    public void thePublishDatePickerStartsOnToday() {
        Activity board = Robolectric.buildActivity(ManagementNoticeBoardActvity.class).setup().get();
        board.findViewById(R.id.fab).performClick();
        Activity form = open(ManagementNewNoticeBoardActivity.class, board);
        // Accepting the picker without changing its date must write today's date, which shows the
        // picker opens on today.
        Rows.tap(form.findViewById(R.id.publish_TV));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        // Formatting with Locale.US keeps the digits comparable whatever the host's default locale
        // is.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()),
                ((TextView) form.findViewById(R.id.publish_TV)).getText().toString());
    }

    @Test
    public void theOldNoticeFormsDatePickerOpensAndOutlivesARotation() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // AddNewNotice is a fragment, so it is hosted in a bare FragmentActivity. commitNow
        // attaches it synchronously, so its views exist before the click.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AddNewNotice()).commitNow();
        host.get().findViewById(R.id.etFromDate).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // recreate tears the activity down and rebuilds it as a rotation would. The picker must
        // still be showing afterwards rather than be lost.
        host.recreate();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
