/*
 * Exercises the teacher's profile tab of the dashboard and its edit screen against the stub
 * server, with storage permissions granted before each test. The main test reads the details
 * shown, checks that tapping the photo passes its URL on, and sees a malformed phone number
 * refused. It then picks a cached PNG through the gallery flow, changes several fields, saves, and
 * reads the stored staff row back from the stub database. A second test flags a login as sub-admin
 * before signing in and checks that the teacher's own name is shown. profileTab waits for the home
 * tab to load before switching to the profile tab and returns its fragment.
 */
package com.normenia.staff.staff_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.garladex.futuristicschools.R;
import com.google.gson.JsonObject;
import com.karumi.dexter.DexterActivity;
import com.normenia.common.NewDashboard;
import com.normenia.student.students_new.DetailProfileActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.Json;
import stubs.server.Main;

/** The teacher's own profile: shown from the server, photo opened, edited (photo, details, meeting link) and stored. */
@RunWith(RobolectricTestRunner.class)
public class StaffProfileTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
        // Both storage permissions are granted before each test, ahead of the gallery pick in the
        // edit test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void profileIsShownAndTheEditIsStored() throws Exception {
        StaffProfileFragment profile = profileTab();
        TestApp.waitFor(() -> profile.teachersNameTV.getText().toString().equals("Kavitha"));
        assertEquals("X - A", profile.classSec.getText().toString());
        assertEquals("9900000001", profile.teacherPhoneTv.getText().toString());
        assertEquals("kavitha@school.example", profile.emailTeachersTv.getText().toString());
        profile.teachersIMG.performClick();
        // Rows.started finds the intent started for the detail screen, and its image extra must be
        // the server's profile image URL.
        assertEquals("http://127.0.0.1:8765/files/profile.png", Rows.started(DetailProfileActivity.class).getStringExtra("image"));

        profile.EditProfile.performClick();
        EditStaffProfileActivity edit = Rows.open(EditStaffProfileActivity.class);
        assertEquals("Kavitha", edit.EdtName.getText().toString());
        // The letters and dash make the number invalid, so save is refused with the validation
        // toast.
        edit.EdtPhoneNumber.setText("99-abc");
        edit.btSave.performClick();
        TestApp.waitFor(() -> "Please enter a valid phone number".equals(ShadowToast.getTextOfLatestToast()));

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // A real 4x4 PNG is written to the app's cache so the picked URI points to a file that can
        // be decoded.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        edit.imgGallery.performClick();
        // Robolectric does not launch started activities by itself, so the permission library's
        // DexterActivity is built here by hand before the dialog that follows is answered with its
        // negative button.
        Robolectric.buildActivity(DexterActivity.class).setup();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The activity started for a result by the gallery tap is answered by hand with RESULT_OK
        // and the file's URI, as a chosen image would be.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        TestApp.waitFor(() -> true);
        edit.EdtPhoneNumber.setText("9900000077");
        edit.SingleLL.performClick();
        edit.GoogleRB.setChecked(true);
        edit.EdtMeetingUrl.setText("https://meet.google.com/abc-defg-hij");
        edit.btSave.performClick();
        // The edit screen finishing marks the end of the save, so the database is only read after
        // it.
        TestApp.waitFor(edit::isFinishing);

        // Each edited field is checked in its stored form: the SingleLL tap becomes SINGLE and the
        // Google radio button becomes google_link.
        JsonObject staff = Main.db().first("staff", "staff_id", "1");
        assertEquals("9900000077", Json.s(staff, "mobile_number"));
        assertEquals("SINGLE", Json.s(staff, "marital_status"));
        assertEquals("https://meet.google.com/abc-defg-hij", Json.s(staff, "link"));
        assertEquals("google_link", Json.s(staff, "live_interaction"));
        // Only the .png ending of the uploaded photo's stored path is fixed.
        assertTrue(Json.s(staff, "image_path").endsWith(".png"));
    }

    @Test
    public void aSubAdminTeacherSeesHerOwnProfile() {
        // The flag is set in the stub login table before the sign-in, so the session starts with
        // it already set.
        Main.db().first("logins", "login_id", "14").addProperty("is_sub_admin", "1");
        TestApp.signIn("teacher2");
        StaffProfileFragment profile = profileTab();
        TestApp.waitFor(() -> profile.teachersNameTV.getText().toString().equals("Joseph"));
    }

    /** The signed-in teacher's dashboard with its profile tab chosen. */
    private static StaffProfileFragment profileTab() {
        NewDashboard d = Robolectric.buildActivity(NewDashboard.class).setup().get();
        TestApp.waitFor(() -> !com.normenia.global.MyFunctions.getSharedPrefs(d, "slider_images", "").isEmpty());   // the home tab has loaded before the tab changes
        d.findViewById(R.id.tab_profile).performClick();
        TestApp.waitFor(() -> true);
        StaffProfileFragment p = null;
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            // The loop keeps the last StaffProfileFragment it meets and leaves null if there is
            // none, so a missing tab fails when the caller first uses it.
            p = f instanceof StaffProfileFragment ? (StaffProfileFragment) f : p;
        }
        return p;
    }
}
