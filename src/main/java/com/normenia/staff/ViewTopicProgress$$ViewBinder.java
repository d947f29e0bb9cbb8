/*
 * Copies the topic list, the three spinners and the progress bar of a ViewTopicProgress out of an
 * inflated layout into its fields, matching each by resource id. findRequiredView fails when an id
 * is absent, so the source must be the fragment's full layout.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class ViewTopicProgress$$ViewBinder<T extends ViewTopicProgress> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvTopicsList, "field 'lvTopicsList'");
    target.lvTopicsList = finder.castView(view, R.id.lvTopicsList, "field 'lvTopicsList'");
    view = finder.findRequiredView(source, R.id.spStandard, "field 'spStandard'");
    target.spStandard = finder.castView(view, R.id.spStandard, "field 'spStandard'");
    view = finder.findRequiredView(source, R.id.spSection, "field 'spSection'");
    target.spSection = finder.castView(view, R.id.spSection, "field 'spSection'");
    view = finder.findRequiredView(source, R.id.spSubject, "field 'spSubject'");
    target.spSubject = finder.castView(view, R.id.spSubject, "field 'spSubject'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Releases the same five view fields that bind set, leaving them null, so any later use of them
   * on the target will fail until bind runs again.
   */
  @Override public void unbind(T target) {
    target.lvTopicsList = null;
    target.spStandard = null;
    target.spSection = null;
    target.spSubject = null;
    target.loading = null;
  }
}
