/*
 * Looks up twelve views of the competition-description fragment under a given root and stores each
 * in the matching fragment field, then sets those fields back to null on unbind. The constructor
 * does every lookup at once. A layout that lacks one of these ids, or has a different widget class
 * at that id, therefore fails at bind time with an exception that names the quoted field, not
 * later when the view is first used. Each binding can be unbound only once.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CompetitionsDescFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills. It is set in the constructor and cleared by
     * unbind, and unbind uses the null value to detect a second call.
     */
    private CompetitionsDescFragment target;

    /**
     * There is no one-argument form here, so the caller must pass the fragment's inflated root
     * view. Every id below is searched for beneath that root only.
     */
    public CompetitionsDescFragment_ViewBinding(CompetitionsDescFragment target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btRegister = Utils.findRequiredViewAsType(source, R.id.btRegister, "field 'btRegister'", AppCompatButton.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
        target.headerCompetitionTV = Utils.findRequiredViewAsType(source, R.id.header_competition_TV, "field 'headerCompetitionTV'", TextView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
        target.scrollViewCompetition = Utils.findRequiredViewAsType(source, R.id.scrollView_competition, "field 'scrollViewCompetition'", ScrollView.class);
        target.fabAttach = Utils.findRequiredViewAsType(source, R.id.fabAttach, "field 'fabAttach'", FloatingActionButton.class);
        target.webVw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'webVw'", WebView.class);
    }

    @Override
    public void unbind() {
        CompetitionsDescFragment target = this.target;
        // A second unbind on the same binding throws, so callers must call it exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing the fields, so a repeated call hits
        // the guard above.
        this.target = null;

        target.ivImg = null;
        target.tvContent = null;
        target.tvTitle = null;
        target.btRegister = null;
        target.loading = null;
        target.tvNoticeDate = null;
        target.headerCompetitionTV = null;
        target.fab = null;
        target.ivDate = null;
        target.scrollViewCompetition = null;
        target.fabAttach = null;
        target.webVw = null;
    }
}
