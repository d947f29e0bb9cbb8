/*
 * Binds three views of an AttendanceViewFragment from the root view passed in and clears them in
 * unbind. Unlike the activity binders, it has no window-based constructor, so a root view must
 * always be supplied.
 */
package com.normenia.student;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of AttendanceViewFragment by id and clears them on unbind (the ButterKnife 10 form of
 * AttendanceViewFragment$$ViewBinder, with the same bindings).
 */
public class AttendanceViewFragment_ViewBinding implements Unbinder {
  private AttendanceViewFragment target;

  public AttendanceViewFragment_ViewBinding(AttendanceViewFragment target, View source) {
    this.target = target;

    target.btLast7Days = Utils.findRequiredViewAsType(source, R.id.btLast7Days, "field 'btLast7Days'", Button.class);
    target.btApplyLeave = Utils.findRequiredViewAsType(source, R.id.btApplyLeave, "field 'btApplyLeave'", Button.class);
    target.llActionButons = Utils.findRequiredViewAsType(source, R.id.llActionButons, "field 'llActionButons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceViewFragment target = this.target;
    // A second unbind on this binder throws here, because the line below clears the stored target
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btLast7Days = null;
    target.btApplyLeave = null;
    target.llActionButons = null;
  }
}
