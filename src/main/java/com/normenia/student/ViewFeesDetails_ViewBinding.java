/*
 * Looks up nine views of a ViewFeesDetails by id when constructed: two spinners, six text views
 * and a progress bar. On unbind it sets the same fields back to null. The constructor needs the
 * inflated layout as source, and unbind can run only once, tracked through the target field.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of ViewFeesDetails by id and clears them on unbind (the ButterKnife 10 form of
 * ViewFeesDetails$$ViewBinder, with the same bindings).
 */
public class ViewFeesDetails_ViewBinding implements Unbinder {
  private ViewFeesDetails target;

  public ViewFeesDetails_ViewBinding(ViewFeesDetails target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not a Spinner; the quoted text names the field in that message.
    target.spFeesCategory = Utils.findRequiredViewAsType(source, R.id.spFeesCategory, "field 'spFeesCategory'", Spinner.class);
    target.spFeesTerms = Utils.findRequiredViewAsType(source, R.id.spFeesTerms, "field 'spFeesTerms'", Spinner.class);
    target.tvSelectTerm = Utils.findRequiredViewAsType(source, R.id.tvSelectTerm, "field 'tvSelectTerm'", TextView.class);
    target.tvTermSelected = Utils.findRequiredViewAsType(source, R.id.tvTermSelected, "field 'tvTermSelected'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
    target.tvFineAmt = Utils.findRequiredViewAsType(source, R.id.tvFineAmt, "field 'tvFineAmt'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewFeesDetails target = this.target;
    // Guards against a second unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released even while the ViewFeesDetails object
    // itself lives on.
    target.spFeesCategory = null;
    target.spFeesTerms = null;
    target.tvSelectTerm = null;
    target.tvTermSelected = null;
    target.tvAmount = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.tvFineAmt = null;
    target.loading = null;
  }
}
