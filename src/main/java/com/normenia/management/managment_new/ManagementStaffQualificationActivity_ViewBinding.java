/*
 * Binds the qualification activity's six view fields to its layout by id and clears them again in
 * unbind; no listener is set here, because the activity sets its own in onCreate.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementStaffQualificationActivity_ViewBinding implements Unbinder {
  private ManagementStaffQualificationActivity target;

  public ManagementStaffQualificationActivity_ViewBinding(ManagementStaffQualificationActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementStaffQualificationActivity_ViewBinding(ManagementStaffQualificationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
    target.teachers_IMG = Utils.findRequiredViewAsType(source, R.id.teachers_IMG, "field 'teachers_IMG'", ImageView.class);
    target.class_sec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'class_sec'", TextView.class);
    target.phoneHeader_tv = Utils.findRequiredViewAsType(source, R.id.phoneHeader_tv, "field 'phoneHeader_tv'", TextView.class);
    target.teacherHeaderName_tv = Utils.findRequiredViewAsType(source, R.id.teacherHeaderName_tv, "field 'teacherHeaderName_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagementStaffQualificationActivity target = this.target;
    // target is nulled before the fields, so a repeat unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.ivNavImage = null;
    target.rlTopBar = null;
    target.teachers_IMG = null;
    target.class_sec = null;
    target.phoneHeader_tv = null;
    target.teacherHeaderName_tv = null;
  }
}
