/*
 * Binds five views from a layout to the matching EditFilePageViewActivity fields by resource id,
 * and sets them back to null on unbind. A binding made without a root view searches the window's
 * decor view.
 */
package com.normenia.OnlineClassVideos.EditScreen;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.github.barteksc.pdfviewer.PDFView;

public class EditFilePageViewActivity_ViewBinding implements Unbinder {
  private EditFilePageViewActivity target;

  @UiThread
  public EditFilePageViewActivity_ViewBinding(EditFilePageViewActivity target) {
    // The decor view holds the inflated layout only after setContentView, which is why onCreate
    // calls ButterKnife.bind after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditFilePageViewActivity_ViewBinding(EditFilePageViewActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted field name is used in
    // that error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'webView'", WebView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.edit_btn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'edit_btn'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFilePageViewActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pdfView = null;
    target.edit_btn = null;
    target.rootView = null;
    target.back_IMG = null;
  }
}
