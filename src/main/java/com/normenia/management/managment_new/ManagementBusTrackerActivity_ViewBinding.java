/*
 * Binds the views of the bus tracker screen into the fields of ManagementBusTrackerActivity and
 * releases them again. A constructor looks up each of 18 views by resource id inside a root view
 * and assigns it, cast to its expected widget type, to the matching activity field; unbind later
 * sets the same fields to null. The stored target is the shared state: it is set on construction
 * and cleared by the first unbind, so unbind may run only once per binding.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManagementBusTrackerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private ManagementBusTrackerActivity target;

  public ManagementBusTrackerActivity_ViewBinding(ManagementBusTrackerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below will not find their views.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementBusTrackerActivity_ViewBinding(ManagementBusTrackerActivity target, View source
      ) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given type; the quoted
    // description names the field in the exception ButterKnife raises when it does not.
    target.busNameTV = Utils.findRequiredViewAsType(source, R.id.busName_TV, "field 'busNameTV'", TextView.class);
    target.busNoTV = Utils.findRequiredViewAsType(source, R.id.busNo_TV, "field 'busNoTV'", TextView.class);
    target.busName = Utils.findRequiredViewAsType(source, R.id.busName, "field 'busName'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", LinearLayout.class);
    target.tvEta = Utils.findRequiredViewAsType(source, R.id.tvEta, "field 'tvEta'", TextView.class);
    target.ivDriver = Utils.findRequiredViewAsType(source, R.id.ivDriver, "field 'ivDriver'", ImageView.class);
    target.rlBusDriver = Utils.findRequiredViewAsType(source, R.id.rl_bus_driver, "field 'rlBusDriver'", RelativeLayout.class);
    target.ivSchoolBus = Utils.findRequiredViewAsType(source, R.id.ivSchoolBus, "field 'ivSchoolBus'", ImageView.class);
    target.rlSchoolBus = Utils.findRequiredViewAsType(source, R.id.rl_school_bus, "field 'rlSchoolBus'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManagementBusTrackerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the target first means any later unbind hits the check above; the assignments
    // below then release the activity's references to its view tree.
    this.target = null;

    target.busNameTV = null;
    target.busNoTV = null;
    target.busName = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.loading = null;
    target.tvEmpty = null;
    target.mainContent = null;
    target.mapContainer = null;
    target.tvEta = null;
    target.ivDriver = null;
    target.rlBusDriver = null;
    target.ivSchoolBus = null;
    target.rlSchoolBus = null;
  }
}
