/*
 * Connects ManagementLibraryActivity's five annotated fields to views under a root view and
 * releases them again. The one-argument constructor, which ButterKnife.bind uses, searches the
 * window's decor view. unbind nulls the same five fields and may be called once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

import pl.droidsonroids.gif.GifImageView;

public class ManagementLibraryActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor; null after unbind, which is how a repeated unbind is detected.
     */
    private ManagementLibraryActivity target;

    @UiThread
    public ManagementLibraryActivity_ViewBinding(ManagementLibraryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagementLibraryActivity_ViewBinding(ManagementLibraryActivity target, View source) {
        this.target = target;

        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // The toolbar id is resolved through a different R class than the others and must match
        // the id inflated in the layout.
        target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.gif1 = Utils.findRequiredViewAsType(source, R.id.gif1, "field 'gif1'", GifImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagementLibraryActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds no bound views; code running after unbind
        // must not use them.
        target.linearLayout = null;
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.gif1 = null;
    }
}
