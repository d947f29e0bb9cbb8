package com.normenia.staff.staff_new;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.testutil.Rows;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** What a teacher does with the pickers of these screens. */
final class Pick {
    private Pick() {
    }

    /** The message of the latest alert, "" when none is up. */
    static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return "";
        }
        if (d instanceof android.app.AlertDialog) {
            return String.valueOf(Shadows.shadowOf((android.app.AlertDialog) d).getMessage());
        }
        android.widget.TextView message = d.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** Taps a view of a list row, then a choice in the dialog that opens. */
    static void choice(RecyclerView list, int row, int tapId, int choiceId) {
        Rows.row(list, row).findViewById(tapId).performClick();
        // ButterKnife's click listeners take one tap per main-looper turn
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choiceId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
