/*
 * Connects ClassTestFragment's five view fields to the views with matching ids in the given
 * source, failing on any missing view, and sets them all back to null in unbind.
 */
package com.normenia.student;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class ClassTestFragment$$ViewBinder<T extends com.normenia.student.ClassTestFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up and cast to its declared type in turn; they must be set before
   * onActivityCreated uses them.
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

  /**
   * After unbind the fields no longer refer to the old views.
   */
  @Override public void unbind(T target) {
    target.tblMarks = null;
    target.tblMarksHeading = null;
    target.spTerms = null;
    target.loading = null;
    target.btReportCard = null;
  }
}
