/*
 * Looks up the three views of a ManagementClassProgressReportAdapter.ViewHolder by id in its item
 * view when constructed, and clears them again on unbind. A binding serves one holder for one
 * unbind call.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementClassProgressReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementClassProgressReportAdapter.ViewHolder target;

  public ManagementClassProgressReportAdapter$ViewHolder_ViewBinding(ManagementClassProgressReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or the view there is of another type, so
    // className, lay_color and card_LL must be present.
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  public void unbind() {
    ManagementClassProgressReportAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.layColor = null;
    target.cardLL = null;
  }
}
