/*
 * Looks up the views of ManagementSchoolBusActivity's layout by resource id and stores them in the
 * activity's fields, then clears those fields again on unbind. The constructor does every lookup
 * at once, and every lookup is required, so a layout missing any id, or holding a view of another
 * class under it, fails at construction rather than at first use. The binding holds the activity
 * until unbind, which may run only once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManagementSchoolBusActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set by the constructor and nulled by unbind, which treats null as the
   * already-unbound marker.
   */
  private ManagementSchoolBusActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the window
   * content; the activity's content view must already be set when this runs.
   */
  @UiThread
  public ManagementSchoolBusActivity_ViewBinding(ManagementSchoolBusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementSchoolBusActivity_ViewBinding(ManagementSchoolBusActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view is not of the given class, leaving the later fields unassigned.
    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.bus_layout = Utils.findRequiredViewAsType(source, R.id.bus_detail_layout, "field 'bus_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementSchoolBusActivity target = this.target;
    // Reading and clearing target before touching the fields makes a second unbind call throw
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the activity from keeping its old view tree reachable
    // through these fields.
    target.headBusNoTV = null;
    target.imageView3 = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.tvEmpty = null;
    target.loading = null;
    target.bus_layout = null;
  }
}
