/*
 * Fills the fragment's seven annotated view fields from an inflated view and clears them again.
 * The constructor looks up each id under source and casts the view to the field's type;
 * ButterKnife's findRequiredViewAsType throws if a view is missing or of the wrong type, naming
 * the field from the description string. unbind nulls the same fields and forgets the target, so
 * it can be called only once.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StaffBriefFragment_ViewBinding implements Unbinder {
    private StaffBriefFragment target;

    public StaffBriefFragment_ViewBinding(StaffBriefFragment target, View source) {
        this.target = target;

        target.studentTV = Utils.findRequiredViewAsType(source, R.id.studentTV, "field 'studentTV'", TextView.class);
        target.cardAttendence = Utils.findRequiredViewAsType(source, R.id.card_attendence, "field 'cardAttendence'", CardView.class);
        target.recycleHomework = Utils.findRequiredViewAsType(source, R.id.recycle_homework, "field 'recycleHomework'", RecyclerView.class);
        target.homeworkTV = Utils.findRequiredViewAsType(source, R.id.homeworkTV, "field 'homeworkTV'", TextView.class);
        target.cardHomework = Utils.findRequiredViewAsType(source, R.id.card_homework, "field 'cardHomework'", CardView.class);
        target.recycleClassProgress = Utils.findRequiredViewAsType(source, R.id.recycle_class_progress, "field 'recycleClassProgress'", RecyclerView.class);
        target.classprogressTV = Utils.findRequiredViewAsType(source, R.id.classprogressTV, "field 'classprogressTV'", TextView.class);
    }

    @Override
    public void unbind() {
        StaffBriefFragment target = this.target;
        // A second unbind finds the target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.studentTV = null;
        target.cardAttendence = null;
        target.recycleHomework = null;
        target.homeworkTV = null;
        target.cardHomework = null;
        target.recycleClassProgress = null;
        target.classprogressTV = null;
    }
}
