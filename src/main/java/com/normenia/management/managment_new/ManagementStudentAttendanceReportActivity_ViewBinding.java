/*
 * Connects the report activity's annotated view fields to views in its layout and clears them
 * again. ButterKnife.bind in the activity creates this binder. The one-argument constructor
 * searches the window's decor view, so it must run after setContentView. Each lookup fails with an
 * exception naming the field if the id is missing or the view has another type.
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

public class ManagementStudentAttendanceReportActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private ManagementStudentAttendanceReportActivity target;

  public ManagementStudentAttendanceReportActivity_ViewBinding(
      ManagementStudentAttendanceReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagementStudentAttendanceReportActivity_ViewBinding(
      ManagementStudentAttendanceReportActivity target, View source) {
    this.target = target;

    // The quoted text only labels the field in the error thrown when the view can't be bound.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.dateRL = Utils.findRequiredViewAsType(source, R.id.date_RL, "field 'dateRL'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagementStudentAttendanceReportActivity target = this.target;
    // unbind may run once; a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.recyclerview = null;
    target.dateText = null;
    target.dateRL = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
