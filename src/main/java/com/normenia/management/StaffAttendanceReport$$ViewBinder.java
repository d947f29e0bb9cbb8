/*
 * Fills the report fragment's five view fields from the layout and later clears them. bind looks
 * up each id in the source with findRequiredView and casts the result to the field's type with
 * castView. Butter Knife uses the quoted description to name the field in the error it raises if a
 * required view is absent. The id-to-field pairs match the fragment's @BindView annotations.
 */
package com.normenia.management;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

// Generated code from Butter Knife. Do not modify!
public class StaffAttendanceReport$$ViewBinder<T extends StaffAttendanceReport> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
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
   * Setting every bound field back to null means the fragment no longer holds views from a layout
   * it has let go of.
   */
  @Override public void unbind(T target) {
    target.tvHeading = null;
    target.lvStaffs = null;
    target.etDate = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
