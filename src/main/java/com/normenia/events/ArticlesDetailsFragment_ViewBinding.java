/*
 * Binds the views of an ArticlesDetailsFragment layout to that fragment's fields, and later clears
 * them. The constructor finds each view by id under the given root and assigns it to the matching
 * field of the target. unbind nulls the same fields and drops the target, so the binding can be
 * released only once.
 */
package com.normenia.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.garladex.futuristicschools.R;

public class ArticlesDetailsFragment_ViewBinding implements Unbinder {
    private ArticlesDetailsFragment target;

    /**
     * findRequiredViewAsType throws an IllegalStateException that names the field when the id is
     * absent under source or the view has another type, so a layout without one of these views
     * fails here, at bind time.
     */
    public ArticlesDetailsFragment_ViewBinding(ArticlesDetailsFragment target, View source) {
        this.target = target;

        target.tvHeadingDesc = Utils.findRequiredViewAsType(source, R.id.tvHeadingDesc, "field 'tvHeadingDesc'", TextView.class);
        target.tvDateDesc = Utils.findRequiredViewAsType(source, R.id.tvDateDesc, "field 'tvDateDesc'", TextView.class);
        target.tvDescriptionDesc = Utils.findRequiredViewAsType(source, R.id.tvDescriptionDesc, "field 'tvDescriptionDesc'", TextView.class);
        target.tvLinkDesc = Utils.findRequiredViewAsType(source, R.id.tvLinkDesc, "field 'tvLinkDesc'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tvLink, "field 'tvLink'", TextView.class);
        target.btStopSpeaking = Utils.findRequiredViewAsType(source, R.id.btStopSpeaking, "field 'btStopSpeaking'", ImageView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", NetworkImageView.class);
        target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ArticlesDetailsFragment target = this.target;
        // The first call sets this.target to null, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadingDesc = null;
        target.tvDateDesc = null;
        target.tvDescriptionDesc = null;
        target.tvLinkDesc = null;
        target.tvLink = null;
        target.btStopSpeaking = null;
        target.ivImage = null;
        target.loading = null;
    }
}
