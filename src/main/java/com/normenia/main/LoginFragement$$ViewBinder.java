/*
 * Assigns LoginFragement's loading progress bar from the view with id loading on bind, failing
 * when that view is missing, and sets the field back to null on unbind.
 */
package com.normenia.main;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class LoginFragement$$ViewBinder<T extends com.normenia.main.LoginFragement> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
  }
}
