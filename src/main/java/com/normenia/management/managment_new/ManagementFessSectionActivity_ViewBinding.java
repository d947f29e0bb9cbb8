/*
 * Binds the fees section screen's list and back button into ManagementFessSectionActivity and
 * later clears them. The constructor finds both views by id and type, and unbind nulls them and
 * drops the activity; it may run only once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementFessSectionActivity_ViewBinding implements Unbinder {
  private ManagementFessSectionActivity target;

  /**
   * The decor view only contains these ids after the activity's layout has been set.
   */
  public ManagementFessSectionActivity_ViewBinding(ManagementFessSectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagementFessSectionActivity_ViewBinding(ManagementFessSectionActivity target,
      View source) {
    this.target = target;

    target.recycle_classes = Utils.findRequiredViewAsType(source, R.id.recycle_classes, "field 'recycle_classes'", RecyclerView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
  }

  @Override
  public void unbind() {
    ManagementFessSectionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_classes = null;
    target.back_IMG = null;
  }
}
