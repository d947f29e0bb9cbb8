/*
 * Wires a DashboardMgmt instance to its layout: bind looks up each view by resource id in the
 * given source and stores it in the matching field of the target, and unbind sets those same
 * fields back to null. bind must run before the target reads any of these fields, and after unbind
 * every one of them is null again. Every lookup is required, so a layout that lacks one of the ids
 * stops binding at that id, with the quoted field text naming the field that failed, and the
 * fields after it stay unassigned.
 */
package com.normenia.management;

import android.view.View;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

/**
 * The bound on T lets subclasses of DashboardMgmt use this binder, since every field is reached
 * through the DashboardMgmt type.
 */
public class DashboardMgmt$$ViewBinder<T extends com.normenia.management.DashboardMgmt> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how an id is resolved against source, for example as a view or an activity;
   * the quoted description is only used in the failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView call returns the type of the field being
    // assigned, inferred from that assignment.
    View view;
    // Each pair finds a required view and casts it into the field; if the view in the layout has a
    // different type, binding fails naming that field rather than with a bare cast error.
    view = finder.findRequiredView(source, R.id.tvTotalStudents, "field 'tvTotalStudents'");
    target.tvTotalStudents = finder.castView(view, R.id.tvTotalStudents, "field 'tvTotalStudents'");
    view = finder.findRequiredView(source, R.id.tvPresentStudents, "field 'tvPresentStudents'");
    target.tvPresentStudents = finder.castView(view, R.id.tvPresentStudents, "field 'tvPresentStudents'");
    view = finder.findRequiredView(source, R.id.tvAbsentStudents, "field 'tvAbsentStudents'");
    target.tvAbsentStudents = finder.castView(view, R.id.tvAbsentStudents, "field 'tvAbsentStudents'");
    view = finder.findRequiredView(source, R.id.tvLeaveStudents, "field 'tvLeaveStudents'");
    target.tvLeaveStudents = finder.castView(view, R.id.tvLeaveStudents, "field 'tvLeaveStudents'");
    view = finder.findRequiredView(source, R.id.tvNotPunchedStudents, "field 'tvNotPunchedStudents'");
    target.tvNotPunchedStudents = finder.castView(view, R.id.tvNotPunchedStudents, "field 'tvNotPunchedStudents'");
    view = finder.findRequiredView(source, R.id.tvAttendancePercent, "field 'tvAttendancePercent'");
    target.tvAttendancePercent = finder.castView(view, R.id.tvAttendancePercent, "field 'tvAttendancePercent'");
    // Staff figures follow the student ones; unlike the student group there is no not-punched
    // field here.
    view = finder.findRequiredView(source, R.id.tvTotalStaffs, "field 'tvTotalStaffs'");
    target.tvTotalStaffs = finder.castView(view, R.id.tvTotalStaffs, "field 'tvTotalStaffs'");
    view = finder.findRequiredView(source, R.id.tvPresentStaffs, "field 'tvPresentStaffs'");
    target.tvPresentStaffs = finder.castView(view, R.id.tvPresentStaffs, "field 'tvPresentStaffs'");
    view = finder.findRequiredView(source, R.id.tvAbsentStaffs, "field 'tvAbsentStaffs'");
    target.tvAbsentStaffs = finder.castView(view, R.id.tvAbsentStaffs, "field 'tvAbsentStaffs'");
    view = finder.findRequiredView(source, R.id.tvLeaveStaffs, "field 'tvLeaveStaffs'");
    target.tvLeaveStaffs = finder.castView(view, R.id.tvLeaveStaffs, "field 'tvLeaveStaffs'");
    view = finder.findRequiredView(source, R.id.tvAttendancePercentStaffs, "field 'tvAttendancePercentStaffs'");
    target.tvAttendancePercentStaffs = finder.castView(view, R.id.tvAttendancePercentStaffs, "field 'tvAttendancePercentStaffs'");
    // The four fee amounts are bound the same way, each needing its own id in the layout.
    view = finder.findRequiredView(source, R.id.tvAssessed, "field 'tvAssessed'");
    target.tvAssessed = finder.castView(view, R.id.tvAssessed, "field 'tvAssessed'");
    view = finder.findRequiredView(source, R.id.tvCollected, "field 'tvCollected'");
    target.tvCollected = finder.castView(view, R.id.tvCollected, "field 'tvCollected'");
    view = finder.findRequiredView(source, R.id.tvPending, "field 'tvPending'");
    target.tvPending = finder.castView(view, R.id.tvPending, "field 'tvPending'");
    view = finder.findRequiredView(source, R.id.tvOverDue, "field 'tvOverDue'");
    target.tvOverDue = finder.castView(view, R.id.tvOverDue, "field 'tvOverDue'");
    // tvNotPunched in this homework group is a separate field with its own id, distinct from
    // tvNotPunchedStudents above.
    view = finder.findRequiredView(source, R.id.tvTotalHw, "field 'tvTotalHw'");
    target.tvTotalHw = finder.castView(view, R.id.tvTotalHw, "field 'tvTotalHw'");
    view = finder.findRequiredView(source, R.id.tvPunchedHw, "field 'tvPunchedHw'");
    target.tvPunchedHw = finder.castView(view, R.id.tvPunchedHw, "field 'tvPunchedHw'");
    view = finder.findRequiredView(source, R.id.tvNoHwGiven, "field 'tvNoHwGiven'");
    target.tvNoHwGiven = finder.castView(view, R.id.tvNoHwGiven, "field 'tvNoHwGiven'");
    view = finder.findRequiredView(source, R.id.tvNotPunched, "field 'tvNotPunched'");
    target.tvNotPunched = finder.castView(view, R.id.tvNotPunched, "field 'tvNotPunched'");
    view = finder.findRequiredView(source, R.id.tvHomeworkPercent, "field 'tvHomeworkPercent'");
    target.tvHomeworkPercent = finder.castView(view, R.id.tvHomeworkPercent, "field 'tvHomeworkPercent'");
    // The fee collection percentage sits after the homework group, but the order has no effect
    // because each lookup is independent of the others.
    view = finder.findRequiredView(source, R.id.tvFeeCollectionPercent, "field 'tvFeeCollectionPercent'");
    target.tvFeeCollectionPercent = finder.castView(view, R.id.tvFeeCollectionPercent, "field 'tvFeeCollectionPercent'");
    // The four ch fields use the same pattern; their declared types decide what castView returns.
    view = finder.findRequiredView(source, R.id.chStudAttendance, "field 'chStudAttendance'");
    target.chStudAttendance = finder.castView(view, R.id.chStudAttendance, "field 'chStudAttendance'");
    view = finder.findRequiredView(source, R.id.chStaffAttendance, "field 'chStaffAttendance'");
    target.chStaffAttendance = finder.castView(view, R.id.chStaffAttendance, "field 'chStaffAttendance'");
    view = finder.findRequiredView(source, R.id.chFees, "field 'chFees'");
    target.chFees = finder.castView(view, R.id.chFees, "field 'chFees'");
    view = finder.findRequiredView(source, R.id.chHomework, "field 'chHomework'");
    target.chHomework = finder.castView(view, R.id.chHomework, "field 'chHomework'");
    // The remaining views, including the four More links, are required too, so the layout must
    // contain each of these ids.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.llMainLayout, "field 'llMainLayout'");
    target.llMainLayout = finder.castView(view, R.id.llMainLayout, "field 'llMainLayout'");
    view = finder.findRequiredView(source, R.id.etDate, "field 'etDate'");
    target.etDate = finder.castView(view, R.id.etDate, "field 'etDate'");
    view = finder.findRequiredView(source, R.id.tvStudMore, "field 'tvStudMore'");
    target.tvStudMore = finder.castView(view, R.id.tvStudMore, "field 'tvStudMore'");
    view = finder.findRequiredView(source, R.id.tvStaffMore, "field 'tvStaffMore'");
    target.tvStaffMore = finder.castView(view, R.id.tvStaffMore, "field 'tvStaffMore'");
    view = finder.findRequiredView(source, R.id.tvFeesMore, "field 'tvFeesMore'");
    target.tvFeesMore = finder.castView(view, R.id.tvFeesMore, "field 'tvFeesMore'");
    view = finder.findRequiredView(source, R.id.tvHwMore, "field 'tvHwMore'");
    target.tvHwMore = finder.castView(view, R.id.tvHwMore, "field 'tvHwMore'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target keeps no reference to the
   * views; reading any of them afterwards gives null.
   */
  @Override public void unbind(T target) {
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
