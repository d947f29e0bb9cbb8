/*
 * Connects the two text views of a ManagementGalleryAdapter row to its holder by id; unbind clears
 * them so the row views are no longer held.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementGalleryAdapter.ViewHolder target;

  public ManagementGalleryAdapter$ViewHolder_ViewBinding(ManagementGalleryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagementGalleryAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtData = null;
    target.txtDate = null;
  }
}
