package com.normenia.news;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of NewsDetailsFragment by id and clears them on unbind (the ButterKnife 10 form of
 * NewsDetailsFragment$$ViewBinder, with the same bindings).
 */
public class NewsDetailsFragment_ViewBinding implements Unbinder {
  private NewsDetailsFragment target;

  public NewsDetailsFragment_ViewBinding(NewsDetailsFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
  }
}
