/*
 * Connects the six bound views of StudentIstudyQrcodeFragment to their layout IDs and clears them
 * again. The constructor looks up each ID in the given root view and casts the view, failing at
 * once if an ID is missing or the type differs. unbind sets every field back to null and may run
 * only once.
 */
package com.normenia.student.students_new.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StudentIstudyQrcodeFragment_ViewBinding implements Unbinder {
    private StudentIstudyQrcodeFragment target;

    public StudentIstudyQrcodeFragment_ViewBinding(StudentIstudyQrcodeFragment target, View source) {
        this.target = target;

        target.ScanQrBroucherTv = Utils.findRequiredViewAsType(source, R.id.ScanQrBroucherTv, "field 'ScanQrBroucherTv'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.ScanQrBroucherLL = Utils.findRequiredViewAsType(source, R.id.ScanQrBroucherLL, "field 'ScanQrBroucherLL'", LinearLayout.class);
        target.CopyRightLL = Utils.findRequiredViewAsType(source, R.id.CopyRightLL, "field 'CopyRightLL'", LinearLayout.class);
        target.BrandNameTv = Utils.findRequiredViewAsType(source, R.id.BrandNameTv, "field 'BrandNameTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        StudentIstudyQrcodeFragment target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ScanQrBroucherTv = null;
        target.loading = null;
        target.ScanQrBroucherLL = null;
        target.CopyRightLL = null;
        target.BrandNameTv = null;
        target.contentTv = null;
    }
}
