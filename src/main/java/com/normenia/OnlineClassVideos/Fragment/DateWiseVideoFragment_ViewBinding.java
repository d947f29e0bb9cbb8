/*
 * Connects DateWiseVideoFragment's list, empty label and spinner fields to views found by id, and
 * clears them on unbind. It has to use the same id sources as the fragment's annotations, which is
 * why the spinner's id is read from a different R class than the other two.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class DateWiseVideoFragment_ViewBinding implements Unbinder {
  private DateWiseVideoFragment target;

  public DateWiseVideoFragment_ViewBinding(DateWiseVideoFragment target, View source) {
    this.target = target;

    target.rlHomeworks = Utils.findRequiredViewAsType(source, R.id.rlHomeworks, "field 'rlHomeworks'", ExpandableListView.class);
    // The spinner's id comes from com.payu.payuui.R, matching the plain R used in the fragment's
    // annotation.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    DateWiseVideoFragment target = this.target;
    // Unbinding twice throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHomeworks = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
