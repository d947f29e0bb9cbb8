package com.normenia.student;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of BusTracker by id and clears them on unbind (the ButterKnife 10 form of
 * BusTracker$$ViewBinder, with the same bindings).
 */
public class BusTracker_ViewBinding implements Unbinder {
  private BusTracker target;

  public BusTracker_ViewBinding(BusTracker target, View source) {
    this.target = target;

    target.btInbox = Utils.findRequiredViewAsType(source, R.id.btInbox, "field 'btInbox'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusTracker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btInbox = null;
  }
}
