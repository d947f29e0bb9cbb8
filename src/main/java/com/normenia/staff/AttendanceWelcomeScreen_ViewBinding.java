/*
 * Copies three required buttons from source into an AttendanceWelcomeScreen when constructed, and
 * nulls them in unbind, which may run only once.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of AttendanceWelcomeScreen by id and clears them on unbind (the ButterKnife 10 form of
 * AttendanceWelcomeScreen$$ViewBinder, with the same bindings).
 */
public class AttendanceWelcomeScreen_ViewBinding implements Unbinder {
  private AttendanceWelcomeScreen target;

  public AttendanceWelcomeScreen_ViewBinding(AttendanceWelcomeScreen target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not a Button, so a layout change
    // shows up as a failure at bind time.
    target.btViewAttendance = Utils.findRequiredViewAsType(source, R.id.btViewAttendance, "field 'btViewAttendance'", Button.class);
    target.btMarkAttendance = Utils.findRequiredViewAsType(source, R.id.btMarkAttendance, "field 'btMarkAttendance'", Button.class);
    target.btViewLeave = Utils.findRequiredViewAsType(source, R.id.btViewLeave, "field 'btViewLeave'", Button.class);
  }

  @Override
  public void unbind() {
    AttendanceWelcomeScreen target = this.target;
    // The target reference is dropped before the fields are nulled, so a repeated call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btViewAttendance = null;
    target.btMarkAttendance = null;
    target.btViewLeave = null;
  }
}
