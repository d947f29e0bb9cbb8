/*
 * Binds DriverDetails' view fields: the constructor looks up each view by id under a root view and
 * assigns it to the matching field, and unbind sets those fields back to null. The one-argument
 * constructor uses the activity window's decor view as that root. The required lookups throw when
 * an id is missing from the root or its view has the wrong type, so a layout mismatch fails at
 * once instead of leaving a null field.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DriverDetails_ViewBinding implements Unbinder {
  private DriverDetails target;

  public DriverDetails_ViewBinding(DriverDetails target) {
    // Uses the whole window's view tree, so this must run after setContentView has installed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DriverDetails_ViewBinding(DriverDetails target, View source) {
    this.target = target;

    target.driverNameTV = Utils.findRequiredViewAsType(source, R.id.driver_name_TV, "field 'driverNameTV'", TextView.class);
    target.driverPhoneTV = Utils.findRequiredViewAsType(source, R.id.driver_phone_TV, "field 'driverPhoneTV'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.driverIMG = Utils.findRequiredViewAsType(source, R.id.driver_IMG, "field 'driverIMG'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    DriverDetails target = this.target;
    // A second unbind throws, since the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverNameTV = null;
    target.driverPhoneTV = null;
    target.backIMG = null;
    target.driverIMG = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
  }
}
