package com.normenia.student;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of ProjectWorkFragment by id and clears them on unbind (the ButterKnife 10 form of
 * ProjectWorkFragment$$ViewBinder, with the same bindings).
 */
public class ProjectWorkFragment_ViewBinding implements Unbinder {
  private ProjectWorkFragment target;

  public ProjectWorkFragment_ViewBinding(ProjectWorkFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.tvHeading = null;
  }
}
