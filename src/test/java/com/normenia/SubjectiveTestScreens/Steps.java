package com.normenia.SubjectiveTestScreens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** What a user does on the subjective-test screens: wait for the screen a tap opens, pick a day and a time. */
final class Steps {
    private Steps() {
    }

    /** Waits until the app has started a screen (replies come later than the tap), then opens it. */
    static <T extends Activity> T open(Class<T> screen) {
        TestApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Rows.open(screen);
    }

    /** A day from today (0 = today) in the date picker the view opens (the dialog answers on the main looper); returns it as yyyy-MM-dd. */
    static String date(View opener, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        Rows.date(opener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return String.format("%tF", c);
    }

    static void time(View opener, int hour, int minute) {
        opener.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
