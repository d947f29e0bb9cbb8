/*
 * Looks up the subject chapter screen's grid, toolbar text and back image under a root view,
 * stores them in the activity, and clears them again on unbind. Each lookup throws when the id is
 * missing or the view has another type, and unbind may be called only once.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class IStudyIndividualSubjectListActivity_ViewBinding implements Unbinder {
    private IStudyIndividualSubjectListActivity target;

    @UiThread
    public IStudyIndividualSubjectListActivity_ViewBinding(IStudyIndividualSubjectListActivity target) {
        // The window's decor view serves as the root, covering all the content set by the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IStudyIndividualSubjectListActivity_ViewBinding(IStudyIndividualSubjectListActivity target, View source) {
        this.target = target;

        target.recycle_istudy_subject = Utils.findRequiredViewAsType(source, R.id.recycle_istudy_subject, "field 'recycle_istudy_subject'", RecyclerView.class);
        target.txt_toolbar = Utils.findRequiredViewAsType(source, R.id.txt_toolbar, "field 'txt_toolbar'", TextView.class);
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        IStudyIndividualSubjectListActivity target = this.target;
        // After the first unbind the stored target is null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle_istudy_subject = null;
        target.txt_toolbar = null;
        target.ivNavImage = null;
    }
}
