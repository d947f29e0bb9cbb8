/*
 * Binds the empty-text label, the message ListView and the progress bar of a FeesRemainderMessages
 * screen by id. unbind clears the three fields and the held reference, and it succeeds only on its
 * first call.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of FeesRemainderMessages by id and clears them on unbind (the ButterKnife 10 form of
 * FeesRemainderMessages$$ViewBinder, with the same bindings).
 */
public class FeesRemainderMessages_ViewBinding implements Unbinder {
  private FeesRemainderMessages target;

  /**
   * Each required lookup throws an exception quoting the field name if its id is absent from
   * source or has the wrong widget type.
   */
  public FeesRemainderMessages_ViewBinding(FeesRemainderMessages target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.lvFeeMsgList = Utils.findRequiredViewAsType(source, R.id.lvFeeMsgList, "field 'lvFeeMsgList'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FeesRemainderMessages target = this.target;
    // A second unbind throws here, because the reference is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.lvFeeMsgList = null;
    target.loading = null;
  }
}
