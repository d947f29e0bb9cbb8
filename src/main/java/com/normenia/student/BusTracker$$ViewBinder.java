/*
 * Connects BusTracker's btInbox field to the view with id btInbox in the given source, failing if
 * that view is absent, and clears the field again in unbind.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class BusTracker$$ViewBinder<T extends com.normenia.student.BusTracker> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btInbox, "field 'btInbox'");
    target.btInbox = finder.castView(view, R.id.btInbox, "field 'btInbox'");
  }

  @Override public void unbind(T target) {
    target.btInbox = null;
  }
}
