/*
 * Connects StudentSettings' @BindView fields to views found under a source view, the activity's
 * decor view by default. It throws an exception naming the field when an id is missing or has the
 * wrong type. No click listeners are attached here; unbind only clears the fields and throws if
 * the bindings were already cleared.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class StudentSettings_ViewBinding implements Unbinder {
  private StudentSettings target;

  public StudentSettings_ViewBinding(StudentSettings target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the layout set before binding must contain all seven ids or
   * construction fails.
   */
  public StudentSettings_ViewBinding(StudentSettings target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.settingsRV = Utils.findRequiredViewAsType(source, R.id.settings_RV, "field 'settingsRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentSettings target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind reaches the check above and throws.
    this.target = null;

    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.mainContent = null;
    target.settingsRV = null;
  }
}
