/*
 * Wires a premium item holder's image and label fields by looking them up by id in the row view,
 * and clears them on unbind.
 */
package com.normenia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class PremiumItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PremiumItemAdapter.ViewHolder target;

  @UiThread
  public PremiumItemAdapter$ViewHolder_ViewBinding(PremiumItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or has the wrong view type.
    target.PremiumItemImage = Utils.findRequiredViewAsType(source, R.id.PremiumItemImage, "field 'PremiumItemImage'", ImageView.class);
    target.PremiumItem_Tv = Utils.findRequiredViewAsType(source, R.id.PremiumItem_Tv, "field 'PremiumItem_Tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PremiumItemAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PremiumItemImage = null;
    target.PremiumItem_Tv = null;
  }
}
