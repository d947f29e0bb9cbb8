/*
 * Assigns the four views that IStudySubjectChaptersActivity marks with @BindView, looking each one
 * up by id in the given root view, and sets them back to null on unbind.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class IStudySubjectChaptersActivity_ViewBinding implements Unbinder {
    private IStudySubjectChaptersActivity target;

    public IStudySubjectChaptersActivity_ViewBinding(IStudySubjectChaptersActivity target) {
        // With no root view given, the lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public IStudySubjectChaptersActivity_ViewBinding(IStudySubjectChaptersActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.recycle_istudy_subject_chapter = Utils.findRequiredViewAsType(source, R.id.recycle_istudy_subject_chapter, "field 'recycle_istudy_subject_chapter'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        target.headertv = Utils.findRequiredViewAsType(source, R.id.headerTV, "field 'headertv'", TextView.class);
    }

    @Override
    public void unbind() {
        IStudySubjectChaptersActivity target = this.target;
        // unbind works only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle_istudy_subject_chapter = null;
        target.loading = null;
        target.ivNavImage = null;
        target.headertv = null;
    }
}
