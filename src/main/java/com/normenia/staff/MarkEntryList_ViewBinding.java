/*
 * Copies six required views, a progress bar, four spinners and a student list, from source into a
 * MarkEntryList, and nulls them all in unbind.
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
 * Binds the views of MarkEntryList by id and clears them on unbind (the ButterKnife 10 form of
 * MarkEntryList$$ViewBinder, with the same bindings).
 */
public class MarkEntryList_ViewBinding implements Unbinder {
  private MarkEntryList target;

  public MarkEntryList_ViewBinding(MarkEntryList target, View source) {
    this.target = target;

    // Each lookup throws when source has no view with that id or the view is not of the given
    // class, so a field is never left null after construction.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.spTerms = Utils.findRequiredViewAsType(source, R.id.spTerms, "field 'spTerms'", Spinner.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.lvStudentList = Utils.findRequiredViewAsType(source, R.id.lvStudentList, "field 'lvStudentList'", ListView.class);
  }

  @Override
  public void unbind() {
    MarkEntryList target = this.target;
    // Once target has been cleared, a repeated unbind throws IllegalStateException instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.spTerms = null;
    target.spStandard = null;
    target.spSection = null;
    target.spSubject = null;
    target.lvStudentList = null;
  }
}
