/*
 * Fills and clears the four view fields of a StaffSelectionlistAdapter row holder as a ButterKnife
 * Unbinder. The constructor finds each view by id in the row view and stores it in the holder.
 * unbind nulls those fields and its own holder reference.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StaffSelectionlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffSelectionlistAdapter.ViewHolder target;

  @UiThread
  public StaffSelectionlistAdapter$ViewHolder_ViewBinding(StaffSelectionlistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sectionTv = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'sectionTv'", TextView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
    target.SelectSectionCheckbox = Utils.findRequiredViewAsType(source, R.id.SelectSectionCheckbox, "field 'SelectSectionCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffSelectionlistAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTv = null;
    target.cardLL = null;
    target.rightImg = null;
    target.SelectSectionCheckbox = null;
  }
}
