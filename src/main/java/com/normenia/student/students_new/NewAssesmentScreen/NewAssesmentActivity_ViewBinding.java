/*
 * Binds the activity's two FrameLayout fields to views found by id, and sets them back to null on
 * unbind.
 */
package com.normenia.student.students_new.NewAssesmentScreen;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class NewAssesmentActivity_ViewBinding implements Unbinder {
    private NewAssesmentActivity target;

    public NewAssesmentActivity_ViewBinding(NewAssesmentActivity target) {
        // With no root given, the window's decor view is searched, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    public NewAssesmentActivity_ViewBinding(NewAssesmentActivity target, View source) {
        this.target = target;

        // Throws if the id is not found or the view is not a FrameLayout, naming the field in the
        // message.
        target.todaysCollection_FL = Utils.findRequiredViewAsType(source, R.id.todaysCollection_FL, "field 'todaysCollection_FL'", FrameLayout.class);
        target.feeStatus_FL = Utils.findRequiredViewAsType(source, R.id.feeStatus_FL, "field 'feeStatus_FL'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        NewAssesmentActivity target = this.target;
        // A second unbind throws, because target is set to null here before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.todaysCollection_FL = null;
        target.feeStatus_FL = null;
    }
}
