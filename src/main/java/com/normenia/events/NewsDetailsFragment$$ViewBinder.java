/*
 * Connects the fragment's loading spinner and image view to their views by id, failing through
 * findRequiredView if either is missing from the layout. unbind clears both fields.
 */
package com.normenia.events;

import android.view.View;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class NewsDetailsFragment$$ViewBinder<T extends com.normenia.events.NewsDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
    target.ivImage = null;
  }
}
