/*
 * Attaches the views of ProgressReportSubjectsActivity to that activity's fields and detaches them
 * again. Either constructor resolves every id under a root view, casts it to the field's type and
 * assigns it to the target. unbind reverses this field by field. It can succeed once; after that
 * the binding has no target.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProgressReportSubjectsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; null afterwards.
   */
  private ProgressReportSubjectsActivity target;

  @UiThread
  public ProgressReportSubjectsActivity_ViewBinding(ProgressReportSubjectsActivity target) {
    // The decor view is the search root, so this form only works once the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressReportSubjectsActivity_ViewBinding(ProgressReportSubjectsActivity target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing under source or the view has a different class; the
    // field description quoted here appears in that error.
    target.imgPrbook = Utils.findRequiredViewAsType(source, R.id.img_prbook, "field 'imgPrbook'", ImageView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.prRecyclerview = Utils.findRequiredViewAsType(source, R.id.pr_recyclerview, "field 'prRecyclerview'", RecyclerView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.subjectLL = Utils.findRequiredViewAsType(source, R.id.subject_LL, "field 'subjectLL'", LinearLayout.class);
    // The floating button is required here, so the layout must contain R.id.fab even though the
    // activity hides it.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressReportSubjectsActivity target = this.target;
    // Calling unbind a second time reaches this throw, because the target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set by the constructor is reset to null, so the activity keeps no view references
    // after unbind.
    target.imgPrbook = null;
    target.subTv = null;
    target.prRecyclerview = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.subjectLL = null;
    target.fab = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
