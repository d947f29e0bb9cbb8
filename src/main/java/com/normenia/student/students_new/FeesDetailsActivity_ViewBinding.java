/*
 * Finds every view field of a FeesDetailsActivity in a view hierarchy, stores each one on the
 * activity, and clears those fields again on unbind. The one-argument constructor passes the
 * activity's window decor view to the two-argument constructor, which does all the lookups in one
 * fixed sequence. unbind nulls the same fields and drops its own reference to the activity, so a
 * second call fails. Every lookup is required, so the layout must contain each listed id with a
 * matching view class, or construction throws before the activity can use any of the fields.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class FeesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set by the constructor and cleared by unbind, and a
   * null value here is what marks the binding as already released.
   */
  private FeesDetailsActivity target;

  @UiThread
  public FeesDetailsActivity_ViewBinding(FeesDetailsActivity target) {
    // The decor view is the root so that ids anywhere in the window are found, including the
    // toolbar. The activity's content view must already be set, or none of the lookups below can
    // succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeesDetailsActivity_ViewBinding(FeesDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field string, when the id is missing or the
    // view has a different class. A layout edit that removes or retypes one of these views
    // therefore fails here, instead of leaving a null field to fail later.
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.detailsLayout, "field 'detailsLayout'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFeesName = Utils.findRequiredViewAsType(source, R.id.tvFeesName, "field 'tvFeesName'", TextView.class);
    target.tvStatusLable = Utils.findRequiredViewAsType(source, R.id.tvStatusLable, "field 'tvStatusLable'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // vLine is looked up without a class check, so any View at that id is accepted.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.ivFromCal = Utils.findRequiredViewAsType(source, R.id.ivFromCal, "field 'ivFromCal'", ImageView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
    target.rlFromCal = Utils.findRequiredViewAsType(source, R.id.rlFromCal, "field 'rlFromCal'", RelativeLayout.class);
    target.ivFromArrow = Utils.findRequiredViewAsType(source, R.id.ivFromArrow, "field 'ivFromArrow'", ImageView.class);
    target.llArrow = Utils.findRequiredViewAsType(source, R.id.llArrow, "field 'llArrow'", LinearLayout.class);
    target.ivToCal = Utils.findRequiredViewAsType(source, R.id.ivToCal, "field 'ivToCal'", ImageView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
    target.rlToCal = Utils.findRequiredViewAsType(source, R.id.rlToCal, "field 'rlToCal'", RelativeLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.llCal = Utils.findRequiredViewAsType(source, R.id.llCal, "field 'llCal'", LinearLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.feesDetailRV = Utils.findRequiredViewAsType(source, R.id.feesDetail_RV, "field 'feesDetailRV'", RecyclerView.class);
    target.Refund_RV = Utils.findRequiredViewAsType(source, R.id.Refund_RV, "field 'Refund_RV'", RecyclerView.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rlTotal, "field 'rlTotal'", RelativeLayout.class);
    target.scrollVw = Utils.findRequiredViewAsType(source, R.id.scroll_vw, "field 'scrollVw'", ScrollView.class);
    target.componentsTotalTv = Utils.findRequiredViewAsType(source, R.id.componentsTotal_tv, "field 'componentsTotalTv'", TextView.class);
    target.fineTv = Utils.findRequiredViewAsType(source, R.id.fine_tv, "field 'fineTv'", TextView.class);
    target.txt_total_insta_charge = Utils.findRequiredViewAsType(source, R.id.txt_total_insta_charge, "field 'txt_total_insta_charge'", TextView.class);
    target.lessTv = Utils.findRequiredViewAsType(source, R.id.less_tv, "field 'lessTv'", TextView.class);
    target.finalPayTv = Utils.findRequiredViewAsType(source, R.id.finalPay_tv, "field 'finalPayTv'", TextView.class);
    target.paymentRV = Utils.findRequiredViewAsType(source, R.id.payment_RV, "field 'paymentRV'", RecyclerView.class);
    target.pendingAmountTv = Utils.findRequiredViewAsType(source, R.id.pendingAmount_tv, "field 'pendingAmountTv'", TextView.class);
    target.waiverTv = Utils.findRequiredViewAsType(source, R.id.waiver_tv, "field 'waiverTv'", TextView.class);
    target.Policy_LL = Utils.findRequiredViewAsType(source, R.id.Policy_LL, "field 'Policy_LL'", LinearLayout.class);
    target.tv_terms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tv_terms'", TextView.class);
    // The layout id is tv_privacy but the field is tv_privac, and the message string uses the
    // field name, so a lookup error here reports tv_privac.
    target.tv_privac = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privac'", TextView.class);
    target.refundRL = Utils.findRequiredViewAsType(source, R.id.refundRL, "field 'refundRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FeesDetailsActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target was already nulled
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so it stops holding the activity
    // even while the view fields are still being released.
    this.target = null;

    // Nulling every view field lets the view tree be freed even while the activity object is still
    // referenced. Any activity code that runs after unbind must expect these fields to be null.
    target.detailsLayout = null;
    target.tvPay = null;
    target.loading = null;
    target.toolbar = null;
    target.tvFeesName = null;
    target.tvStatusLable = null;
    target.tvStatus = null;
    target.tvAmount = null;
    target.vLine = null;
    target.ivFromCal = null;
    target.tvFromDate = null;
    target.rlFromCal = null;
    target.ivFromArrow = null;
    target.llArrow = null;
    target.ivToCal = null;
    target.tvToDate = null;
    target.rlToCal = null;
    target.llStatus = null;
    target.llCal = null;
    target.rlHeader = null;
    target.feesDetailRV = null;
    target.Refund_RV = null;
    target.rlTotal = null;
    target.scrollVw = null;
    target.componentsTotalTv = null;
    target.fineTv = null;
    target.txt_total_insta_charge = null;
    target.lessTv = null;
    target.finalPayTv = null;
    target.paymentRV = null;
    target.pendingAmountTv = null;
    target.waiverTv = null;
    target.Policy_LL = null;
    target.tv_terms = null;
    target.tv_privac = null;
    target.refundRL = null;
  }
}
