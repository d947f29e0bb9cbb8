/*
 * Binds a list row holder's name text, status image and online-present label from the row view by
 * id. It fails at once if any view is missing or has the wrong type, and it nulls the holder's
 * references again on unbind.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class CollegeStudentAttendanceAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  private CollegeStudentAttendanceAdapterNew.ViewHolder target;

  public CollegeStudentAttendanceAdapterNew$ViewHolder_ViewBinding(CollegeStudentAttendanceAdapterNew.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.PresentOnlineTv = Utils.findRequiredViewAsType(source, R.id.PresentOnlineTv, "field 'PresentOnlineTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CollegeStudentAttendanceAdapterNew.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivStatus = null;
    target.PresentOnlineTv = null;
  }
}
