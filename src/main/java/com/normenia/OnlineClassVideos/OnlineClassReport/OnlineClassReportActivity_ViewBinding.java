/*
 * Binds three views of the online class report menu to the activity's fields and releases them.
 * The lookups search the window's decor view, or a given root, and throw if an id is missing or
 * has the wrong type. unbind clears all three fields and rejects a second call.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class OnlineClassReportActivity_ViewBinding implements Unbinder {
  private OnlineClassReportActivity target;

  @UiThread
  public OnlineClassReportActivity_ViewBinding(OnlineClassReportActivity target) {
    // The whole window is searched, so ids inside the content view set by the activity are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineClassReportActivity_ViewBinding(OnlineClassReportActivity target, View source) {
    this.target = target;

    target.ClassWiseRl = Utils.findRequiredViewAsType(source, R.id.ClassWiseRl, "field 'ClassWiseRl'", RelativeLayout.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.ActivityWiseRl = Utils.findRequiredViewAsType(source, R.id.ActivityWiseRl, "field 'ActivityWiseRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineClassReportActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ClassWiseRl = null;
    target.back_IMG = null;
    target.ActivityWiseRl = null;
  }
}
