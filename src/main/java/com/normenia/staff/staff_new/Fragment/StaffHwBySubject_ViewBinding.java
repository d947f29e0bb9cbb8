/*
 * Butter Knife binding that copies the three views of StaffHwBySubject out of the inflated layout
 * into the fragment's fields, and sets them back to null on unbind. findRequiredViewAsType throws
 * if an id is missing or the view has the wrong type.
 */
package com.normenia.staff.staff_new.Fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StaffHwBySubject_ViewBinding implements Unbinder {
  private StaffHwBySubject target;

  public StaffHwBySubject_ViewBinding(StaffHwBySubject target, View source) {
    this.target = target;

    target.rlHomeworks = Utils.findRequiredViewAsType(source, R.id.rlHomeworks, "field 'rlHomeworks'", ExpandableListView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffHwBySubject target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHomeworks = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
