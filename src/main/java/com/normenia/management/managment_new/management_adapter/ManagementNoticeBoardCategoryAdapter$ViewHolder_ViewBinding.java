/*
 * Connects the three views of a notice board category row to its ViewHolder fields and releases
 * them again. The constructor must run before unbind. Unbind works only once per binding, because
 * the target reference it clears is also the guard against a second call.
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

public class ManagementNoticeBoardCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementNoticeBoardCategoryAdapter.ViewHolder target;

  @UiThread
  public ManagementNoticeBoardCategoryAdapter$ViewHolder_ViewBinding(ManagementNoticeBoardCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id, checks the view type and fails with an error quoting
    // the field name if the view is missing.
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.catgorynameTV = Utils.findRequiredViewAsType(source, R.id.catgoryname_TV, "field 'catgorynameTV'", TextView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementNoticeBoardCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIMG = null;
    target.catgorynameTV = null;
    target.categoryLL = null;
  }
}
