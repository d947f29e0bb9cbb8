/*
 * Drives the gatekeeper screens under Robolectric against a stub server that is reset and signed
 * into as the gatekeeper before every test. The dashboard tests find the module grid and check
 * that it keeps six items when a hidden-module row does not match any tile and when the server is
 * stopped. The entry test fills the visitor form, goes through the permission activity and the
 * camera chooser, writes a small PNG where the camera would, and reads the stored visitor row back
 * from the server database. The exit tests open a visitor from the inside list, check that the
 * exit screen survives recreation, record the exit, replay a stale sticky event to reach the
 * already-exited reply, and then open the history list.
 */
package com.normenia.GateKeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AlertDialog;

import com.garladex.futuristicschools.R;
import com.normenia.common.NewDashboard;
import com.google.gson.JsonObject;
import com.karumi.dexter.DexterActivity;
import com.normenia.api.response.GetEntryVisitorListResponse;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import stubs.server.Json;
import stubs.server.Main;

/** The gatekeeper enters a visitor with a photo, lets a visitor out, and reads the history. */
@RunWith(RobolectricTestRunner.class)
public class GateKeeperTest {

    /**
     * Camera and storage permissions are granted on the application shadow, so the photo step of
     * the entry test finds access already given and no system prompt is needed.
     */
    @Before
    public void server() {
        TestApp.freshServer();
        TestApp.signIn("gatekeeper");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs once after all tests. The unreachable-server test also stops the server partway through
     * the class, so later tests depend on freshServer in setUp to serve again.
     */
    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void homeGridShowsEveryTileAndOpensTheGatekeeperScreen() {
        NewDashboard home = Robolectric.buildActivity(NewDashboard.class).setup().get();
        // A one-element array, because the lambda can only assign to effectively final locals; it
        // carries the grid found by the wait out to the assertions.
        RecyclerView[] grid = new RecyclerView[1];
        TestApp.waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.container_second);
            // The container may still be empty, hold another fragment, or have no view while the
            // dashboard loads. In each of those cases the result is null, which keeps the wait
            // going.
            grid[0] = f instanceof GateKeeperStartFragment && f.getView() != null ? f.getView().findViewById(R.id.rvModules) : null;
            return grid[0] != null && grid[0].getAdapter() != null;
        });
        assertEquals(6, grid[0].getAdapter().getItemCount());                  // the slider and five tiles: nothing hidden
        // Drains every activity start queued while the dashboard was set up, so the started
        // activity checked after the tap is the one the tile opened.
        while (shadowOf(home.getApplication()).getNextStartedActivity() != null) {
            // screens the dashboard opened on start
        }
        // Index 1 is the first tile, since the slider takes index 0.
        Rows.tap(Rows.shown(grid[0], 1).findViewById(R.id.tvModuleName));      // "gatekeeper"
        Rows.started(GateKeeperMainActivity.class);
    }

    @Test
    public void homeGridShowsEveryTileWhenTheSchoolHidesAModuleThatIsNotOnIt() {
        // The hidden-module row names a module that the grid does not show, so nothing is removed
        // and the count must stay six.
        Main.db().insert("hidden_modules", null, Json.obj("user_type_id", "11", "module_name", "Fees Report", "is_active", "1"));
        NewDashboard home = Robolectric.buildActivity(NewDashboard.class).setup().get();
        Rows.tile(home, "gatekeeper");
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.rvModules)).getAdapter().getItemCount());
    }

    @Test
    public void homeGridShowsEveryTileWhenTheServerCannotBeReached() {
        // The server is stopped before the dashboard is built, so every request fails. The grid
        // must still fall back to all six items.
        Main.stop();
        NewDashboard home = Robolectric.buildActivity(NewDashboard.class).setup().get();
        Rows.tile(home, "gatekeeper");
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.rvModules)).getAdapter().getItemCount());
    }

    @Test
    public void addAVendorsEntryWithAPhoto() throws Exception {
        GateKeeperMainActivity home = Robolectric.buildActivity(GateKeeperMainActivity.class).setup().get();
        home.AddNewVisitorFl.performClick();
        AddVisitorEntryActivity entry = Rows.open(AddVisitorEntryActivity.class);
        // Both spinners are filled from server replies. The vendor-type and staff selections made
        // below need their adapters in place first, or there would be nothing to select.
        TestApp.waitFor(() -> entry.StaffSpinner.getAdapter() != null && entry.VendorTypeSpinner.getAdapter() != null);
        // Submitting the empty form must stop at the name check before any other field is
        // validated.
        entry.AddEntryBtn.performClick();
        assertEquals("Name Cannot be empty", String.valueOf(entry.EdtName.getError()));
        entry.EdtName.setText("Ganesh Babu");
        // A five-digit number passes the name and address checks but must fail the mobile-number
        // check.
        entry.EdtMobile.setText("98400");
        entry.edt_address.setText("3 Mill Road, Demo Town");
        entry.AddEntryBtn.performClick();
        assertEquals("Enter valid mobile number", String.valueOf(entry.EdtMobile.getError()));
        entry.EdtMobile.setText("9840098400");
        entry.PurposeSpinner.setSelection(5);                                   // Vendor Visit
        entry.VendorTypeSpinner.setSelection(1);                                // Canteen Supplier
        entry.StaffSpinner.setSelection(4);                                     // Suresh Babu
        // Idling the main looper runs the spinner selection callbacks before the photo step
        // begins.
        shadowOf(Looper.getMainLooper()).idle();

        entry.ImageUpload.performClick();
        // The image tap only queues the Dexter permission activity. Building it by hand from that
        // queued intent lets it run its check, and the chooser dialog appears afterwards.
        Robolectric.buildActivity(DexterActivity.class, Rows.started(DexterActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();          // "Camera"
        shadowOf(Looper.getMainLooper()).idle();
        // The camera intent carries the output Uri that the app chose. With no real camera, the
        // test writes an 8x8 PNG at that path itself, so the app finds an image once the result
        // arrives.
        Intent camera = shadowOf(entry).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result data is null because the image is delivered through EXTRA_OUTPUT, not in the
        // returned intent.
        shadowOf(entry).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        entry.AddEntryBtn.performClick();
        // The success toast is the signal that the upload finished; isFinishing then confirms the
        // form closed itself.
        TestApp.waitFor(() -> "Visitor entry added successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(entry.isFinishing());
        JsonObject stored = Main.db().first("visitors", "name", "Ganesh Babu");
        assertEquals("Vendor Visit", stored.get("purpose").getAsString());
        // Vendor-type position 1 is stored as vendor_id "2", so the server keeps an id rather than
        // the spinner index.
        assertEquals("2", stored.get("vendor_id").getAsString());
        assertEquals("Suresh Babu", stored.get("to_meet").getAsString());
        // Only the presence of an image path is checked, not its value.
        assertTrue(!stored.get("image_path").getAsString().isEmpty());
    }

    @Test
    public void theExitScreenKeepsItsVisitorWhenThePhoneIsTurned() {
        GateKeeperMainActivity home = Robolectric.buildActivity(GateKeeperMainActivity.class).setup().get();
        home.ExitVisitorFl.performClick();
        EntryListActivity inside = Rows.open(EntryListActivity.class);
        TestApp.waitFor(() -> inside.EntryRv.getAdapter() != null);
        Rows.row(inside.EntryRv, 0).performClick();
        // The exit screen is rebuilt from the intent that the row click started and then
        // recreated, as on rotation. The visitor's name and the person to meet must come back
        // afterwards.
        AddVisitorEntryActivity exit = Robolectric.buildActivity(AddVisitorEntryActivity.class,
                Rows.started(AddVisitorEntryActivity.class)).setup().recreate().get();
        assertEquals("Meena Ravi", exit.EdtName.getText().toString());
        assertEquals("Kavitha Raman", exit.ToMeetTv.getText().toString());
    }

    @Test
    public void letAVisitorOutThenReadTheHistory() {
        GateKeeperMainActivity home = Robolectric.buildActivity(GateKeeperMainActivity.class).setup().get();
        home.ExitVisitorFl.performClick();
        EntryListActivity inside = Rows.open(EntryListActivity.class);
        TestApp.waitFor(() -> inside.EntryRv.getAdapter() != null);
        // Two visitors are still inside. Row 0 is the one let out below, and the database check
        // finds her as visitor_id "2".
        assertEquals(2, inside.EntryRv.getAdapter().getItemCount());
        assertEquals("Name : Meena Ravi", Rows.text(Rows.row(inside.EntryRv, 0), R.id.VisitorNameTv));
        // Only the end of the entry time is compared, so the check does not depend on the rest of
        // the displayed text.
        assertTrue(Rows.text(Rows.row(inside.EntryRv, 0), R.id.EntryTimeTv).endsWith("02:05 PM"));
        Rows.row(inside.EntryRv, 0).performClick();
        AddVisitorEntryActivity exit = Rows.open(AddVisitorEntryActivity.class);
        assertEquals("Kavitha Raman", exit.ToMeetTv.getText().toString());
        exit.AddEntryBtn.performClick();
        TestApp.waitFor(exit::isFinishing);
        // After the exit, the stored row must carry a non-empty out_time.
        assertTrue(!Main.db().first("visitors", "visitor_id", "2").get("out_time").getAsString().isEmpty());

        // A second gate with the old list tries to let her out again.
        GetEntryVisitorListResponse.Parameter stale = new com.google.gson.Gson().fromJson(
                "{\"visitor_id\":\"2\",\"name\":\"Meena Ravi\"}", GetEntryVisitorListResponse.Parameter.class);
        // The stale parameter holds only the id and name. It is posted sticky before an exit
        // screen is built with type exit, and submitting it must get the server's already-exited
        // reply instead of a second exit.
        EventBus.getDefault().postSticky(stale);
        AddVisitorEntryActivity again = Robolectric.buildActivity(AddVisitorEntryActivity.class,
                new Intent(home, AddVisitorEntryActivity.class).putExtra("type", "exit")).setup().get();
        again.AddEntryBtn.performClick();
        TestApp.waitFor(() -> "Visitor already exited".equals(ShadowToast.getTextOfLatestToast()));

        // History reuses EntryListActivity and is told apart by its toolbar title.
        home.HistoryFl.performClick();
        EntryListActivity history = Rows.open(EntryListActivity.class);
        TestApp.waitFor(() -> history.EntryRv.getAdapter() != null);
        assertEquals("History", history.tv_toolbar_title.getText().toString());
        assertEquals(3, history.EntryRv.getAdapter().getItemCount());
        Rows.row(history.EntryRv, 0).performClick();                           // history rows open nothing
        // A null next activity shows that the tap on a history row started nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
