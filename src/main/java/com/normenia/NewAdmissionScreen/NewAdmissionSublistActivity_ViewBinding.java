/*
 * Binds the seven views of the admission menu screen to fields of NewAdmissionSublistActivity, and
 * clears them again. The constructor finds each view by layout id and expected type, and unbind
 * nulls the same fields.
 */
package com.normenia.NewAdmissionScreen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class NewAdmissionSublistActivity_ViewBinding implements Unbinder {
  private NewAdmissionSublistActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public NewAdmissionSublistActivity_ViewBinding(NewAdmissionSublistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws here if an id is missing, or if its view is another class, such
   * as a toolbar that is not the androidx Toolbar.
   */
  public NewAdmissionSublistActivity_ViewBinding(NewAdmissionSublistActivity target, View source) {
    this.target = target;

    target.NewAdmissionFl = Utils.findRequiredViewAsType(source, R.id.NewAdmissionFl, "field 'NewAdmissionFl'", FrameLayout.class);
    target.AcceptedAdmissionFl = Utils.findRequiredViewAsType(source, R.id.AcceptedAdmissionFl, "field 'AcceptedAdmissionFl'", FrameLayout.class);
    target.RejectedAdmissionFl = Utils.findRequiredViewAsType(source, R.id.RejectedAdmissionFl, "field 'RejectedAdmissionFl'", FrameLayout.class);
    target.ClassWiseAdmissionFl = Utils.findRequiredViewAsType(source, R.id.ClassWiseAdmissionFl, "field 'ClassWiseAdmissionFl'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewAdmissionSublistActivity target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NewAdmissionFl = null;
    target.AcceptedAdmissionFl = null;
    target.RejectedAdmissionFl = null;
    target.ClassWiseAdmissionFl = null;
    target.toolbar = null;
    target.tv_toolbar_title = null;
    target.back_IMG = null;
  }
}
