/*
 * Wires a FeesRemainderMessages fragment's empty-state text, fee message ListView and progress bar
 * to views found in source, and nulls them on unbind. findRequiredView fails for an absent id, so
 * the layout must carry all three.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class FeesRemainderMessages$$ViewBinder<T extends FeesRemainderMessages> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.lvFeeMsgList, "field 'lvFeeMsgList'");
    target.lvFeeMsgList = finder.castView(view, R.id.lvFeeMsgList, "field 'lvFeeMsgList'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * After unbind the fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvEmpty = null;
    target.lvFeeMsgList = null;
    target.loading = null;
  }
}
