/*
 * Wires the fragment's two view fields to the inflated layout. The constructor looks up the
 * progress bar and the grid, each required to exist with the expected type, and unbind clears both
 * fields.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class StaffHomeFrag_ViewBinding implements Unbinder {
  private StaffHomeFrag target;

  public StaffHomeFrag_ViewBinding(StaffHomeFrag target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rvModules = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.rvModules, "field 'rvModules'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffHomeFrag target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvModules = null;
  }
}
