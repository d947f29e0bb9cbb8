/*
 * Binds RecyclerViewClassesList, Txt and Img of a ManagementAndStaffSmartClass_ClassList to views
 * found by id, searching the window's decor view when only the activity is given, and nulls all
 * three on unbind. A missing id or a mismatched view class throws during lookup, and a second
 * unbind throws IllegalStateException.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.common.CustomGradientTextView;
import com.garladex.futuristicschools.R;

public class ManagementAndStaffSmartClass_ClassList_ViewBinding implements Unbinder {
  private ManagementAndStaffSmartClass_ClassList target;

  public ManagementAndStaffSmartClass_ClassList_ViewBinding(
      ManagementAndStaffSmartClass_ClassList target) {
    // Needs the content view to be set first, which is why onCreate calls ButterKnife.bind after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementAndStaffSmartClass_ClassList_ViewBinding(
      ManagementAndStaffSmartClass_ClassList target, View source) {
    this.target = target;

    target.RecyclerViewClassesList = Utils.findRequiredViewAsType(source, R.id.RecyclerViewClassesList, "field 'RecyclerViewClassesList'", RecyclerView.class);
    target.Txt = Utils.findRequiredViewAsType(source, R.id.Txt, "field 'Txt'", CustomGradientTextView.class);
    target.Img = Utils.findRequiredViewAsType(source, R.id.Img, "field 'Img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ManagementAndStaffSmartClass_ClassList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerViewClassesList = null;
    target.Txt = null;
    target.Img = null;
  }
}
