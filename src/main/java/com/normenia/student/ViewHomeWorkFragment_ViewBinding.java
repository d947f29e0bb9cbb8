package com.normenia.student;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of ViewHomeWorkFragment by id and clears them on unbind (the ButterKnife 10 form of
 * ViewHomeWorkFragment$$ViewBinder, with the same bindings).
 */
public class ViewHomeWorkFragment_ViewBinding implements Unbinder {
  private ViewHomeWorkFragment target;

  public ViewHomeWorkFragment_ViewBinding(ViewHomeWorkFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewHomeWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
  }
}
