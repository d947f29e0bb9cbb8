package com.normenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.garladex.futuristicschools.R;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.normenia.OnlineClassVideos.OnlineClassActivity;
import com.normenia.Sqlite.Account;
import com.normenia.common.NewDashboard;
import com.normenia.gcm.MyFirebaseMessagingService;
import com.normenia.global.MyFunctions;
import com.normenia.main.FirstActivity;
import com.normenia.main.LoginResponse;
import com.normenia.main.SplashScreen;
import com.normenia.main.Tutorial;
import com.normenia.news.NoticeBoardActivity;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.normenia.student.NotificationCenter;
import com.normenia.student.StudentSettings;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubs.server.Json;
import stubs.server.Main;

/**
 * The start of the program as a user meets it, against the server stand-in: launcher SplashScreen,
 * Tutorial, FirstActivity with the Login fragment, sign-in (Login.php), NewDashboard with the home
 * grid of the role (student, teacher, and each other role's account), a tile opening its screen, the
 * settings, a push message opening its screen, the OTP sign-in, and the mistakes the sign-in checks for.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Application app;

    @AfterClass
    public static void stopServer() {
        Main.stop();
    }

    @Before
    public void setUp() {
        TestApp.freshServer();
        app = RuntimeEnvironment.getApplication();
        // An installed app is signed; Robolectric's package has no signatures, and Login logs the
        // signing key's hash of each one.
        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        self.signatures = new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        // A device has an ANDROID_ID (Login sends it as unique_device_id; Volley refuses a null value).
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4e60");
    }

    // --- the tests ------------------------------------------------------------------------------

    @Test
    public void studentGoesFromLauncherThroughTutorialToTheStudentGridAndLogsOut() {
        // First start: the splash opens the tutorial.
        Intent next = launchSplash();
        assertEquals(Tutorial.class.getName(), next.getComponent().getClassName());

        // Two pages, then "don't show again".
        Tutorial tutorial = Robolectric.buildActivity(Tutorial.class, next).setup().get();
        Button btNext = tutorial.findViewById(R.id.btNext);
        btNext.performClick();
        assertEquals("DONE", btNext.getText().toString());
        btNext.performClick();
        AlertDialog showAgain = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(showAgain);
        showAgain.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(); // the dialog hands the click to its listener through the main looper
        assertEquals(1, MyFunctions.getSharedPrefs(app, "isTutorialHide", 0));
        next = waitForStarted(FirstActivity.class);

        NewDashboard dashboard = signIn(next, "student", "student123");
        assertEquals("4", MyFunctions.getSharedPrefs(app, "loginType", ""));
        assertEquals(1, MyFunctions.getSharedPrefs(app, "isLogin", 0));

        // The student grid: the header and the 24 tiles of StudentHomeFrag (nothing hidden for type 4).
        RecyclerView grid = waitForGrid(dashboard);
        assertEquals(25, grid.getAdapter().getItemCount());
        assertEquals("Attendance", tileName(grid, 1));
        assertEquals("Contact Us", tileName(grid, 24));
        RecyclerView.ViewHolder header = bind(grid, 0);
        assertEquals("Arun Kumar", ((TextView) header.itemView.findViewById(R.id.tvStudentName)).getText().toString());

        // The header's online-class card opens the online classes.
        Rows.tap(Rows.shown(grid, 0).findViewById(R.id.flipView));
        waitForStarted(OnlineClassActivity.class);

        // A tap on a tile's picture side turns the card over; a tap on its name opens it: Settings.
        View settingsTile = Rows.shown(grid, 23);
        EasyFlipView card = settingsTile.findViewById(R.id.flipView);
        EasyFlipView.FlipState side = card.getCurrentFlipState();
        Rows.tap(card);
        assertNotEquals(side, card.getCurrentFlipState());
        Rows.tap(settingsTile.findViewById(R.id.tvModuleName));
        Intent settingsIntent = waitForStarted(StudentSettings.class);
        StudentSettings settings = Robolectric.buildActivity(StudentSettings.class, settingsIntent).setup().get();
        RecyclerView rows = settings.findViewById(R.id.settings_RV);
        assertEquals(4, rows.getAdapter().getItemCount());

        // Notification Center: turning notifications off is remembered.
        RecyclerView.ViewHolder row = bind(rows, 2);
        assertEquals("Notification Center", ((TextView) row.itemView.findViewById(R.id.settings_TV)).getText().toString());
        row.itemView.findViewById(R.id.card_RL).performClick();
        Intent centreIntent = waitForStarted(NotificationCenter.class);
        NotificationCenter centre = Robolectric.buildActivity(NotificationCenter.class, centreIntent).setup().get();
        ToggleButton toggle = centre.findViewById(R.id.tbNotifications);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertEquals(0, MyFunctions.getSharedPrefs(app, "isNotificationEnabled", 1));

        // Logout (asked first) ends the session, drops the device's push registration and goes back to the sign-in.
        TestApp.waitFor(() -> Main.db().first("devices", "user_id", "1", "user_type_id", "4") != null);
        bind(rows, 3).itemView.findViewById(R.id.card_RL).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForStarted(FirstActivity.class);
        assertEquals(0, MyFunctions.getSharedPrefs(app, "isLogin", 0));
        assertEquals(1, MyFunctions.getSharedPrefs(app, "isTutorialHide", 0));
        TestApp.waitFor(() -> Main.db().table("devices").isEmpty());
    }

    @Test
    public void teacherSignsInToTheStaffGridAndOpensAttendance() {
        MyFunctions.setSharedPrefs(app, "isTutorialHide", 1);
        Intent next = launchSplash();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());

        NewDashboard dashboard = signIn(next, "teacher", "teacher123");
        assertEquals("3", MyFunctions.getSharedPrefs(app, "loginType", ""));

        // The staff grid: header and the 24 tiles of StaffHomeFrag (nothing hidden for type 3).
        RecyclerView grid = waitForGrid(dashboard);
        assertEquals(25, grid.getAdapter().getItemCount());
        assertEquals("Attendance", tileName(grid, 1));
        assertEquals("Fees Report", tileName(grid, 2));
        RecyclerView.ViewHolder header = bind(grid, 0);
        assertEquals("Incharge (X - A)", ((TextView) header.itemView.findViewById(R.id.tvStudentClass)).getText().toString());

        Rows.tap(Rows.shown(grid, 1).findViewById(R.id.tvModuleName));
        waitForStarted(AttendenceActivity.class);
    }

    @Test
    public void signInRefusesAnEmptyUserNameAndAWrongPassword() {
        MyFunctions.setSharedPrefs(app, "isTutorialHide", 1);
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, launchSplash()).setup().get();
        idle();
        EditText user = first.findViewById(R.id.userid_ET);
        EditText pass = first.findViewById(R.id.password_ET);

        // Empty user name: the field says so and nothing is sent.
        pass.setText("student123");
        first.findViewById(R.id.sigin_BTN).performClick();
        assertEquals("UserName Cannot be empty", String.valueOf(user.getError()));

        // Wrong password: the server's message is shown and the user stays on the sign-in.
        user.setText("student");
        pass.setText("wrong-password");
        first.findViewById(R.id.sigin_BTN).performClick();
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid Username or Password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, MyFunctions.getSharedPrefs(app, "isLogin", 0));
    }

    @Test
    public void aPushMessageCountsOnItsTileAndItsNotificationOpensTheScreen() {
        TestApp.signIn("student");

        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("school").addData("type", "noticeboard")
                .addData("message", "School closes at noon on Friday").build());
        assertEquals(1, MyFunctions.getSharedPrefs(app, "noticeboard", 0));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        Intent tap = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        assertEquals(NewDashboard.class.getName(), tap.getComponent().getClassName());

        // Tapping it: the dashboard opens the notice board and clears the tile's counter.
        Robolectric.buildActivity(NewDashboard.class, tap).setup();
        waitForStarted(NoticeBoardActivity.class);
        assertEquals(0, MyFunctions.getSharedPrefs(app, "noticeboard", -1));
    }

    @Test
    public void studentSignsInWithAMobileOtp() {
        MyFunctions.setSharedPrefs(app, "isTutorialHide", 1);
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, launchSplash()).setup().get();
        idle();
        // The "Sign in with OTP" entry is hidden (GONE) in this build; its listener opens the dialog.
        first.findViewById(R.id.SignInOtp).performClick();
        idle();
        DialogFragment phone = (DialogFragment) first.getSupportFragmentManager().findFragmentByTag("otp");
        EditText number = phone.getDialog().findViewById(R.id.phone_ET);
        phone.getDialog().findViewById(R.id.sentOtp_BTN).performClick();
        assertEquals("Phone Cannot be empty", String.valueOf(number.getError()));
        number.setText("9811111111"); // the seeded student's number; "Parents/Student" is the type chosen
        Main.db().insert("logins", "login_id", Json.obj("username", "farhan", "password", "farhan123", "user_type_id", "4",
                "user_detail_id", "3", "active", "1", "mobile_number", "9811111111")); // a second account on it
        phone.getDialog().findViewById(R.id.sentOtp_BTN).performClick();
        TestApp.waitFor(() -> first.getSupportFragmentManager().findFragmentByTag("otpverify") != null
                && Main.db().table("otps").size() == 1);
        DialogFragment verify = (DialogFragment) first.getSupportFragmentManager().findFragmentByTag("otpverify");
        EditText code = verify.getDialog().findViewById(R.id.OtpEditTexts);
        String otp = Main.db().table("otps").get(0).get("otp").getAsString(); // what the SMS would bring

        // A wrong code is refused with the server's message; the right one opens the dashboard.
        code.setText(otp.equals("1000") ? "1001" : "1000");
        verify.getDialog().findViewById(R.id.VerifyOtp_BTN).performClick();
        TestApp.waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(otp);
        verify.getDialog().findViewById(R.id.VerifyOtp_BTN).performClick();
        // Two accounts on the number: the list shows both and the user picks one.
        TestApp.waitFor(() -> first.getSupportFragmentManager().findFragmentByTag("account_list") != null);
        RecyclerView accounts = ((DialogFragment) first.getSupportFragmentManager().findFragmentByTag("account_list"))
                .getDialog().findViewById(R.id.rv_accounts);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, accounts.getChildCount());
        assertEquals("Farhan Ali", ((TextView) accounts.getChildAt(1).findViewById(R.id.tvName1)).getText().toString());
        Rows.tap(accounts.getChildAt(0));
        waitForStarted(NewDashboard.class);
        assertEquals("4", MyFunctions.getSharedPrefs(app, "loginType", ""));
        assertEquals(1, MyFunctions.getSharedPrefs(app, "isLogin", 0));
        assertEquals("1", MyFunctions.getSharedPrefs(app, "from_user_id", ""));
        // The saved account (Settings > accounts) is the one picked, kept as a sign-in reply.
        List<LoginResponse.ParametersBean> saved = new Gson().fromJson(new Select().from(Account.class)
                .<Account>execute().get(0).detail, LoginResponse.class).getParameters();
        assertEquals(1, saved.size());
        assertEquals("1", saved.get(0).getUserDetailsId());
    }

    @Test
    public void turningTheDeviceWhileSigningInCrashesNothing() {
        MyFunctions.setSharedPrefs(app, "isTutorialHide", 1);
        ActivityController<FirstActivity> screen = Robolectric.buildActivity(FirstActivity.class, launchSplash()).setup();
        idle();
        ((EditText) screen.get().findViewById(R.id.userid_ET)).setText("student");
        ((EditText) screen.get().findViewById(R.id.password_ET)).setText("student123");
        synchronized (Main.server()) { // the stand-in is slow to answer
            screen.get().findViewById(R.id.sigin_BTN).performClick();
            screen.recreate(); // turned before the reply comes: the reply finds its screen gone
        }
        TestApp.settle();
        screen.get().findViewById(R.id.sigin_BTN).performClick(); // the turned screen keeps what was typed
        waitForStarted(NewDashboard.class);
    }

    @Test
    public void closingThePhoneDialogBeforeTheNumberIsCheckedCrashesNothing() {
        FirstActivity first = signInScreen();
        DialogFragment phone = phoneDialog(first);
        synchronized (Main.server()) { // the stand-in is slow to answer
            phone.getDialog().findViewById(R.id.sentOtp_BTN).performClick();
            phone.getDialog().findViewById(R.id.cancelImg).performClick(); // closed before the reply comes
            idle();
        }
        TestApp.settle();
        assertNull(first.getSupportFragmentManager().findFragmentByTag("otpverify"));
    }

    @Test
    public void leavingTheAppWhileTheNumberIsCheckedKeepsTheCodeDialogForTheReturn() {
        MyFunctions.setSharedPrefs(app, "isTutorialHide", 1);
        ActivityController<FirstActivity> screen = Robolectric.buildActivity(FirstActivity.class, launchSplash()).setup();
        idle();
        synchronized (Main.server()) { // the stand-in is slow to answer
            phoneDialog(screen.get()).getDialog().findViewById(R.id.sentOtp_BTN).performClick();
            screen.pause().stop(); // the user leaves the app before the reply comes
        }
        TestApp.settle();
        screen.start().resume();
        idle();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("otpverify"));
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("otp"));
    }

    @Test
    public void anOtpSignInOpensTheDashboardWhenItsLogCannotBeTaken() throws InterruptedException {
        FirstActivity first = signInScreen();
        DialogFragment verify = codeDialog(first);
        ((EditText) verify.getDialog().findViewById(R.id.OtpEditTexts)).setText(lastOtp());
        idle();
        verify.getDialog().findViewById(R.id.VerifyOtp_BTN).performClick();
        awaitReply(); // the code is taken
        Main.stop(); // and the stand-in is gone before the sign-in log
        waitForStarted(NewDashboard.class);
        assertTrue(first.isFinishing());
    }

    @Test
    public void closingTheCodeDialogWhileItsRequestIsPendingCrashesNothing() throws InterruptedException {
        FirstActivity first = signInScreen();
        DialogFragment verify = codeDialog(first);
        synchronized (Main.server()) { // the stand-in is slow to answer
            verify.getDialog().findViewById(R.id.resendOtp_LL).performClick();
            verify.getDialog().findViewById(R.id.cancelImg).performClick(); // closed before the new code is sent
            idle();
        }
        TestApp.settle();

        verify = codeDialog(first);
        ((EditText) verify.getDialog().findViewById(R.id.OtpEditTexts)).setText(lastOtp());
        idle();
        verify.getDialog().findViewById(R.id.VerifyOtp_BTN).performClick();
        awaitReply(); // the code is taken
        synchronized (Main.server()) {
            idle(); // the sign-in log is asked for
            verify.getDialog().findViewById(R.id.cancelImg).performClick(); // closed before the log is taken
            idle();
        }
        TestApp.settle();
        assertEquals(1, Main.db().table("user_logs").size());
        assertNull(first.getSupportFragmentManager().findFragmentByTag("otpverify"));
    }

    @Test
    public void leavingTheAppWhileTheCodeIsCheckedKeepsTheAccountListForTheReturn() {
        Main.db().insert("logins", "login_id", Json.obj("username", "farhan", "password", "farhan123", "user_type_id", "4",
                "user_detail_id", "3", "active", "1", "mobile_number", "9811111111")); // a second account on the number
        MyFunctions.setSharedPrefs(app, "isTutorialHide", 1);
        ActivityController<FirstActivity> screen = Robolectric.buildActivity(FirstActivity.class, launchSplash()).setup();
        idle();
        DialogFragment verify = codeDialog(screen.get());
        ((EditText) verify.getDialog().findViewById(R.id.OtpEditTexts)).setText(lastOtp());
        synchronized (Main.server()) { // the stand-in is slow to answer
            verify.getDialog().findViewById(R.id.VerifyOtp_BTN).performClick();
            screen.pause().stop(); // the user leaves the app before the reply comes
        }
        TestApp.settle();
        screen.start().resume();
        idle();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("account_list"));
    }

    @Test
    public void anAccountPickedAfterAnOtpOpensTheDashboardWhenItsLogCannotBeTaken() {
        Main.db().insert("logins", "login_id", Json.obj("username", "farhan", "password", "farhan123", "user_type_id", "4",
                "user_detail_id", "3", "active", "1", "mobile_number", "9811111111")); // a second account on the number
        FirstActivity first = signInScreen();
        DialogFragment verify = codeDialog(first);
        ((EditText) verify.getDialog().findViewById(R.id.OtpEditTexts)).setText(lastOtp());
        verify.getDialog().findViewById(R.id.VerifyOtp_BTN).performClick();
        TestApp.waitFor(() -> first.getSupportFragmentManager().findFragmentByTag("account_list") != null);
        RecyclerView accounts = ((DialogFragment) first.getSupportFragmentManager().findFragmentByTag("account_list"))
                .getDialog().findViewById(R.id.rv_accounts);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Main.stop(); // the sign-in log cannot be taken
        Rows.tap(accounts.getChildAt(1));
        waitForStarted(NewDashboard.class);
        assertEquals("3", MyFunctions.getSharedPrefs(app, "from_user_id", ""));
        assertEquals(1, new Select().from(Account.class).execute().size()); // kept for Settings > accounts
    }

    @Test
    public void eachOtherRoleReachesItsOwnHomeGrid() {
        MyFunctions.setSharedPrefs(app, "isTutorialHide", 1);
        // account, home fragment, rows (header + tiles), first tile
        String[][] roles = {{"admin", "ManagementHomeFrag", "28", "Dashboard"}, {"dataentry", "ManagementHomeFrag", "28", "Dashboard"},
                {"transport", "TransportHomeFrag", "11", "Track My Bus"}, {"library", "LibrarianHomeFrag", "6", "Library"},
                {"librarian", "LibrarianHomeFrag", "6", "Library"}, {"conductor", "ConductorDashboardFragment", "6", "Conductor"},
                {"gatekeeper", "GateKeeperStartFragment", "6", "gatekeeper"}, {"others", "StaffHomeFrag", "24", "Attendance"},
                {"reception", "StaffHomeFrag", "24", "Attendance"}, {"housekeeping", "StaffHomeFrag", "24", "Attendance"},
                {"security", "StaffHomeFrag", "24", "Attendance"}};
        for (String[] role : roles) {
            MyFunctions.setSharedPrefs(app, "isLogin", 0);
            while (shadowOf(app).getNextStartedActivity() != null) {
                // screens the previous role's dashboard opened
            }
            NewDashboard dashboard = signIn(launchSplash(), role[0], role[0] + "123");
            RecyclerView grid = waitForGrid(dashboard);
            assertEquals(role[0], role[1], dashboard.getSupportFragmentManager()
                    .findFragmentById(R.id.container_second).getClass().getSimpleName());
            assertEquals(role[0], Integer.parseInt(role[2]), grid.getAdapter().getItemCount());
            assertEquals(role[0], role[3], tileName(grid, 1));
            // the header's online-class report card: login types 1, 2 and 4 only (admin here), none where the header hides its cards
            assertEquals(role[0], role[0].equals("admin"), Rows.shown(grid, 0).findViewById(R.id.flipViewReport).isShown());
        }
    }

    // --- acting as the user ---------------------------------------------------------------------

    /** Starts the launcher and returns the screen it opens after its one-second wait. */
    private Intent launchSplash() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent[] started = new Intent[1];
        TestApp.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The sign-in screen as the launcher opens it once the tutorial has been seen. */
    private FirstActivity signInScreen() {
        MyFunctions.setSharedPrefs(app, "isTutorialHide", 1);
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, launchSplash()).setup().get();
        idle();
        return first;
    }

    /** Opens the OTP sign-in (its entry is hidden; its listener opens the dialog) with the seeded student's number typed. */
    private static DialogFragment phoneDialog(FirstActivity first) {
        first.findViewById(R.id.SignInOtp).performClick();
        idle();
        DialogFragment phone = (DialogFragment) first.getSupportFragmentManager().findFragmentByTag("otp");
        ((EditText) phone.getDialog().findViewById(R.id.phone_ET)).setText("9811111111");
        return phone;
    }

    /** The OTP sign-in's code dialog, once the code has been sent to the seeded student's number. */
    private static DialogFragment codeDialog(FirstActivity first) {
        int toasts = ShadowToast.shownToastCount();
        phoneDialog(first).getDialog().findViewById(R.id.sentOtp_BTN).performClick();
        TestApp.waitFor(() -> ShadowToast.shownToastCount() > toasts); // "OTP sent to 9811111111"
        return (DialogFragment) first.getSupportFragmentManager().findFragmentByTag("otpverify");
    }

    /** The code the last SMS would bring. */
    private static String lastOtp() {
        List<JsonObject> sent = Main.db().table("otps");
        return Json.s(sent.get(sent.size() - 1), "otp");
    }

    /** Waits until a reply has come back to the main thread, without handing it over. */
    private static void awaitReply() throws InterruptedException {
        for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
    }

    /** Types the user name and password into the Login fragment of FirstActivity and signs in. */
    private NewDashboard signIn(Intent firstIntent, String username, String password) {
        assertEquals(FirstActivity.class.getName(), firstIntent.getComponent().getClassName());
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, firstIntent).setup().get();
        idle();
        ((EditText) first.findViewById(R.id.userid_ET)).setText(username);
        ((EditText) first.findViewById(R.id.password_ET)).setText(password);
        first.findViewById(R.id.sigin_BTN).performClick();
        Intent dashboardIntent = waitForStarted(NewDashboard.class);
        assertTrue(first.isFinishing());
        return Robolectric.buildActivity(NewDashboard.class, dashboardIntent).setup().get();
    }

    /** Waits until the home fragment in the dashboard has its grid adapter (after getDashboardParameters). */
    private RecyclerView waitForGrid(NewDashboard dashboard) {
        TestApp.waitFor(() -> {
            RecyclerView rv = dashboard.findViewById(R.id.rvModules);
            return rv != null && rv.getAdapter() != null;
        });
        return dashboard.findViewById(R.id.rvModules);
    }

    private static RecyclerView.ViewHolder bind(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** A tile bound after the header, as the grid binds them. */
    private static RecyclerView.ViewHolder tile(RecyclerView grid, int position) {
        bind(grid, 0);
        return bind(grid, position);
    }

    private static String tileName(RecyclerView grid, int position) {
        return ((TextView) tile(grid, position).itemView.findViewById(R.id.tvModuleName)).getText().toString();
    }

    /** The next screen started that is the given one (others started before it are passed over). */
    private Intent waitForStarted(Class<?> screen) {
        Intent[] found = new Intent[1];
        TestApp.waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                ComponentName c = intent.getComponent();
                if (c != null && c.getClassName().equals(screen.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
