/*
 * Connects ImageViewerActivity's imageVW to R.id.image_VW, looked up in the decor view or in a
 * given root, and requires that view to be a TouchImageView. unbind clears the field, and a second
 * call throws IllegalStateException.
 */
package com.normenia.management.managment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.TouchImageView;
import com.garladex.futuristicschools.R;

public class ImageViewerActivity_ViewBinding implements Unbinder {
  private ImageViewerActivity target;

  public ImageViewerActivity_ViewBinding(ImageViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageViewerActivity_ViewBinding(ImageViewerActivity target, View source) {
    this.target = target;

    target.imageVW = Utils.findRequiredViewAsType(source, R.id.image_VW, "field 'imageVW'", TouchImageView.class);
  }

  @Override
  public void unbind() {
    ImageViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageVW = null;
  }
}
