/*
 * Looks up the staff profile activity's five views by id, casts them to their declared widget
 * types and assigns them to that activity's fields, then nulls them again on unbind. Each lookup
 * is required, so a missing id fails with an exception naming the field. The single-argument
 * constructor searches the whole window, so it must run after setContentView.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StaffProfileActivity_ViewBinding implements Unbinder {
  private StaffProfileActivity target;

  public StaffProfileActivity_ViewBinding(StaffProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffProfileActivity_ViewBinding(StaffProfileActivity target, View source) {
    this.target = target;

    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.SchoolNameTv = Utils.findRequiredViewAsType(source, R.id.SchoolNameTv, "field 'SchoolNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffProfileActivity target = this.target;
    // The target also serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.viewPager = null;
    target.SchoolNameTv = null;
  }
}
