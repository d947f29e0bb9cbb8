/*
 * Fills and clears the two view fields of RouteHistoryActivity for ButterKnife.bind: the
 * constructor looks up each id under a root view, and unbind sets the fields back to null.
 */
package com.normenia.Conductor;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class RouteHistoryActivity_ViewBinding implements Unbinder {
  private RouteHistoryActivity target;

  @UiThread
  public RouteHistoryActivity_ViewBinding(RouteHistoryActivity target) {
    // With no root given, it searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteHistoryActivity_ViewBinding(RouteHistoryActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing or the view is of
    // another type, so a layout mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteHistoryActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.back_IMG = null;
  }
}
