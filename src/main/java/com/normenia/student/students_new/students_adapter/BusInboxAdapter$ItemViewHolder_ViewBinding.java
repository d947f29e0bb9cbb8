/*
 * Binds the four views of a bus inbox message row by id into an item holder's fields and clears
 * them again on unbind; a repeat unbind throws because the target reference is already null.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class BusInboxAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BusInboxAdapter.ItemViewHolder target;

  public BusInboxAdapter$ItemViewHolder_ViewBinding(BusInboxAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view raises an exception that names the quoted field, so the
    // holder cannot be built from such a layout.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BusInboxAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.ivImage = null;
    target.tvMessage = null;
    target.tvCategory = null;
    target.tvDateTime = null;
  }
}
