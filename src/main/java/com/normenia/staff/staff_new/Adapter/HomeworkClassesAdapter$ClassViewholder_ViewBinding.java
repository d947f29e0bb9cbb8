/*
 * Attaches the five view fields of a HomeworkClassesAdapter.ClassViewholder to views found by id
 * in a row view, and clears them again on unbind. The constructor does every lookup at once.
 * ButterKnife's findRequiredViewAsType throws if an id is absent or the view has another type, so
 * the row layout must hold all five.
 */
package com.normenia.staff.staff_new.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class HomeworkClassesAdapter$ClassViewholder_ViewBinding implements Unbinder {
  private HomeworkClassesAdapter.ClassViewholder target;

  public HomeworkClassesAdapter$ClassViewholder_ViewBinding(HomeworkClassesAdapter.ClassViewholder target,
      View source) {
    this.target = target;

    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", TextView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
    target.lay_color = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'lay_color'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeworkClassesAdapter.ClassViewholder target = this.target;
    // target is nulled on the first call, so a second unbind throws here rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.sectionName = null;
    target.subjectName = null;
    target.lay_color = null;
    target.cardLL = null;
  }
}
