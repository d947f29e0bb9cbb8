/*
 * Binds each view field of AlbumsListActivity to its view in the activity's layout, and clears
 * those fields again on unbind. The one-argument constructor searches the activity's window decor
 * view, so it must run after the content view has been set. The two-argument constructor does the
 * same lookups against any root view it is given. unbind drops the activity reference and nulls
 * every bound field, and it may be called only once per binding.
 */
package com.normenia.student.students_new;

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

public class AlbumsListActivity_ViewBinding implements Unbinder {
  private AlbumsListActivity target;

  @UiThread
  public AlbumsListActivity_ViewBinding(AlbumsListActivity target) {
    // Looking up from the decor view means the search covers the whole window, so it includes the
    // collapsing toolbar and app bar as well as the list and loader.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumsListActivity_ViewBinding(AlbumsListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or its view is not of the
    // requested class, so a layout change fails here at bind time and not later at first use. The
    // quoted field name appears in that error message.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.loaderDialogLL = Utils.findRequiredViewAsType(source, R.id.loaderDialog_LL, "field 'loaderDialogLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumsListActivity target = this.target;
    // A second call finds target already null and throws. This makes a double unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a partial run leaves this binding
    // unusable.
    this.target = null;

    // Nulling each field releases the activity's hold on its views once the layout is gone. It
    // also means any later use of these fields in the activity sees null.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.ivImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.loading = null;
    target.mainContent = null;
    target.tvTotalLable = null;
    target.loaderDialogLL = null;
  }
}
