/*
 * Binds the ForgotPassword screen's three password inputs, its change-password button and a
 * progress bar to views under a given root. unbind releases the fields and refuses to run twice.
 */
package com.normenia.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ForgotPassword_ViewBinding implements Unbinder {
  private ForgotPassword target;

  public ForgotPassword_ViewBinding(ForgotPassword target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The field names
    // are spelled exactly as the layout ids and the screen's fields.
    target.etOldPasswod = Utils.findRequiredViewAsType(source, R.id.etOldPasswod, "field 'etOldPasswod'", EditText.class);
    target.etNewPasswod = Utils.findRequiredViewAsType(source, R.id.etNewPasswod, "field 'etNewPasswod'", EditText.class);
    target.etConfirmPasswod = Utils.findRequiredViewAsType(source, R.id.etConfirmPasswod, "field 'etConfirmPasswod'", EditText.class);
    target.btChangePass = Utils.findRequiredViewAsType(source, R.id.btChangePass, "field 'btChangePass'", Button.class);
    // The progress bar id comes from the payu UI library's R class, not from the app's own R.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ForgotPassword target = this.target;
    // Once target has been cleared, any later unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPasswod = null;
    target.etNewPasswod = null;
    target.etConfirmPasswod = null;
    target.btChangePass = null;
    target.loading = null;
  }
}
