/*
 * Fills the two ButterKnife-bound fields of a PdfViewActivity, the WebView and the back icon, from
 * its window or a given root view, and clears them on unbind().
 */
package com.normenia.student.students_new;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class PdfViewActivity_ViewBinding implements Unbinder {
    private PdfViewActivity target;

    public PdfViewActivity_ViewBinding(PdfViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PdfViewActivity_ViewBinding(PdfViewActivity target, View source) {
        this.target = target;

        // Fails with an exception if the layout has no view with this id or the view is not a
        // WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    }

    @Override
    public void unbind() {
        PdfViewActivity target = this.target;
        // Calling unbind() a second time throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.back_IMG = null;
    }
}
