/*
 * Binds the dashboard grid RecyclerView of ConductorDashboardActivity and clears it on unbind().
 * When given only the activity, it looks the view up in the window's decor view, and unbind()
 * rejects a second call with IllegalStateException.
 */
package com.normenia.Conductor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ConductorDashboardActivity_ViewBinding implements Unbinder {
  private ConductorDashboardActivity target;

  public ConductorDashboardActivity_ViewBinding(ConductorDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConductorDashboardActivity_ViewBinding(ConductorDashboardActivity target, View source) {
    this.target = target;

    // The lookup is required, so a layout without ConductorDashRv fails at binding time.
    target.ConductorDashRv = Utils.findRequiredViewAsType(source, R.id.ConductorDashRv, "field 'ConductorDashRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConductorDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ConductorDashRv = null;
  }
}
