/*
 * Binds five views of a MarkListSubjects screen: a term Spinner, the subjects ListView, a progress
 * bar, a Button and a heading TextView. unbind clears the same five fields, and a binding object
 * can unbind only once.
 */
package com.normenia.student;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of MarkListSubjects by id and clears them on unbind (the ButterKnife 10 form of
 * MarkListSubjects$$ViewBinder, with the same bindings).
 */
public class MarkListSubjects_ViewBinding implements Unbinder {
  private MarkListSubjects target;

  /**
   * All five lookups are required. An absent id or a view of the wrong class throws an exception
   * whose message includes the quoted field name.
   */
  public MarkListSubjects_ViewBinding(MarkListSubjects target, View source) {
    this.target = target;

    target.spTerms = Utils.findRequiredViewAsType(source, R.id.spTerms, "field 'spTerms'", Spinner.class);
    target.lvSubjectsForMarks = Utils.findRequiredViewAsType(source, R.id.lvSubjectsForMarks, "field 'lvSubjectsForMarks'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.btReportCard = Utils.findRequiredViewAsType(source, R.id.btReportCard, "field 'btReportCard'", Button.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    MarkListSubjects target = this.target;
    // A second unbind throws here, because the stored reference is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spTerms = null;
    target.lvSubjectsForMarks = null;
    target.loading = null;
    target.btReportCard = null;
    target.tvHeading = null;
  }
}
