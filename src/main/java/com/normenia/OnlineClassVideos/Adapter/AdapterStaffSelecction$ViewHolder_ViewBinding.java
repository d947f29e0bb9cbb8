/*
 * Fills the four view fields of an AdapterStaffSelecction.ViewHolder from a row view and clears
 * them again. The constructor finds each view by resource id with findRequiredViewAsType, which
 * fails with a message naming the field if the view is missing or has another type. unbind nulls
 * the same four fields and may run only once.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AdapterStaffSelecction$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStaffSelecction.ViewHolder target;

  public AdapterStaffSelecction$ViewHolder_ViewBinding(AdapterStaffSelecction.ViewHolder target,
      View source) {
    this.target = target;

    target.sectionTv = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'sectionTv'", TextView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
    target.SelectSectionCheckbox = Utils.findRequiredViewAsType(source, R.id.SelectSectionCheckbox, "field 'SelectSectionCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AdapterStaffSelecction.ViewHolder target = this.target;
    // The first call nulls this.target, so a second unbind finds null here and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTv = null;
    target.cardLL = null;
    target.rightImg = null;
    target.SelectSectionCheckbox = null;
  }
}
