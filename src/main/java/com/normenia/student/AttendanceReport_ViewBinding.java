/*
 * Binds 28 views of an AttendanceReport activity into its fields and nulls them again on unbind.
 * They cover a month spinner, percentage and day-count texts for present, absent, leave, holiday
 * and unpunched days, a pie chart, two card views, tvEmpty, and the toolbar with its app bar and
 * collapsing layout. The constructor throws on the first id that is missing or of the wrong class,
 * and unbind works only once.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AttendanceReport_ViewBinding implements Unbinder {
  private AttendanceReport target;

  public AttendanceReport_ViewBinding(AttendanceReport target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // first. The two-argument constructor accepts any other root.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceReport_ViewBinding(AttendanceReport target, View source) {
    this.target = target;

    // Field and id names often differ: spMonths comes from spn_month, llPrecentage from
    // ll_percentage and chartAttendence from chrt_attendence. Match on the id when editing the
    // layout.
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spMonths'", Spinner.class);
    // The percentage and day-count TextViews come in pairs per state, for example tvPresentPercent
    // with tvPresentDays, and each pair is bound on its own two ids.
    target.tvAttendancePercentage = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percentage, "field 'tvAttendancePercentage'", TextView.class);
    target.tvReportStatus = Utils.findRequiredViewAsType(source, R.id.tv_report_status, "field 'tvReportStatus'", TextView.class);
    target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
    target.tvPresentPercent = Utils.findRequiredViewAsType(source, R.id.tv_present_percent, "field 'tvPresentPercent'", TextView.class);
    target.tvPresentDays = Utils.findRequiredViewAsType(source, R.id.tv_present_days, "field 'tvPresentDays'", TextView.class);
    target.tvAbsentPercent = Utils.findRequiredViewAsType(source, R.id.tv_absent_percent, "field 'tvAbsentPercent'", TextView.class);
    target.tvAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_absent_days, "field 'tvAbsentDays'", TextView.class);
    target.tvLeavePercent = Utils.findRequiredViewAsType(source, R.id.tv_leave_percent, "field 'tvLeavePercent'", TextView.class);
    target.tvLeaveDays = Utils.findRequiredViewAsType(source, R.id.tv_leave_days, "field 'tvLeaveDays'", TextView.class);
    target.tvHolidayPercent = Utils.findRequiredViewAsType(source, R.id.tv_holiday_percent, "field 'tvHolidayPercent'", TextView.class);
    target.tvHolidayDays = Utils.findRequiredViewAsType(source, R.id.tv_holiday_days, "field 'tvHolidayDays'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    // cvTopLayout and cvGraph are bound as androidx CardView, so the layout must use that class or
    // a subclass for these ids.
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.cvGraph = Utils.findRequiredViewAsType(source, R.id.cv_graph, "field 'cvGraph'", CardView.class);
    target.llPrecentage = Utils.findRequiredViewAsType(source, R.id.ll_percentage, "field 'llPrecentage'", LinearLayout.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    // The unpunched fields keep the id spelling daysUnPuchedPercentattendance_tv and
    // daysUnPuchedattendance_tv, so searches for them must use that spelling.
    target.daysUnPuchedPercentattendanceTv = Utils.findRequiredViewAsType(source, R.id.daysUnPuchedPercentattendance_tv, "field 'daysUnPuchedPercentattendanceTv'", TextView.class);
    target.daysUnPuchedattendanceTv = Utils.findRequiredViewAsType(source, R.id.daysUnPuchedattendance_tv, "field 'daysUnPuchedattendanceTv'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
    // PieChart is the MPAndroidChart class; a view under chrt_attendence of any other class fails
    // the cast with IllegalStateException.
    target.chartAttendence = Utils.findRequiredViewAsType(source, R.id.chrt_attendence, "field 'chartAttendence'", PieChart.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AttendanceReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is nulled before the fields, so a repeated unbind throws at the check
    // above.
    this.target = null;

    // All 28 fields from the constructor are cleared here in the same order. A field bound above
    // but left out here would keep its view after unbind.
    target.spMonths = null;
    target.tvAttendancePercentage = null;
    target.tvReportStatus = null;
    target.tvTotalDays = null;
    target.tvPresentPercent = null;
    target.tvPresentDays = null;
    target.tvAbsentPercent = null;
    target.tvAbsentDays = null;
    target.tvLeavePercent = null;
    target.tvLeaveDays = null;
    target.tvHolidayPercent = null;
    target.tvHolidayDays = null;
    target.backIMG = null;
    target.loading = null;
    target.cvTopLayout = null;
    target.cvGraph = null;
    target.llPrecentage = null;
    target.tvAcademicYear = null;
    target.daysUnPuchedPercentattendanceTv = null;
    target.daysUnPuchedattendanceTv = null;
    target.tvEmpty = null;
    target.llAttendance = null;
    target.chartAttendence = null;
    target.appbar = null;
    target.mainContent = null;
    target.collapsingToolbar = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
  }
}
