/*
 * Binding object for ManagementProgressClassInchargeActivity: the constructors resolve the twelve
 * bound ids under a root view, cast each to its declared type and assign it to the activity field,
 * and unbind nulls all twelve. The one-argument form roots the lookup at the window's decor view,
 * so it only works after setContentView, which is the order onCreate follows when it calls
 * ButterKnife.bind(this).
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManagementProgressClassInchargeActivity_ViewBinding implements Unbinder {
    private ManagementProgressClassInchargeActivity target;

    public ManagementProgressClassInchargeActivity_ViewBinding(ManagementProgressClassInchargeActivity target) {
        // The decor view contains the whole content layout, so every id inflated by setContentView
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public ManagementProgressClassInchargeActivity_ViewBinding(ManagementProgressClassInchargeActivity target, View source) {
        this.target = target;

        // These are required lookups: a missing id or a mismatched class throws, and the message
        // names the field. Every one of these ids must therefore exist in
        // management_progress_classincharge_activity.
        target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
        target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
        target.tvIncharge = Utils.findRequiredViewAsType(source, R.id.tvIncharge, "field 'tvIncharge'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.recycleClasses = Utils.findRequiredViewAsType(source, R.id.recycle_classes, "field 'recycleClasses'", RecyclerView.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        ManagementProgressClassInchargeActivity target = this.target;
        // The target is cleared before the fields, so any later call fails this check with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is set to null, so the activity keeps no view references after unbinding.
        target.headSubInboxLL = null;
        target.headInboxNoTV = null;
        target.tvIncharge = null;
        target.tvClass = null;
        target.ivImage = null;
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.recycleClasses = null;
        target.mainContent = null;
    }
}
