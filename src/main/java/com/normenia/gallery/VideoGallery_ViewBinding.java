package com.normenia.gallery;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of VideoGallery by id and clears them on unbind (the ButterKnife 10 form of
 * VideoGallery$$ViewBinder, with the same bindings).
 */
public class VideoGallery_ViewBinding implements Unbinder {
  private VideoGallery target;

  public VideoGallery_ViewBinding(VideoGallery target, View source) {
    this.target = target;

    target.gv_imgs = Utils.findRequiredViewAsType(source, R.id.gv_imgs, "field 'gv_imgs'", GridView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoGallery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_imgs = null;
    target.tvHeading = null;
  }
}
