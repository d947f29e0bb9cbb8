/*
 * Connects the activity's three bound view fields to views found by id under a root view, and
 * clears them again on unbind.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementStaffAttendanceRecordActivity_ViewBinding implements Unbinder {
  private ManagementStaffAttendanceRecordActivity target;

  @UiThread
  public ManagementStaffAttendanceRecordActivity_ViewBinding(ManagementStaffAttendanceRecordActivity target) {
    // The single-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStaffAttendanceRecordActivity_ViewBinding(ManagementStaffAttendanceRecordActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without calendar_view, ivNavImage or rlTopBar fails here at bind time.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", LinearLayout.class);
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ManagementStaffAttendanceRecordActivity target = this.target;
    // unbind works once: target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.ivNavImage = null;
    target.rlTopBar = null;
  }
}
