/*
 * Finds six views of an Inbox in a given view and stores them in its fields: the list, the empty
 * and heading texts, the swipe container, the progress bar and the send button. unbind sets those
 * fields back to null and may be called once.
 */
package com.normenia.main;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of Inbox by id and clears them on unbind (the ButterKnife 10 form of
 * Inbox$$ViewBinder, with the same bindings).
 */
public class Inbox_ViewBinding implements Unbinder {
  private Inbox target;

  public Inbox_ViewBinding(Inbox target, View source) {
    this.target = target;

    // A lookup throws, naming the field, if the id is absent or the view has another type. Fields
    // assigned before the failure keep their views.
    target.lvInbox = Utils.findRequiredViewAsType(source, R.id.lvInbox, "field 'lvInbox'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.btSendMessage = Utils.findRequiredViewAsType(source, R.id.btSendMessage, "field 'btSendMessage'", Button.class);
  }

  @Override
  public void unbind() {
    Inbox target = this.target;
    // The target is read and cleared before any field is touched, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInbox = null;
    target.tvEmpty = null;
    target.tvHeading = null;
    target.swipeLayout = null;
    target.loading = null;
    target.btSendMessage = null;
  }
}
