/*
 * Connects the six view fields of MarkEntryList to views in an inflated layout and clears them
 * again. bind looks each view up by resource id and casts it to the field's type, and unbind sets
 * each of those fields back to null.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class MarkEntryList$$ViewBinder<T extends com.normenia.staff.MarkEntryList> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout that lacks one of these ids fails here
   * with the quoted field name in the message instead of leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.spTerms, "field 'spTerms'");
    target.spTerms = finder.castView(view, R.id.spTerms, "field 'spTerms'");
    view = finder.findRequiredView(source, R.id.spStandard, "field 'spStandard'");
    target.spStandard = finder.castView(view, R.id.spStandard, "field 'spStandard'");
    view = finder.findRequiredView(source, R.id.spSection, "field 'spSection'");
    target.spSection = finder.castView(view, R.id.spSection, "field 'spSection'");
    view = finder.findRequiredView(source, R.id.spSubject, "field 'spSubject'");
    target.spSubject = finder.castView(view, R.id.spSubject, "field 'spSubject'");
    view = finder.findRequiredView(source, R.id.lvStudentList, "field 'lvStudentList'");
    target.lvStudentList = finder.castView(view, R.id.lvStudentList, "field 'lvStudentList'");
  }

  /**
   * With the fields nulled, the target no longer holds references to the views once they are done
   * with.
   */
  @Override public void unbind(T target) {
    target.loading = null;
    target.spTerms = null;
    target.spStandard = null;
    target.spSection = null;
    target.spSubject = null;
    target.lvStudentList = null;
  }
}
