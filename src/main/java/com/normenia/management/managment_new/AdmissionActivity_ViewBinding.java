/*
 * Connects AdmissionActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * searches any given root and assigns each field through Utils.findRequiredViewAsType, which
 * throws when an id is absent or the view has another type. unbind sets every bound field to null
 * and drops the target, so a second call throws IllegalStateException.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AdmissionActivity_ViewBinding implements Unbinder {
  /**
   * The target is kept until unbind; null here means the bindings have already been cleared.
   */
  private AdmissionActivity target;

  public AdmissionActivity_ViewBinding(AdmissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdmissionActivity_ViewBinding(AdmissionActivity target, View source) {
    this.target = target;

    // The quoted field name is what appears in the error message when this view cannot be found or
    // has the wrong type.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.head_inboxNo_TV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'head_inboxNo_TV'", TextView.class);
    target.StandardSpinner = Utils.findRequiredViewAsType(source, R.id.StandardSpinner, "field 'StandardSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    AdmissionActivity target = this.target;
    // This guard lets unbind run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.loading = null;
    target.mainContent = null;
    target.head_inboxNo_TV = null;
    target.StandardSpinner = null;
  }
}
