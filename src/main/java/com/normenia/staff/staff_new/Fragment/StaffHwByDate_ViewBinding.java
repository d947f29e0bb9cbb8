/*
 * Connects StaffHwByDate's list, spinner and empty-text fields to views in the fragment layout
 * when ButterKnife.bind runs, and clears them on unbind. The spinner's id is resolved through the
 * same other R class that the fragment's @BindView uses, not the app's own R class.
 */
package com.normenia.staff.staff_new.Fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StaffHwByDate_ViewBinding implements Unbinder {
  private StaffHwByDate target;

  public StaffHwByDate_ViewBinding(StaffHwByDate target, View source) {
    this.target = target;

    target.rlHomeworks = Utils.findRequiredViewAsType(source, R.id.rlHomeworks, "field 'rlHomeworks'", ExpandableListView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffHwByDate target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHomeworks = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
