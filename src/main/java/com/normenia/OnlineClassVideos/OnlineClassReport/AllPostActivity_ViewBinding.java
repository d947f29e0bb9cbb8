/*
 * Binds twelve views of the all-posts report screen to that activity's fields and releases them.
 * The one-argument constructor searches the activity's whole window, and the two-argument one
 * searches any given root. unbind nulls the same twelve fields and throws on a second call.
 * Non-view state such as staff_id is neither set nor cleared here.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AllPostActivity_ViewBinding implements Unbinder {
  private AllPostActivity target;

  @UiThread
  public AllPostActivity_ViewBinding(AllPostActivity target) {
    // Starting from the decor view reaches every id in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPostActivity_ViewBinding(AllPostActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws during the constructor, so the activity never
    // runs with one of these fields left null.
    target.DataRV = Utils.findRequiredViewAsType(source, R.id.DataRV, "field 'DataRV'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.Total1 = Utils.findRequiredViewAsType(source, R.id.Total1, "field 'Total1'", TextView.class);
    target.Total2 = Utils.findRequiredViewAsType(source, R.id.Total2, "field 'Total2'", TextView.class);
    target.Total3 = Utils.findRequiredViewAsType(source, R.id.Total3, "field 'Total3'", TextView.class);
    target.Total4 = Utils.findRequiredViewAsType(source, R.id.Total4, "field 'Total4'", TextView.class);
    target.TeacherImg = Utils.findRequiredViewAsType(source, R.id.TeacherImg, "field 'TeacherImg'", ImageView.class);
    target.StaffNameTv = Utils.findRequiredViewAsType(source, R.id.StaffNameTv, "field 'StaffNameTv'", TextView.class);
    target.StaffClassTv = Utils.findRequiredViewAsType(source, R.id.StaffClassTv, "field 'StaffClassTv'", TextView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.ShareLL = Utils.findRequiredViewAsType(source, R.id.ShareLL, "field 'ShareLL'", LinearLayout.class);
    // CaptureLL is the area that the share action screenshots, so it must be present in the
    // layout.
    target.CaptureLL = Utils.findRequiredViewAsType(source, R.id.CaptureLL, "field 'CaptureLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPostActivity target = this.target;
    // Because this.target is cleared next, a second unbind throws here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding; any view
    // access after this point fails.
    target.DataRV = null;
    target.loading = null;
    target.Total1 = null;
    target.Total2 = null;
    target.Total3 = null;
    target.Total4 = null;
    target.TeacherImg = null;
    target.StaffNameTv = null;
    target.StaffClassTv = null;
    target.back_IMG = null;
    target.ShareLL = null;
    target.CaptureLL = null;
  }
}
