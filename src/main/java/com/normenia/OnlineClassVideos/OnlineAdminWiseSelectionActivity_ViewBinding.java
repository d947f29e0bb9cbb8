/*
 * Finds the selection screen's seven views by id and stores them in its package-visible fields,
 * then clears them again on unbind. The one-argument constructor searches the activity's decor
 * view, so it must run after the content view is set. unbind nulls the fields so the views are no
 * longer held, and a second call throws IllegalStateException because the target reference is
 * already cleared.
 */
package com.normenia.OnlineClassVideos;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class OnlineAdminWiseSelectionActivity_ViewBinding implements Unbinder {
  private OnlineAdminWiseSelectionActivity target;

  public OnlineAdminWiseSelectionActivity_ViewBinding(OnlineAdminWiseSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineAdminWiseSelectionActivity_ViewBinding(OnlineAdminWiseSelectionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, quoting the field name in its message, when the id is absent
    // or the view has another type, so a layout change shows up here at bind time.
    target.classwise = Utils.findRequiredViewAsType(source, R.id.todaysCollection_FL, "field 'classwise'", FrameLayout.class);
    target.teacher_wise = Utils.findRequiredViewAsType(source, R.id.feeStatus_FL, "field 'teacher_wise'", FrameLayout.class);
    target.Date_FL = Utils.findRequiredViewAsType(source, R.id.Date_FL, "field 'Date_FL'", FrameLayout.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.WiseTv = Utils.findRequiredViewAsType(source, R.id.WiseTv, "field 'WiseTv'", TextView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineAdminWiseSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classwise = null;
    target.teacher_wise = null;
    target.Date_FL = null;
    target.back_IMG = null;
    target.toolbar = null;
    target.WiseTv = null;
    target.tv_toolbar_title = null;
  }
}
