/*
 * Copies the widgets of an inflated layout into the five view fields of a MarkListFragment, then
 * clears them again. bind looks up each id through the ButterKnife Finder, which fails if a
 * required view is absent, and casts the view to the field's type. unbind sets the same five
 * fields back to null so the fragment no longer refers to those views.
 */
package com.normenia.student;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class MarkListFragment$$ViewBinder<T extends MarkListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up and cast in turn. The quoted field name is used only in the finder's
   * error message when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tblMarks, "field 'tblMarks'");
    target.tblMarks = finder.castView(view, R.id.tblMarks, "field 'tblMarks'");
    view = finder.findRequiredView(source, R.id.tblMarksHeading, "field 'tblMarksHeading'");
    target.tblMarksHeading = finder.castView(view, R.id.tblMarksHeading, "field 'tblMarksHeading'");
    view = finder.findRequiredView(source, R.id.spTerms, "field 'spTerms'");
    target.spTerms = finder.castView(view, R.id.spTerms, "field 'spTerms'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.btReportCard, "field 'btReportCard'");
    target.btReportCard = finder.castView(view, R.id.btReportCard, "field 'btReportCard'");
  }

  @Override public void unbind(T target) {
    target.tblMarks = null;
    target.tblMarksHeading = null;
    target.spTerms = null;
    target.loading = null;
    target.btReportCard = null;
  }
}
