/*
 * Connects ViewAttachmentActivity's annotated view fields to views in its layout and clears them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor fills each field through Utils.findRequiredViewAsType, which throws when an id is
 * missing or its view has a different type. unbind releases the activity and nulls every field.
 */
package com.normenia.OnlineClassVideos;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ViewAttachmentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses it both to reach the fields and to detect a second call.
   */
  private ViewAttachmentActivity target;

  public ViewAttachmentActivity_ViewBinding(ViewAttachmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree contains all ten ids.
   */
  public ViewAttachmentActivity_ViewBinding(ViewAttachmentActivity target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.AttachmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.AttachmentRecyclerView, "field 'AttachmentRecyclerView'", RecyclerView.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.Loader = Utils.findRequiredViewAsType(source, R.id.loading, "field 'Loader'", ProgressBar.class);
    target.editfab = Utils.findRequiredViewAsType(source, R.id.editfab, "field 'editfab'", FloatingActionButton.class);
    target.EditedImg = Utils.findRequiredViewAsType(source, R.id.EditedImg, "field 'EditedImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ViewAttachmentActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referencing the activity even if a later step
    // fails.
    this.target = null;

    // After this, the activity's view fields are null again, as they were before binding.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.AttachmentRecyclerView = null;
    target.tvTotalLable = null;
    target.Loader = null;
    target.editfab = null;
    target.EditedImg = null;
  }
}
