/*
 * Connects the colour strip and the card container of a class in-charge progress row to its
 * ViewHolder fields and clears them on unbind. A second unbind throws because target is already
 * null.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementProgressClassInchargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementProgressClassInchargeAdapter.ViewHolder target;

  @UiThread
  public ManagementProgressClassInchargeAdapter$ViewHolder_ViewBinding(ManagementProgressClassInchargeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a LinearLayout, stops binding with an error quoting the
    // field name.
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementProgressClassInchargeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layColor = null;
    target.cardLL = null;
  }
}
