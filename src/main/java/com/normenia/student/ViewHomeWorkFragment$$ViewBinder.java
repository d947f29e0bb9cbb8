/*
 * Binds only the loading progress bar of ViewHomeWorkFragment by id, failing if it is absent from
 * the layout; unbind clears it back to null.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class ViewHomeWorkFragment$$ViewBinder<T extends ViewHomeWorkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (ProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
  }
}
