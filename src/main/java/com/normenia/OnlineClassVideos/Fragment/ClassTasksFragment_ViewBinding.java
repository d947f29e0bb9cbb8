/*
 * Connects ClassTasksFragment's annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind. The constructor does the lookups and stores the target; unbind
 * must be called at most once afterwards.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ClassTasksFragment_ViewBinding implements Unbinder {
  private ClassTasksFragment target;

  public ClassTasksFragment_ViewBinding(ClassTasksFragment target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view has the declared type, so a
    // missing id or a wrong widget throws at binding time.
    target.ClassTasksRv = Utils.findRequiredViewAsType(source, R.id.ClassTasksRv, "field 'ClassTasksRv'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.NoDATAtV = Utils.findRequiredViewAsType(source, R.id.NoDATAtV, "field 'NoDATAtV'", TextView.class);
    target.ViewScroll = Utils.findRequiredViewAsType(source, R.id.ViewScroll, "field 'ViewScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ClassTasksFragment target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the fields below are cleared once and any later unbind is
    // rejected.
    this.target = null;

    target.ClassTasksRv = null;
    target.fab = null;
    target.loading = null;
    target.NoDATAtV = null;
    target.ViewScroll = null;
  }
}
