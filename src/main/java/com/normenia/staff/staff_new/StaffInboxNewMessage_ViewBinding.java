/*
 * Binds twenty views of a StaffInboxNewMessage activity into its fields and nulls them again on
 * unbind. The views run from the toolbar, app bar and collapsing toolbar to the etMessage text
 * field, the pdf, camera, gallery and class rows, the send row and the loading bar. The
 * one-argument constructor searches the window's decor view, while the two-argument form searches
 * any root it is given. Unbind may be called only once.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class StaffInboxNewMessage_ViewBinding implements Unbinder {
  private StaffInboxNewMessage target;

  public StaffInboxNewMessage_ViewBinding(StaffInboxNewMessage target) {
    // Searching from the decor view covers the whole window, including views outside the content
    // layout. Before setContentView these ids are absent, so this constructor would throw.
    this(target, target.getWindow().getDecorView());
  }

  public StaffInboxNewMessage_ViewBinding(StaffInboxNewMessage target, View source) {
    this.target = target;

    // Toolbar here is the androidx appcompat class, so a view of another Toolbar class under this
    // id fails the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Several fields differ from their ids, such as tvToolbarTitle from tv_toolbar_title and
    // backIMG from back_IMG. The id, not the field name, decides which view is found.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.dateRL = Utils.findRequiredViewAsType(source, R.id.date_RL, "field 'dateRL'", RelativeLayout.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    // recyclerView is bound only as a view; setting its adapter and layout manager is left to
    // StaffInboxNewMessage.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pdfLL = Utils.findRequiredViewAsType(source, R.id.pdf_LL, "field 'pdfLL'", LinearLayout.class);
    target.cameraLL = Utils.findRequiredViewAsType(source, R.id.camera_LL, "field 'cameraLL'", LinearLayout.class);
    target.galleryLL = Utils.findRequiredViewAsType(source, R.id.gallery_LL, "field 'galleryLL'", LinearLayout.class);
    target.classLL = Utils.findRequiredViewAsType(source, R.id.class_LL, "field 'classLL'", LinearLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.selectedIMG = Utils.findRequiredViewAsType(source, R.id.selected_IMG, "field 'selectedIMG'", ImageView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.sendBTNLL = Utils.findRequiredViewAsType(source, R.id.sendBTN_LL, "field 'sendBTNLL'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StaffInboxNewMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first turns a second unbind into an IllegalStateException rather
    // than a repeat of the clearing below.
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.appbar = null;
    target.backIMG = null;
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.collapsingToolbar = null;
    target.dateTv = null;
    target.dateRL = null;
    target.etMessage = null;
    target.recyclerView = null;
    target.pdfLL = null;
    target.cameraLL = null;
    target.galleryLL = null;
    target.classLL = null;
    target.mainContent = null;
    target.selectedIMG = null;
    target.tvDocName = null;
    target.sendBTNLL = null;
    target.loading = null;
  }
}
