/*
 * Connects the @BindView fields of HomeworkCreateActivity to the views in its layout and later
 * clears them. ButterKnife.bind(activity) in onCreate reaches this class, so it must run after
 * setContentView, once the views exist. unbind works once: it drops the target and sets every
 * bound field to null.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class HomeworkCreateActivity_ViewBinding implements Unbinder {
  private HomeworkCreateActivity target;

  @UiThread
  public HomeworkCreateActivity_ViewBinding(HomeworkCreateActivity target) {
    // With no view given, the search starts from the window's decor view, the root of the whole
    // activity view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkCreateActivity_ViewBinding(HomeworkCreateActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; the quoted field
    // description is what the exception names if the view is missing or has another type.
    target.recycle_classes = Utils.findRequiredViewAsType(source, R.id.recycle_classes, "field 'recycle_classes'", RecyclerView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", TextView.class);
    target.RegularTv = Utils.findRequiredViewAsType(source, R.id.RegularTv, "field 'RegularTv'", TextView.class);
    target.SubstitutionTv = Utils.findRequiredViewAsType(source, R.id.SubstitutionTv, "field 'SubstitutionTv'", TextView.class);
    target.ObserverTv = Utils.findRequiredViewAsType(source, R.id.ObserverTv, "field 'ObserverTv'", TextView.class);
    target.Substitution_recycle_classes = Utils.findRequiredViewAsType(source, R.id.Substitution_recycle_classes, "field 'Substitution_recycle_classes'", RecyclerView.class);
    target.Observer_recycle_classes = Utils.findRequiredViewAsType(source, R.id.Observer_recycle_classes, "field 'Observer_recycle_classes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkCreateActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_classes = null;
    target.headInboxNoTV = null;
    target.backIMG = null;
    target.tv_toolbar_title = null;
    target.view = null;
    target.RegularTv = null;
    target.SubstitutionTv = null;
    target.ObserverTv = null;
    target.Substitution_recycle_classes = null;
    target.Observer_recycle_classes = null;
  }
}
