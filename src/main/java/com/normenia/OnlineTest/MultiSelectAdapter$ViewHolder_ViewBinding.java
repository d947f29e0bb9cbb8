/*
 * Sets the four view fields of the selection adapter's row holder from the row view passed in. It
 * fails at once if any id is absent or has another type, and clears the fields again on a single
 * allowed unbind.
 */
package com.normenia.OnlineTest;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class MultiSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultiSelectAdapter.ViewHolder target;

  public MultiSelectAdapter$ViewHolder_ViewBinding(MultiSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names differ from the ids here, as with section_tv to sectionTv and card_LL to cardLL;
    // the id, not the field name, selects the view.
    target.sectionTv = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'sectionTv'", TextView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
    target.SelectSectionCheckbox = Utils.findRequiredViewAsType(source, R.id.SelectSectionCheckbox, "field 'SelectSectionCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MultiSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTv = null;
    target.cardLL = null;
    target.rightImg = null;
    target.SelectSectionCheckbox = null;
  }
}
