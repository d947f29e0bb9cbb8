/*
 * Looks up the three tiles and the back image of AdmissionClassWiseStats by id, and clears them on
 * unbind.
 */
package com.normenia.NewAdmissionScreen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AdmissionClassWiseStats_ViewBinding implements Unbinder {
    private AdmissionClassWiseStats target;

    public AdmissionClassWiseStats_ViewBinding(AdmissionClassWiseStats target) {
        // Searches from the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AdmissionClassWiseStats_ViewBinding(AdmissionClassWiseStats target, View source) {
        this.target = target;

        // The classwise and teacher_wise fields come from the todaysCollection_FL and feeStatus_FL
        // ids. Renaming an id in the layout means changing both this lookup and the matching
        // @BindView.
        target.classwise = Utils.findRequiredViewAsType(source, R.id.todaysCollection_FL, "field 'classwise'", FrameLayout.class);
        target.teacher_wise = Utils.findRequiredViewAsType(source, R.id.feeStatus_FL, "field 'teacher_wise'", FrameLayout.class);
        target.Date_FL = Utils.findRequiredViewAsType(source, R.id.Date_FL, "field 'Date_FL'", FrameLayout.class);
        target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdmissionClassWiseStats target = this.target;
        // Calling unbind twice throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classwise = null;
        target.teacher_wise = null;
        target.Date_FL = null;
        target.back_IMG = null;
    }
}
