/*
 * Sets CompetitionList's ProgressBar, tvEmpty TextView and ListView from the source view and nulls
 * them on unbind. Every id must be present with the matching type, or the constructor throws.
 * unbind works once and then throws IllegalStateException.
 */
package com.normenia.competitions;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of CompetitionList by id and clears them on unbind (the ButterKnife 10 form of
 * CompetitionList$$ViewBinder, with the same bindings).
 */
public class CompetitionList_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on it.
   */
  private CompetitionList target;

  public CompetitionList_ViewBinding(CompetitionList target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.lvCompetitions = Utils.findRequiredViewAsType(source, R.id.lvCompetitions, "field 'lvCompetitions'", ListView.class);
  }

  @Override
  public void unbind() {
    CompetitionList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.tvEmpty = null;
    target.lvCompetitions = null;
  }
}
