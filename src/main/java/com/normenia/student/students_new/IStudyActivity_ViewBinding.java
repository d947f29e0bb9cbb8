/*
 * Binds the study list screen's five views from its layout into its fields and clears them on
 * unbind. The constructor looks up each id under a root view and fails on a missing or mistyped
 * view. Unbind runs once, and any later call throws.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class IStudyActivity_ViewBinding implements Unbinder {
    private IStudyActivity target;

    @UiThread
    public IStudyActivity_ViewBinding(IStudyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IStudyActivity_ViewBinding(IStudyActivity target, View source) {
        this.target = target;

        target.recycle_istudy_main = Utils.findRequiredViewAsType(source, R.id.recycle_istudy_main, "field 'recycle_istudy_main'", RecyclerView.class);
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        // The progress bar is found by the id loading but stored in the field progress, and error
        // messages use the field name.
        target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", ProgressBar.class);
        target.img_no_data = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'img_no_data'", ImageView.class);
        target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        IStudyActivity target = this.target;
        // The target is cleared before the fields, so a repeated call is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle_istudy_main = null;
        target.ivNavImage = null;
        target.progress = null;
        target.img_no_data = null;
        target.ivFutIcon = null;
    }
}
