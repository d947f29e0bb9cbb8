/*
 * Fills a StaffProfile's text fields, photo view and progress bar from a root view, and clears
 * them on unbind. Every view is required, so the layout must contain all eleven ids, each with a
 * compatible class. Apart from the progress bar, the ids come from the imported R class. The
 * constructor has to run before unbind, and unbind works only once.
 */
package com.normenia.management;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.CircularNetworkImageView;
import com.garladex.futuristicschools.R;

public class StaffProfile_ViewBinding implements Unbinder {
  private StaffProfile target;

  public StaffProfile_ViewBinding(StaffProfile target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStaffCode = Utils.findRequiredViewAsType(source, R.id.tvStaffCode, "field 'tvStaffCode'", TextView.class);
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tvDesignation, "field 'tvDesignation'", TextView.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tvQualification, "field 'tvQualification'", TextView.class);
    target.tvDoj = Utils.findRequiredViewAsType(source, R.id.tvDoj, "field 'tvDoj'", TextView.class);
    target.tvFatherName = Utils.findRequiredViewAsType(source, R.id.tvFatherName, "field 'tvFatherName'", TextView.class);
    target.tvMotherName = Utils.findRequiredViewAsType(source, R.id.tvMotherName, "field 'tvMotherName'", TextView.class);
    target.tvCommunicationAddress = Utils.findRequiredViewAsType(source, R.id.tvCommunicationAddress, "field 'tvCommunicationAddress'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvPhoneNo, "field 'tvPhoneNo'", TextView.class);
    // The photo is typed as CircularNetworkImageView, so the view with this id must be that class
    // or a subclass for the cast check to pass.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", CircularNetworkImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StaffProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above instead of clearing the
    // fields twice.
    this.target = null;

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
    // The constructor sets eleven fields and unbind nulls all eleven, so the target keeps no
    // references to the bound views.
    target.loading = null;
  }
}
