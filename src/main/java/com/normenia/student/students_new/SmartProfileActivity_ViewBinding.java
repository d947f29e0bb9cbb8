/*
 * Connects the views of the profile layout to the activity's fields and later clears them. The
 * constructor looks up each view by id under a source view, checks its type and stores it in the
 * matching field. unbind drops the reference to the activity and sets all those fields to null.
 * Construction must happen after setContentView, because the lookups need the inflated layout.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SmartProfileActivity_ViewBinding implements Unbinder {
  private SmartProfileActivity target;

  /**
   * For an activity the search starts at the window's decor view, which contains the whole content
   * layout.
   */
  public SmartProfileActivity_ViewBinding(SmartProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartProfileActivity_ViewBinding(SmartProfileActivity target, View source) {
    // Keeping the target lets unbind find the fields it has to clear.
    this.target = target;

    // A missing view, or one of another type, throws at once, and the quoted field description
    // names the field in the error message.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.studentImg = Utils.findRequiredViewAsType(source, R.id.student_img, "field 'studentImg'", ImageView.class);
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.studentName_tv, "field 'studentNameTv'", TextView.class);
    target.classSecTv = Utils.findRequiredViewAsType(source, R.id.class_sec_tv, "field 'classSecTv'", TextView.class);
    target.rollnumberTv = Utils.findRequiredViewAsType(source, R.id.rollnumber_tv, "field 'rollnumberTv'", TextView.class);
    target.fatherNameTv = Utils.findRequiredViewAsType(source, R.id.fatherName_tv, "field 'fatherNameTv'", TextView.class);
    target.motherNameTv = Utils.findRequiredViewAsType(source, R.id.motherName_tv, "field 'motherNameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    target.admissionNoTv = Utils.findRequiredViewAsType(source, R.id.admissionNo_tv, "field 'admissionNoTv'", TextView.class);
    target.medalTv = Utils.findRequiredViewAsType(source, R.id.medal_tv, "field 'medalTv'", TextView.class);
    target.championsTv = Utils.findRequiredViewAsType(source, R.id.champions_tv, "field 'championsTv'", TextView.class);
    target.dobTv = Utils.findRequiredViewAsType(source, R.id.dob_tv, "field 'dobTv'", TextView.class);
    target.aadharTv = Utils.findRequiredViewAsType(source, R.id.aadhar_tv, "field 'aadharTv'", TextView.class);
    target.Homeaddress_tv = Utils.findRequiredViewAsType(source, R.id.Homeaddress_tv, "field 'Homeaddress_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second call finds it null and throws instead
    // of running again.
    SmartProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views, and code that touches
    // them afterwards fails with a NullPointerException instead of acting on a detached layout.
    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.headInboxNoTV = null;
    target.layScore = null;
    target.layBadges = null;
    target.layChampion = null;
    target.studentImg = null;
    target.studentNameTv = null;
    target.classSecTv = null;
    target.rollnumberTv = null;
    target.fatherNameTv = null;
    target.motherNameTv = null;
    target.mobileTv = null;
    target.emailTv = null;
    target.addressTv = null;
    target.stuName = null;
    target.admissionNoTv = null;
    target.medalTv = null;
    target.championsTv = null;
    target.dobTv = null;
    target.aadharTv = null;
    target.Homeaddress_tv = null;
  }
}
