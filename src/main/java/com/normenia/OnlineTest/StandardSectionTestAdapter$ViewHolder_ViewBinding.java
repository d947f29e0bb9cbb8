/*
 * Binds the five view fields of a StandardSectionTestAdapter row holder to views in its inflated
 * row, and later clears them. The constructor looks up each view by id and casts it, and fails if
 * any view is missing. unbind nulls the holder's fields and its own target, so it works only once.
 */
package com.normenia.OnlineTest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StandardSectionTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is null after unbind, which is how a second unbind call is detected.
   */
  private StandardSectionTestAdapter.ViewHolder target;

  public StandardSectionTestAdapter$ViewHolder_ViewBinding(StandardSectionTestAdapter.ViewHolder target,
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
    StandardSectionTestAdapter.ViewHolder target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.sectionName = null;
    target.subjectName = null;
    target.lay_color = null;
    target.cardLL = null;
  }
}
