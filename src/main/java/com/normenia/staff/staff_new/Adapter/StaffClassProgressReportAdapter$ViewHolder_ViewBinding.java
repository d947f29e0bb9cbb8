/*
 * Fills the four annotated view fields of a progress-report card holder from the inflated row,
 * checking each view's type. unbind() clears them and refuses a second call.
 */
package com.normenia.staff.staff_new.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StaffClassProgressReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffClassProgressReportAdapter.ViewHolder target;

  /**
   * Runs when the holder's ButterKnife.bind call is made, so all four fields are set before the
   * first bind.
   */
  public StaffClassProgressReportAdapter$ViewHolder_ViewBinding(StaffClassProgressReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or its view has another type, so
    // the card layout must contain a LinearLayout, a CardView and two TextViews with these ids.
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
    target.classTV = Utils.findRequiredViewAsType(source, R.id.class_TV, "field 'classTV'", TextView.class);
    target.subjectTV = Utils.findRequiredViewAsType(source, R.id.subject_TV, "field 'subjectTV'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffClassProgressReportAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so calling again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views; the holder must not be
    // bound again after this.
    target.layColor = null;
    target.cardLL = null;
    target.classTV = null;
    target.subjectTV = null;
  }
}
