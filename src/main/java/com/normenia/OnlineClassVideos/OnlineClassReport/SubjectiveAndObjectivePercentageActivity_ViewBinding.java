/*
 * Binds the percentage activity's view fields to the views in its layout, and releases them. The
 * one-argument constructor looks in the activity's decor view, so setContentView must come first;
 * the two-argument one accepts any root view. Each of the seventeen bound fields is looked up by
 * id and cast to its declared widget type. A missing or mismatched view makes binding fail with a
 * message naming the field. The fields call, type and staff_id are not views and are left alone.
 * unbind nulls every bound field and the stored target, so a second call throws
 * IllegalStateException.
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

public class SubjectiveAndObjectivePercentageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, which is how a repeated unbind is recognised.
   */
  private SubjectiveAndObjectivePercentageActivity target;

  public SubjectiveAndObjectivePercentageActivity_ViewBinding(SubjectiveAndObjectivePercentageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectiveAndObjectivePercentageActivity_ViewBinding(
      SubjectiveAndObjectivePercentageActivity target, View source) {
    this.target = target;

    // Lookups run in field order, so a failing lookup stops binding at that field and leaves later
    // fields unset.
    target.DataRV = Utils.findRequiredViewAsType(source, R.id.DataRV, "field 'DataRV'", RecyclerView.class);
    target.Img1 = Utils.findRequiredViewAsType(source, R.id.Img1, "field 'Img1'", ImageView.class);
    target.Tv1 = Utils.findRequiredViewAsType(source, R.id.Tv1, "field 'Tv1'", TextView.class);
    target.Img2 = Utils.findRequiredViewAsType(source, R.id.Img2, "field 'Img2'", ImageView.class);
    target.Tv2 = Utils.findRequiredViewAsType(source, R.id.Tv2, "field 'Tv2'", TextView.class);
    target.Img3 = Utils.findRequiredViewAsType(source, R.id.Img3, "field 'Img3'", ImageView.class);
    target.Tv3 = Utils.findRequiredViewAsType(source, R.id.Tv3, "field 'Tv3'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.TeacherImg = Utils.findRequiredViewAsType(source, R.id.TeacherImg, "field 'TeacherImg'", ImageView.class);
    target.StaffNameTv = Utils.findRequiredViewAsType(source, R.id.StaffNameTv, "field 'StaffNameTv'", TextView.class);
    target.StaffClassTv = Utils.findRequiredViewAsType(source, R.id.StaffClassTv, "field 'StaffClassTv'", TextView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.Textv1 = Utils.findRequiredViewAsType(source, R.id.Textv1, "field 'Textv1'", TextView.class);
    target.Textv2 = Utils.findRequiredViewAsType(source, R.id.Textv2, "field 'Textv2'", TextView.class);
    target.Textv3 = Utils.findRequiredViewAsType(source, R.id.Textv3, "field 'Textv3'", TextView.class);
    target.CaptureLL = Utils.findRequiredViewAsType(source, R.id.CaptureLL, "field 'CaptureLL'", LinearLayout.class);
    target.ShareLL = Utils.findRequiredViewAsType(source, R.id.ShareLL, "field 'ShareLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubjectiveAndObjectivePercentageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before releasing the fields marks this binding as spent, so any later unbind
    // call fails at the null check above.
    this.target = null;

    target.DataRV = null;
    target.Img1 = null;
    target.Tv1 = null;
    target.Img2 = null;
    target.Tv2 = null;
    target.Img3 = null;
    target.Tv3 = null;
    target.loader = null;
    target.TeacherImg = null;
    target.StaffNameTv = null;
    target.StaffClassTv = null;
    target.back_IMG = null;
    target.Textv1 = null;
    target.Textv2 = null;
    target.Textv3 = null;
    target.CaptureLL = null;
    target.ShareLL = null;
  }
}
