/*
 * Fills the view fields of a ManagementTimeTable from its layout and later clears them, by
 * implementing the butterknife Unbinder contract. The one-argument constructor uses the window's
 * decor view as the search root and delegates to the two-argument one, which looks up each view by
 * id and assigns it straight into the target's fields. unbind must run at most once per binding,
 * because it clears the stored target and fails on a second call.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManagementTimeTable_ViewBinding implements Unbinder {
  private ManagementTimeTable target;

  @UiThread
  public ManagementTimeTable_ViewBinding(ManagementTimeTable target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementTimeTable_ViewBinding(ManagementTimeTable target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and names the field from the description string in the error.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.teacherwiseFL = Utils.findRequiredViewAsType(source, R.id.teacherwise_FL, "field 'teacherwiseFL'", FrameLayout.class);
    target.classwiseFL = Utils.findRequiredViewAsType(source, R.id.classwise_FL, "field 'classwiseFL'", FrameLayout.class);
    target.studentwiseFL = Utils.findRequiredViewAsType(source, R.id.studentwise_FL, "field 'studentwiseFL'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementTimeTable target = this.target;
    // A second unbind call fails loudly here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once they are released.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.teacherwiseFL = null;
    target.classwiseFL = null;
    target.studentwiseFL = null;
  }
}
