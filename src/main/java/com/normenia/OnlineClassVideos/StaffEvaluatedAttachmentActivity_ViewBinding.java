/*
 * Links the attachment screen's back button, grid and progress bar to its fields, and nulls those
 * fields again in `unbind`. All three lookups are required, so a layout without any one of these
 * ids makes construction throw.
 */
package com.normenia.OnlineClassVideos;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StaffEvaluatedAttachmentActivity_ViewBinding implements Unbinder {
  private StaffEvaluatedAttachmentActivity target;

  /**
   * Searches the activity's decor view. It must run after `setContentView` for the ids to be
   * found.
   */
  public StaffEvaluatedAttachmentActivity_ViewBinding(StaffEvaluatedAttachmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffEvaluatedAttachmentActivity_ViewBinding(StaffEvaluatedAttachmentActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StaffEvaluatedAttachmentActivity target = this.target;
    // This makes a second `unbind` throw, because the first call has already cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.back_IMG = null;
    target.loader = null;
  }
}
