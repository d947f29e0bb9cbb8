/*
 * Binds the three views of a TermWiseAdapter row into its ViewHolder fields and clears them again.
 * ButterKnife.bind in that holder's constructor goes through this class.
 */
package com.normenia.management.managment_new.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class TermWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TermWiseAdapter.ViewHolder target;

  public TermWiseAdapter$ViewHolder_ViewBinding(TermWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the layout lacks the
    // id, so a row layout missing any of the three views fails when the holder is built.
    target.monthsTV = Utils.findRequiredViewAsType(source, R.id.months_TV, "field 'monthsTV'", TextView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  public void unbind() {
    TermWiseAdapter.ViewHolder target = this.target;
    // Unbinding is allowed once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views.
    target.monthsTV = null;
    target.layColor = null;
    target.cardLL = null;
  }
}
