/*
 * Binds each view field of the progress-report row holder to its child view, found by id in the
 * inflated row, and clears those fields again on unbind. The constructor does every lookup up
 * front. A layout that lacks any of these ids therefore fails when the row is created, not when it
 * is drawn. Unbind may run only once, and afterwards every view field of the holder is null.
 */
package com.normenia.staff.staff_new.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StaffDetailProgressReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. Unbind sets this to null to mark the binding as released.
   */
  private StaffDetailProgressReportAdapter.ViewHolder target;

  public StaffDetailProgressReportAdapter$ViewHolder_ViewBinding(
      StaffDetailProgressReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup casts the found view to the given class. The quoted field name goes into the
    // error if the id is missing or the view has another type.
    target.testpaperImg = Utils.findRequiredViewAsType(source, R.id.testpaper_img, "field 'testpaperImg'", ImageView.class);
    target.testDayTV = Utils.findRequiredViewAsType(source, R.id.testDay_TV, "field 'testDayTV'", TextView.class);
    target.testdatetv = Utils.findRequiredViewAsType(source, R.id.testDate_tv, "field 'testdatetv'", TextView.class);
    target.covered = Utils.findRequiredViewAsType(source, R.id.covered, "field 'covered'", TextView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
    target.markstv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'markstv'", TextView.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.marksDateTV = Utils.findRequiredViewAsType(source, R.id.marksDate_TV, "field 'marksDateTV'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.markUnpuchedLL = Utils.findRequiredViewAsType(source, R.id.markUnpuched_LL, "field 'markUnpuchedLL'", LinearLayout.class);
    target.marksAvailableLL = Utils.findRequiredViewAsType(source, R.id.marksAvailable_LL, "field 'marksAvailableLL'", LinearLayout.class);
    target.testnotConductedLL = Utils.findRequiredViewAsType(source, R.id.testnotConducted_LL, "field 'testnotConductedLL'", LinearLayout.class);
    target.progressLL = Utils.findRequiredViewAsType(source, R.id.progress_LL, "field 'progressLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffDetailProgressReportAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Dropping these references lets the row views be collected even if the holder object is still
    // reachable.
    target.testpaperImg = null;
    target.testDayTV = null;
    target.testdatetv = null;
    target.covered = null;
    target.topicTv = null;
    target.markstv = null;
    target.calendarImg = null;
    target.marksDateTV = null;
    target.tvStatus = null;
    target.markUnpuchedLL = null;
    target.marksAvailableLL = null;
    target.testnotConductedLL = null;
    target.progressLL = null;
  }
}
