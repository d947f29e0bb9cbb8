/*
 * Sets the loading and btAddNewNotice fields of NewsEventsFragment from the view given to
 * ButterKnife.bind, and sets them back to null on unbind. findRequiredView throws, naming the
 * field, when the layout lacks the id.
 */
package com.normenia.news;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class NewsEventsFragment$$ViewBinder<T extends com.normenia.news.NewsEventsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.btAddNewNotice, "field 'btAddNewNotice'");
    target.btAddNewNotice = finder.castView(view, R.id.btAddNewNotice, "field 'btAddNewNotice'");
  }

  @Override
  public void unbind(T target) {
    target.loading = null;
    target.btAddNewNotice = null;
  }
}
