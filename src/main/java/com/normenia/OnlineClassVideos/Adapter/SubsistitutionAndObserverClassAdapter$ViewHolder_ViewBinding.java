/*
 * Wires the views of one SubsistitutionAndObserverClassAdapter.ViewHolder through ButterKnife: the
 * constructor looks up each view by id in source and stores it in the holder field of the same
 * name, and unbind sets those fields back to null. Utils.findRequiredViewAsType fails when a view
 * is missing or has another type, and its message names the field. unbind may run only once per
 * binding.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SubsistitutionAndObserverClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubsistitutionAndObserverClassAdapter.ViewHolder target;

  public SubsistitutionAndObserverClassAdapter$ViewHolder_ViewBinding(SubsistitutionAndObserverClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", TextView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
    target.lay_color = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'lay_color'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
    target.PerOrNotTv = Utils.findRequiredViewAsType(source, R.id.PerOrNotTv, "field 'PerOrNotTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SubsistitutionAndObserverClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind fail the null check above.
    this.target = null;

    target.className = null;
    target.sectionName = null;
    target.subjectName = null;
    target.lay_color = null;
    target.cardLL = null;
    target.PerOrNotTv = null;
  }
}
