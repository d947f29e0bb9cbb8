/*
 * Binds the single network image view of the full-screen image activity and nulls it on unbind.
 */
package com.normenia.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.garladex.futuristicschools.R;

public class FullScreenImageView_ViewBinding implements Unbinder {
  private FullScreenImageView target;

  public FullScreenImageView_ViewBinding(FullScreenImageView target) {
    // The search root is the activity window's decor view, which requires the content view to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  public FullScreenImageView_ViewBinding(FullScreenImageView target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", NetworkImageView.class);
  }

  @Override
  public void unbind() {
    FullScreenImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here makes this binder single-use.
    this.target = null;

    target.ivImage = null;
  }
}
