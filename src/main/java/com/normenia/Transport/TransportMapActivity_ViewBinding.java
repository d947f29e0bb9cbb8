/*
 * Links TransportMapActivity's map container, close icon and progress bar fields to views found
 * under a root view, and sets them back to null on unbind.
 */
package com.normenia.Transport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class TransportMapActivity_ViewBinding implements Unbinder {
  private TransportMapActivity target;

  public TransportMapActivity_ViewBinding(TransportMapActivity target) {
    // With no root given, views are looked up from the activity window's decor view, so this form
    // needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public TransportMapActivity_ViewBinding(TransportMapActivity target, View source) {
    this.target = target;

    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", LinearLayout.class);
    target.cancel_Iv = Utils.findRequiredViewAsType(source, R.id.cancel_Iv, "field 'cancel_Iv'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TransportMapActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapContainer = null;
    target.cancel_Iv = null;
    target.loading = null;
  }
}
