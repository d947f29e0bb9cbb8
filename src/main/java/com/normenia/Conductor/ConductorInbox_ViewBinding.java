/*
 * Binds the inbox list and back image of ConductorInbox and clears them on unbind(). When given
 * only the activity, it searches the window's decor view, and a second unbind() throws
 * IllegalStateException.
 */
package com.normenia.Conductor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ConductorInbox_ViewBinding implements Unbinder {
  private ConductorInbox target;

  public ConductorInbox_ViewBinding(ConductorInbox target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConductorInbox_ViewBinding(ConductorInbox target, View source) {
    this.target = target;

    // Both lookups are required; a missing id or a wrong view class throws while the activity is
    // binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConductorInbox target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.back_IMG = null;
  }
}
