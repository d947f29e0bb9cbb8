/*
 * Wires a GraphReportClassTest fragment's subject Spinner and progress bar to views found in
 * source and nulls them on unbind; findRequiredView fails for an absent id.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class GraphReportClassTest$$ViewBinder<T extends GraphReportClassTest> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spSubjects, "field 'spSubjects'");
    target.spSubjects = finder.castView(view, R.id.spSubjects, "field 'spSubjects'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Both fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.spSubjects = null;
    target.loading = null;
  }
}
