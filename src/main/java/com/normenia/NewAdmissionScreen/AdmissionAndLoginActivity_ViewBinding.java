/*
 * Looks up LoginPageCardView and RegistrationPageCardView for AdmissionAndLoginActivity by id, and
 * releases them on unbind.
 */
package com.normenia.NewAdmissionScreen;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AdmissionAndLoginActivity_ViewBinding implements Unbinder {
    private AdmissionAndLoginActivity target;

    public AdmissionAndLoginActivity_ViewBinding(AdmissionAndLoginActivity target) {
        // Uses the window's decor view as the root to search from.
        this(target, target.getWindow().getDecorView());
    }

    public AdmissionAndLoginActivity_ViewBinding(AdmissionAndLoginActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the searched view tree or the view is not a
        // CardView.
        target.LoginPageCardView = Utils.findRequiredViewAsType(source, R.id.LoginPageCardView, "field 'LoginPageCardView'", CardView.class);
        target.RegistrationPageCardView = Utils.findRequiredViewAsType(source, R.id.RegistrationPageCardView, "field 'RegistrationPageCardView'", CardView.class);
    }

    @Override
    public void unbind() {
        AdmissionAndLoginActivity target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.LoginPageCardView = null;
        target.RegistrationPageCardView = null;
    }
}
