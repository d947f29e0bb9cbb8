/*
 * Copies views from an inflated layout into a ListHomeWorkHistory's fields and clears them again.
 * bind looks up each of the five views by resource id in source and casts it to the field's type,
 * and unbind sets the same five fields to null.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class ListHomeWorkHistory$$ViewBinder<T extends com.normenia.staff.ListHomeWorkHistory>
      implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found first and then cast, and both calls get the field name so that
    // ButterKnife's error for a missing or wrongly typed view can name the field.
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

  @Override
  public void unbind(T target) {
    target.lvTopicsList = null;
    target.spStandard = null;
    target.spSection = null;
    target.spSubject = null;
    target.loading = null;
  }
}
