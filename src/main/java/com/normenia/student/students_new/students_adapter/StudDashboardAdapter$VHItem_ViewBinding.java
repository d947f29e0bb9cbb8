/*
 * Binds the fourteen view fields of the dashboard item holder by id from one row view, and nulls
 * them again on unbind. It uses many of the same ids as the header binding, such as flipView,
 * llMainCard and home_back, since both look up views in their own row view. findRequiredViewAsType
 * throws if any id is absent or of the wrong class. The binding allows one unbind, and a second
 * one throws.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public class StudDashboardAdapter$VHItem_ViewBinding implements Unbinder {
  private StudDashboardAdapter.VHItem target;

  /**
   * Sets the holder's fields directly, so each must stay non-private in the holder class.
   */
  public StudDashboardAdapter$VHItem_ViewBinding(StudDashboardAdapter.VHItem target, View source) {
    this.target = target;

    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
    target.ivModuleImage = Utils.findRequiredViewAsType(source, R.id.ivModuleImage, "field 'ivModuleImage'", ImageView.class);
    target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.tvModuleName, "field 'tvModuleName'", TextView.class);
    target.llMainCard = Utils.findRequiredViewAsType(source, R.id.llMainCard, "field 'llMainCard'", LinearLayout.class);
    // flipView must be an EasyFlipView in the item layout, and the front and back layouts below
    // are found separately.
    target.flipView = Utils.findRequiredViewAsType(source, R.id.flipView, "field 'flipView'", EasyFlipView.class);
    target.llBackFlip = Utils.findRequiredViewAsType(source, R.id.llBackFlip, "field 'llBackFlip'", LinearLayout.class);
    target.llFrontFlip = Utils.findRequiredViewAsType(source, R.id.llFrontFlip, "field 'llFrontFlip'", LinearLayout.class);
    // homeBack is looked up by R.id.home_back; the field and id names differ, and both must change
    // together.
    target.homeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'homeBack'", RelativeLayout.class);
    target.llBackCountLayout = Utils.findRequiredViewAsType(source, R.id.llBackCountLayout, "field 'llBackCountLayout'", LinearLayout.class);
    target.tvCenter1 = Utils.findRequiredViewAsType(source, R.id.tvCenter1, "field 'tvCenter1'", TextView.class);
    target.tvCenter2 = Utils.findRequiredViewAsType(source, R.id.tvCenter2, "field 'tvCenter2'", TextView.class);
    target.tvCenter3 = Utils.findRequiredViewAsType(source, R.id.tvCenter3, "field 'tvCenter3'", TextView.class);
    target.tvTopLeft1 = Utils.findRequiredViewAsType(source, R.id.tvTopLeft1, "field 'tvTopLeft1'", TextView.class);
    target.tvTopLeft2 = Utils.findRequiredViewAsType(source, R.id.tvTopLeft2, "field 'tvTopLeft2'", TextView.class);
  }

  @Override
  public void unbind() {
    StudDashboardAdapter.VHItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackImage = null;
    target.ivModuleImage = null;
    target.tvModuleName = null;
    target.llMainCard = null;
    target.flipView = null;
    target.llBackFlip = null;
    target.llFrontFlip = null;
    target.homeBack = null;
    target.llBackCountLayout = null;
    target.tvCenter1 = null;
    target.tvCenter2 = null;
    target.tvCenter3 = null;
    target.tvTopLeft1 = null;
    target.tvTopLeft2 = null;
  }
}
