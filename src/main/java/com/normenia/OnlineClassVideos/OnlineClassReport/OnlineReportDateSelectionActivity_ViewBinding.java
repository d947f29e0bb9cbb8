/*
 * Finds each view the activity needs inside a root view and assigns it to the matching activity
 * field, then clears those fields on unbind. The one-argument constructor uses the activity
 * window's decor view as the root. Each lookup fails if the view is missing or of the wrong class.
 * unbind works once; a second call throws because target is then null.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class OnlineReportDateSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as released.
   */
  private OnlineReportDateSelectionActivity target;

  @UiThread
  public OnlineReportDateSelectionActivity_ViewBinding(OnlineReportDateSelectionActivity target) {
    // When no root is given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineReportDateSelectionActivity_ViewBinding(OnlineReportDateSelectionActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id has no view or the view is not of the given class; the quoted
    // text names the field in that error.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.datePicker_Card_from_date = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.datePicker_Card_to_date, "field 'datePicker_Card_from_date'", CardView.class);
    target.datePicker_Card_to_date = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.datePicker_Card_from_date, "field 'datePicker_Card_to_date'", CardView.class);
    target.SubmitBtn = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.SubmitBtn, "field 'SubmitBtn'", Button.class);
    target.FromdateTv = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.FromdateTv, "field 'FromdateTv'", TextView.class);
    target.TodateTv = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.TodateTv, "field 'TodateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineReportDateSelectionActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.loading = null;
    target.datePicker_Card_from_date = null;
    target.datePicker_Card_to_date = null;
    target.SubmitBtn = null;
    target.FromdateTv = null;
    target.TodateTv = null;
  }
}
