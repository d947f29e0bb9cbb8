/*
 * Connects a SubjectStaffAllocationAdapter.ViewHolder to its row. The constructor finds the two
 * text views, the LinearLayout and the card by id and stores them in the holder, throwing if a
 * view is missing or of another type. unbind sets those four fields back to null. The holder's
 * ButterKnife.bind call finds this class by its name.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SubjectStaffAllocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectStaffAllocationAdapter.ViewHolder target;

  public SubjectStaffAllocationAdapter$ViewHolder_ViewBinding(
      SubjectStaffAllocationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  public void unbind() {
    SubjectStaffAllocationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.className = null;
    target.subjectName = null;
    target.layColor = null;
    target.cardLL = null;
  }
}
