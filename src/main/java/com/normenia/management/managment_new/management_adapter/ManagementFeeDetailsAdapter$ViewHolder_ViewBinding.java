/*
 * Wires the three views of one ManagementFeeDetailsAdapter row into its holder's fields and clears
 * them again. The constructor looks up each view by id inside the row and casts it to the field's
 * type, and unbind releases both the holder and its views.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementFeeDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementFeeDetailsAdapter.ViewHolder target;

  public ManagementFeeDetailsAdapter$ViewHolder_ViewBinding(
      ManagementFeeDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.cardRL = Utils.findRequiredViewAsType(source, R.id.card_RL, "field 'cardRL'", CardView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManagementFeeDetailsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already dropped the holder
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classTv = null;
    target.cardRL = null;
    target.layColor = null;
  }
}
