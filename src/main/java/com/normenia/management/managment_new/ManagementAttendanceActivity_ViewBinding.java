/*
 * Binds the attendance screen's views into fields of ManagementAttendanceActivity, wires one click
 * handler, and undoes both in unbind. The constructor looks up each view by id under a root view
 * and stores it in the activity's matching field. For the dailyAttendance_IMG image it also
 * installs a listener that calls the activity's daily method. unbind may run only once after
 * construction; it nulls every bound field and detaches that listener, so the binding no longer
 * holds the activity or its views.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds the bound activity until unbind clears it; a null target marks the bindings as already
 * released.
 */
public class ManagementAttendanceActivity_ViewBinding implements Unbinder {
  private ManagementAttendanceActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on. The
   * listener captures the activity, so leaving it attached would keep the activity reachable from
   * that view.
   */
  private View dailyAttendanceView;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * layout before this runs. Otherwise the first required lookup throws an IllegalStateException
   * naming the field.
   */
  public ManagementAttendanceActivity_ViewBinding(ManagementAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup needs a view with the given id under source and of the stated class, and throws if
   * the view is absent or of another class; the quoted field text only feeds that error message.
   * Assignments run top to bottom, so a failure partway leaves earlier fields set and later ones
   * still unset.
   */
  public ManagementAttendanceActivity_ViewBinding(final ManagementAttendanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar id, and the loading id further down, come from other modules' R classes; the
    // lookup still needs a view carrying that id in the searched tree.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvDatepick = Utils.findRequiredViewAsType(source, R.id.tv_datepick, "field 'tvDatepick'", TextView.class);
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spMonths'", Spinner.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.tvPresentPercent = Utils.findRequiredViewAsType(source, R.id.tv_present_percent, "field 'tvPresentPercent'", TextView.class);
    target.tvPresentDays = Utils.findRequiredViewAsType(source, R.id.tv_present_days, "field 'tvPresentDays'", TextView.class);
    target.tvAbsentPercent = Utils.findRequiredViewAsType(source, R.id.tv_absent_percent, "field 'tvAbsentPercent'", TextView.class);
    target.tvAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_absent_days, "field 'tvAbsentDays'", TextView.class);
    target.tvHolidayPercent = Utils.findRequiredViewAsType(source, R.id.tv_holiday_percent, "field 'tvHolidayPercent'", TextView.class);
    target.tvHolidayDays = Utils.findRequiredViewAsType(source, R.id.tv_holiday_days, "field 'tvHolidayDays'", TextView.class);
    target.tvLeavePercent = Utils.findRequiredViewAsType(source, R.id.tv_leave_percent, "field 'tvLeavePercent'", TextView.class);
    target.tvLeaveDays = Utils.findRequiredViewAsType(source, R.id.tv_leave_days, "field 'tvLeaveDays'", TextView.class);
    target.reportDetailLL = Utils.findRequiredViewAsType(source, R.id.reportDetail_LL, "field 'reportDetailLL'", LinearLayout.class);
    target.chartAttendence = Utils.findRequiredViewAsType(source, R.id.chart_attendence, "field 'chartAttendence'", PieChart.class);
    target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
    target.studentMoreBtn = Utils.findRequiredViewAsType(source, R.id.student_more_btn, "field 'studentMoreBtn'", TextView.class);
    target.attendanceBTN = Utils.findRequiredViewAsType(source, R.id.attendance_BTN, "field 'attendanceBTN'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.calendarViewIMG = Utils.findRequiredViewAsType(source, R.id.calendarView_IMG, "field 'calendarViewIMG'", ImageView.class);
    target.consolidatedReportIMG = Utils.findRequiredViewAsType(source, R.id.consolidatedReport_IMG, "field 'consolidatedReportIMG'", ImageView.class);
    target.studentsClassIMG = Utils.findRequiredViewAsType(source, R.id.studentsClass_IMG, "field 'studentsClassIMG'", ImageView.class);
    // This view is fetched untyped first because it is used twice: it is cast into the
    // dailyAttendanceIMG field and kept as the click source for daily.
    view = Utils.findRequiredView(source, R.id.dailyAttendance_IMG, "field 'dailyAttendanceIMG' and method 'daily'");
    target.dailyAttendanceIMG = Utils.castView(view, R.id.dailyAttendance_IMG, "field 'dailyAttendanceIMG'", ImageView.class);
    dailyAttendanceView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its re-enable step runs on
    // the main thread, so a quick double tap calls daily once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.daily();
      }
    });
    target.leaveApplicationIMG = Utils.findRequiredViewAsType(source, R.id.leaveApplication_IMG, "field 'leaveApplicationIMG'", ImageView.class);
    target.attendanceReportIMG = Utils.findRequiredViewAsType(source, R.id.attendanceReport_IMG, "field 'attendanceReportIMG'", ImageView.class);
    target.attendanceChartIMG = Utils.findRequiredViewAsType(source, R.id.attendanceChart_IMG, "field 'attendanceChartIMG'", ImageView.class);
    target.studentIMG = Utils.findRequiredViewAsType(source, R.id.student_IMG, "field 'studentIMG'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading and then nulling the target makes a second unbind throw instead of acting again on
    // an already released activity.
    ManagementAttendanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even if the activity object lives on; code
    // that reads these fields after unbind gets null.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.tvDatepick = null;
    target.selectDate = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spMonths = null;
    target.cvTopLayout = null;
    target.tvPresentPercent = null;
    target.tvPresentDays = null;
    target.tvAbsentPercent = null;
    target.tvAbsentDays = null;
    target.tvHolidayPercent = null;
    target.tvHolidayDays = null;
    target.tvLeavePercent = null;
    target.tvLeaveDays = null;
    target.reportDetailLL = null;
    target.chartAttendence = null;
    target.tvTotalDays = null;
    target.studentMoreBtn = null;
    target.attendanceBTN = null;
    target.tvEmpty = null;
    target.loading = null;
    target.calendarViewIMG = null;
    target.consolidatedReportIMG = null;
    target.studentsClassIMG = null;
    target.dailyAttendanceIMG = null;
    target.leaveApplicationIMG = null;
    target.attendanceReportIMG = null;
    target.attendanceChartIMG = null;
    target.studentIMG = null;

    // Clearing the listener drops its reference to target, which the anonymous class captured in
    // the constructor; the view reference is then released too.
    dailyAttendanceView.setOnClickListener(null);
    dailyAttendanceView = null;
  }
}
