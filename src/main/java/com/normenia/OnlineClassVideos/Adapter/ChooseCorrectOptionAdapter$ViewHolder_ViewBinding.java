/*
 * Connects the ChooseCorrectOptionAdapter.ViewHolder fields to views in a row and later clears
 * them. The constructor looks up section_tv and card_LL in the given root view, and unbind drops
 * the target and nulls both fields.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ChooseCorrectOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCorrectOptionAdapter.ViewHolder target;

  public ChooseCorrectOptionAdapter$ViewHolder_ViewBinding(ChooseCorrectOptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or its view has another type; the message names the field.
    target.sectionTv = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'sectionTv'", TextView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCorrectOptionAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTv = null;
    target.cardLL = null;
  }
}
