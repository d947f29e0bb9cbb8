/*
 * Finds two spinners, a progress bar and btInbox of a BusTracker_Management in the given view and
 * assigns them to its fields. unbind sets the same four fields to null and releases the target;
 * any later call throws.
 */
package com.normenia.management;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of BusTracker_Management by id and clears them on unbind (the ButterKnife 10 form of
 * BusTracker_Management$$ViewBinder, with the same bindings).
 */
public class BusTracker_Management_ViewBinding implements Unbinder {
  private BusTracker_Management target;

  public BusTracker_Management_ViewBinding(BusTracker_Management target, View source) {
    this.target = target;

    target.spBusSList = Utils.findRequiredViewAsType(source, R.id.spBusSList, "field 'spBusSList'", Spinner.class);
    target.spPickup = Utils.findRequiredViewAsType(source, R.id.spPickup, "field 'spPickup'", Spinner.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    // btInbox is bound as an ImageView, so the layout may put any ImageView subclass under this
    // id, an ImageButton included.
    target.btInbox = Utils.findRequiredViewAsType(source, R.id.btInbox, "field 'btInbox'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusTracker_Management target = this.target;
    // A second unbind fails here because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spBusSList = null;
    target.spPickup = null;
    target.loading = null;
    target.btInbox = null;
  }
}
