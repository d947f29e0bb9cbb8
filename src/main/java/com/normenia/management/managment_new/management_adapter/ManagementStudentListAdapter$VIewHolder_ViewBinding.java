/*
 * Connects a VIewHolder of the student list to the views of its inflated row. The constructor
 * looks up five views by id in the row and stores them in the holder's fields, throwing if a view
 * is missing or of another type, and unbind sets those fields back to null. ButterKnife.bind in
 * the holder's constructor finds this class by its name and runs the constructor.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementStudentListAdapter$VIewHolder_ViewBinding implements Unbinder {
  private ManagementStudentListAdapter.VIewHolder target;

  public ManagementStudentListAdapter$VIewHolder_ViewBinding(
      ManagementStudentListAdapter.VIewHolder target, View source) {
    this.target = target;

    target.studentsIMG = Utils.findRequiredViewAsType(source, R.id.students_IMG, "field 'studentsIMG'", ImageView.class);
    target.greenTick = Utils.findRequiredViewAsType(source, R.id.green_tick, "field 'greenTick'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rollnoTv = Utils.findRequiredViewAsType(source, R.id.rollno_tv, "field 'rollnoTv'", TextView.class);
    target.studentLL = Utils.findRequiredViewAsType(source, R.id.student_LL, "field 'studentLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManagementStudentListAdapter.VIewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentsIMG = null;
    target.greenTick = null;
    target.nameTv = null;
    target.rollnoTv = null;
    target.studentLL = null;
  }
}
