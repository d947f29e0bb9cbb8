package com.normenia.news;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of NewsEventsFragment by id and clears them on unbind (the ButterKnife 10 form of
 * NewsEventsFragment$$ViewBinder, with the same bindings).
 */
public class NewsEventsFragment_ViewBinding implements Unbinder {
  private NewsEventsFragment target;

  public NewsEventsFragment_ViewBinding(NewsEventsFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.btAddNewNotice = Utils.findRequiredViewAsType(source, R.id.btAddNewNotice, "field 'btAddNewNotice'", Button.class);
  }

  @Override
  public void unbind() {
    NewsEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.btAddNewNotice = null;
  }
}
