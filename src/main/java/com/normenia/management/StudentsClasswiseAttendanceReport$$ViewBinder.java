/*
 * Connects the report fragment's five annotated fields to views in its inflated layout, and runs
 * through ButterKnife.bind in onCreateView. Each view is looked up by id as required, so a missing
 * id fails at bind time, and is then cast to the field's declared type. unbind clears all five, so
 * the fragment stops holding the views.
 */
package com.normenia.management;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class StudentsClasswiseAttendanceReport$$ViewBinder<T extends com.normenia.management.StudentsClasswiseAttendanceReport> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'");
    target.tvHeading = (TextView) finder.castView(view, R.id.tvHeading, "field 'tvHeading'");
    view = finder.findRequiredView(source, R.id.lvStaffs, "field 'lvStaffs'");
    target.lvStaffs = (ListView) finder.castView(view, R.id.lvStaffs, "field 'lvStaffs'");
    view = finder.findRequiredView(source, R.id.etDate, "field 'etDate'");
    target.etDate = (EditText) finder.castView(view, R.id.etDate, "field 'etDate'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (ProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
  }

  /**
   * After this runs, any of these fields read in the fragment gives null.
   */
  @Override public void unbind(T target) {
    target.tvHeading = null;
    target.lvStaffs = null;
    target.etDate = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
