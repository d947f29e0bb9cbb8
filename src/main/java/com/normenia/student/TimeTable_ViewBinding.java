/*
 * Binds the TimeTable activity's view fields by looking up each id in a view tree, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and unbind nulls
 * every field it set and refuses a second call.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class TimeTable_ViewBinding implements Unbinder {
  private TimeTable target;

  /**
   * Delegates with the activity's decor view as the root, so the content view must already be set
   * before this runs.
   */
  public TimeTable_ViewBinding(TimeTable target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeTable_ViewBinding(TimeTable target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type; the quoted field name appears only in that error message.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mExpandableList = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'mExpandableList'", ExpandableListView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.txt_view = Utils.findRequiredViewAsType(source, R.id.txt_view, "field 'txt_view'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeTable target = this.target;
    // Target is cleared first, so a second unbind fails fast here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbar = null;
    target.mExpandableList = null;
    target.backIMG = null;
    target.collapsingToolbar = null;
    target.emptyTv = null;
    target.loader = null;
    target.mainContent = null;
    target.txt_view = null;
  }
}
