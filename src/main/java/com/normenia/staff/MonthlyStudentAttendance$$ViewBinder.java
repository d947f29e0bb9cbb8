/*
 * Wires the six view fields of MonthlyStudentAttendance to their layout views, and releases them
 * again. bind runs a lookup-then-cast for each id against source and writes the result onto
 * target. unbind nulls exactly those six fields, so the two lists must always match.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class MonthlyStudentAttendance$$ViewBinder<T extends MonthlyStudentAttendance> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the field name in its message. castView checks
   * the found view against the field's type, so spMonths, for example, must be a Spinner.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spMonths, "field 'spMonths'");
    target.spMonths = finder.castView(view, R.id.spMonths, "field 'spMonths'");
    view = finder.findRequiredView(source, R.id.tvTotalHrs, "field 'tvTotalHrs'");
    target.tvTotalHrs = finder.castView(view, R.id.tvTotalHrs, "field 'tvTotalHrs'");
    view = finder.findRequiredView(source, R.id.tvHrsPresent, "field 'tvHrsPresent'");
    target.tvHrsPresent = finder.castView(view, R.id.tvHrsPresent, "field 'tvHrsPresent'");
    view = finder.findRequiredView(source, R.id.tvHrsAbsent, "field 'tvHrsAbsent'");
    target.tvHrsAbsent = finder.castView(view, R.id.tvHrsAbsent, "field 'tvHrsAbsent'");
    view = finder.findRequiredView(source, R.id.tvAttendancePercent, "field 'tvAttendancePercent'");
    target.tvAttendancePercent = finder.castView(view, R.id.tvAttendancePercent, "field 'tvAttendancePercent'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Nulling the fields drops the references to the old views after the layout is torn down.
   */
  @Override public void unbind(T target) {
    target.spMonths = null;
    target.tvTotalHrs = null;
    target.tvHrsPresent = null;
    target.tvHrsAbsent = null;
    target.tvAttendancePercent = null;
    target.loading = null;
  }
}
