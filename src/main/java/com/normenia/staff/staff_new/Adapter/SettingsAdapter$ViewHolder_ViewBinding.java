/*
 * Fills the annotated view fields of a SettingsAdapter row holder by looking up each view id in
 * the row and checking its type. unbind() later clears those fields, and it can be called only
 * once.
 */
package com.normenia.staff.staff_new.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.ViewHolder target;

  public SettingsAdapter$ViewHolder_ViewBinding(SettingsAdapter.ViewHolder target, View source) {
    this.target = target;

    // A lookup whose id is missing or has another view type fails at once, so a mismatch between
    // layout and holder shows up when the row is created.
    target.settingsIMG = Utils.findRequiredViewAsType(source, R.id.settings_IMG, "field 'settingsIMG'", ImageView.class);
    target.settingsTV = Utils.findRequiredViewAsType(source, R.id.settings_TV, "field 'settingsTV'", TextView.class);
    target.cardRL = Utils.findRequiredViewAsType(source, R.id.card_RL, "field 'cardRL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.ViewHolder target = this.target;
    // A second unbind is refused, which makes any double release visible right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsIMG = null;
    target.settingsTV = null;
    target.cardRL = null;
  }
}
