/*
 * Binds the two annotated fields of NewsDetailsFragment_old, the progress bar and the network
 * image view, from its inflated layout. unbind clears them and throws if called a second time. The
 * fragment looks up its other views itself in initialize.
 */
package com.normenia.events;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.payu.payuui.R;

public class NewsDetailsFragment_old_ViewBinding implements Unbinder {
    private NewsDetailsFragment_old target;

    public NewsDetailsFragment_old_ViewBinding(NewsDetailsFragment_old target, View source) {
        this.target = target;

        // loading resolves through the imported com.payu.payuui.R, while ivImage names its R class
        // in full.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.ivImage = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.ivImage, "field 'ivImage'", NetworkImageView.class);
    }

    @Override
    public void unbind() {
        NewsDetailsFragment_old target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.ivImage = null;
    }
}
