/*
 * Finds the four text views of a punched-test row inside the given row view and stores them on the
 * holder. Each lookup throws IllegalStateException if the id is missing from the layout or the
 * view has another type. unbind sets all four fields back to null and may run only once.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementPunchedTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementPunchedTestAdapter.ViewHolder target;

  public ManagementPunchedTestAdapter$ViewHolder_ViewBinding(
      ManagementPunchedTestAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rollTV = Utils.findRequiredViewAsType(source, R.id.roll_TV, "field 'rollTV'", TextView.class);
    target.classSec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'classSec'", TextView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagementPunchedTestAdapter.ViewHolder target = this.target;
    // The target reference is dropped before the fields are cleared, so a second call finds null
    // here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTV = null;
    target.classSec = null;
    target.subTv = null;
    target.marksTv = null;
  }
}
