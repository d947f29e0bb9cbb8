package com.normenia.events;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of News by id and clears them on unbind (the ButterKnife 10 form of
 * News$$ViewBinder, with the same bindings).
 */
public class News_ViewBinding implements Unbinder {
  private News target;

  public News_ViewBinding(News target) {
    this(target, target.getWindow().getDecorView());
  }

  public News_ViewBinding(News target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    News target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
  }
}
