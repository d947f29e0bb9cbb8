/*
 * Connects a ManagementVideosAdapter.ViewHolder to its row by finding the two text views by id and
 * storing them in the holder, and clears both fields again in unbind. A missing or wrongly typed
 * view makes the constructor throw.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementVideosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementVideosAdapter.ViewHolder target;

  public ManagementVideosAdapter$ViewHolder_ViewBinding(ManagementVideosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagementVideosAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtData = null;
    target.txtDate = null;
  }
}
