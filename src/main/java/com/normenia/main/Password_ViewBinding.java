/*
 * Binds the Password fragment's five view fields from the fragment's inflated root view and clears
 * them on unbind. A binding instance can be unbound only once.
 */
package com.normenia.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class Password_ViewBinding implements Unbinder {
    private Password target;

    public Password_ViewBinding(Password target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, and the quoted
        // field name appears in that error.
        target.passresetTV = Utils.findRequiredViewAsType(source, R.id.passreset_TV, "field 'passresetTV'", TextView.class);
        target.admission_ET = Utils.findRequiredViewAsType(source, R.id.admission_ET, "field 'admission_ET'", EditText.class);
        target.phone_ET = Utils.findRequiredViewAsType(source, R.id.phone_ET, "field 'phone_ET'", EditText.class);
        target.siginBTN = Utils.findRequiredViewAsType(source, R.id.sigin_BTN, "field 'siginBTN'", Button.class);
        target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        Password target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat call fail the null check above.
        this.target = null;

        target.passresetTV = null;
        target.admission_ET = null;
        target.phone_ET = null;
        target.siginBTN = null;
        target.loading = null;
    }
}
