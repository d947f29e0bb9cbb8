/*
 * Binds the homework activity's layout views into that activity's fields and later releases them.
 * A constructor looks up each of the twenty-nine view ids under a root view, casts each view to
 * the widget type of its field and stores it on the target. unbind reverses this by nulling the
 * same fields and dropping the target reference. The constructor must run after the activity has
 * set its content view, and unbind may run only once per instance.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Each instance ties one activity to one set of looked-up views, so binding again after unbind
 * needs a new instance.
 */
public class StaffNewHomeworkActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and also marks whether the bindings are still live.
   */
  private StaffNewHomeworkActivity target;

  /**
   * Uses the window's decor view as the search root, so any id under the activity's whole window
   * can be found. Called before setContentView, the ids are absent and the required lookups throw.
   */
  public StaffNewHomeworkActivity_ViewBinding(StaffNewHomeworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view tree that contains these
   * ids. Every lookup is required: a missing id, or a view of another class, raises an exception
   * whose message carries the field description passed as the third argument.
   */
  public StaffNewHomeworkActivity_ViewBinding(StaffNewHomeworkActivity target, View source) {
    this.target = target;

    // The lookups are independent, so their order does not change the result. Each field's
    // declared type must match the class passed here; for example, switch_homework must stay a
    // Switch.
    target.switch_homework = Utils.findRequiredViewAsType(source, R.id.switch_homework, "field 'switch_homework'", Switch.class);
    target.lay_pick = Utils.findRequiredViewAsType(source, R.id.lay_pick, "field 'lay_pick'", LinearLayout.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar id is taken from the barcode library's R class rather than the app's, so the
    // layout's toolbar must carry the id that class names.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", RelativeLayout.class);
    target.galleryLL = Utils.findRequiredViewAsType(source, R.id.gallery_LL, "field 'galleryLL'", LinearLayout.class);
    target.selectedIMG = Utils.findRequiredViewAsType(source, R.id.selected_IMG, "field 'selectedIMG'", ImageView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.cameraLL = Utils.findRequiredViewAsType(source, R.id.camera_LL, "field 'cameraLL'", LinearLayout.class);
    target.headClassinboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_classinboxNo_TV, "field 'headClassinboxNoTV'", TextView.class);
    target.headSectioninboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_sectioninboxNo_TV, "field 'headSectioninboxNoTV'", TextView.class);
    target.noHomeworkTv = Utils.findRequiredViewAsType(source, R.id.no_homework_tv, "field 'noHomeworkTv'", TextView.class);
    target.assignBTNLL = Utils.findRequiredViewAsType(source, R.id.assignBTN_LL, "field 'assignBTNLL'", LinearLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.pdf_LL = Utils.findRequiredViewAsType(source, R.id.pdf_LL, "field 'pdf_LL'", LinearLayout.class);
    target.SelectedDocLL = Utils.findRequiredViewAsType(source, R.id.SelectedDocLL, "field 'SelectedDocLL'", LinearLayout.class);
    target.fileTvRight = Utils.findRequiredViewAsType(source, R.id.fileTvRight, "field 'fileTvRight'", TextView.class);
    target.extensionTvRight = Utils.findRequiredViewAsType(source, R.id.extensionTvRight, "field 'extensionTvRight'", TextView.class);
  }

  /**
   * Releases every view stored by the constructor, so the activity no longer holds them after this
   * returns.
   */
  @Override
  public void unbind() {
    StaffNewHomeworkActivity target = this.target;
    // A second call finds the target already null and fails with IllegalStateException rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above rejects any later call.
    this.target = null;

    target.switch_homework = null;
    target.lay_pick = null;
    target.txt_title = null;
    target.back_IMG = null;
    target.headSubInboxLL = null;
    target.tvTotalLable = null;
    target.ivImage = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.calendarImg = null;
    target.tvYear = null;
    target.cvTopLayout = null;
    target.galleryLL = null;
    target.selectedIMG = null;
    target.etMessage = null;
    target.mainContent = null;
    target.cameraLL = null;
    target.headClassinboxNoTV = null;
    target.headSectioninboxNoTV = null;
    target.noHomeworkTv = null;
    target.assignBTNLL = null;
    target.loader = null;
    target.tvDocName = null;
    target.pdf_LL = null;
    target.SelectedDocLL = null;
    target.fileTvRight = null;
    target.extensionTvRight = null;
  }
}
