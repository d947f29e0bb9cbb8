/*
 * Connects each view field of the bus staff details activity to the view with the matching id, and
 * clears those fields again. ButterKnife.bind(activity) goes through the one-argument constructor,
 * which searches the window's decor view. Every lookup is required, so a missing id or a view of
 * another type throws while binding, and the quoted field name appears in the error. unbind nulls
 * the target reference and every field, and a second call throws.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManagementBusStaffDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Setting it to null afterwards is how unbind detects that it
   * has already run.
   */
  private ManagementBusStaffDetailsActivity target;

  public ManagementBusStaffDetailsActivity_ViewBinding(ManagementBusStaffDetailsActivity target) {
    // The decor view is the root of the window, so ids anywhere in the content layout are found.
    // It only has them after setContentView, which is why the activity binds after inflating.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched only inside source's hierarchy. The lookups run in field order and stop
   * at the first missing or mistyped view.
   */
  public ManagementBusStaffDetailsActivity_ViewBinding(ManagementBusStaffDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the given class. It throws an
    // IllegalStateException that uses the description string when the id is absent or the view is
    // the wrong type.
    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.busNameTV = Utils.findRequiredViewAsType(source, R.id.busName_TV, "field 'busNameTV'", TextView.class);
    target.busNoTV = Utils.findRequiredViewAsType(source, R.id.busNo_TV, "field 'busNoTV'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The driver and conductor photo and text views bound here are the ones the activity fills
    // from the sticky event.
    target.driverIMG = Utils.findRequiredViewAsType(source, R.id.driver_IMG, "field 'driverIMG'", ImageView.class);
    target.driverNameTV = Utils.findRequiredViewAsType(source, R.id.driverName_TV, "field 'driverNameTV'", TextView.class);
    target.driverGenderTV = Utils.findRequiredViewAsType(source, R.id.driverGender_TV, "field 'driverGenderTV'", TextView.class);
    target.driverphoneTV = Utils.findRequiredViewAsType(source, R.id.driverphone_TV, "field 'driverphoneTV'", TextView.class);
    target.calldriverIMG = Utils.findRequiredViewAsType(source, R.id.calldriver_IMG, "field 'calldriverIMG'", ImageView.class);
    target.condutor1IMG = Utils.findRequiredViewAsType(source, R.id.condutor1_IMG, "field 'condutor1IMG'", ImageView.class);
    target.condutor1NameTV = Utils.findRequiredViewAsType(source, R.id.condutor1Name_TV, "field 'condutor1NameTV'", TextView.class);
    target.condutor1GenderTV = Utils.findRequiredViewAsType(source, R.id.condutor1Gender_TV, "field 'condutor1GenderTV'", TextView.class);
    target.condutor1phoneTV = Utils.findRequiredViewAsType(source, R.id.condutor1phone_TV, "field 'condutor1phoneTV'", TextView.class);
    target.callconductor1IMG = Utils.findRequiredViewAsType(source, R.id.callconductor1_IMG, "field 'callconductor1IMG'", ImageView.class);
    target.condutor2IMG = Utils.findRequiredViewAsType(source, R.id.condutor2_IMG, "field 'condutor2IMG'", ImageView.class);
    target.condutor2NameTV = Utils.findRequiredViewAsType(source, R.id.condutor2Name_TV, "field 'condutor2NameTV'", TextView.class);
    target.condutor2GenderTV = Utils.findRequiredViewAsType(source, R.id.condutor2Gender_TV, "field 'condutor2GenderTV'", TextView.class);
    target.condutor2phoneTV = Utils.findRequiredViewAsType(source, R.id.condutor2phone_TV, "field 'condutor2phoneTV'", TextView.class);
    target.callconductor2IMG = Utils.findRequiredViewAsType(source, R.id.callconductor2_IMG, "field 'callconductor2IMG'", ImageView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // conductor2RL is the container the activity hides when the bus has exactly one conductor, so
    // it must exist in every layout used with this binding.
    target.conductor2RL = Utils.findRequiredViewAsType(source, R.id.conductor2_RL, "field 'conductor2RL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManagementBusStaffDetailsActivity target = this.target;
    // A repeated unbind fails at once instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Nulling each field stops the activity from holding on to the views. After this, any activity
    // code that touches these fields gets null.
    target.headBusNoTV = null;
    target.busNameTV = null;
    target.busNoTV = null;
    target.imageView3 = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.driverIMG = null;
    target.driverNameTV = null;
    target.driverGenderTV = null;
    target.driverphoneTV = null;
    target.calldriverIMG = null;
    target.condutor1IMG = null;
    target.condutor1NameTV = null;
    target.condutor1GenderTV = null;
    target.condutor1phoneTV = null;
    target.callconductor1IMG = null;
    target.condutor2IMG = null;
    target.condutor2NameTV = null;
    target.condutor2GenderTV = null;
    target.condutor2phoneTV = null;
    target.callconductor2IMG = null;
    target.mainContent = null;
    target.conductor2RL = null;
  }
}
