/*
 * Connects the four text views of a newly-added-test row to the holder fields by resource id and
 * nulls them on unbind. Every id is required, so a layout missing one throws when the holder is
 * created; unbind may only be called once.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementNewlyAddedTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ManagementNewlyAddedTestAdapter.ViewHolder target;

  @UiThread
  public ManagementNewlyAddedTestAdapter$ViewHolder_ViewBinding(
      ManagementNewlyAddedTestAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception quoting the field name when the id is missing or the view is not a
    // TextView.
    target.rollTV = Utils.findRequiredViewAsType(source, R.id.roll_TV, "field 'rollTV'", TextView.class);
    target.classSec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'classSec'", TextView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementNewlyAddedTestAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind because the reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTV = null;
    target.classSec = null;
    target.subTv = null;
    target.marksTv = null;
  }
}
