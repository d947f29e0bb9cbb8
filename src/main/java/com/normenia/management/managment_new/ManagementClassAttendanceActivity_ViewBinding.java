/*
 * Wires each view field of the attendance activity to its view in the layout, and clears them
 * again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any root it is given. Every lookup must succeed for construction to
 * finish. unbind detaches the activity and nulls the same fields, and after that the instance
 * cannot be unbound again.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.PieChart;

public class ManagementClassAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ManagementClassAttendanceActivity target;

  public ManagementClassAttendanceActivity_ViewBinding(
      ManagementClassAttendanceActivity target) {
    // Uses the whole window hierarchy as the search root, so setContentView must already have run
    // on the activity, or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementClassAttendanceActivity_ViewBinding(
      ManagementClassAttendanceActivity target, View source) {
    this.target = target;

    // Each required lookup finds the view by id under source and casts it to the stated class. The
    // quoted string names the field in the error raised when the id is absent or the view has
    // another type, so one missing or mismatched view stops the whole binding.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spMonths'", Spinner.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.tvAttendancePercentage = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percentage, "field 'tvAttendancePercentage'", TextView.class);
    target.llPercentage = Utils.findRequiredViewAsType(source, R.id.ll_percentage, "field 'llPercentage'", LinearLayout.class);
    // Pie chart from the charting library; the field name keeps the layout id's spelling, so both
    // must change together.
    target.chrtAttendence = Utils.findRequiredViewAsType(source, R.id.chrt_attendence, "field 'chrtAttendence'", PieChart.class);
    target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
    target.cvGraph = Utils.findRequiredViewAsType(source, R.id.cv_graph, "field 'cvGraph'", CardView.class);
    target.tvPresentPercent = Utils.findRequiredViewAsType(source, R.id.tv_present_percent, "field 'tvPresentPercent'", TextView.class);
    target.tvPresentDays = Utils.findRequiredViewAsType(source, R.id.tv_present_days, "field 'tvPresentDays'", TextView.class);
    target.tvAbsentPercent = Utils.findRequiredViewAsType(source, R.id.tv_absent_percent, "field 'tvAbsentPercent'", TextView.class);
    target.tvAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_absent_days, "field 'tvAbsentDays'", TextView.class);
    target.tvLeavePercent = Utils.findRequiredViewAsType(source, R.id.tv_leave_percent, "field 'tvLeavePercent'", TextView.class);
    target.tvLeaveDays = Utils.findRequiredViewAsType(source, R.id.tv_leave_days, "field 'tvLeaveDays'", TextView.class);
    target.tvHolidayPercent = Utils.findRequiredViewAsType(source, R.id.tv_holiday_percent, "field 'tvHolidayPercent'", TextView.class);
    target.tvHolidayDays = Utils.findRequiredViewAsType(source, R.id.tv_holiday_days, "field 'tvHolidayDays'", TextView.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManagementClassAttendanceActivity target = this.target;
    // A second unbind reaches here with target already null and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity even while the field
    // resets below run.
    this.target = null;

    // Releasing every view reference lets the view tree be freed while the activity object lives
    // on. This list mirrors the constructor's assignments, so a field added there must be nulled
    // here too.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spMonths = null;
    target.cvTopLayout = null;
    target.tvAttendancePercentage = null;
    target.llPercentage = null;
    target.chrtAttendence = null;
    target.tvTotalDays = null;
    target.cvGraph = null;
    target.tvPresentPercent = null;
    target.tvPresentDays = null;
    target.tvAbsentPercent = null;
    target.tvAbsentDays = null;
    target.tvLeavePercent = null;
    target.tvLeaveDays = null;
    target.tvHolidayPercent = null;
    target.tvHolidayDays = null;
    target.llAttendance = null;
  }
}
