/*
 * Copies four required views from the given root into the fields of a ManagmementHomework when
 * constructed, and nulls those same fields in unbind so the target stops holding them.
 */
package com.normenia.management;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of ManagmementHomework by id and clears them on unbind (the ButterKnife 10 form of
 * ManagmementHomework$$ViewBinder, with the same bindings).
 */
public class ManagmementHomework_ViewBinding implements Unbinder {
  private ManagmementHomework target;

  public ManagmementHomework_ViewBinding(ManagmementHomework target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the stated
    // class, so a layout mismatch fails here instead of leaving a null field.
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.elvHomeWork = Utils.findRequiredViewAsType(source, R.id.elvHomeWork, "field 'elvHomeWork'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    ManagmementHomework target = this.target;
    // The target reference is cleared before the fields, so only the first unbind clears them and
    // any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spStandard = null;
    target.spSection = null;
    target.loading = null;
    target.elvHomeWork = null;
  }
}
