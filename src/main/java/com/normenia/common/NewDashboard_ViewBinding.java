/*
 * Copies NewDashboard's views from the layout into its fields and clears them again. Either
 * constructor looks up ten ids under the source view. Utils.findRequiredViewAsType throws if a
 * view is absent or of another type, so the layout must contain all ten. unbind nulls the same ten
 * fields and drops the activity reference. It can run once; a second call throws
 * IllegalStateException. The fields are assigned directly, so on NewDashboard they must not be
 * private.
 */
package com.normenia.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.roughike.bottombar.BottomBar;

public class NewDashboard_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private NewDashboard target;

  @UiThread
  public NewDashboard_ViewBinding(NewDashboard target) {
    // Searches from the window's decor view, so setContentView must already have run or every
    // lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDashboard_ViewBinding(NewDashboard target, View source) {
    this.target = target;

    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.TitleTv, "field 'TitleTv'", TextView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    // The id container_second differs from the field name containerSecond; renaming either side
    // must keep them paired here.
    target.containerSecond = Utils.findRequiredViewAsType(source, R.id.container_second, "field 'containerSecond'", FrameLayout.class);
    target.FaceBookLL = Utils.findRequiredViewAsType(source, R.id.FaceBookLL, "field 'FaceBookLL'", LinearLayout.class);
    target.InstagramLL = Utils.findRequiredViewAsType(source, R.id.InstagramLL, "field 'InstagramLL'", LinearLayout.class);
    target.TwiterLL = Utils.findRequiredViewAsType(source, R.id.TwiterLL, "field 'TwiterLL'", LinearLayout.class);
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call stops at the check above.
    this.target = null;

    // After this the activity must not touch these views; each field now reads null.
    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.bottomBar = null;
    target.TitleTv = null;
    target.rlTopBar = null;
    target.containerSecond = null;
    target.FaceBookLL = null;
    target.InstagramLL = null;
    target.TwiterLL = null;
    target.cancel_btn = null;
  }
}
