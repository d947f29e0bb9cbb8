/*
 * Binds each view field of AssessmentActivity to its view in the layout, and clears those fields
 * again on unbind. AssessmentActivity relies on these fields when it calls ButterKnife.bind in
 * onCreate, before it touches any view. The one-argument constructor searches the activity's decor
 * view, and the two-argument constructor searches any root it is given. Each lookup fails
 * immediately if its view is absent or has the wrong class. unbind nulls the activity reference
 * first and then every bound field, so a second call throws.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AssessmentActivity_ViewBinding implements Unbinder {
  private AssessmentActivity target;

  @UiThread
  public AssessmentActivity_ViewBinding(AssessmentActivity target) {
    // The decor view covers the whole window, so the lookups find views throughout the
    // assessment_activity layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentActivity_ViewBinding(AssessmentActivity target, View source) {
    // The target is stored so that unbind can later clear the same activity's fields.
    this.target = target;

    // Every lookup is required, so a layout missing any one of these ids, such as the count
    // header, throws here. The quoted field name appears in that error.
    target.headAssessmentNoTV = Utils.findRequiredViewAsType(source, R.id.head_assessmentNo_TV, "field 'headAssessmentNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The spinner and the RecyclerView bound here are the views the activity fills from its
    // exam-list and marks responses.
    target.spTerms = Utils.findRequiredViewAsType(source, R.id.spTerms, "field 'spTerms'", Spinner.class);
    target.examListRv = Utils.findRequiredViewAsType(source, R.id.examList_rv, "field 'examListRv'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    // The error panel and its two texts and button are bound individually because the activity
    // sets their text and click handler on each empty or failed response.
    target.errorDialogLL = Utils.findRequiredViewAsType(source, R.id.errorDialog_LL, "field 'errorDialogLL'", LinearLayout.class);
    target.headTextDialog = Utils.findRequiredViewAsType(source, R.id.head_text_dialog, "field 'headTextDialog'", TextView.class);
    target.subheadTextDialog = Utils.findRequiredViewAsType(source, R.id.subhead_text_dialog, "field 'subheadTextDialog'", TextView.class);
    target.btnDialog = Utils.findRequiredViewAsType(source, R.id.btn_dialog, "field 'btnDialog'", Button.class);
    // The View Result row and card are bound even when the stored login type hides the row, so the
    // layout must always contain them.
    target.ViewResultLL = Utils.findRequiredViewAsType(source, R.id.ViewResultLL, "field 'ViewResultLL'", LinearLayout.class);
    target.ViewResultTv = Utils.findRequiredViewAsType(source, R.id.ViewResultTv, "field 'ViewResultTv'", TextView.class);
    target.Card_ViewResult = Utils.findRequiredViewAsType(source, R.id.Card_ViewResult, "field 'Card_ViewResult'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentActivity target = this.target;
    // The target reference doubles as the bound flag. Once it is null, any further unbind call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's fields are all null. A late network callback in the activity
    // that touches, for example, loader or errorDialogLL would therefore meet null fields.
    target.headAssessmentNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.spTerms = null;
    target.examListRv = null;
    target.mainContent = null;
    target.loader = null;
    target.errorDialogLL = null;
    target.headTextDialog = null;
    target.subheadTextDialog = null;
    target.btnDialog = null;
    target.ViewResultLL = null;
    target.ViewResultTv = null;
    target.Card_ViewResult = null;
  }
}
