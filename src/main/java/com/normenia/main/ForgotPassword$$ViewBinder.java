/*
 * Looks up each required view of the password form by id in the source, casts it to the field's
 * widget type and stores it on the target fragment. unbind later sets the same five fields back to
 * null, so the fragment stops holding those views.
 */
package com.normenia.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class ForgotPassword$$ViewBinder<T extends com.normenia.main.ForgotPassword> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is missing from the layout
    // or the view has another type, so a bad layout fails at once instead of leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.etOldPasswod, "field 'etOldPasswod'");
    target.etOldPasswod = (EditText) finder.castView(view, R.id.etOldPasswod, "field 'etOldPasswod'");
    view = (View) finder.findRequiredView(source, R.id.etNewPasswod, "field 'etNewPasswod'");
    target.etNewPasswod = (EditText) finder.castView(view, R.id.etNewPasswod, "field 'etNewPasswod'");
    view = (View) finder.findRequiredView(source, R.id.etConfirmPasswod, "field 'etConfirmPasswod'");
    target.etConfirmPasswod = (EditText) finder.castView(view, R.id.etConfirmPasswod, "field 'etConfirmPasswod'");
    view = (View) finder.findRequiredView(source, R.id.btChangePass, "field 'btChangePass'");
    target.btChangePass = (Button) finder.castView(view, R.id.btChangePass, "field 'btChangePass'");
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (ProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.etOldPasswod = null;
    target.etNewPasswod = null;
    target.etConfirmPasswod = null;
    target.btChangePass = null;
    target.loading = null;
  }
}
