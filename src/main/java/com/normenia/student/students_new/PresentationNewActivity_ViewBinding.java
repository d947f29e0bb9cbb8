/*
 * Binds PresentationNewActivity's pager, loader and top bar fields to views under the window's
 * decor view or a given root, throwing IllegalStateException for a missing or mistyped view.
 * unbind nulls these fields again and throws if it is called a second time.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class PresentationNewActivity_ViewBinding implements Unbinder {
    private PresentationNewActivity target;

    public PresentationNewActivity_ViewBinding(PresentationNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PresentationNewActivity_ViewBinding(PresentationNewActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        // The rlTopBar view fills the field named linearLayout.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PresentationNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.loader = null;
        target.linearLayout = null;
    }
}
