/*
 * Connects the views of a VideoGalleryActivity to its fields and releases them again. The
 * constructor finds each of the eleven ids under a root view and stores the typed view in the
 * matching field. unbind clears the same fields and can succeed only once.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class VideoGalleryActivity_ViewBinding implements Unbinder {
  private VideoGalleryActivity target;

  public VideoGalleryActivity_ViewBinding(VideoGalleryActivity target) {
    // Defaults the root to the window's decor view, which holds the content only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public VideoGalleryActivity_ViewBinding(VideoGalleryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view has a different type, so
    // binding stops at the first absent view.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // The filter list field is filled from the view with id notice_recyclerview.
    target.videoFilter_recyclerview = Utils.findRequiredViewAsType(source, R.id.notice_recyclerview, "field 'videoFilter_recyclerview'", RecyclerView.class);
    target.FilterLayout = Utils.findRequiredViewAsType(source, R.id.FilterLayout, "field 'FilterLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoGalleryActivity target = this.target;
    // target is nulled first, so a repeated unbind throws IllegalStateException rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.videoFilter_recyclerview = null;
    target.FilterLayout = null;
  }
}
