/*
 * Finds the loading progress bar in the source view by id, casts it and assigns it to the loading
 * field of Articles; unbind sets that field back to null.
 */
package com.normenia.events;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class Articles$$ViewBinder<T extends Articles> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
  }
}
