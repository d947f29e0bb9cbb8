/*
 * Drives the student's Settings list to change the password and manage saved accounts, with a
 * fresh stub server and the student signed in before each test. openFromSettings builds the
 * settings screen, taps a row by position and returns the screen it started: row 0 leads to the
 * password screen and row 1 to the accounts screen. The password tests check that the current
 * password is verified first, that an empty new password never reaches the server, and that a
 * changed one works with Login.php. The accounts test seeds two saved logins, adds a third through
 * a dialog, deletes one and switches to another, then checks shared preferences and the dashboard
 * intent.
 */
package com.normenia.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.garladex.futuristicschools.R;
import com.normenia.Sqlite.Account;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubs.server.Main;

/** From the Settings list: change the password (v4/changePassword), add, remove and switch saved accounts. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        TestApp.freshServer();
        TestApp.signIn("student");
    }

    /** Taps a row of the Settings list and opens the screen it starts. */
    private static <T extends android.app.Activity> T openFromSettings(int row, Class<T> screen) {
        StudentSettings settings = Robolectric.buildActivity(StudentSettings.class).setup().get();
        // The tap goes to the card_RL view inside the row, not to the row itself.
        Rows.row(settings.findViewById(R.id.settings_RV), row).findViewById(R.id.card_RL).performClick();
        return Rows.open(screen);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void aWrongOldPasswordIsRefusedAndTheNewOneSignsIn() {
        SecurityPassword screen = openFromSettings(0, SecurityPassword.class);
        screen.etCurrentPass.setText("student999");
        // The dialog for a new password only opens after the right current password, so the wrong
        // one ends at a toast.
        screen.verifyBTN.performClick();
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Current password is incorrect", ShadowToast.getTextOfLatestToast());

        screen.etCurrentPass.setText("student123");
        screen.verifyBTN.performClick();
        TestApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog newPassword = ShadowAlertDialog.getLatestAlertDialog();
        type(newPassword.getWindow().getDecorView(), R.id.etNewPasswod, "Sunrise#42");
        type(newPassword.getWindow().getDecorView(), R.id.etConfirmPasswod, "Sunrise#42");
        newPassword.findViewById(R.id.btSave).performClick();
        // The stored password in the stub login table is polled, because the change only lands
        // once the server has handled the request.
        TestApp.waitFor(() -> "Sunrise#42".equals(Main.db().first("logins", "username", "student").get("password").getAsString()));
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.subhead_text_dialog) != null);
        assertEquals("Password changed successfully", Rows.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.subhead_text_dialog));
        // The # in the new password is sent as %23 in the form body; a successful Login.php post
        // shows that the server accepted the change.
        assertTrue(TestApp.post("Login.php", "username=student&password=Sunrise%2342&os_type=1&unique_device_id=t")
                .get("success").getAsBoolean());
    }

    @Test
    public void anEmptyNewPasswordIsNotSent() {
        SecurityPassword screen = openFromSettings(0, SecurityPassword.class);
        screen.etCurrentPass.setText("student123");
        screen.verifyBTN.performClick();
        TestApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog newPassword = ShadowAlertDialog.getLatestAlertDialog();
        newPassword.findViewById(R.id.btSave).performClick();
        TestApp.settle();
        // Saving with both fields empty keeps the dialog open, puts the error on the new password
        // field and leaves the stored password unchanged.
        assertTrue(newPassword.isShowing());
        assertEquals("New Password should not be empty", String.valueOf(((EditText) newPassword.findViewById(R.id.etNewPasswod)).getError()));
        assertEquals("student123", Main.db().first("logins", "username", "student").get("password").getAsString());
    }

    @Test
    public void accountsAreAddedRemovedAndSwitched() {
        // The rows kept for the signed-in student (main.Login) and for a teacher's account added earlier.
        for (String user : new String[]{"student", "teacher"}) {
            // Each Account row stores the JSON of a Login.php reply as its detail, standing for an
            // account saved before the screen opens.
            Account row = new Account();
            row.detail = TestApp.post("Login.php", "username=" + user + "&password=" + user + "123&os_type=1&unique_device_id=t").toString();
            row.save();
        }
        AccountsNewActivity screen = openFromSettings(1, AccountsNewActivity.class);
        RecyclerView list = screen.rv_accounts;
        assertEquals(2, list.getAdapter().getItemCount());

        // Add the second child's account, first with a wrong password.
        String[][] tries = {{"student2999", "Invalid Username or Password"}, {"student2123", "Account Added Successfully"}};
        // The add dialog runs twice: the wrong password must give the invalid toast, and the right
        // one adds the account.
        for (String[] attempt : tries) {
            Rows.tap(screen.tvAddNewAccount);
            AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
            type(add.getWindow().getDecorView(), R.id.etUserName, "student2");
            type(add.getWindow().getDecorView(), R.id.etPassword, attempt[0]);
            Rows.tap(add.findViewById(R.id.btSave));
            TestApp.waitFor(() -> attempt[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        // Two seeded rows plus one added make three, which shows that the failed try stored
        // nothing.
        assertEquals(3, new Select().from(Account.class).execute().size());
        assertEquals("Staff", Rows.text(Rows.shown(list, 1), R.id.tvUserType1));
        // Adding switches nothing: the session and the current account's mark (no delete) stay the student's.
        assertEquals("1", MyFunctions.getSharedPrefs(screen, "from_user_id", ""));
        assertEquals("3", MyFunctions.getSharedPrefs(screen, "current_login", ""));
        // The current account's row hides its delete icon, while the other rows show it.
        assertEquals(View.GONE, Rows.shown(list, 0).findViewById(R.id.ivDelete1).getVisibility());
        assertEquals(View.VISIBLE, Rows.shown(list, 2).findViewById(R.id.ivDelete1).getVisibility());

        // Remove the teacher's row, then switch to the second child.
        Rows.tap(Rows.shown(list, 1).findViewById(R.id.ivDelete1));
        confirm();
        // Confirming the deletion leaves the two remaining rows.
        assertEquals(2, new Select().from(Account.class).execute().size());
        // After the deletion, position 1 holds the account just added; tapping its card and
        // confirming switches to it.
        Rows.tap(Rows.shown(screen.rv_accounts, 1).findViewById(R.id.cvUser1));
        confirm();
        TestApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent dashboard = Rows.started(NewDashboard.class);
        // The dashboard starts with typeOfUser 4, and shared preferences now hold from_user_id 2
        // and login_id 4.
        assertEquals(4, dashboard.getIntExtra("typeOfUser", 0));
        assertEquals("2", MyFunctions.getSharedPrefs(screen, "from_user_id", ""));
        assertEquals("4", MyFunctions.getSharedPrefs(screen, "login_id", ""));
    }

    private static void confirm() {
        Rows.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // idle runs the main looper's pending tasks, so the confirmed action completes before the
        // caller's checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
