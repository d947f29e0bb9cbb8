/*
 * Binds the three views of one ManagementFeesMonthsAdapter row to its holder. The constructor
 * finds each view by id inside the row and casts it to the field's type, failing if one is absent,
 * and unbind nulls the fields.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementFeesMonthsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementFeesMonthsAdapter.ViewHolder target;

  public ManagementFeesMonthsAdapter$ViewHolder_ViewBinding(
      ManagementFeesMonthsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.monthsTV = Utils.findRequiredViewAsType(source, R.id.months_TV, "field 'monthsTV'", TextView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  public void unbind() {
    ManagementFeesMonthsAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice; the holder reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthsTV = null;
    target.layColor = null;
    target.cardLL = null;
  }
}
