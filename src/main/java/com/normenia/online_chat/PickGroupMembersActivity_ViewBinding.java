/*
 * Wires the picker's view fields to views in its layout and clears them again. The one-argument
 * constructor searches the activity's decor view, while the two-argument one takes any root view.
 * findRequiredViewAsType fails fast, with a message naming the field, when an id is missing or has
 * another type. unbind nulls every bound field and refuses a second call.
 */
package com.normenia.online_chat;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PickGroupMembersActivity_ViewBinding implements Unbinder {
  private PickGroupMembersActivity target;

  public PickGroupMembersActivity_ViewBinding(PickGroupMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PickGroupMembersActivity_ViewBinding(PickGroupMembersActivity target, View source) {
    this.target = target;

    target.StudentsRv = Utils.findRequiredViewAsType(source, R.id.StudentsRv, "field 'StudentsRv'", RecyclerView.class);
    target.SelectedStudentsRv = Utils.findRequiredViewAsType(source, R.id.SelectedStudentsRv, "field 'SelectedStudentsRv'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PickGroupMembersActivity target = this.target;
    // The target is nulled right after this check, so a repeated unbind is caught here instead of
    // silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.StudentsRv = null;
    target.SelectedStudentsRv = null;
    target.loading = null;
    target.fab = null;
    target.toolbar = null;
  }
}
