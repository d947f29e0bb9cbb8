/*
 * Assigns each @BindView view field of OnlineClassAttendanceActivity and clears those fields again
 * on unbind. ButterKnife.bind(activity) finds this class by the activity's class name plus
 * "_ViewBinding" and calls the one-argument constructor, which searches under the window's decor
 * view. Binding must therefore run after setContentView, or the lookups fail.
 */
package com.normenia.OnlineClassVideos.OnlineClassReportStudent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class OnlineClassAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private OnlineClassAttendanceActivity target;

  @UiThread
  public OnlineClassAttendanceActivity_ViewBinding(OnlineClassAttendanceActivity target) {
    // The decor view is the window's root, so every view added by setContentView lies under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineClassAttendanceActivity_ViewBinding(OnlineClassAttendanceActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is of another class. A layout change without a matching id therefore stops onCreate instead
    // of leaving a null field.
    target.DataRV = Utils.findRequiredViewAsType(source, R.id.DataRV, "field 'DataRV'", RecyclerView.class);
    target.TeacherImg = Utils.findRequiredViewAsType(source, R.id.TeacherImg, "field 'TeacherImg'", ImageView.class);
    target.StaffNameTv = Utils.findRequiredViewAsType(source, R.id.StaffNameTv, "field 'StaffNameTv'", TextView.class);
    target.StaffClassTv = Utils.findRequiredViewAsType(source, R.id.StaffClassTv, "field 'StaffClassTv'", TextView.class);
    target.FromAndToDateTv = Utils.findRequiredViewAsType(source, R.id.FromAndToDateTv, "field 'FromAndToDateTv'", TextView.class);
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.TitleTv, "field 'TitleTv'", TextView.class);
    target.Img1 = Utils.findRequiredViewAsType(source, R.id.Img1, "field 'Img1'", ImageView.class);
    target.Tv1 = Utils.findRequiredViewAsType(source, R.id.Tv1, "field 'Tv1'", TextView.class);
    target.Img2 = Utils.findRequiredViewAsType(source, R.id.Img2, "field 'Img2'", ImageView.class);
    target.Tv2 = Utils.findRequiredViewAsType(source, R.id.Tv2, "field 'Tv2'", TextView.class);
    target.Img3 = Utils.findRequiredViewAsType(source, R.id.Img3, "field 'Img3'", ImageView.class);
    target.Tv3 = Utils.findRequiredViewAsType(source, R.id.Tv3, "field 'Tv3'", TextView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.CaptureLL = Utils.findRequiredViewAsType(source, R.id.CaptureLL, "field 'CaptureLL'", LinearLayout.class);
    target.ShareLL = Utils.findRequiredViewAsType(source, R.id.ShareLL, "field 'ShareLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineClassAttendanceActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so any later use of them in the activity throws
    // NullPointerException.
    target.DataRV = null;
    target.TeacherImg = null;
    target.StaffNameTv = null;
    target.StaffClassTv = null;
    target.FromAndToDateTv = null;
    target.TitleTv = null;
    target.Img1 = null;
    target.Tv1 = null;
    target.Img2 = null;
    target.Tv2 = null;
    target.Img3 = null;
    target.Tv3 = null;
    target.back_IMG = null;
    target.CaptureLL = null;
    target.ShareLL = null;
  }
}
