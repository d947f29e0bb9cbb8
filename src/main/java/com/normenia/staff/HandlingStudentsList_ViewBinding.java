/*
 * Copies two spinners, a progress bar and a list view from source into a HandlingStudentsList, and
 * nulls the same four fields in unbind.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of HandlingStudentsList by id and clears them on unbind (the ButterKnife 10 form of
 * HandlingStudentsList$$ViewBinder, with the same bindings).
 */
public class HandlingStudentsList_ViewBinding implements Unbinder {
  private HandlingStudentsList target;

  public HandlingStudentsList_ViewBinding(HandlingStudentsList target, View source) {
    this.target = target;

    // Every lookup is required: an id missing from source, or a view of another class, throws here
    // instead of leaving the field null.
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.lvStudents = Utils.findRequiredViewAsType(source, R.id.lvStudents, "field 'lvStudents'", ListView.class);
  }

  @Override
  public void unbind() {
    HandlingStudentsList target = this.target;
    // Only the first unbind clears the fields; once target is null, any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spStandard = null;
    target.spSection = null;
    target.loading = null;
    target.lvStudents = null;
  }
}
