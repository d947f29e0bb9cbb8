/*
 * Looks up the fragment's progress bar and module grid by id in the inflated layout, then clears
 * both fields on unbind so the fragment no longer holds the views.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementHomeFrag_ViewBinding implements Unbinder {
  private ManagementHomeFrag target;

  public ManagementHomeFrag_ViewBinding(ManagementHomeFrag target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or has the wrong type, and the error message names
    // the field.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rvModules = Utils.findRequiredViewAsType(source, R.id.rvModules, "field 'rvModules'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManagementHomeFrag target = this.target;
    // The binding can be cleared only once; a second unbind() throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvModules = null;
  }
}
