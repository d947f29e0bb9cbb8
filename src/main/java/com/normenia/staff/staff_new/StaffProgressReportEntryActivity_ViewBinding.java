/*
 * Assigns the progress report entry activity's views into its annotated fields and releases them
 * again. The one-argument constructor searches the activity window's decor view, which is the form
 * ButterKnife.bind(activity) uses; the two-argument form searches any supplied root. unbind nulls
 * every assigned field and may be called only once per binding.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StaffProgressReportEntryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to reject a second call.
   */
  private StaffProgressReportEntryActivity target;

  @UiThread
  public StaffProgressReportEntryActivity_ViewBinding(StaffProgressReportEntryActivity target) {
    // The decor view only contains the layout after setContentView, so constructing this any
    // earlier makes every required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffProgressReportEntryActivity_ViewBinding(StaffProgressReportEntryActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is not under
    // source. It also fails if the found view is not of the requested class, so layout and field
    // types must stay in step.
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
    // The recycler view is the field the activity's onCreate uses right after binding, when it
    // sets the layout manager and adapter, so it must already be assigned here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffProgressReportEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call throws at the check above rather
    // than nulling the fields twice.
    this.target = null;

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
    target.recyclerView = null;
  }
}
