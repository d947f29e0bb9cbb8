/*
 * Binds the loading bar and heading text of a ProjectWorkFragment layout to the fragment's fields
 * by id, casting each to its declared type. unbind clears both fields, and the expandable list is
 * found elsewhere.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class ProjectWorkFragment$$ViewBinder<T extends ProjectWorkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'");
    target.tvHeading = finder.castView(view, R.id.tvHeading, "field 'tvHeading'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
    target.tvHeading = null;
  }
}
