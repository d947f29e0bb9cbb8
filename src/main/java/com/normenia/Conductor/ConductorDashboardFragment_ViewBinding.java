/*
 * Binds the progress bar and module list of ConductorDashboardFragment to views found in the
 * fragment's inflated view, and clears them on unbind(). There is no one-argument constructor, so
 * the caller must pass that view. The loading id comes from the imported R class, while rvModules
 * names the app's R class in full.
 */
package com.normenia.Conductor;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class ConductorDashboardFragment_ViewBinding implements Unbinder {
  private ConductorDashboardFragment target;

  public ConductorDashboardFragment_ViewBinding(ConductorDashboardFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rvModules = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.rvModules, "field 'rvModules'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConductorDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvModules = null;
  }
}
