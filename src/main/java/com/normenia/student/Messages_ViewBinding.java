/*
 * Binds a Spinner, a RecyclerView, an empty-text label and a progress bar of a Messages screen to
 * its fields. unbind sets the four fields to null, and any second call throws.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of Messages by id and clears them on unbind (the ButterKnife 10 form of
 * Messages$$ViewBinder, with the same bindings).
 */
public class Messages_ViewBinding implements Unbinder {
  private Messages target;

  /**
   * The lookups search only within source, so source must be the view that holds all four ids. A
   * missing or mistyped one throws an exception naming the field.
   */
  public Messages_ViewBinding(Messages target, View source) {
    this.target = target;

    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    Messages target = this.target;
    // Repeated unbind calls are rejected here, because the reference is dropped right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.loading = null;
  }
}
