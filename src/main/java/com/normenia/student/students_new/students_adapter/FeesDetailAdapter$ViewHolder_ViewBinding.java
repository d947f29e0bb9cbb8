/*
 * Binds FeesDetailAdapter.ViewHolder's two TextViews to a row's component_tv and amount_tv views,
 * and clears them again on unbind. The constructor uses Utils.findRequiredViewAsType, which fails
 * when a required view is missing or has the wrong type.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class FeesDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesDetailAdapter.ViewHolder target;

  public FeesDetailAdapter$ViewHolder_ViewBinding(FeesDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.componentTv = Utils.findRequiredViewAsType(source, R.id.component_tv, "field 'componentTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FeesDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentTv = null;
    target.amountTv = null;
  }
}
