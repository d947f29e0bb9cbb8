/*
 * Binds the single text view of an attendance-brief row holder to the holder's txtData field, and
 * clears it again later. The holder's constructor creates this object when it calls
 * ButterKnife.bind.
 */
package com.normenia.staff.staff_new.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StudentsAttendanceBriefAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentsAttendanceBriefAdapter.ViewHolder target;

  public StudentsAttendanceBriefAdapter$ViewHolder_ViewBinding(StudentsAttendanceBriefAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentsAttendanceBriefAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtData = null;
  }
}
