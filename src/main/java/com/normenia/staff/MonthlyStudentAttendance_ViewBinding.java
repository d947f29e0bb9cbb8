/*
 * Fills the fields of a MonthlyStudentAttendance screen with views found under a given root, and
 * clears them in unbind(). The constructor must run first, and a second unbind() throws because
 * target is already null.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

/**
 * Binds the month spinner plus the hour and percentage text views for
 * MonthlyStudentAttendance. There are no listeners, so unbinding only clears fields.
 */
public class MonthlyStudentAttendance_ViewBinding implements Unbinder {
  private MonthlyStudentAttendance target;

  /**
   * No single-argument constructor exists here, so the root view must be passed in.
   */
  public MonthlyStudentAttendance_ViewBinding(MonthlyStudentAttendance target, View source) {
    this.target = target;

    // If the month spinner id is missing under source, this throws and none of the text views
    // below get bound.
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.spMonths, "field 'spMonths'", Spinner.class);
    target.tvTotalHrs = Utils.findRequiredViewAsType(source, R.id.tvTotalHrs, "field 'tvTotalHrs'", TextView.class);
    target.tvHrsPresent = Utils.findRequiredViewAsType(source, R.id.tvHrsPresent, "field 'tvHrsPresent'", TextView.class);
    target.tvHrsAbsent = Utils.findRequiredViewAsType(source, R.id.tvHrsAbsent, "field 'tvHrsAbsent'", TextView.class);
    target.tvAttendancePercent = Utils.findRequiredViewAsType(source, R.id.tvAttendancePercent, "field 'tvAttendancePercent'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MonthlyStudentAttendance target = this.target;
    // This check is the only guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spMonths = null;
    target.tvTotalHrs = null;
    target.tvHrsPresent = null;
    target.tvHrsAbsent = null;
    target.tvAttendancePercent = null;
    target.loading = null;
  }
}
