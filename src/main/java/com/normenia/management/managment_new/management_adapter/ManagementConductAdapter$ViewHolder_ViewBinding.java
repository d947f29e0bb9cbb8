/*
 * Binds the category image, name text and container layout of one conduct category row to the
 * holder's fields, and clears them on unbind. Each lookup requires the view to exist under the row
 * view.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementConductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementConductAdapter.ViewHolder target;

  @UiThread
  public ManagementConductAdapter$ViewHolder_ViewBinding(ManagementConductAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can clear the same holder.
    this.target = target;

    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.catgorynameTV = Utils.findRequiredViewAsType(source, R.id.catgoryname_TV, "field 'catgorynameTV'", TextView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementConductAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIMG = null;
    target.catgorynameTV = null;
    target.categoryLL = null;
  }
}
