/*
 * Binds the Login screen's six view fields to widgets found under a given root view, and clears
 * them again on unbind. The constructor looks up each required widget by id and casts it to the
 * field's type; unbind drops its reference to the screen and nulls every field, so it can run only
 * once.
 */
package com.normenia.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class Login_ViewBinding implements Unbinder {
    private Login target;

    public Login_ViewBinding(Login target, View source) {
        this.target = target;

        target.accountTV = Utils.findRequiredViewAsType(source, R.id.account_TV, "field 'accountTV'", TextView.class);
        target.useridET = Utils.findRequiredViewAsType(source, R.id.userid_ET, "field 'useridET'", EditText.class);
        target.passwordET = Utils.findRequiredViewAsType(source, R.id.password_ET, "field 'passwordET'", EditText.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.sigin_BTN, "field 'submit'", Button.class);
        target.SignInOtp = Utils.findRequiredViewAsType(source, R.id.SignInOtp, "field 'SignInOtp'", LinearLayout.class);
        // This id comes from the payment UI library's resource class, not the app's own R, so the
        // layout must hold a ProgressBar with that library id or binding throws.
        target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        Login target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountTV = null;
        target.useridET = null;
        target.passwordET = null;
        target.submit = null;
        target.SignInOtp = null;
        target.loading = null;
    }
}
