/*
 * Binds the fee-details screen's widgets into fields of ManagementFeeDetailsActivity and later
 * clears them. The constructor looks up each view by id under a root view, checks its type and
 * assigns it to the activity field. unbind reverses this by dropping the stored activity and
 * nulling every field it set. The view lookups only succeed once the activity's layout is
 * inflated, and unbind may be called only once per binding.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementFeeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding filled; it stays non-null until unbind runs, and null
   * afterwards marks the binding as already cleared.
   */
  private ManagementFeeDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so it has to run after setContentView; before
   * that none of the ids below exist and the first lookup throws.
   */
  public ManagementFeeDetailsActivity_ViewBinding(ManagementFeeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the fields in a fixed order and stops at the first failure, so a layout missing any one
   * id leaves the activity partly bound and the constructor throws.
   */
  public ManagementFeeDetailsActivity_ViewBinding(ManagementFeeDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view cannot be cast to the given class; the quoted field name is used in that
    // exception's message.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.monthNameTv = Utils.findRequiredViewAsType(source, R.id.monthName_tv, "field 'monthNameTv'", TextView.class);
    target.moneyrecivableTv = Utils.findRequiredViewAsType(source, R.id.moneyrecivable_tv, "field 'moneyrecivableTv'", TextView.class);
    target.totalCollectedTv = Utils.findRequiredViewAsType(source, R.id.total_collected_tv, "field 'totalCollectedTv'", TextView.class);
    target.percentageCollectedTv = Utils.findRequiredViewAsType(source, R.id.percentageCollected_tv, "field 'percentageCollectedTv'", TextView.class);
    target.fineCollectedTv = Utils.findRequiredViewAsType(source, R.id.fine_collected_tv, "field 'fineCollectedTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // loading and loader are two separate ProgressBar fields bound to two different ids, so the
    // layout must define both.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.feesDetailsLL = Utils.findRequiredViewAsType(source, R.id.feesDetails_LL, "field 'feesDetailsLL'", LinearLayout.class);
    target.loaderDialogLL = Utils.findRequiredViewAsType(source, R.id.loaderDialog_LL, "field 'loaderDialogLL'", LinearLayout.class);
    // The two Spinner fields, spinner_counter and spinner_payment, are bound here and further
    // down; the layout must declare them as Spinner or the cast fails.
    target.spinner_counter = Utils.findRequiredViewAsType(source, R.id.spinner_counter, "field 'spinner_counter'", Spinner.class);
    target.txt_total_concession = Utils.findRequiredViewAsType(source, R.id.txt_total_concession, "field 'txt_total_concession'", TextView.class);
    target.txt_tot_insta_waiver = Utils.findRequiredViewAsType(source, R.id.txt_tot_insta_waiver, "field 'txt_tot_insta_waiver'", TextView.class);
    target.txt_tot_insta_charge = Utils.findRequiredViewAsType(source, R.id.txt_tot_insta_charge, "field 'txt_tot_insta_charge'", TextView.class);
    target.TotalStudents_Tv = Utils.findRequiredViewAsType(source, R.id.TotalStudents_Tv, "field 'TotalStudents_Tv'", TextView.class);
    target.TotalCollectedStudents_Tv = Utils.findRequiredViewAsType(source, R.id.TotalCollectedStudents_Tv, "field 'TotalCollectedStudents_Tv'", TextView.class);
    target.Tvtotal_assessed = Utils.findRequiredViewAsType(source, R.id.Tvtotal_assessed, "field 'Tvtotal_assessed'", TextView.class);
    target.spinner_payment = Utils.findRequiredViewAsType(source, R.id.spinner_payment, "field 'spinner_payment'", Spinner.class);
    target.TotalUnPaidCounttv = Utils.findRequiredViewAsType(source, R.id.TotalUnPaidCounttv, "field 'TotalUnPaidCounttv'", TextView.class);
    target.TotalPartialPaidCounttv = Utils.findRequiredViewAsType(source, R.id.TotalPartialPaidCounttv, "field 'TotalPartialPaidCounttv'", TextView.class);
    target.TotalPaidCounttv = Utils.findRequiredViewAsType(source, R.id.TotalPaidCounttv, "field 'TotalPaidCounttv'", TextView.class);
    target.TotalRefundCounttv = Utils.findRequiredViewAsType(source, R.id.TotalRefundCounttv, "field 'TotalRefundCounttv'", TextView.class);
    target.RefundTitleTV = Utils.findRequiredViewAsType(source, R.id.RefundTitleTV, "field 'RefundTitleTV'", TextView.class);
    target.RefundDairyChargetv = Utils.findRequiredViewAsType(source, R.id.RefundDairyChargetv, "field 'RefundDairyChargetv'", TextView.class);
    target.AnnualTitleTV = Utils.findRequiredViewAsType(source, R.id.AnnualTitleTV, "field 'AnnualTitleTV'", TextView.class);
    target.RefundAnnualChargetv = Utils.findRequiredViewAsType(source, R.id.RefundAnnualChargetv, "field 'RefundAnnualChargetv'", TextView.class);
  }

  /**
   * Must be called at most once per binding; a second call hits the null check below.
   */
  @Override
  public void unbind() {
    ManagementFeeDetailsActivity target = this.target;
    // A null target means unbind already ran, so the second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later line failed, the binding would
    // still count as released.
    this.target = null;

    // Nulling every field drops the activity's references to the view tree, so the views can be
    // collected after the screen goes away; afterwards any use of these fields in the activity
    // gets a NullPointerException.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.monthNameTv = null;
    target.moneyrecivableTv = null;
    target.totalCollectedTv = null;
    target.percentageCollectedTv = null;
    target.fineCollectedTv = null;
    target.recyclerView = null;
    target.loading = null;
    target.loader = null;
    target.feesDetailsLL = null;
    target.loaderDialogLL = null;
    target.spinner_counter = null;
    target.txt_total_concession = null;
    target.txt_tot_insta_waiver = null;
    target.txt_tot_insta_charge = null;
    target.TotalStudents_Tv = null;
    target.TotalCollectedStudents_Tv = null;
    target.Tvtotal_assessed = null;
    target.spinner_payment = null;
    target.TotalUnPaidCounttv = null;
    target.TotalPartialPaidCounttv = null;
    target.TotalPaidCounttv = null;
    target.TotalRefundCounttv = null;
    target.RefundTitleTV = null;
    target.RefundDairyChargetv = null;
    target.AnnualTitleTV = null;
    target.RefundAnnualChargetv = null;
  }
}
