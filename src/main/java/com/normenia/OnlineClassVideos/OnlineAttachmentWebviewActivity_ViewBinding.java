/*
 * Finds the image viewer's four views by id under a root view, stores them in the activity's
 * fields and clears them on unbind. The ids come from more than one resource class, each matching
 * the class named in the activity's annotations.
 */
package com.normenia.OnlineClassVideos;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.TouchImageView;

import info.androidhive.barcode.R;

public class OnlineAttachmentWebviewActivity_ViewBinding implements Unbinder {
  private OnlineAttachmentWebviewActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public OnlineAttachmentWebviewActivity_ViewBinding(OnlineAttachmentWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineAttachmentWebviewActivity_ViewBinding(OnlineAttachmentWebviewActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img_download = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.img_download, "field 'img_download'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, com.razorpay.R.id.image, "field 'image'", TouchImageView.class);
    target.loader = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OnlineAttachmentWebviewActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.img_download = null;
    target.image = null;
    target.loader = null;
  }
}
