/*
 * Connects the three views of a notice-board category tile to its holder fields by resource id and
 * clears them on unbind. All three are required, so a layout missing one of these ids throws when
 * the holder is built, and unbind can run only once.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementNewNoticeBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private ManagementNewNoticeBoardAdapter.ViewHolder target;

  @UiThread
  public ManagementNewNoticeBoardAdapter$ViewHolder_ViewBinding(
      ManagementNewNoticeBoardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent or the view is not of the requested
    // class.
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.catgorynameTV = Utils.findRequiredViewAsType(source, R.id.catgoryname_TV, "field 'catgorynameTV'", TextView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementNewNoticeBoardAdapter.ViewHolder target = this.target;
    // A second unbind is rejected here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIMG = null;
    target.catgorynameTV = null;
    target.categoryLL = null;
  }
}
