/*
 * Attaches the image, name and container fields of an InboxNewMessageCategoryAdapter.ViewHolder to
 * views found by id in a category row, and clears them on unbind. Each lookup throws if its id is
 * missing or the view has another type. The stored target is nulled on the first unbind, so a
 * second call throws instead of clearing twice.
 */
package com.normenia.staff.staff_new.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class InboxNewMessageCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InboxNewMessageCategoryAdapter.ViewHolder target;

  public InboxNewMessageCategoryAdapter$ViewHolder_ViewBinding(InboxNewMessageCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.catgorynameTV = Utils.findRequiredViewAsType(source, R.id.catgoryname_TV, "field 'catgorynameTV'", TextView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InboxNewMessageCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIMG = null;
    target.catgorynameTV = null;
    target.categoryLL = null;
  }
}
