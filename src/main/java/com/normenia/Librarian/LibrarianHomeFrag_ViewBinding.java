/*
 * ButterKnife binding for LibrarianHomeFrag: the constructor looks up the progress bar and module
 * grid in the inflated view and assigns them to the fragment's fields, and unbind clears them
 * again.
 */
package com.normenia.Librarian;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class LibrarianHomeFrag_ViewBinding implements Unbinder {
  private LibrarianHomeFrag target;

  @UiThread
  public LibrarianHomeFrag_ViewBinding(LibrarianHomeFrag target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rvModules = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.rvModules, "field 'rvModules'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LibrarianHomeFrag target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvModules = null;
  }
}
