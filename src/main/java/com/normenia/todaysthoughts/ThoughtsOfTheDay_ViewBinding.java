/*
 * Connects ThoughtsOfTheDay's loading field to the progress bar in its layout on bind, requiring
 * that view to exist, and clears the field on unbind. (The ButterKnife 10 form of
 * ThoughtsOfTheDay$$ViewBinder.)
 */
package com.normenia.todaysthoughts;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

public class ThoughtsOfTheDay_ViewBinding implements Unbinder {
  private ThoughtsOfTheDay target;

  public ThoughtsOfTheDay_ViewBinding(ThoughtsOfTheDay target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ThoughtsOfTheDay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
  }
}
