/*
 * Copies the widgets of an inflated layout into a MarkListSubjects fragment: bind finds the
 * spinner, subject list, progress bar, report card button and heading by id, casts each to its
 * field's type and stores it. The finder fails if a required view is missing. unbind nulls the
 * same five fields so the fragment stops referring to the views.
 */
package com.normenia.student;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class MarkListSubjects$$ViewBinder<T extends MarkListSubjects> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field names appear only in the finder's error message when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spTerms, "field 'spTerms'");
    target.spTerms = finder.castView(view, R.id.spTerms, "field 'spTerms'");
    view = finder.findRequiredView(source, R.id.lvSubjectsForMarks, "field 'lvSubjectsForMarks'");
    target.lvSubjectsForMarks = finder.castView(view, R.id.lvSubjectsForMarks, "field 'lvSubjectsForMarks'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.btReportCard, "field 'btReportCard'");
    target.btReportCard = finder.castView(view, R.id.btReportCard, "field 'btReportCard'");
    view = finder.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'");
    target.tvHeading = finder.castView(view, R.id.tvHeading, "field 'tvHeading'");
  }

  @Override public void unbind(T target) {
    target.spTerms = null;
    target.lvSubjectsForMarks = null;
    target.loading = null;
    target.btReportCard = null;
    target.tvHeading = null;
  }
}
