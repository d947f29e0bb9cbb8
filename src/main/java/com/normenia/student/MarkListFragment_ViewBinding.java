/*
 * Looks up the two TableLayouts, the term Spinner, the progress bar and the report-card Button of
 * a MarkListFragment layout and stores them in its fields. unbind sets all five to null and then
 * refuses further calls.
 */
package com.normenia.student;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of MarkListFragment by id and clears them on unbind (the ButterKnife 10 form of
 * MarkListFragment$$ViewBinder, with the same bindings).
 */
public class MarkListFragment_ViewBinding implements Unbinder {
  private MarkListFragment target;

  /**
   * Every id must be present in source with the matching widget type. Otherwise the lookup throws
   * an exception that carries the field description given here.
   */
  public MarkListFragment_ViewBinding(MarkListFragment target, View source) {
    this.target = target;

    target.tblMarks = Utils.findRequiredViewAsType(source, R.id.tblMarks, "field 'tblMarks'", TableLayout.class);
    target.tblMarksHeading = Utils.findRequiredViewAsType(source, R.id.tblMarksHeading, "field 'tblMarksHeading'", TableLayout.class);
    target.spTerms = Utils.findRequiredViewAsType(source, R.id.spTerms, "field 'spTerms'", Spinner.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.btReportCard = Utils.findRequiredViewAsType(source, R.id.btReportCard, "field 'btReportCard'", Button.class);
  }

  @Override
  public void unbind() {
    MarkListFragment target = this.target;
    // The second and later calls end here, because this.target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tblMarks = null;
    target.tblMarksHeading = null;
    target.spTerms = null;
    target.loading = null;
    target.btReportCard = null;
  }
}
