/*
 * Binds the single stop-list RecyclerView of BusStopWithStudentActivity and clears it on unbind().
 * When given only the activity, it searches the window's decor view, and a second unbind() throws
 * IllegalStateException.
 */
package com.normenia.Conductor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class BusStopWithStudentActivity_ViewBinding implements Unbinder {
  private BusStopWithStudentActivity target;

  public BusStopWithStudentActivity_ViewBinding(BusStopWithStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusStopWithStudentActivity_ViewBinding(BusStopWithStudentActivity target, View source) {
    this.target = target;

    // Throws at binding time if the layout lacks StopsRv or that view is not a RecyclerView.
    target.StopsRv = Utils.findRequiredViewAsType(source, R.id.StopsRv, "field 'StopsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusStopWithStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.StopsRv = null;
  }
}
