/*
 * Binds GateKeeperMainActivity's three FrameLayout fields and its ImageView field by looking each
 * id up under a source view and assigning the result straight into the activity; unbind() sets
 * those four fields back to null and works only once.
 */
package com.normenia.GateKeeper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class GateKeeperMainActivity_ViewBinding implements Unbinder {
  private GateKeeperMainActivity target;

  /**
   * Uses the window's decor view as the lookup root, so it has to run after the activity's content
   * view is set, or the required lookups throw because the views are not found.
   */
  public GateKeeperMainActivity_ViewBinding(GateKeeperMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GateKeeperMainActivity_ViewBinding(GateKeeperMainActivity target, View source) {
    this.target = target;

    target.AddNewVisitorFl = Utils.findRequiredViewAsType(source, R.id.AddNewVisitorFl, "field 'AddNewVisitorFl'", FrameLayout.class);
    target.ExitVisitorFl = Utils.findRequiredViewAsType(source, R.id.ExitVisitorFl, "field 'ExitVisitorFl'", FrameLayout.class);
    target.HistoryFl = Utils.findRequiredViewAsType(source, R.id.HistoryFl, "field 'HistoryFl'", FrameLayout.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
  }

  @Override
  public void unbind() {
    GateKeeperMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind() hit the check above and
    // throw instead of repeating the work.
    this.target = null;

    target.AddNewVisitorFl = null;
    target.ExitVisitorFl = null;
    target.HistoryFl = null;
    target.back_IMG = null;
  }
}
