/*
 * Looks up the section label and card of a ManagementClassProgressReportSectionAdapter.ViewHolder
 * by id in its item view when constructed, and clears both on unbind, which works once per
 * binding.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementClassProgressReportSectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementClassProgressReportSectionAdapter.ViewHolder target;

  public ManagementClassProgressReportSectionAdapter$ViewHolder_ViewBinding(
      ManagementClassProgressReportSectionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sectionTv = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'sectionTv'", TextView.class);
    // card_LL is required here as a LinearLayout, so this item layout must give that id to a
    // LinearLayout.
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManagementClassProgressReportSectionAdapter.ViewHolder target = this.target;
    // The target is nulled before its fields, so a repeated unbind throws instead of acting again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTv = null;
    target.cardLL = null;
  }
}
