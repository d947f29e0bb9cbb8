/*
 * Binds the five view fields of a FeesReport target to views found by resource id in a source, and
 * nulls them in unbind; each lookup is required, so a missing id stops binding with a message
 * naming the field.
 */
package com.normenia.management;

import android.view.View;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class FeesReport$$ViewBinder<T extends com.normenia.management.FeesReport> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'");
    target.tvHeading = finder.castView(view, R.id.tvHeading, "field 'tvHeading'");
    view = finder.findRequiredView(source, R.id.lvStaffs, "field 'lvStaffs'");
    target.lvStaffs = finder.castView(view, R.id.lvStaffs, "field 'lvStaffs'");
    view = finder.findRequiredView(source, R.id.llDate, "field 'llDate'");
    target.llDate = finder.castView(view, R.id.llDate, "field 'llDate'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
  }

  /**
   * Undoes bind by nulling the same five fields, leaving the target with no view references.
   */
  @Override public void unbind(T target) {
    target.tvHeading = null;
    target.lvStaffs = null;
    target.llDate = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
