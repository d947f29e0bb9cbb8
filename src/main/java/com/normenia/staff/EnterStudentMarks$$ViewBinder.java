/*
 * Sets lvMarks, tvName and loading of EnterStudentMarks from the view given to ButterKnife.bind,
 * throwing with the field name when an id is missing; unbind sets them back to null. btSave is not
 * among them because it lives in a list footer.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class EnterStudentMarks$$ViewBinder<T extends com.normenia.staff.EnterStudentMarks> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvMarks, "field 'lvMarks'");
    target.lvMarks = finder.castView(view, R.id.lvMarks, "field 'lvMarks'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    target.lvMarks = null;
    target.tvName = null;
    target.loading = null;
  }
}
