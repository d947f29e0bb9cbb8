package com.normenia.events;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of Articles by id and clears them on unbind (the ButterKnife 10 form of
 * Articles$$ViewBinder, with the same bindings).
 */
public class Articles_ViewBinding implements Unbinder {
  private Articles target;

  public Articles_ViewBinding(Articles target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    Articles target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
  }
}
