/*
 * Links TransportHomeFrag's progress bar and module list fields to their views inside a given root
 * view, and clears both fields on unbind.
 */
package com.normenia.Transport;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class TransportHomeFrag_ViewBinding implements Unbinder {
  private TransportHomeFrag target;

  public TransportHomeFrag_ViewBinding(TransportHomeFrag target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rvModules = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.rvModules, "field 'rvModules'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransportHomeFrag target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvModules = null;
  }
}
