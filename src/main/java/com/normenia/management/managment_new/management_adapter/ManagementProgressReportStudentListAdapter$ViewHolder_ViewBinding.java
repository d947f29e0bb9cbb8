/*
 * Connects the tick icon, the name and admission-number texts, the row container and the photo of
 * a student row to its ViewHolder fields, and clears all five on unbind. Binding must happen
 * before unbind, and unbind works only once: a second call throws.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementProgressReportStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementProgressReportStudentListAdapter.ViewHolder target;

  @UiThread
  public ManagementProgressReportStudentListAdapter$ViewHolder_ViewBinding(ManagementProgressReportStudentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the row layout or
    // the view has another type.
    target.greenTick = Utils.findRequiredViewAsType(source, R.id.green_tick, "field 'greenTick'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rollnoTv = Utils.findRequiredViewAsType(source, R.id.rollno_tv, "field 'rollnoTv'", TextView.class);
    target.studentLL = Utils.findRequiredViewAsType(source, R.id.student_LL, "field 'studentLL'", LinearLayout.class);
    target.studentsIMG = Utils.findRequiredViewAsType(source, R.id.students_IMG, "field 'studentsIMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementProgressReportStudentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.greenTick = null;
    target.nameTv = null;
    target.rollnoTv = null;
    target.studentLL = null;
    target.studentsIMG = null;
  }
}
