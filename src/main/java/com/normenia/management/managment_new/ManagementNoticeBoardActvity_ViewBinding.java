/*
 * Binds the view fields of ManagementNoticeBoardActvity to the widgets of its layout and clears
 * them on unbind, following ButterKnife's Unbinder contract. The constructors search a root view
 * by resource id and cast each match. unbind nulls the same fields and drops the activity
 * reference, and it can run only once.
 */
package com.normenia.management.managment_new;

import android.view.View;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ManagementNoticeBoardActvity_ViewBinding implements Unbinder {
  private ManagementNoticeBoardActvity target;

  /**
   * Searches from the window's decor view, so the content view must be set first, as onCreate does
   * before calling ButterKnife.bind.
   */
  public ManagementNoticeBoardActvity_ViewBinding(ManagementNoticeBoardActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagementNoticeBoardActvity_ViewBinding(ManagementNoticeBoardActvity target, View source) {
    this.target = target;

    // Each id must exist in the layout with the stated type; otherwise ButterKnife throws
    // IllegalStateException naming the quoted field.
    target.nosTV = Utils.findRequiredViewAsType(source, R.id.nos_TV, "field 'nosTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.ivHeaderImage = Utils.findRequiredViewAsType(source, R.id.ivHeaderImage, "field 'ivHeaderImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    // noticeRecyclerview holds the category strip and recyclerView holds the notice list; they are
    // separate ids and must not be swapped.
    target.noticeRecyclerview = Utils.findRequiredViewAsType(source, R.id.notice_recyclerview, "field 'noticeRecyclerview'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  /**
   * Nulls exactly the fields the constructor set; a field added there needs a matching line here.
   */
  @Override
  public void unbind() {
    ManagementNoticeBoardActvity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nosTV = null;
    target.tvTitle = null;
    target.linearLayout = null;
    target.ivHeaderImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.loading = null;
    target.noticeRecyclerview = null;
    target.fab = null;
  }
}
