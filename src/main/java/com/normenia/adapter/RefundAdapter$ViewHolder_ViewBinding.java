/*
 * Wires a refund row holder's component and amount fields by id lookup in the row view, and clears
 * them on unbind.
 */
package com.normenia.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class RefundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundAdapter.ViewHolder target;

  @UiThread
  public RefundAdapter$ViewHolder_ViewBinding(RefundAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if an id is missing from the layout or the view is not a TextView.
    target.componentTv = Utils.findRequiredViewAsType(source, R.id.component_tv, "field 'componentTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundAdapter.ViewHolder target = this.target;
    // A repeated unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentTv = null;
    target.amountTv = null;
  }
}
