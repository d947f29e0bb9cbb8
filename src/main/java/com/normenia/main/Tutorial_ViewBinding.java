/*
 * Connects the Tutorial activity's button and RelativeLayout to its fields and nulls them on
 * unbind. The one-argument constructor searches the whole window's decor view, so it must be
 * called after the content view is set.
 */
package com.normenia.main;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class Tutorial_ViewBinding implements Unbinder {
    private Tutorial target;

    public Tutorial_ViewBinding(Tutorial target) {
        this(target, target.getWindow().getDecorView());
    }

    public Tutorial_ViewBinding(Tutorial target, View source) {
        this.target = target;

        // Same bindings as Tutorial$$ViewBinder: btNext as a Button, rlWelcome as a RelativeLayout.
        target.btNext = Utils.findRequiredViewAsType(source, R.id.btNext, "field 'btNext'", Button.class);
        target.rlWelcome = Utils.findRequiredViewAsType(source, R.id.rlWelcome, "field 'rlWelcome'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Tutorial target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With target cleared, a second unbind fails the null check and throws.
        this.target = null;

        target.btNext = null;
        target.rlWelcome = null;
    }
}
