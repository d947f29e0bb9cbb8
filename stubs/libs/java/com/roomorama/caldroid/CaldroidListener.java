// Stand-in for the Caldroid library, androidx form (the served 3.0.1 is support-based): only the members this app calls.
package com.roomorama.caldroid;

import android.view.View;

import java.util.Date;

public abstract class CaldroidListener {

    /** A day cell was clicked; date is that day at local midnight. */
    public abstract void onSelectDate(Date date, View view);

    public void onLongClickDate(Date date, View view) {
    }

    /** The shown month changed; month counts from 1. */
    public void onChangeMonth(int month, int year) {
    }

    /** The calendar's views exist (arrows and title can be styled). */
    public void onCaldroidViewCreated() {
    }
}
