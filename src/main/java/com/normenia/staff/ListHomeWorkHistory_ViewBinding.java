/*
 * Copies a topic list, three spinners and a progress bar from source into a ListHomeWorkHistory on
 * construction, and nulls those five fields in unbind.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of ListHomeWorkHistory by id and clears them on unbind (the ButterKnife 10 form of
 * ListHomeWorkHistory$$ViewBinder, with the same bindings).
 */
public class ListHomeWorkHistory_ViewBinding implements Unbinder {
  private ListHomeWorkHistory target;

  public ListHomeWorkHistory_ViewBinding(ListHomeWorkHistory target, View source) {
    this.target = target;

    // Lookups run in field order and each throws if its id is absent or the view has another
    // class, so binding stops at the first mismatch.
    target.lvTopicsList = Utils.findRequiredViewAsType(source, R.id.lvTopicsList, "field 'lvTopicsList'", ListView.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ListHomeWorkHistory target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException rather than null the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTopicsList = null;
    target.spStandard = null;
    target.spSection = null;
    target.spSubject = null;
    target.loading = null;
  }
}
