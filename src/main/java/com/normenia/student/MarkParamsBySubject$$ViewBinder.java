/*
 * Fills and clears the four view fields of a MarkParamsBySubject fragment. bind looks up each id
 * under the source view, where findRequiredView throws if the id is absent, and castView stores it
 * with the field's type. unbind nulls the same four fields, so the fragment must not touch them
 * after it.
 */
package com.normenia.student;

import android.view.View;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class MarkParamsBySubject$$ViewBinder<T extends com.normenia.student.MarkParamsBySubject> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.lvMarks, "field 'lvMarks'");
    target.lvMarks = finder.castView(view, R.id.lvMarks, "field 'lvMarks'");
    view = finder.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'");
    target.tvHeading = finder.castView(view, R.id.tvHeading, "field 'tvHeading'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
    target.lvMarks = null;
    target.tvHeading = null;
    target.tvEmpty = null;
  }
}
