/*
 * Looks up the three attendance buttons by id in the bound view and assigns them to the target's
 * fields. unbind sets them to null so the fragment keeps no views once its view is gone. Each
 * findRequiredView throws, naming the field, if the layout lacks that id.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class AttendanceWelcomeScreen$$ViewBinder<T extends com.normenia.staff.AttendanceWelcomeScreen> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup before it is cast to the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.btViewAttendance, "field 'btViewAttendance'");
    target.btViewAttendance = finder.castView(view, R.id.btViewAttendance, "field 'btViewAttendance'");
    view = finder.findRequiredView(source, R.id.btMarkAttendance, "field 'btMarkAttendance'");
    target.btMarkAttendance = finder.castView(view, R.id.btMarkAttendance, "field 'btMarkAttendance'");
    view = finder.findRequiredView(source, R.id.btViewLeave, "field 'btViewLeave'");
    target.btViewLeave = finder.castView(view, R.id.btViewLeave, "field 'btViewLeave'");
  }

  @Override
  public void unbind(T target) {
    target.btViewAttendance = null;
    target.btMarkAttendance = null;
    target.btViewLeave = null;
  }
}
