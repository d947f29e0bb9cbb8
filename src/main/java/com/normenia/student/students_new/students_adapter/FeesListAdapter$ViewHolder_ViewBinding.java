/*
 * Wires a FeesListAdapter.ViewHolder to its row views and later releases them. ButterKnife.bind in
 * the holder's constructor creates this object. Its constructor looks up each view in the inflated
 * row by id and stores it in the matching holder field. unbind then nulls those same fields and
 * drops the holder reference, so it can succeed only once.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class FeesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private FeesListAdapter.ViewHolder target;

  public FeesListAdapter$ViewHolder_ViewBinding(FeesListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the row layout must contain all eleven views.
    target.llFine = Utils.findRequiredViewAsType(source, R.id.llFine, "field 'llFine'", LinearLayout.class);
    target.tvFeesName = Utils.findRequiredViewAsType(source, R.id.tvFeesName, "field 'tvFeesName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.btPay, "field 'btPay'", AppCompatButton.class);
    target.ivFromCal = Utils.findRequiredViewAsType(source, R.id.ivFromCal, "field 'ivFromCal'", ImageView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
    target.ivToCal = Utils.findRequiredViewAsType(source, R.id.ivToCal, "field 'ivToCal'", ImageView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
    target.tvFineAmt = Utils.findRequiredViewAsType(source, R.id.tvFineAmt, "field 'tvFineAmt'", TextView.class);
    // The card is looked up under R.id.videoadapter_CV, which matches the @BindView on cvFees
    // rather than the field name.
    target.cvFees = Utils.findRequiredViewAsType(source, R.id.videoadapter_CV, "field 'cvFees'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesListAdapter.ViewHolder target = this.target;
    // An unbind after the reference has been cleared throws here instead of nulling fields on
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFine = null;
    target.tvFeesName = null;
    target.tvStatus = null;
    target.tvAmount = null;
    target.btPay = null;
    target.ivFromCal = null;
    target.tvFromDate = null;
    target.ivToCal = null;
    target.tvToDate = null;
    target.tvFineAmt = null;
    target.cvFees = null;
  }
}
