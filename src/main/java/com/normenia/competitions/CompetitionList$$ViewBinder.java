/*
 * Looks up the loading bar, empty-state text and competition list in the source view by resource
 * id, casts each one and assigns it to the matching CompetitionList field; unbind sets the same
 * three fields back to null.
 */
package com.normenia.competitions;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class CompetitionList$$ViewBinder<T extends CompetitionList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in ButterKnife's error when the id is not found in the
    // source.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.lvCompetitions, "field 'lvCompetitions'");
    target.lvCompetitions = finder.castView(view, R.id.lvCompetitions, "field 'lvCompetitions'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
    target.tvEmpty = null;
    target.lvCompetitions = null;
  }
}
