/*
 * Binds the splash activity's progress bar and clears it on unbind. The one-argument constructor
 * uses the window's decor view as the root, so it finds the view only after setContentView has
 * run.
 */
package com.normenia.main;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class SmartClassSplashActivity_ViewBinding implements Unbinder {
    private SmartClassSplashActivity target;

    public SmartClassSplashActivity_ViewBinding(SmartClassSplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmartClassSplashActivity_ViewBinding(SmartClassSplashActivity target, View source) {
        this.target = target;

        target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SmartClassSplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw instead of clearing the fields twice.
        this.target = null;

        target.progress = null;
    }
}
