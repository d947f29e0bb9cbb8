/*
 * Binds the news details fragment's progress bar by id as a required view, casts it to
 * ProgressBar, and clears the field on unbind. The fragment's other views are looked up by hand.
 */
package com.normenia.news;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class NewsDetailsFragment$$ViewBinder<T extends com.normenia.news.NewsDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (ProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
  }
}
