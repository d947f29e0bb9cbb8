/*
 * Binds the eleven views of the class-wise admission statistics screen to fields of
 * ClassWiseAdmissionStatsActivity, and releases them again. The constructor resolves each field by
 * layout id and expected widget type. unbind sets those fields back to null once, so the activity
 * stops holding view references.
 */
package com.normenia.NewAdmissionScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ClassWiseAdmissionStatsActivity_ViewBinding implements Unbinder {
  private ClassWiseAdmissionStatsActivity target;

  /**
   * Searches from the window's decor view, which finds these views only after setContentView has
   * inflated the layout. ClassWiseAdmissionStatsActivity binds right after setContentView, which
   * meets this.
   */
  public ClassWiseAdmissionStatsActivity_ViewBinding(ClassWiseAdmissionStatsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassWiseAdmissionStatsActivity_ViewBinding(ClassWiseAdmissionStatsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not the given class. A
    // layout change that drops or retypes one of these views therefore fails here rather than
    // later in the activity.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.ClassTv = Utils.findRequiredViewAsType(source, R.id.ClassTv, "field 'ClassTv'", TextView.class);
    target.TotalSeatsTv = Utils.findRequiredViewAsType(source, R.id.TotalSeatsTv, "field 'TotalSeatsTv'", TextView.class);
    target.occupiedTv = Utils.findRequiredViewAsType(source, R.id.occupiedTv, "field 'occupiedTv'", TextView.class);
    target.freeTv = Utils.findRequiredViewAsType(source, R.id.freeTv, "field 'freeTv'", TextView.class);
    target.new_applicationTv = Utils.findRequiredViewAsType(source, R.id.new_applicationTv, "field 'new_applicationTv'", TextView.class);
    target.approvedTv = Utils.findRequiredViewAsType(source, R.id.approvedTv, "field 'approvedTv'", TextView.class);
    target.NewAdmissionTv = Utils.findRequiredViewAsType(source, R.id.NewAdmissionTv, "field 'NewAdmissionTv'", TextView.class);
    target.FinalizeStudentTv = Utils.findRequiredViewAsType(source, R.id.FinalizeStudentTv, "field 'FinalizeStudentTv'", TextView.class);
    target.ExtraLessTv = Utils.findRequiredViewAsType(source, R.id.ExtraLessTv, "field 'ExtraLessTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the views can still be nulled on it.
    // Calling unbind twice throws because the field is already null.
    ClassWiseAdmissionStatsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.back_IMG = null;
    target.ClassTv = null;
    target.TotalSeatsTv = null;
    target.occupiedTv = null;
    target.freeTv = null;
    target.new_applicationTv = null;
    target.approvedTv = null;
    target.NewAdmissionTv = null;
    target.FinalizeStudentTv = null;
    target.ExtraLessTv = null;
  }
}
