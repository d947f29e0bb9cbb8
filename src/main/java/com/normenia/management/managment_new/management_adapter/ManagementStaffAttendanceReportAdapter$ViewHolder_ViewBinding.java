/*
 * Finds the two text views and three image views of a staff attendance row inside the given row
 * view and stores them on the holder. A missing id or a view of the wrong type throws
 * IllegalStateException as soon as the holder is built. unbind nulls all five fields and may run
 * only once.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementStaffAttendanceReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementStaffAttendanceReportAdapter.ViewHolder target;

  public ManagementStaffAttendanceReportAdapter$ViewHolder_ViewBinding(
      ManagementStaffAttendanceReportAdapter.ViewHolder target, View source) {
    this.target = target;

    target.staffNameTv = Utils.findRequiredViewAsType(source, R.id.staffName_tv, "field 'staffNameTv'", TextView.class);
    target.imgFnP = Utils.findRequiredViewAsType(source, R.id.img_fn_p, "field 'imgFnP'", ImageView.class);
    target.imgAnA = Utils.findRequiredViewAsType(source, R.id.img_an_a, "field 'imgAnA'", ImageView.class);
    target.staffIMG = Utils.findRequiredViewAsType(source, R.id.staffIMG, "field 'staffIMG'", ImageView.class);
    target.rollNoTv = Utils.findRequiredViewAsType(source, R.id.rollNo_tv, "field 'rollNoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagementStaffAttendanceReportAdapter.ViewHolder target = this.target;
    // Because target is cleared on the next line, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffNameTv = null;
    target.imgFnP = null;
    target.imgAnA = null;
    target.staffIMG = null;
    target.rollNoTv = null;
  }
}
