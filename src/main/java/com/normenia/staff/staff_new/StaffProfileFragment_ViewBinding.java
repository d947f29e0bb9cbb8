/*
 * Connects a staff profile fragment to the views of its inflated layout and later releases them.
 * The constructor looks up each view by resource id under the given root and assigns it straight
 * into the fragment's package-visible fields. unbind clears the same fields so the fragment holds
 * no view references once its layout is gone. The two calls form a pair, and unbind is valid once
 * per constructed binding.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

/**
 * The constructor takes the root view explicitly, so the caller passes the fragment's inflated
 * layout; unlike an activity binding, there is no window to search.
 */
public class StaffProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs and is null afterwards, which is how a repeated
   * unbind is detected.
   */
  private StaffProfileFragment target;

  @UiThread
  public StaffProfileFragment_ViewBinding(StaffProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source, and
    // the quoted field text names the field in that message. A layout edit that drops or renames
    // an id therefore fails here at bind time rather than as a later null pointer.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.starLL = Utils.findRequiredViewAsType(source, R.id.star_LL, "field 'starLL'", LinearLayout.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
    target.bottomClassPhoneLL = Utils.findRequiredViewAsType(source, R.id.bottomClassPhone_LL, "field 'bottomClassPhoneLL'", LinearLayout.class);
    target.teachersNameTV = Utils.findRequiredViewAsType(source, R.id.teachersName_TV, "field 'teachersNameTV'", TextView.class);
    target.dobTeachersTV = Utils.findRequiredViewAsType(source, R.id.dobTeachers_TV, "field 'dobTeachersTV'", TextView.class);
    target.dojTeachersTV = Utils.findRequiredViewAsType(source, R.id.dojTeachers_TV, "field 'dojTeachersTV'", TextView.class);
    target.designationTV = Utils.findRequiredViewAsType(source, R.id.designation_TV, "field 'designationTV'", TextView.class);
    target.teachersIMG = Utils.findRequiredViewAsType(source, R.id.teachers_IMG, "field 'teachersIMG'", ImageView.class);
    target.teacherPhoneTv = Utils.findRequiredViewAsType(source, R.id.teacherPhone_tv, "field 'teacherPhoneTv'", TextView.class);
    target.fatherNameTv = Utils.findRequiredViewAsType(source, R.id.fatherName_tv, "field 'fatherNameTv'", TextView.class);
    target.emailTeachersTv = Utils.findRequiredViewAsType(source, R.id.emailTeachers_tv, "field 'emailTeachersTv'", TextView.class);
    target.addressTeachersTv = Utils.findRequiredViewAsType(source, R.id.addressTeachers_tv, "field 'addressTeachersTv'", TextView.class);
    target.teacherHeaderNameTv = Utils.findRequiredViewAsType(source, R.id.teacherHeaderName_tv, "field 'teacherHeaderNameTv'", TextView.class);
    target.classSec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'classSec'", TextView.class);
    target.phoneHeaderTv = Utils.findRequiredViewAsType(source, R.id.phoneHeader_tv, "field 'phoneHeaderTv'", TextView.class);
    target.maritalTv = Utils.findRequiredViewAsType(source, R.id.marital_Tv, "field 'maritalTv'", TextView.class);
    // The class passed to each lookup must match the view actually found in the layout; a view of
    // another class fails the type check at bind time instead of being assigned.
    target.EditProfile = Utils.findRequiredViewAsType(source, R.id.EditProfile, "field 'EditProfile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffProfileFragment target = this.target;
    // The target is read into a local and the field is cleared before the views are nulled, so a
    // second call finds null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.layBadges = null;
    target.layChampion = null;
    target.starLL = null;
    target.rlTopBar = null;
    target.bottomClassPhoneLL = null;
    target.teachersNameTV = null;
    target.dobTeachersTV = null;
    target.dojTeachersTV = null;
    target.designationTV = null;
    target.teachersIMG = null;
    target.teacherPhoneTv = null;
    target.fatherNameTv = null;
    target.emailTeachersTv = null;
    target.addressTeachersTv = null;
    target.teacherHeaderNameTv = null;
    target.classSec = null;
    target.phoneHeaderTv = null;
    target.maritalTv = null;
    target.EditProfile = null;
  }
}
