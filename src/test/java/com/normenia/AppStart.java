/*
 * Walks the app by hand and prints each screen's texts: splash, the optional tutorial, sign-in and
 * finally the role's home grid. Each step builds the next activity from the intent the previous
 * one started. show runs the main looper until the screen moves on or a condition holds, then
 * prints its views and any new dialog. print walks a view tree, printing texts and hints and
 * expanding lists row by row. The shownDialog field lets each dialog print only once. The server
 * is stopped in finally, whatever happens.
 */
package com.normenia;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.garladex.futuristicschools.R;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.main.FirstActivity;
import com.normenia.main.SplashScreen;
import com.normenia.main.Tutorial;
import com.normenia.testutil.TestApp;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.util.function.BooleanSupplier;
import stubs.server.Main;

/**
 * The README's start command: starts the server stand-in and the program from its launcher
 * (SplashScreen) under Robolectric, signs in with the account named by -Dstart.user (password
 * -Dstart.password, else user + "123") and prints what each screen shows, up to the role's home grid.
 * Skipped unless -Dstart.user is given; not one of the job tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private Application app;
    /**
     * The last dialog printed, so one that stays open over several show calls is printed only
     * once.
     */
    private Dialog shownDialog;

    @Test
    public void start() throws InterruptedException {
        // The empty default makes a missing property detectable. assumeFalse then marks the test
        // as skipped rather than failed.
        String user = System.getProperty("start.user", "");
        Assume.assumeFalse("start with -Dstart.user=<account>", user.isEmpty());
        // Default password example: with no start.password, user "abc" signs in with "abc123".
        String password = System.getProperty("start.password", user + "123");
        // Starts the server before any activity, because the screens call it as they start.
        TestApp.freshServer();
        app = RuntimeEnvironment.getApplication();
        // What an installed app on a device has and Robolectric lacks: a signature and an ANDROID_ID.
        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        self.signatures = new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4e60");
        try {
            Intent next = show(Robolectric.buildActivity(SplashScreen.class).setup().get(), "", null);
            // The splash leads either to the tutorial or straight to sign-in; only the tutorial
            // path needs the taps below.
            if (next.getComponent().getClassName().equals(Tutorial.class.getName())) {
                Activity tutorial = Robolectric.buildActivity(Tutorial.class, next).setup().get();
                // With done always true, show idles the looper once, waits 20 ms and prints at
                // once, without waiting for a new screen.
                show(tutorial, "", () -> true);
                tutorial.findViewById(R.id.btNext).performClick();
                show(tutorial, " (after Next)", () -> true);
                // The second Next reaches the last page, where the button reads DONE and a dialog
                // follows.
                tutorial.findViewById(R.id.btNext).performClick();
                show(tutorial, " (after DONE)", () -> true);
                ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
                System.out.println("   -> taps \"No, Dont Display\"");
                // The tutorial has been printed, so a null screen only waits for the activity the
                // "No" choice starts.
                next = show(null, "", null);
            }
            // Building from next hands the sign-in screen whatever the previous screen put in its
            // intent.
            Activity first = Robolectric.buildActivity(FirstActivity.class, next).setup().get();
            show(first, "", () -> true);
            ((EditText) first.findViewById(R.id.userid_ET)).setText(user);
            ((EditText) first.findViewById(R.id.password_ET)).setText(password);
            // replaceAll(".", "*") masks each character, so "abc123" prints as "******".
            System.out.println("   -> types " + user + " / " + password.replaceAll(".", "*") + ", taps Sign In");
            first.findViewById(R.id.sigin_BTN).performClick();
            // Stops waiting once the next screen starts or a toast appears. A toast without a new
            // screen means the sign-in failed, and the toast text goes into the error below.
            next = show(first, " (after Sign In)", () -> ShadowToast.getTextOfLatestToast() != null);
            if (next == null) {
                throw new AssertionError("stays on the sign-in: " + ShadowToast.getTextOfLatestToast());
            }
            Activity dashboard = Robolectric.buildActivity(NewDashboard.class, next).setup().get();
            // loginType is read from shared preferences only after sign-in, so the heading shows
            // the role the server gave.
            show(dashboard, " (" + user + ", loginType " + MyFunctions.getSharedPrefs(app, "loginType", "")
                    + ")", () -> {
                        // done holds only when the grid exists, has an adapter and has at least
                        // one tile, so the print shows the filled grid or, after ten seconds,
                        // whatever stands.
                        RecyclerView grid = dashboard.findViewById(R.id.rvModules);
                        return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0;
                    });
        } finally {
            // Runs even when an assertion or exception ends the walk, so the server does not
            // outlive the test.
            Main.stop();
        }
    }

    /** Runs the looper until the screen starts another one (returned) or done holds, then prints the screen. */
    private Intent show(Activity screen, String note, BooleanSupplier done) throws InterruptedException {
        Intent next;
        // The ten-second limit is in wall-clock time, because the looper here does not advance it.
        long end = System.currentTimeMillis() + 10000;
        do {
            // idle runs the tasks queued on the main looper, so callbacks posted from server
            // threads are delivered before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each started
            // activity is returned only once.
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20); // real time: the stand-in answers from its own threads
        } while (System.currentTimeMillis() < end && next == null && (done == null || !done.getAsBoolean()));
        if (screen != null) {
            System.out.println("== " + screen.getClass().getSimpleName() + note + " ==");
            print(screen.getWindow().getDecorView(), "   ", null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog is printed only if it is showing and differs from the last one printed.
            if (dialog != null && dialog.isShowing() && dialog != shownDialog) {
                System.out.println("   [dialog]");
                print(dialog.getWindow().getDecorView(), "      ", null);
                shownDialog = dialog;
            }
        }
        if (next != null) {
            System.out.println("   -> opens " + next.getComponent().getClassName());
        }
        return next;
    }

    /** Prints the visible texts of a view tree (or adds them to row); a list prints its rows, bound in order. */
    private static void print(View view, String indent, StringBuilder row) {
        // A hidden or gone view is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Lists are expanded only at the top level, when row is null. A list inside a row has no
        // row of its own and is read as a plain ViewGroup into that row.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && row == null) {
            RecyclerView rv = (RecyclerView) view;
            RecyclerView.Adapter adapter = rv.getAdapter();
            System.out.println(indent + "[list of " + adapter.getItemCount() + "]");
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Each row gets a new holder bound to position i, instead of reading attached
                // children, so rows off screen print too; three items print as 0:, 1:, 2:.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                StringBuilder items = new StringBuilder();
                print(holder.itemView, "", items);
                System.out.println(indent + "  " + i + ": " + items);
            }
        } else if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Uses the text, else the hint in brackets, else nothing; newlines become spaces. An
            // empty field with hint "Password" prints "(Password)".
            String text = (tv.getText().length() > 0 ? tv.getText().toString()
                    : tv.getHint() != null ? "(" + tv.getHint() + ")" : "").replace('\n', ' ');
            if (!text.trim().isEmpty() && row != null) {
                // Inside a row the texts are joined with " | ", so two labels "Bus 1" and "Stop A"
                // give "Bus 1 | Stop A".
                row.append(row.length() > 0 ? " | " : "").append(text);
            } else if (!text.trim().isEmpty()) {
                System.out.println(indent + "[" + view.getClass().getSimpleName() + "] " + text);
            }
        } else if (view instanceof ViewGroup) {
            // A plain group passes the same indent and row to its children, so nesting does not
            // indent the output.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent, row);
            }
        }
    }
}
