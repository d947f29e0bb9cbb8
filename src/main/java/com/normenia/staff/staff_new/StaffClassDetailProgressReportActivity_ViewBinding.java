/*
 * Connects the activity's nine annotated view fields to views in its layout and clears them again.
 * The one-argument constructor uses the window's decor view as the root, so setContentView must
 * already have run. The two-argument constructor looks up each id under source and casts the view,
 * and ButterKnife's findRequiredViewAsType throws, with the field's name in the message, when a
 * view is absent or of another type. unbind forgets the target first and then nulls each field, so
 * a second call throws IllegalStateException.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class StaffClassDetailProgressReportActivity_ViewBinding implements Unbinder {
    private StaffClassDetailProgressReportActivity target;

    public StaffClassDetailProgressReportActivity_ViewBinding(StaffClassDetailProgressReportActivity target) {
        // The decor view holds the whole window, so the views of the content layout are found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public StaffClassDetailProgressReportActivity_ViewBinding(StaffClassDetailProgressReportActivity target, View source) {
        this.target = target;

        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
        target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subjectName_tv, "field 'subjectNameTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        StaffClassDetailProgressReportActivity target = this.target;
        // Because the target is cleared before the fields, a repeated unbind is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.classTv = null;
        target.subjectNameTv = null;
        target.recyclerView = null;
        target.fab = null;
        target.tvEmpty = null;
        target.loading = null;
    }
}
