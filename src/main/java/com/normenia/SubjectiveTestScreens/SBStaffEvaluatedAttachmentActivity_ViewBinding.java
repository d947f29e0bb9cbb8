/*
 * Connects the nine ButterKnife-annotated view fields of SBStaffEvaluatedAttachmentActivity to the
 * views with matching ids, and clears them again on unbind. ButterKnife.bind(this) finds this
 * class by the activity's class name with _ViewBinding added, then calls the one-argument
 * constructor. That constructor searches the window's decor view, so the activity must call
 * setContentView before binding.
 */
package com.normenia.SubjectiveTestScreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SBStaffEvaluatedAttachmentActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; unbind sets it to null, which also marks this binding
     * as used.
     */
    private SBStaffEvaluatedAttachmentActivity target;

    @UiThread
    public SBStaffEvaluatedAttachmentActivity_ViewBinding(SBStaffEvaluatedAttachmentActivity target) {
        // Searching from the decor view covers the whole content layout set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBStaffEvaluatedAttachmentActivity_ViewBinding(SBStaffEvaluatedAttachmentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted field name is used in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.AlreadySubmitted = Utils.findRequiredViewAsType(source, R.id.AlreadySubmitted, "field 'AlreadySubmitted'", LinearLayout.class);
        target.SubmittedTv = Utils.findRequiredViewAsType(source, R.id.SubmittedTv, "field 'SubmittedTv'", TextView.class);
        target.CheckedOrNotLL = Utils.findRequiredViewAsType(source, R.id.CheckedOrNotLL, "field 'CheckedOrNotLL'", LinearLayout.class);
        target.CheckedOrNotTv = Utils.findRequiredViewAsType(source, R.id.CheckedOrNotTv, "field 'CheckedOrNotTv'", TextView.class);
        target.RemarksTv = Utils.findRequiredViewAsType(source, R.id.RemarksTv, "field 'RemarksTv'", TextView.class);
        target.NoDataTv = Utils.findRequiredViewAsType(source, R.id.NoDataTv, "field 'NoDataTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SBStaffEvaluatedAttachmentActivity target = this.target;
        // A second unbind call fails here instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's references to its views lets them be garbage collected after
        // unbind.
        target.recyclerView = null;
        target.back_IMG = null;
        target.loader = null;
        target.AlreadySubmitted = null;
        target.SubmittedTv = null;
        target.CheckedOrNotLL = null;
        target.CheckedOrNotTv = null;
        target.RemarksTv = null;
        target.NoDataTv = null;
    }
}
