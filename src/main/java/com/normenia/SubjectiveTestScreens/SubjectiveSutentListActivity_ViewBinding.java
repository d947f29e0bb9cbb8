/*
 * Connects SubjectiveSutentListActivity's view fields to its layout through ButterKnife. The
 * constructor looks up each id under a root view and stores the result in the matching activity
 * field. unbind later clears every one of those fields and the binder's own reference. A binder is
 * built once, after the layout is in place, and can be unbound only once.
 */
package com.normenia.SubjectiveTestScreens;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SubjectiveSutentListActivity_ViewBinding implements Unbinder {
  private SubjectiveSutentListActivity target;

  public SubjectiveSutentListActivity_ViewBinding(SubjectiveSutentListActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    // This needs the content view to be set before the constructor runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SubjectiveSutentListActivity_ViewBinding(SubjectiveSutentListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted field description appears in that error message.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.StudentListRecyclerView = Utils.findRequiredViewAsType(source, R.id.StudentListRecyclerView, "field 'StudentListRecyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.tvTotalLable2 = Utils.findRequiredViewAsType(source, R.id.tvTotalLable2, "field 'tvTotalLable2'", TextView.class);
    // The expected class comes from the type argument, not from the field name. This id must be a
    // Button, and RefreshButton's below must be a LinearLayout.
    target.DownLoadResultLL = Utils.findRequiredViewAsType(source, R.id.DownLoadResultLL, "field 'DownLoadResultLL'", Button.class);
    target.RefreshButton = Utils.findRequiredViewAsType(source, R.id.RefreshButton, "field 'RefreshButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubjectiveSutentListActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binder's link to the activity before clearing its fields.
    this.target = null;

    // After this, the activity's view fields read as null, so any code using them must run before
    // unbind.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.mainContent = null;
    target.StudentListRecyclerView = null;
    target.loading = null;
    target.tvTotalLable = null;
    target.tvTotalLable2 = null;
    target.DownLoadResultLL = null;
    target.RefreshButton = null;
  }
}
