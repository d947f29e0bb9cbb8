/*
 * Binds the header holder's nineteen view fields by id from the header row view: a SliderLayout,
 * two EasyFlipViews, several layouts, images and text views. unbind nulls the same fields in the
 * same order. findRequiredViewAsType throws when any id is missing from the layout or names a view
 * of another class, so the header layout must contain all nineteen. A binding is single use: a
 * second unbind throws because the target is already cleared.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.garladex.futuristicschools.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public class StudDashboardAdapter$VHHeader_ViewBinding implements Unbinder {
  private StudDashboardAdapter.VHHeader target;

  /**
   * Runs once when the header holder binds itself to its row view, and writes straight into the
   * holder's package-visible fields.
   */
  public StudDashboardAdapter$VHHeader_ViewBinding(StudDashboardAdapter.VHHeader target,
      View source) {
    this.target = target;

    // The slider field must be declared as SliderLayout in the holder and in the layout, or the
    // type check throws.
    target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.mDemoSlider, "field 'mDemoSlider'", SliderLayout.class);
    target.ivStuImage = Utils.findRequiredViewAsType(source, R.id.ivStuImage, "field 'ivStuImage'", ImageView.class);
    target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tvCurrentDate, "field 'tvCurrentDate'", TextView.class);
    target.ivRefreshImage = Utils.findRequiredViewAsType(source, R.id.ivRefreshImage, "field 'ivRefreshImage'", ImageView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.tvStudentClass = Utils.findRequiredViewAsType(source, R.id.tvStudentClass, "field 'tvStudentClass'", TextView.class);
    target.llStudentLayout = Utils.findRequiredViewAsType(source, R.id.llStudentLayout, "field 'llStudentLayout'", LinearLayout.class);
    // The header binds two separate flip views: flipView here and flipViewReport at the end, each
    // found by its own id.
    target.flipView = Utils.findRequiredViewAsType(source, R.id.flipView, "field 'flipView'", EasyFlipView.class);
    target.llBackFlip = Utils.findRequiredViewAsType(source, R.id.llBackFlip, "field 'llBackFlip'", LinearLayout.class);
    target.llFrontFlip = Utils.findRequiredViewAsType(source, R.id.llFrontFlip, "field 'llFrontFlip'", LinearLayout.class);
    // The field name differs from its id: homeBack is found by R.id.home_back, so renaming either
    // side means keeping this pair in step.
    target.homeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'homeBack'", RelativeLayout.class);
    target.llBackCountLayout = Utils.findRequiredViewAsType(source, R.id.llBackCountLayout, "field 'llBackCountLayout'", LinearLayout.class);
    target.tvCenter1 = Utils.findRequiredViewAsType(source, R.id.tvCenter1, "field 'tvCenter1'", TextView.class);
    target.llMainCard = Utils.findRequiredViewAsType(source, R.id.llMainCard, "field 'llMainCard'", LinearLayout.class);
    target.tvCenter2 = Utils.findRequiredViewAsType(source, R.id.tvCenter2, "field 'tvCenter2'", TextView.class);
    target.tvCenter3 = Utils.findRequiredViewAsType(source, R.id.tvCenter3, "field 'tvCenter3'", TextView.class);
    target.tvTopLeft1 = Utils.findRequiredViewAsType(source, R.id.tvTopLeft1, "field 'tvTopLeft1'", TextView.class);
    target.tvTopLeft2 = Utils.findRequiredViewAsType(source, R.id.tvTopLeft2, "field 'tvTopLeft2'", TextView.class);
    target.flipViewReport = Utils.findRequiredViewAsType(source, R.id.flipViewReport, "field 'flipViewReport'", EasyFlipView.class);
  }

  @Override
  public void unbind() {
    StudDashboardAdapter.VHHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDemoSlider = null;
    target.ivStuImage = null;
    target.tvCurrentDate = null;
    target.ivRefreshImage = null;
    target.tvStudentName = null;
    target.tvStudentClass = null;
    target.llStudentLayout = null;
    target.flipView = null;
    target.llBackFlip = null;
    target.llFrontFlip = null;
    target.homeBack = null;
    target.llBackCountLayout = null;
    target.tvCenter1 = null;
    target.llMainCard = null;
    target.tvCenter2 = null;
    target.tvCenter3 = null;
    target.tvTopLeft1 = null;
    target.tvTopLeft2 = null;
    target.flipViewReport = null;
  }
}
