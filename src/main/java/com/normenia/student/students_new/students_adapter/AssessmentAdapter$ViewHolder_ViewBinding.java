/*
 * Assigns AssessmentAdapter.ViewHolder's four text views and its linear layout from views inside a
 * row, found by id under the source view. unbind() sets each field back to null and refuses to run
 * twice.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AssessmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssessmentAdapter.ViewHolder target;

  @UiThread
  public AssessmentAdapter$ViewHolder_ViewBinding(AssessmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if the id is missing from the row layout or the view is not of the
    // requested class; the quoted text names the field in that error.
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.marksObtainedTv = Utils.findRequiredViewAsType(source, R.id.marksObtained_tv, "field 'marksObtainedTv'", TextView.class);
    target.totMarksTv = Utils.findRequiredViewAsType(source, R.id.totMarks_tv, "field 'totMarksTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'rightLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentAdapter.ViewHolder target = this.target;
    // target is set to null right after, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectTv = null;
    target.marksObtainedTv = null;
    target.totMarksTv = null;
    target.gradeTv = null;
    target.rightLl = null;
  }
}
