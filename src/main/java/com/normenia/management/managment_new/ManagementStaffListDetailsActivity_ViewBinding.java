/*
 * Connects the staff details screen's four fields to views by id and type, and clears them on
 * unbind(). The one-argument constructor searches the decor view, and the other searches a given
 * root. unbind() may run only once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementStaffListDetailsActivity_ViewBinding implements Unbinder {
  private ManagementStaffListDetailsActivity target;

  public ManagementStaffListDetailsActivity_ViewBinding(
      ManagementStaffListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagementStaffListDetailsActivity_ViewBinding(
      ManagementStaffListDetailsActivity target, View source) {
    this.target = target;

    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The layout's rlTopBar view must be a Toolbar, or this required lookup fails and binding
    // stops.
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ManagementStaffListDetailsActivity target = this.target;
    // Reached on a second unbind(), because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.viewPager = null;
    target.rlTopBar = null;
  }
}
