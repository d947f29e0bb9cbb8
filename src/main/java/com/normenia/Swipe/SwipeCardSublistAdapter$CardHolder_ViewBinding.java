/*
 * ButterKnife binding for a sublist card holder: it fills the holder's number and description text
 * fields from the row view and clears them again on unbind.
 */
package com.normenia.Swipe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SwipeCardSublistAdapter$CardHolder_ViewBinding implements Unbinder {
  private SwipeCardSublistAdapter.CardHolder target;

  public SwipeCardSublistAdapter$CardHolder_ViewBinding(SwipeCardSublistAdapter.CardHolder target,
      View source) {
    this.target = target;

    target.txt_no = Utils.findRequiredViewAsType(source, R.id.txt_no, "field 'txt_no'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
  }

  @Override
  public void unbind() {
    SwipeCardSublistAdapter.CardHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_no = null;
    target.txt_description = null;
  }
}
