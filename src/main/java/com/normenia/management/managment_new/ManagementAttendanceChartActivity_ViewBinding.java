/*
 * Binds the chart screen's views into fields of ManagementAttendanceChartActivity and releases
 * them in unbind; no click handlers are set here. The constructor searches a root view for each
 * id, checks the view's class, and writes it into the matching activity field. unbind clears the
 * target reference and then every one of those fields. The fields form a header group (toolbar,
 * date and month pickers), three parallel summary blocks, each with percent and count texts, a
 * detail layout, a pie chart and a more-button, plus loading and empty-state views.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Keeps the activity between construction and unbind and is null afterwards, which is how unbind
 * detects a repeated call.
 */
public class ManagementAttendanceChartActivity_ViewBinding implements Unbinder {
  private ManagementAttendanceChartActivity target;

  /**
   * Searches the window's decor view, so the activity's content layout must already be set;
   * otherwise the first required lookup throws an IllegalStateException naming the field.
   */
  public ManagementAttendanceChartActivity_ViewBinding(ManagementAttendanceChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view is not of the stated class;
   * the quoted field text is used only in that message. Lookups run in order, so an exception
   * partway leaves the earlier fields assigned and the later ones null.
   */
  public ManagementAttendanceChartActivity_ViewBinding(ManagementAttendanceChartActivity target,
      View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar id comes from another module's R class; binding still requires a view with that
    // id in this screen's layout.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvDatepick = Utils.findRequiredViewAsType(source, R.id.tv_datepick, "field 'tvDatepick'", TextView.class);
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // Uses the same spn_month id as the attendance screen's binding; renaming that id in resources
    // breaks both bindings.
    target.spnMonth = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spnMonth'", Spinner.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.aDayCollectionTV = Utils.findRequiredViewAsType(source, R.id.aDayCollection_TV, "field 'aDayCollectionTV'", TextView.class);
    target.studentsTV = Utils.findRequiredViewAsType(source, R.id.students_TV, "field 'studentsTV'", TextView.class);
    target.todaysCollectionFL = Utils.findRequiredViewAsType(source, R.id.todaysCollection_FL, "field 'todaysCollectionFL'", FrameLayout.class);
    // Attendance block: each category has a percent text and a count text, followed by the detail
    // layout, the chart, the total and the more-button.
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
    // The Staff-suffixed ids repeat the block above one for one. Visibility does not affect
    // lookup, so a layout missing any of them fails binding even if that section is hidden.
    target.tvPresentPercentStaff = Utils.findRequiredViewAsType(source, R.id.tv_present_percent_staff, "field 'tvPresentPercentStaff'", TextView.class);
    target.tvPresentDaysStaff = Utils.findRequiredViewAsType(source, R.id.tv_present_days_staff, "field 'tvPresentDaysStaff'", TextView.class);
    target.tvAbsentPercentStaff = Utils.findRequiredViewAsType(source, R.id.tv_absent_percent_staff, "field 'tvAbsentPercentStaff'", TextView.class);
    target.tvAbsentDaysStaff = Utils.findRequiredViewAsType(source, R.id.tv_absent_days_staff, "field 'tvAbsentDaysStaff'", TextView.class);
    target.tvHolidayPercentStaff = Utils.findRequiredViewAsType(source, R.id.tv_holiday_percent_staff, "field 'tvHolidayPercentStaff'", TextView.class);
    target.tvHolidayDaysStaff = Utils.findRequiredViewAsType(source, R.id.tv_holiday_days_staff, "field 'tvHolidayDaysStaff'", TextView.class);
    target.tvLeavePercentStaff = Utils.findRequiredViewAsType(source, R.id.tv_leave_percent_staff, "field 'tvLeavePercentStaff'", TextView.class);
    target.tvLeaveDaysStaff = Utils.findRequiredViewAsType(source, R.id.tv_leave_days_staff, "field 'tvLeaveDaysStaff'", TextView.class);
    target.reportDetailLLStaff = Utils.findRequiredViewAsType(source, R.id.reportDetail_LL_staff, "field 'reportDetailLLStaff'", LinearLayout.class);
    target.chartAttendenceStaff = Utils.findRequiredViewAsType(source, R.id.chart_attendence_staff, "field 'chartAttendenceStaff'", PieChart.class);
    target.tvTotalDaysStaff = Utils.findRequiredViewAsType(source, R.id.tv_total_days_staff, "field 'tvTotalDaysStaff'", TextView.class);
    target.staffMoreBtn = Utils.findRequiredViewAsType(source, R.id.staff_more_btn, "field 'staffMoreBtn'", TextView.class);
    // The homework block uses its own categories (assigned, unpunched and homework) but keeps the
    // same percent and count pairing, detail layout, chart and more-button.
    target.tvAssignedPercent = Utils.findRequiredViewAsType(source, R.id.tv_assigned_percent, "field 'tvAssignedPercent'", TextView.class);
    target.tvAssignedDays = Utils.findRequiredViewAsType(source, R.id.tv_assigned_days, "field 'tvAssignedDays'", TextView.class);
    target.tvUnpunchedPercent = Utils.findRequiredViewAsType(source, R.id.tv_unpunched_percent, "field 'tvUnpunchedPercent'", TextView.class);
    target.tvUnpunchedDays = Utils.findRequiredViewAsType(source, R.id.tv_unpunched_days, "field 'tvUnpunchedDays'", TextView.class);
    target.tvHomeworkPercent = Utils.findRequiredViewAsType(source, R.id.tv_homework_percent, "field 'tvHomeworkPercent'", TextView.class);
    target.tvHomeworkDays = Utils.findRequiredViewAsType(source, R.id.tv_homework_days, "field 'tvHomeworkDays'", TextView.class);
    target.reportDetailLLHomework = Utils.findRequiredViewAsType(source, R.id.reportDetail_LL_homework, "field 'reportDetailLLHomework'", LinearLayout.class);
    target.chartHomework = Utils.findRequiredViewAsType(source, R.id.chart_homework, "field 'chartHomework'", PieChart.class);
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tv_homework, "field 'tvHomework'", TextView.class);
    target.homeMoreBtn = Utils.findRequiredViewAsType(source, R.id.home_more_btn, "field 'homeMoreBtn'", TextView.class);
    // The loading id comes from another module's R class; a ProgressBar with that id must still be
    // present in this layout.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // Differs from tvHomeworkDays only by its final letter; the two must be separate ids on
    // separate views, or one of the lookups fails.
    target.tvHomeworkDay = Utils.findRequiredViewAsType(source, R.id.tv_homework_day, "field 'tvHomeworkDay'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking the target and then nulling it makes a second unbind throw rather than clear fields
    // on a released activity.
    ManagementAttendanceChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor has its own null here, and nothing else is released
    // because no listener was set. A field added to the constructor needs a matching line here, or
    // its view stays reachable from the activity after unbind.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.tvDatepick = null;
    target.selectDate = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spnMonth = null;
    target.cvTopLayout = null;
    target.aDayCollectionTV = null;
    target.studentsTV = null;
    target.todaysCollectionFL = null;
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
    target.tvPresentPercentStaff = null;
    target.tvPresentDaysStaff = null;
    target.tvAbsentPercentStaff = null;
    target.tvAbsentDaysStaff = null;
    target.tvHolidayPercentStaff = null;
    target.tvHolidayDaysStaff = null;
    target.tvLeavePercentStaff = null;
    target.tvLeaveDaysStaff = null;
    target.reportDetailLLStaff = null;
    target.chartAttendenceStaff = null;
    target.tvTotalDaysStaff = null;
    target.staffMoreBtn = null;
    target.tvAssignedPercent = null;
    target.tvAssignedDays = null;
    target.tvUnpunchedPercent = null;
    target.tvUnpunchedDays = null;
    target.tvHomeworkPercent = null;
    target.tvHomeworkDays = null;
    target.reportDetailLLHomework = null;
    target.chartHomework = null;
    target.tvHomework = null;
    target.homeMoreBtn = null;
    target.loading = null;
    target.tvEmpty = null;
    target.tvHomeworkDay = null;
  }
}
