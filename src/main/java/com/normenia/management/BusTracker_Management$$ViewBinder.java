/*
 * Connects the four view fields of BusTracker_Management to views in its layout, then releases
 * them. bind looks up each id with findRequiredView, which throws if the view is missing, and
 * casts it to the field's type.
 */
package com.normenia.management;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class BusTracker_Management$$ViewBinder<T extends BusTracker_Management> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spBusSList, "field 'spBusSList'");
    target.spBusSList = finder.castView(view, R.id.spBusSList, "field 'spBusSList'");
    view = finder.findRequiredView(source, R.id.spPickup, "field 'spPickup'");
    target.spPickup = finder.castView(view, R.id.spPickup, "field 'spPickup'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.btInbox, "field 'btInbox'");
    target.btInbox = finder.castView(view, R.id.btInbox, "field 'btInbox'");
  }

  /**
   * Nulls the same fields so the fragment keeps no references to views once its layout is gone.
   */
  @Override public void unbind(T target) {
    target.spBusSList = null;
    target.spPickup = null;
    target.loading = null;
    target.btInbox = null;
  }
}
