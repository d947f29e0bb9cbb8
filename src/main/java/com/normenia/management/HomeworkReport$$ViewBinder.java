/*
 * Binds the five view fields of HomeworkReport from its inflated layout and clears them again.
 * bind looks up each id through the finder, which fails when a required view is absent, and then
 * casts it to the field's type; unbind nulls the same five fields.
 */
package com.normenia.management;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class HomeworkReport$$ViewBinder<T extends HomeworkReport> implements ButterKnife.ViewBinder<T> {
  /**
   * The field name passed with each id is only used in the finder's error message when lookup or
   * cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'");
    target.tvHeading = finder.castView(view, R.id.tvHeading, "field 'tvHeading'");
    view = finder.findRequiredView(source, R.id.lvStaffs, "field 'lvStaffs'");
    target.lvStaffs = finder.castView(view, R.id.lvStaffs, "field 'lvStaffs'");
    view = finder.findRequiredView(source, R.id.etDate, "field 'etDate'");
    target.etDate = finder.castView(view, R.id.etDate, "field 'etDate'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
  }

  /**
   * Clearing the fields lets the fragment drop its references to views once its layout is torn
   * down.
   */
  @Override public void unbind(T target) {
    target.tvHeading = null;
    target.lvStaffs = null;
    target.etDate = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
