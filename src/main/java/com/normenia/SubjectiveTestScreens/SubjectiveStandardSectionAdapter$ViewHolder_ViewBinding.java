/*
 * Binds the four views of one section-list row into a ViewHolder's fields and releases them again.
 * The constructor looks each view up by id in the row and fails if one is missing or has the wrong
 * type, and unbind sets every field back to null.
 */
package com.normenia.SubjectiveTestScreens;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SubjectiveStandardSectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null as a sign that unbind already
   * ran.
   */
  private SubjectiveStandardSectionAdapter.ViewHolder target;

  public SubjectiveStandardSectionAdapter$ViewHolder_ViewBinding(
      SubjectiveStandardSectionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sectionTv = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'sectionTv'", TextView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
    target.SelectSectionCheckbox = Utils.findRequiredViewAsType(source, R.id.SelectSectionCheckbox, "field 'SelectSectionCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SubjectiveStandardSectionAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTv = null;
    target.cardLL = null;
    target.rightImg = null;
    target.SelectSectionCheckbox = null;
  }
}
