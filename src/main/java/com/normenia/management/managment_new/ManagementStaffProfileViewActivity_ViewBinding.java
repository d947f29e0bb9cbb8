/*
 * Wires the profile view activity's fields and tap handling to its layout. The constructor looks
 * up each view by id under a root view and stores it in the activity's field. For the seven menu
 * rows it also keeps a private reference and installs a listener that forwards the tap to the
 * activity's click method. unbind reverses this: it clears the activity's fields and removes those
 * listeners, and it can succeed only once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementStaffProfileViewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private ManagementStaffProfileViewActivity target;

  /**
   * Row views kept here only so unbind can detach their click listeners.
   */
  private View personalLLView;
  private View performanceDetailsView;
  private View qualificationLLView;
  private View timeTableLLView;
  private View attendanceLLView;
  private View homeWorkAssignedLLView;
  private View lessonPlanLLView;

  /**
   * Uses the window's decor view as the root, so any id anywhere in the activity's window can be
   * found.
   */
  public ManagementStaffProfileViewActivity_ViewBinding(ManagementStaffProfileViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagementStaffProfileViewActivity_ViewBinding(final ManagementStaffProfileViewActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable row: found as a plain View, cast for the field, then given the
    // listener.
    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout change surfaces at bind time rather than as a later null.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.personal_LL, "field 'personal_LL' and method 'click'");
    target.personal_LL = Utils.castView(view, R.id.personal_LL, "field 'personal_LL'", LinearLayout.class);
    personalLLView = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession, so a fast double
    // tap on a row starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row, whose id click uses to pick the screen.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.performance_Details, "field 'performance_Details' and method 'click'");
    target.performance_Details = Utils.castView(view, R.id.performance_Details, "field 'performance_Details'", LinearLayout.class);
    performanceDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qualification_LL, "field 'qualification_LL' and method 'click'");
    target.qualification_LL = Utils.castView(view, R.id.qualification_LL, "field 'qualification_LL'", LinearLayout.class);
    qualificationLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TimeTable_LL, "field 'TimeTable_LL' and method 'click'");
    target.TimeTable_LL = Utils.castView(view, R.id.TimeTable_LL, "field 'TimeTable_LL'", LinearLayout.class);
    timeTableLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attendance_LL, "field 'attendance_LL' and method 'click'");
    target.attendance_LL = Utils.castView(view, R.id.attendance_LL, "field 'attendance_LL'", LinearLayout.class);
    attendanceLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeWorkAssigned_LL, "field 'homeWorkAssigned_LL' and method 'click'");
    target.homeWorkAssigned_LL = Utils.castView(view, R.id.homeWorkAssigned_LL, "field 'homeWorkAssigned_LL'", LinearLayout.class);
    homeWorkAssignedLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LessonPlan_LL, "field 'LessonPlan_LL' and method 'click'");
    target.LessonPlan_LL = Utils.castView(view, R.id.LessonPlan_LL, "field 'LessonPlan_LL'", LinearLayout.class);
    lessonPlanLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The header text views and the photo get no handlers here, so they are only stored in fields.
    target.class_sec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'class_sec'", TextView.class);
    target.phoneHeader_tv = Utils.findRequiredViewAsType(source, R.id.phoneHeader_tv, "field 'phoneHeader_tv'", TextView.class);
    target.teacherHeaderName_tv = Utils.findRequiredViewAsType(source, R.id.teacherHeaderName_tv, "field 'teacherHeaderName_tv'", TextView.class);
    target.teachers_IMG = Utils.findRequiredViewAsType(source, R.id.teachers_IMG, "field 'teachers_IMG'", ImageView.class);
  }

  @Override
  public void unbind() {
    ManagementStaffProfileViewActivity target = this.target;
    // A second call fails here, because the first call sets target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivNavImage = null;
    target.rlTopBar = null;
    target.personal_LL = null;
    target.performance_Details = null;
    target.qualification_LL = null;
    target.TimeTable_LL = null;
    target.attendance_LL = null;
    target.homeWorkAssigned_LL = null;
    target.LessonPlan_LL = null;
    target.class_sec = null;
    target.phoneHeader_tv = null;
    target.teacherHeaderName_tv = null;
    target.teachers_IMG = null;

    // Listeners are removed before the references are dropped, so the rows no longer point back at
    // the activity through click.
    personalLLView.setOnClickListener(null);
    personalLLView = null;
    performanceDetailsView.setOnClickListener(null);
    performanceDetailsView = null;
    qualificationLLView.setOnClickListener(null);
    qualificationLLView = null;
    timeTableLLView.setOnClickListener(null);
    timeTableLLView = null;
    attendanceLLView.setOnClickListener(null);
    attendanceLLView = null;
    homeWorkAssignedLLView.setOnClickListener(null);
    homeWorkAssignedLLView = null;
    lessonPlanLLView.setOnClickListener(null);
    lessonPlanLLView = null;
  }
}
