/*
 * Binds the loading progress bar from News's layout into its @Bind field and nulls it on unbind;
 * the list view is looked up separately.
 */
package com.normenia.events;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class News$$ViewBinder<T extends News> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
  }
}
