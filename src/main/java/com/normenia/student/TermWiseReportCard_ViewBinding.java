/*
 * Wires fourteen views of a TermWiseReportCard to its fields when constructed and sets the same
 * fields back to null on unbind, so the screen keeps no view references after teardown. The
 * constructor needs an inflated view tree that contains every id. The target field is the only
 * state shared between the constructor and unbind, and it lets unbind run only once.
 */
package com.normenia.student;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of TermWiseReportCard by id and clears them on unbind (the ButterKnife 10 form of
 * TermWiseReportCard$$ViewBinder, with the same bindings).
 */
public class TermWiseReportCard_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private TermWiseReportCard target;

  public TermWiseReportCard_ViewBinding(TermWiseReportCard target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing id
    // or a view of another type makes ButterKnife throw IllegalStateException, with the quoted
    // field description in the message, so a layout that drops one of these ids fails here and not
    // at first use.
    target.llCoScholicAreas = Utils.findRequiredViewAsType(source, R.id.llCoScholicAreas, "field 'llCoScholicAreas'", LinearLayout.class);
    target.spTerms = Utils.findRequiredViewAsType(source, R.id.spTerms, "field 'spTerms'", Spinner.class);
    target.tvExam1 = Utils.findRequiredViewAsType(source, R.id.tvExam1, "field 'tvExam1'", TextView.class);
    target.tvExam2 = Utils.findRequiredViewAsType(source, R.id.tvExam2, "field 'tvExam2'", TextView.class);
    target.tvExam3 = Utils.findRequiredViewAsType(source, R.id.tvExam3, "field 'tvExam3'", TextView.class);
    target.tvCgpa = Utils.findRequiredViewAsType(source, R.id.tvCgpa, "field 'tvCgpa'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tblMarks = Utils.findRequiredViewAsType(source, R.id.tblMarks, "field 'tblMarks'", TableLayout.class);
    target.tblMarksHeading = Utils.findRequiredViewAsType(source, R.id.tblMarksHeading, "field 'tblMarksHeading'", TableLayout.class);
    target.tvLifeSkills = Utils.findRequiredViewAsType(source, R.id.tvLifeSkills, "field 'tvLifeSkills'", TextView.class);
    target.tvVisualAndPerforming = Utils.findRequiredViewAsType(source, R.id.tvVisualAndPerforming, "field 'tvVisualAndPerforming'", TextView.class);
    target.tvAttitudeValues = Utils.findRequiredViewAsType(source, R.id.tvAttitudeValues, "field 'tvAttitudeValues'", TextView.class);
    target.tvITLead = Utils.findRequiredViewAsType(source, R.id.tvITLead, "field 'tvITLead'", TextView.class);
    target.tvSports = Utils.findRequiredViewAsType(source, R.id.tvSports, "field 'tvSports'", TextView.class);
  }

  @Override
  public void unbind() {
    TermWiseReportCard target = this.target;
    // A second unbind finds null here and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding stops referencing the target, while the
    // resets below work on the local copy.
    this.target = null;

    target.llCoScholicAreas = null;
    target.spTerms = null;
    target.tvExam1 = null;
    target.tvExam2 = null;
    target.tvExam3 = null;
    target.tvCgpa = null;
    target.loading = null;
    target.tblMarks = null;
    target.tblMarksHeading = null;
    target.tvLifeSkills = null;
    target.tvVisualAndPerforming = null;
    target.tvAttitudeValues = null;
    target.tvITLead = null;
    target.tvSports = null;
  }
}
