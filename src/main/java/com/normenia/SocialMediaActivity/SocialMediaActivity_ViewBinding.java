/*
 * Fills the five view fields of SocialMediaActivity from a root view and clears them again in
 * unbind. The one-argument constructor searches the activity's decor view, so it must run after
 * setContentView. Each lookup throws if its id is missing or the view has a different class. The
 * toolbar id comes from the barcode library's R class, while the other ids come from the app's R
 * class.
 */
package com.normenia.SocialMediaActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.androidhive.barcode.R;

public class SocialMediaActivity_ViewBinding implements Unbinder {
  private SocialMediaActivity target;

  public SocialMediaActivity_ViewBinding(SocialMediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialMediaActivity_ViewBinding(SocialMediaActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.FaceBookLL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.FaceBookLL, "field 'FaceBookLL'", LinearLayout.class);
    target.TwiterLL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.TwiterLL, "field 'TwiterLL'", LinearLayout.class);
    target.InstagramLL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.InstagramLL, "field 'InstagramLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SocialMediaActivity target = this.target;
    // The first unbind nulls the stored target, so a second call on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.back_IMG = null;
    target.FaceBookLL = null;
    target.TwiterLL = null;
    target.InstagramLL = null;
  }
}
