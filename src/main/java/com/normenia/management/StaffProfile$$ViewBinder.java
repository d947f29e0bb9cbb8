/*
 * Connects the staff profile fragment's fields to its layout: nine text views, a
 * CircularNetworkImageView for the photo, and a progress bar. bind finds each view by id in the
 * source and casts it to the field's declared type. Any absent id makes Butter Knife stop with an
 * error naming that field. unbind clears the same eleven fields. Each id here corresponds to an
 * @BindView annotation on StaffProfile.
 */
package com.normenia.management;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normenia.global.CircularNetworkImageView;
import com.futuristicschools.auromirra.R;

// Generated code from Butter Knife. Do not modify!
public class StaffProfile$$ViewBinder<T extends StaffProfile> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Order does not matter. The single local view variable is reused for each lookup before it is
   * cast into the target's field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvStaffCode, "field 'tvStaffCode'");
    target.tvStaffCode = finder.castView(view, R.id.tvStaffCode, "field 'tvStaffCode'");
    view = finder.findRequiredView(source, R.id.tvDesignation, "field 'tvDesignation'");
    target.tvDesignation = finder.castView(view, R.id.tvDesignation, "field 'tvDesignation'");
    view = finder.findRequiredView(source, R.id.tvQualification, "field 'tvQualification'");
    target.tvQualification = finder.castView(view, R.id.tvQualification, "field 'tvQualification'");
    view = finder.findRequiredView(source, R.id.tvDoj, "field 'tvDoj'");
    target.tvDoj = finder.castView(view, R.id.tvDoj, "field 'tvDoj'");
    view = finder.findRequiredView(source, R.id.tvFatherName, "field 'tvFatherName'");
    target.tvFatherName = finder.castView(view, R.id.tvFatherName, "field 'tvFatherName'");
    view = finder.findRequiredView(source, R.id.tvMotherName, "field 'tvMotherName'");
    target.tvMotherName = finder.castView(view, R.id.tvMotherName, "field 'tvMotherName'");
    view = finder.findRequiredView(source, R.id.tvCommunicationAddress, "field 'tvCommunicationAddress'");
    target.tvCommunicationAddress = finder.castView(view, R.id.tvCommunicationAddress, "field 'tvCommunicationAddress'");
    view = finder.findRequiredView(source, R.id.tvPhoneNo, "field 'tvPhoneNo'");
    target.tvPhoneNo = finder.castView(view, R.id.tvPhoneNo, "field 'tvPhoneNo'");
    view = finder.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.ivPhoto, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears exactly the fields bind set, leaving the target without references to the old layout's
   * views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvStaffCode = null;
    target.tvDesignation = null;
    target.tvQualification = null;
    target.tvDoj = null;
    target.tvFatherName = null;
    target.tvMotherName = null;
    target.tvCommunicationAddress = null;
    target.tvPhoneNo = null;
    target.ivPhoto = null;
    target.loading = null;
  }
}
