/*
 * Connects an AttendenceAdapter.AttendanceViewHolder to its row views. The constructor looks up
 * four TextViews by id in the source view and stores them in the holder's fields, and unbind
 * clears those fields again.
 */
package com.normenia.staff.staff_new.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AttendenceAdapter$AttendanceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by the first unbind, and that null is how a repeated
   * unbind is detected.
   */
  private AttendenceAdapter.AttendanceViewHolder target;

  @UiThread
  public AttendenceAdapter$AttendanceViewHolder_ViewBinding(AttendenceAdapter.AttendanceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not a TextView, so a layout mismatch fails when the holder is built rather than later.
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    target.fn = Utils.findRequiredViewAsType(source, R.id.fn, "field 'fn'", TextView.class);
    target.an = Utils.findRequiredViewAsType(source, R.id.an, "field 'an'", TextView.class);
    target.PresentOnlineTv = Utils.findRequiredViewAsType(source, R.id.PresentOnlineTv, "field 'PresentOnlineTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendenceAdapter.AttendanceViewHolder target = this.target;
    // A second call to unbind lands here and throws, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sn = null;
    target.fn = null;
    target.an = null;
    target.PresentOnlineTv = null;
  }
}
