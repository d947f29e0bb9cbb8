package com.normenia.main;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

/**
 * Binds the Tutorial activity's Next control and pager.
 */
public class Tutorial_ViewBinding implements Unbinder {
    private Tutorial target;

    public Tutorial_ViewBinding(Tutorial target) {
        // The window's decor view is the lookup root, so this needs the content view to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public Tutorial_ViewBinding(Tutorial target, View source) {
        this.target = target;

        // btNext is bound as a TextView, so the layout may use a TextView or any subclass of it.
        target.btNext = Utils.findRequiredViewAsType(source, R.id.btNext, "field 'btNext'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        Tutorial target = this.target;
        // A second unbind throws, so each binding may be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btNext = null;
        target.viewPager = null;
    }
}
