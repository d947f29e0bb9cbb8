/*
 * Connects the activity's annotated view fields to the inflated layout and later releases them.
 * The constructor looks up each view by id under a root view and assigns it to the matching field
 * of the activity. unbind nulls the same fields and can succeed only once per binding object.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StaffClassProgressMarksEntryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind sets it to null, and that null is how a
   * second call is detected.
   */
  private StaffClassProgressMarksEntryActivity target;

  @UiThread
  public StaffClassProgressMarksEntryActivity_ViewBinding(
      StaffClassProgressMarksEntryActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffClassProgressMarksEntryActivity_ViewBinding(
      StaffClassProgressMarksEntryActivity target, View source) {
    // Kept so that unbind can later clear the same fields.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error text.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subjectName_tv, "field 'subjectNameTv'", TextView.class);
    target.testpaperImg = Utils.findRequiredViewAsType(source, R.id.testpaper_img, "field 'testpaperImg'", ImageView.class);
    target.testDayTV = Utils.findRequiredViewAsType(source, R.id.testDay_TV, "field 'testDayTV'", TextView.class);
    target.testDateTv = Utils.findRequiredViewAsType(source, R.id.testDate_tv, "field 'testDateTv'", TextView.class);
    target.covered = Utils.findRequiredViewAsType(source, R.id.covered, "field 'covered'", TextView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.marksDateTV = Utils.findRequiredViewAsType(source, R.id.marksDate_TV, "field 'marksDateTV'", TextView.class);
    target.markUnpuchedLL = Utils.findRequiredViewAsType(source, R.id.markUnpuched_LL, "field 'markUnpuchedLL'", LinearLayout.class);
    target.marksAvailableLL = Utils.findRequiredViewAsType(source, R.id.marksAvailable_LL, "field 'marksAvailableLL'", LinearLayout.class);
    target.testnotConductedLL = Utils.findRequiredViewAsType(source, R.id.testnotConducted_LL, "field 'testnotConductedLL'", LinearLayout.class);
    target.progressLL = Utils.findRequiredViewAsType(source, R.id.progress_LL, "field 'progressLL'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.conducted = Utils.findRequiredViewAsType(source, R.id.conducted, "field 'conducted'", TextView.class);
    target.max = Utils.findRequiredViewAsType(source, R.id.max, "field 'max'", TextView.class);
    target.averageTV = Utils.findRequiredViewAsType(source, R.id.average_TV, "field 'averageTV'", TextView.class);
    target.highestTV = Utils.findRequiredViewAsType(source, R.id.highest_TV, "field 'highestTV'", TextView.class);
    // The class argument follows the field's declared type, so submitBTN is looked up as a
    // TextView.
    target.submitBTN = Utils.findRequiredViewAsType(source, R.id.submit_BTN, "field 'submitBTN'", TextView.class);
    target.SortingSpinner = Utils.findRequiredViewAsType(source, R.id.SortingSpinner, "field 'SortingSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffClassProgressMarksEntryActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views it no longer uses.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.classTv = null;
    target.subjectNameTv = null;
    target.testpaperImg = null;
    target.testDayTV = null;
    target.testDateTv = null;
    target.covered = null;
    target.topicTv = null;
    target.marksTv = null;
    target.calendarImg = null;
    target.marksDateTV = null;
    target.markUnpuchedLL = null;
    target.marksAvailableLL = null;
    target.testnotConductedLL = null;
    target.progressLL = null;
    target.recyclerview = null;
    target.loading = null;
    target.tvEmpty = null;
    target.tvStatus = null;
    target.conducted = null;
    target.max = null;
    target.averageTV = null;
    target.highestTV = null;
    target.submitBTN = null;
    target.SortingSpinner = null;
  }
}
