/*
 * Binds the progress bar, the marks ListView, the heading and the empty-text label of a
 * MarkParamsBySubject screen by id. unbind resets those four fields to null once.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of MarkParamsBySubject by id and clears them on unbind (the ButterKnife 10 form of
 * MarkParamsBySubject$$ViewBinder, with the same bindings).
 */
public class MarkParamsBySubject_ViewBinding implements Unbinder {
  private MarkParamsBySubject target;

  /**
   * Each required lookup throws if the id is missing from source or the view cannot be cast to the
   * requested class.
   */
  public MarkParamsBySubject_ViewBinding(MarkParamsBySubject target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.lvMarks = Utils.findRequiredViewAsType(source, R.id.lvMarks, "field 'lvMarks'", ListView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MarkParamsBySubject target = this.target;
    // target is cleared just below, so only the first unbind passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.lvMarks = null;
    target.tvHeading = null;
    target.tvEmpty = null;
  }
}
