/*
 * Wires a Competititons fragment's list, empty-message text and progress bar to the views found in
 * source, and clears those fields on unbind. Each field is found with findRequiredView, which
 * fails for an absent id, and is then cast to its declared type.
 */
package com.normenia.student;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class Competititons$$ViewBinder<T extends Competititons> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Nulling the three fields drops the fragment's references to the old view tree, so they must be
   * bound again before any use.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tvEmpty = null;
    target.loading = null;
  }
}
