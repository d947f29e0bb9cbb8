/*
 * Fills and clears the four view fields of a Messages fragment. bind looks up each id under the
 * source view, where findRequiredView throws if the id is absent, and castView stores it with the
 * field's type. unbind nulls the same four fields, so the fragment must not use them after it.
 */
package com.normenia.student;

import android.view.View;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class Messages$$ViewBinder<T extends com.normenia.student.Messages> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.spinner = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.loading = null;
  }
}
