/*
 * Binds the report activity's view fields to the views in its layout, and clears them again. The
 * one-argument constructor searches the activity's decor view, so the content view must already be
 * set; the two-argument one searches any given root. Each lookup requires the id to exist with the
 * named widget type, and otherwise fails with a message naming the field. unbind nulls every field
 * and the stored target, so a second call throws IllegalStateException.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class OtherActivityReport_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private OtherActivityReport target;

  public OtherActivityReport_ViewBinding(OtherActivityReport target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherActivityReport_ViewBinding(OtherActivityReport target, View source) {
    this.target = target;

    // Lookups run in field order, so a failing lookup stops binding at that field and leaves later
    // fields unset.
    target.DataRV = Utils.findRequiredViewAsType(source, R.id.DataRV, "field 'DataRV'", RecyclerView.class);
    target.TeacherImg = Utils.findRequiredViewAsType(source, R.id.TeacherImg, "field 'TeacherImg'", ImageView.class);
    target.StaffNameTv = Utils.findRequiredViewAsType(source, R.id.StaffNameTv, "field 'StaffNameTv'", TextView.class);
    target.StaffClassTv = Utils.findRequiredViewAsType(source, R.id.StaffClassTv, "field 'StaffClassTv'", TextView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.Total1 = Utils.findRequiredViewAsType(source, R.id.Total1, "field 'Total1'", TextView.class);
    target.Total2 = Utils.findRequiredViewAsType(source, R.id.Total2, "field 'Total2'", TextView.class);
    target.CaptureLL = Utils.findRequiredViewAsType(source, R.id.CaptureLL, "field 'CaptureLL'", LinearLayout.class);
    target.ShareLL = Utils.findRequiredViewAsType(source, R.id.ShareLL, "field 'ShareLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OtherActivityReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DataRV = null;
    target.TeacherImg = null;
    target.StaffNameTv = null;
    target.StaffClassTv = null;
    target.back_IMG = null;
    target.loader = null;
    target.Total1 = null;
    target.Total2 = null;
    target.CaptureLL = null;
    target.ShareLL = null;
  }
}
