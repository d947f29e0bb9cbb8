/*
 * Connects the four text views of a test report row to its ViewHolder fields and clears them on
 * unbind. The target reference also acts as a guard: once unbind sets it to null, a second unbind
 * throws IllegalStateException.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementProgressReportTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementProgressReportTestAdapter.ViewHolder target;

  @UiThread
  public ManagementProgressReportTestAdapter$ViewHolder_ViewBinding(ManagementProgressReportTestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call finds the id in source and fails with an error naming the field if the view is
    // missing or is not a TextView.
    target.rollTV = Utils.findRequiredViewAsType(source, R.id.roll_TV, "field 'rollTV'", TextView.class);
    target.classSec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'classSec'", TextView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementProgressReportTestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTV = null;
    target.classSec = null;
    target.subTv = null;
    target.marksTv = null;
  }
}
