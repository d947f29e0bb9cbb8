// Stand-in for the YouTube Android Player API (never published to a registry; stand-in by the project's rules): only the members this app calls.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** Why a player could not start (this stand-in always starts its player). */
public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube app is not installed.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
