/*
 * Fills the view fields of a ManagementTodaysCollectionActivity from its layout and clears them
 * later, as a butterknife Unbinder. The one-argument constructor takes the window's decor view as
 * the search root and hands off to the two-argument constructor, which finds each required view by
 * id and stores it in the matching activity field. unbind may be called once; it clears the target
 * reference first and throws on any repeat call.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementTodaysCollectionActivity_ViewBinding implements Unbinder {
  private ManagementTodaysCollectionActivity target;

  @UiThread
  public ManagementTodaysCollectionActivity_ViewBinding(ManagementTodaysCollectionActivity target) {
    // Searching from the decor view covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementTodaysCollectionActivity_ViewBinding(ManagementTodaysCollectionActivity target,
                                                        View source) {
    // The target is kept so unbind knows which object's fields to clear.
    this.target = target;

    // Each lookup throws at bind time if its id is absent or has the wrong view class, so a layout
    // change that drops one of these views fails right away rather than on first use.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dateLL = Utils.findRequiredViewAsType(source, R.id.date_LL, "field 'dateLL'", LinearLayout.class);
    target.totalCollectedTv = Utils.findRequiredViewAsType(source, R.id.total_collected_tv, "field 'totalCollectedTv'", TextView.class);
    target.studentsCountLL = Utils.findRequiredViewAsType(source, R.id.studentsCount_LL, "field 'studentsCountLL'", LinearLayout.class);
    target.moneyrecivableTv = Utils.findRequiredViewAsType(source, R.id.moneyrecivable_tv, "field 'moneyrecivableTv'", TextView.class);
    target.fineCollectedTv = Utils.findRequiredViewAsType(source, R.id.fine_collected_tv, "field 'fineCollectedTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.datepickerTv = Utils.findRequiredViewAsType(source, R.id.datepicker_tv, "field 'datepickerTv'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    target.errorLL = Utils.findRequiredViewAsType(source, R.id.error_LL, "field 'errorLL'", LinearLayout.class);
    // The field name string matches the activity's non-camel-case field spinner_counter, so error
    // messages point to the right field.
    target.spinner_counter = Utils.findRequiredViewAsType(source, R.id.spinner_counter, "field 'spinner_counter'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementTodaysCollectionActivity target = this.target;
    // Repeated unbind calls are rejected, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object is still
    // referenced.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.dateLL = null;
    target.totalCollectedTv = null;
    target.studentsCountLL = null;
    target.moneyrecivableTv = null;
    target.fineCollectedTv = null;
    target.recyclerView = null;
    target.datepickerTv = null;
    target.loader = null;
    target.errorTv = null;
    target.errorLL = null;
    target.spinner_counter = null;
  }
}
