/*
 * Attaches the views of the notice-entry layout to the fields of an AddNewNotice instance, and
 * detaches them again. The constructor looks up each view by id under the given root view and
 * writes it straight into the target's fields, so those fields must be visible from this package.
 * unbind may run once per binding and drops the references in the same set of fields.
 */
package com.normenia.management;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AddNewNotice_ViewBinding implements Unbinder {
  private AddNewNotice target;

  public AddNewNotice_ViewBinding(AddNewNotice target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not the
    // requested class, and the quoted text names the field in that error.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    target.etFromDate = Utils.findRequiredViewAsType(source, R.id.etFromDate, "field 'etFromDate'", EditText.class);
    target.etToDate = Utils.findRequiredViewAsType(source, R.id.etToDate, "field 'etToDate'", EditText.class);
    target.btAddNotice = Utils.findRequiredViewAsType(source, R.id.btAddNotice, "field 'btAddNotice'", Button.class);
    target.spVisibleType = Utils.findRequiredViewAsType(source, R.id.spVisibleType, "field 'spVisibleType'", Spinner.class);
    // Unlike the other ids here, the progress bar's id comes from a second R class, so the layout
    // must hold a view with that id.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddNewNotice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etDescription = null;
    target.etFromDate = null;
    target.etToDate = null;
    target.btAddNotice = null;
    target.spVisibleType = null;
    target.loading = null;
  }
}
