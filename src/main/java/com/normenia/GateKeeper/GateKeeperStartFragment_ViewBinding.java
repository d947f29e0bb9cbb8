/*
 * Binds the fragment's ProgressBar and RecyclerView fields from its inflated layout, with the two
 * ids taken from different R classes; unbind() sets both fields back to null and throws if it is
 * called a second time.
 */
package com.normenia.GateKeeper;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class GateKeeperStartFragment_ViewBinding implements Unbinder {
  private GateKeeperStartFragment target;

  /**
   * ButterKnife.bind(this, rootView) in the fragment passes the inflated layout as source; if
   * either id is missing from it, the lookup throws.
   */
  public GateKeeperStartFragment_ViewBinding(GateKeeperStartFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rvModules = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.rvModules, "field 'rvModules'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GateKeeperStartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvModules = null;
  }
}
