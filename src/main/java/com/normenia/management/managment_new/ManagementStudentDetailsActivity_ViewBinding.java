/*
 * Connects the student details activity's fields to their layout views and clears them on unbind,
 * using find-or-throw lookups.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementStudentDetailsActivity_ViewBinding implements Unbinder {
  private ManagementStudentDetailsActivity target;

  public ManagementStudentDetailsActivity_ViewBinding(ManagementStudentDetailsActivity target) {
    // Uses the decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementStudentDetailsActivity_ViewBinding(ManagementStudentDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ManagementStudentDetailsActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views the activity was holding.
    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.viewPager = null;
  }
}
