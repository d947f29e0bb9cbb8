/*
 * Binding object for ManagementProfileActivity: a constructor looks up each bound id under a root
 * view, casts it to the field's type and stores it in the activity's package-private field, and
 * unbind clears the fields. The one-argument constructor roots the lookup at the window's decor
 * view, so the layout must already be set.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementProfileActivity_ViewBinding implements Unbinder {
    private ManagementProfileActivity target;

    public ManagementProfileActivity_ViewBinding(ManagementProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ManagementProfileActivity_ViewBinding(ManagementProfileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under the root or the view has
        // another class; the quoted field name goes into that exception's message.
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
        target.SchoolNameTv = Utils.findRequiredViewAsType(source, R.id.SchoolNameTv, "field 'SchoolNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ManagementProfileActivity target = this.target;
        // The target is cleared before the fields, so a second call fails here with
        // IllegalStateException and does not run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNavImage = null;
        target.ivFutIcon = null;
        target.viewPager = null;
        target.rlTopBar = null;
        target.SchoolNameTv = null;
    }
}
