/*
 * Binds the four tiles and the back image of AdmissionAnalysisActivity by view id, and clears them
 * again on unbind.
 */
package com.normenia.NewAdmissionScreen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AdmissionAnalysisActivity_ViewBinding implements Unbinder {
    private AdmissionAnalysisActivity target;

    public AdmissionAnalysisActivity_ViewBinding(AdmissionAnalysisActivity target) {
        // With no explicit root, lookups search the activity window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AdmissionAnalysisActivity_ViewBinding(AdmissionAnalysisActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the searched views or the view is
        // not of the given class. The quoted field name goes into that error message.
        target.ContributionFl = Utils.findRequiredViewAsType(source, R.id.ContributionFl, "field 'ContributionFl'", FrameLayout.class);
        target.AcceptedAdmissionFl = Utils.findRequiredViewAsType(source, R.id.AcceptedAdmissionFl, "field 'AcceptedAdmissionFl'", FrameLayout.class);
        target.ContributionAdmissionFl = Utils.findRequiredViewAsType(source, R.id.ContributionAdmissionFl, "field 'ContributionAdmissionFl'", FrameLayout.class);
        target.ClassWiseAdmissionFl = Utils.findRequiredViewAsType(source, R.id.ClassWiseAdmissionFl, "field 'ClassWiseAdmissionFl'", FrameLayout.class);
        target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdmissionAnalysisActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call fails here
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ContributionFl = null;
        target.AcceptedAdmissionFl = null;
        target.ContributionAdmissionFl = null;
        target.ClassWiseAdmissionFl = null;
        target.back_IMG = null;
    }
}
