/*
 * Assigns the five views EntryListActivity uses (back image, list, toolbar title, loader and
 * no-data text) from its layout, and nulls them on unbind. The one-argument constructor roots the
 * lookup at the window's decor view, so the content view must already be set. Any missing id or
 * wrong view type throws during construction.
 */
package com.normenia.GateKeeper;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class EntryListActivity_ViewBinding implements Unbinder {

  /**
   * Null once unbind has run.
   */
  private EntryListActivity target;

  @UiThread
  public EntryListActivity_ViewBinding(EntryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryListActivity_ViewBinding(EntryListActivity target, View source) {
    this.target = target;

    // Each lookup checks both presence and type before casting into the activity's field.
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.EntryRv = Utils.findRequiredViewAsType(source, R.id.EntryRv, "field 'EntryRv'", RecyclerView.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.NoDATAtV = Utils.findRequiredViewAsType(source, R.id.NoDATAtV, "field 'NoDATAtV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields makes a second unbind throw at the check rather
    // than repeat the work.
    EntryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_IMG = null;
    target.EntryRv = null;
    target.tv_toolbar_title = null;
    target.loader = null;
    target.NoDATAtV = null;
  }
}
