/*
 * Binds the fourteen view fields of FeesListActivity from the activity's window and releases them
 * on unbind. The one-argument constructor passes the decor view to the two-argument one, where
 * every lookup is required and, except for none here, checked against a view class. unbind nulls
 * the same fields and refuses a second call, so the activity sees either all fields set or all
 * cleared.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FeesListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. Nulling it on unbind is how a repeated unbind is
   * detected.
   */
  private FeesListActivity target;

  @UiThread
  public FeesListActivity_ViewBinding(FeesListActivity target) {
    // The activity's content view must be set before this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeesListActivity_ViewBinding(FeesListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the quoted field, so layout
    // changes to activity_fees_list must keep every one of these ids.
    target.newspaperIMG = Utils.findRequiredViewAsType(source, R.id.newspaper_IMG, "field 'newspaperIMG'", ImageView.class);
    target.newsnoTV = Utils.findRequiredViewAsType(source, R.id.newsno_TV, "field 'newsnoTV'", TextView.class);
    target.newspaperLL = Utils.findRequiredViewAsType(source, R.id.newspaper_LL, "field 'newspaperLL'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tvFeesType = Utils.findRequiredViewAsType(source, R.id.tv_fees_type, "field 'tvFeesType'", TextView.class);
  }

  @Override
  public void unbind() {
    FeesListActivity target = this.target;
    // Throws on a second unbind, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so its callbacks must not touch
    // them once unbound.
    target.newspaperIMG = null;
    target.newsnoTV = null;
    target.newspaperLL = null;
    target.tvTitle = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.loading = null;
    target.fab = null;
    target.tvFeesType = null;
  }
}
