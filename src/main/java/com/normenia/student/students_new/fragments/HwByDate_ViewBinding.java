/*
 * Assigns HwByDate's three view fields from an inflated layout and clears them on unbind. Each
 * lookup throws with a message naming the field when its view is missing or of another type.
 */
package com.normenia.student.students_new.fragments;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class HwByDate_ViewBinding implements Unbinder {
  private HwByDate target;

  public HwByDate_ViewBinding(HwByDate target, View source) {
    this.target = target;

    target.rlHomeworks = Utils.findRequiredViewAsType(source, R.id.rlHomeworks, "field 'rlHomeworks'", ExpandableListView.class);
    // The progress bar id comes from a separate R class, matching the annotation on
    // HwByDate.loading.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    HwByDate target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHomeworks = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
