/*
 * Connects the attendance report screen's fields to the views of its layout and later releases
 * them. The one-argument constructor searches the window's decor view, and the other searches
 * whatever root is passed in. Each constructor assigns every field by id and expected type, so the
 * activity's layout must already be set. unbind() reverses this by nulling the same fields and may
 * run only once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementStaffAttendanceReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; null afterwards marks the bindings as cleared.
   */
  private ManagementStaffAttendanceReportActivity target;

  public ManagementStaffAttendanceReportActivity_ViewBinding(
      ManagementStaffAttendanceReportActivity target) {
    // Delegates with the whole window's view tree, so the lookups below find views anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementStaffAttendanceReportActivity_ViewBinding(
      ManagementStaffAttendanceReportActivity target, View source) {
    this.target = target;

    // Each lookup is required: an id absent from the source tree, or a view of another class,
    // stops the binding rather than leaving a null field.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.dateRL = Utils.findRequiredViewAsType(source, R.id.date_RL, "field 'dateRL'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagementStaffAttendanceReportActivity target = this.target;
    // A second unbind() lands here, since the first call nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.dateText = null;
    target.dateRL = null;
    target.recyclerview = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
