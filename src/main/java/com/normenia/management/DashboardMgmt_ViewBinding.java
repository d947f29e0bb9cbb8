/*
 * Binds the 32 view fields of a DashboardMgmt, each found by id in the given view: 21 text views
 * from tvTotalStudents to tvFeeCollectionPercent, four PieCharts, a progress bar, the LinearLayout
 * llMainLayout, the EditText etDate and four text views ending in More. The layout must hold every
 * one of these ids before the binder is created. unbind then sets each field back to null and
 * drops the target, so it may run only once.
 */
package com.normenia.management;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of DashboardMgmt by id and clears them on unbind (the ButterKnife 10 form of
 * DashboardMgmt$$ViewBinder, with the same bindings).
 */
public class DashboardMgmt_ViewBinding implements Unbinder {
  private DashboardMgmt target;

  public DashboardMgmt_ViewBinding(DashboardMgmt target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view cannot be cast. Fields assigned before such a failure keep their views,
    // and the binder itself is never returned.
    target.tvTotalStudents = Utils.findRequiredViewAsType(source, R.id.tvTotalStudents, "field 'tvTotalStudents'", TextView.class);
    target.tvPresentStudents = Utils.findRequiredViewAsType(source, R.id.tvPresentStudents, "field 'tvPresentStudents'", TextView.class);
    target.tvAbsentStudents = Utils.findRequiredViewAsType(source, R.id.tvAbsentStudents, "field 'tvAbsentStudents'", TextView.class);
    target.tvLeaveStudents = Utils.findRequiredViewAsType(source, R.id.tvLeaveStudents, "field 'tvLeaveStudents'", TextView.class);
    target.tvNotPunchedStudents = Utils.findRequiredViewAsType(source, R.id.tvNotPunchedStudents, "field 'tvNotPunchedStudents'", TextView.class);
    target.tvAttendancePercent = Utils.findRequiredViewAsType(source, R.id.tvAttendancePercent, "field 'tvAttendancePercent'", TextView.class);
    target.tvTotalStaffs = Utils.findRequiredViewAsType(source, R.id.tvTotalStaffs, "field 'tvTotalStaffs'", TextView.class);
    target.tvPresentStaffs = Utils.findRequiredViewAsType(source, R.id.tvPresentStaffs, "field 'tvPresentStaffs'", TextView.class);
    target.tvAbsentStaffs = Utils.findRequiredViewAsType(source, R.id.tvAbsentStaffs, "field 'tvAbsentStaffs'", TextView.class);
    target.tvLeaveStaffs = Utils.findRequiredViewAsType(source, R.id.tvLeaveStaffs, "field 'tvLeaveStaffs'", TextView.class);
    target.tvAttendancePercentStaffs = Utils.findRequiredViewAsType(source, R.id.tvAttendancePercentStaffs, "field 'tvAttendancePercentStaffs'", TextView.class);
    // The tvAssessed to tvOverDue group and the homework group below are bound the same way. A
    // text view under these ids must be a TextView or a subclass.
    target.tvAssessed = Utils.findRequiredViewAsType(source, R.id.tvAssessed, "field 'tvAssessed'", TextView.class);
    target.tvCollected = Utils.findRequiredViewAsType(source, R.id.tvCollected, "field 'tvCollected'", TextView.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tvPending, "field 'tvPending'", TextView.class);
    target.tvOverDue = Utils.findRequiredViewAsType(source, R.id.tvOverDue, "field 'tvOverDue'", TextView.class);
    target.tvTotalHw = Utils.findRequiredViewAsType(source, R.id.tvTotalHw, "field 'tvTotalHw'", TextView.class);
    target.tvPunchedHw = Utils.findRequiredViewAsType(source, R.id.tvPunchedHw, "field 'tvPunchedHw'", TextView.class);
    target.tvNoHwGiven = Utils.findRequiredViewAsType(source, R.id.tvNoHwGiven, "field 'tvNoHwGiven'", TextView.class);
    target.tvNotPunched = Utils.findRequiredViewAsType(source, R.id.tvNotPunched, "field 'tvNotPunched'", TextView.class);
    target.tvHomeworkPercent = Utils.findRequiredViewAsType(source, R.id.tvHomeworkPercent, "field 'tvHomeworkPercent'", TextView.class);
    target.tvFeeCollectionPercent = Utils.findRequiredViewAsType(source, R.id.tvFeeCollectionPercent, "field 'tvFeeCollectionPercent'", TextView.class);
    // The four charts are MPAndroidChart PieCharts. A view of any other class under one of these
    // ids makes the lookup throw.
    target.chStudAttendance = Utils.findRequiredViewAsType(source, R.id.chStudAttendance, "field 'chStudAttendance'", PieChart.class);
    target.chStaffAttendance = Utils.findRequiredViewAsType(source, R.id.chStaffAttendance, "field 'chStaffAttendance'", PieChart.class);
    target.chFees = Utils.findRequiredViewAsType(source, R.id.chFees, "field 'chFees'", PieChart.class);
    target.chHomework = Utils.findRequiredViewAsType(source, R.id.chHomework, "field 'chHomework'", PieChart.class);
    // loading, llMainLayout and etDate are bound with their declared classes: ProgressBar,
    // LinearLayout and EditText.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.etDate, "field 'etDate'", EditText.class);
    // These four text views are looked up like the rest. Each needs its own id in the layout, or
    // binding stops here.
    target.tvStudMore = Utils.findRequiredViewAsType(source, R.id.tvStudMore, "field 'tvStudMore'", TextView.class);
    target.tvStaffMore = Utils.findRequiredViewAsType(source, R.id.tvStaffMore, "field 'tvStaffMore'", TextView.class);
    target.tvFeesMore = Utils.findRequiredViewAsType(source, R.id.tvFeesMore, "field 'tvFeesMore'", TextView.class);
    target.tvHwMore = Utils.findRequiredViewAsType(source, R.id.tvHwMore, "field 'tvHwMore'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardMgmt target = this.target;
    // The target is cleared before any field, so a repeated call throws before touching the
    // DashboardMgmt.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every one of the 32 fields reads null. Any use of them after this point needs
    // the views bound again.
    target.tvTotalStudents = null;
    target.tvPresentStudents = null;
    target.tvAbsentStudents = null;
    target.tvLeaveStudents = null;
    target.tvNotPunchedStudents = null;
    target.tvAttendancePercent = null;
    target.tvTotalStaffs = null;
    target.tvPresentStaffs = null;
    target.tvAbsentStaffs = null;
    target.tvLeaveStaffs = null;
    target.tvAttendancePercentStaffs = null;
    target.tvAssessed = null;
    target.tvCollected = null;
    target.tvPending = null;
    target.tvOverDue = null;
    target.tvTotalHw = null;
    target.tvPunchedHw = null;
    target.tvNoHwGiven = null;
    target.tvNotPunched = null;
    target.tvHomeworkPercent = null;
    target.tvFeeCollectionPercent = null;
    target.chStudAttendance = null;
    target.chStaffAttendance = null;
    target.chFees = null;
    target.chHomework = null;
    target.loading = null;
    target.llMainLayout = null;
    target.etDate = null;
    target.tvStudMore = null;
    target.tvStaffMore = null;
    target.tvFeesMore = null;
    target.tvHwMore = null;
  }
}
