/*
 * Connects the lesson plans screen's three fields to views by id and type, and clears them again
 * on unbind(). Lookups start from the window's decor view unless a root is passed in, and unbind()
 * may be called only once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementStaffLessonPlansActivity_ViewBinding implements Unbinder {
  private ManagementStaffLessonPlansActivity target;

  public ManagementStaffLessonPlansActivity_ViewBinding(
      ManagementStaffLessonPlansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagementStaffLessonPlansActivity_ViewBinding(
      ManagementStaffLessonPlansActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class ends binding here instead of leaving the field null.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.RecyclerviewLessonPlan = Utils.findRequiredViewAsType(source, R.id.RecyclerviewLessonPlan, "field 'RecyclerviewLessonPlan'", RecyclerView.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ManagementStaffLessonPlansActivity target = this.target;
    // Reached on a repeated unbind(), because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.RecyclerviewLessonPlan = null;
    target.main_content = null;
  }
}
