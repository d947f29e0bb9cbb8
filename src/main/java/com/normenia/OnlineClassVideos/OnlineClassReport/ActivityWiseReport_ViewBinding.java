/*
 * Binds the five report cards of the activity-wise report screen to that activity's fields and
 * releases them again. The single-argument constructor searches the activity's whole window, and
 * the two-argument one searches any given root. unbind nulls each card field and throws if the
 * binding was already released.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ActivityWiseReport_ViewBinding implements Unbinder {
  private ActivityWiseReport target;

  @UiThread
  public ActivityWiseReport_ViewBinding(ActivityWiseReport target) {
    // The decor view is the root of the whole window, so every id inside the content view is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWiseReport_ViewBinding(ActivityWiseReport target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or is not a CardView, so a layout change that drops a
    // card fails here rather than in a click listener.
    target.AllPostCv = Utils.findRequiredViewAsType(source, R.id.AllPostCv, "field 'AllPostCv'", CardView.class);
    target.HomeWorkCv = Utils.findRequiredViewAsType(source, R.id.HomeWorkCv, "field 'HomeWorkCv'", CardView.class);
    target.SubjectiveCv = Utils.findRequiredViewAsType(source, R.id.SubjectiveCv, "field 'SubjectiveCv'", CardView.class);
    target.ObjectiveCv = Utils.findRequiredViewAsType(source, R.id.ObjectiveCv, "field 'ObjectiveCv'", CardView.class);
    target.OtherActivityCv = Utils.findRequiredViewAsType(source, R.id.OtherActivityCv, "field 'OtherActivityCv'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWiseReport target = this.target;
    // The target reference doubles as the bound flag, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AllPostCv = null;
    target.HomeWorkCv = null;
    target.SubjectiveCv = null;
    target.ObjectiveCv = null;
    target.OtherActivityCv = null;
  }
}
