/*
 * Finds the list, empty-text and progress views of a Competititons screen by id and assigns them
 * to its fields. unbind sets those three fields back to null so they no longer point at the views,
 * and it works only once.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of Competititons by id and clears them on unbind (the ButterKnife 10 form of
 * Competititons$$ViewBinder, with the same bindings).
 */
public class Competititons_ViewBinding implements Unbinder {
  private Competititons target;

  /**
   * Any id missing from source, or bound to a view of another type, throws an exception naming the
   * field. The three ids must therefore all exist in the layout.
   */
  public Competititons_ViewBinding(Competititons target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    Competititons target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
    target.loading = null;
  }
}
