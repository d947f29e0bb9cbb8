/*
 * Finds the ListView lvSettings in a given view, stores it on a Settings and clears it again on
 * unbind, which works once.
 */
package com.normenia.main;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Settings$$ViewBinder in ButterKnife 10 form: binds the settings list, which is required.
 */
public class Settings_ViewBinding implements Unbinder {
  private Settings target;

  public Settings_ViewBinding(Settings target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or is not a ListView.
    target.lvSettings = Utils.findRequiredViewAsType(source, R.id.lvSettings, "field 'lvSettings'", ListView.class);
  }

  @Override
  public void unbind() {
    Settings target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSettings = null;
  }
}
