/*
 * Connects the four view fields of AskQuestionsFragment to views in the inflated layout by ID and
 * later releases them. The constructor looks up and casts each view, failing if a required one is
 * missing or of another type; unbind nulls the fields and may run only once.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AskQuestionsFragment_ViewBinding implements Unbinder {
    private AskQuestionsFragment target;

    public AskQuestionsFragment_ViewBinding(AskQuestionsFragment target, View source) {
        this.target = target;

        target.AskQuestionRv = Utils.findRequiredViewAsType(source, R.id.AskQuestionRv, "field 'AskQuestionRv'", RecyclerView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.NoQuestions_tv = Utils.findRequiredViewAsType(source, R.id.NoQuestions_tv, "field 'NoQuestions_tv'", TextView.class);
        target.Loader = Utils.findRequiredViewAsType(source, R.id.Loader, "field 'Loader'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        AskQuestionsFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first marks the binding as released before the fields are nulled.
        this.target = null;

        target.AskQuestionRv = null;
        target.fab = null;
        target.NoQuestions_tv = null;
        target.Loader = null;
    }
}
