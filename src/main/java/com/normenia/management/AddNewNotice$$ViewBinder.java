/*
 * Looks up each widget of the notice form by its resource id in the given source and stores it,
 * cast to the field's type, in the matching field of an AddNewNotice, then clears those fields
 * again on unbind. bind has to run before the fragment touches any widget, because its listeners
 * and date texts all go through these fields.
 */
package com.normenia.management;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class AddNewNotice$$ViewBinder<T extends AddNewNotice> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required, and the description string names the field, so a view that is missing
   * or of the wrong type is reported by name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etTitle, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.etTitle, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.etDescription, "field 'etDescription'");
    target.etDescription = finder.castView(view, R.id.etDescription, "field 'etDescription'");
    view = finder.findRequiredView(source, R.id.etFromDate, "field 'etFromDate'");
    target.etFromDate = finder.castView(view, R.id.etFromDate, "field 'etFromDate'");
    view = finder.findRequiredView(source, R.id.etToDate, "field 'etToDate'");
    target.etToDate = finder.castView(view, R.id.etToDate, "field 'etToDate'");
    view = finder.findRequiredView(source, R.id.btAddNotice, "field 'btAddNotice'");
    target.btAddNotice = finder.castView(view, R.id.btAddNotice, "field 'btAddNotice'");
    view = finder.findRequiredView(source, R.id.spVisibleType, "field 'spVisibleType'");
    target.spVisibleType = finder.castView(view, R.id.spVisibleType, "field 'spVisibleType'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Nulls every reference that bind set, so the target keeps no views alive once its layout is
   * gone.
   */
  @Override public void unbind(T target) {
    target.etTitle = null;
    target.etDescription = null;
    target.etFromDate = null;
    target.etToDate = null;
    target.btAddNotice = null;
    target.spVisibleType = null;
    target.loading = null;
  }
}
