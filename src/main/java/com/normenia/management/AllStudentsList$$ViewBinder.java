/*
 * Connects the fragment's four view fields to views in the given source, looking each one up by
 * its resource id and casting it to the field's type. The unbind method undoes this by clearing
 * the same four fields.
 */
package com.normenia.management;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class AllStudentsList$$ViewBinder<T extends AllStudentsList> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call passes a field description, which names the field if its id is
   * absent. So every field this method leaves set holds a real view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spStandard, "field 'spStandard'");
    target.spStandard = finder.castView(view, R.id.spStandard, "field 'spStandard'");
    view = finder.findRequiredView(source, R.id.spSection, "field 'spSection'");
    target.spSection = finder.castView(view, R.id.spSection, "field 'spSection'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.lvStudents, "field 'lvStudents'");
    target.lvStudents = finder.castView(view, R.id.lvStudents, "field 'lvStudents'");
  }

  /**
   * Clears exactly the fields that bind filled. Afterwards the target holds none of the views.
   */
  @Override public void unbind(T target) {
    target.spStandard = null;
    target.spSection = null;
    target.loading = null;
    target.lvStudents = null;
  }
}
