/*
 * Connects the ViewFeesDetails fields to the views in its layout by id. bind looks up each
 * required view in source and casts it to the field's type. findRequiredView and castView name the
 * field in their error when a view is missing or of the wrong type. unbind sets every field back
 * to null so the fragment no longer holds its views.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class ViewFeesDetails$$ViewBinder<T extends ViewFeesDetails> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs during ButterKnife.bind in onCreateView, so the fields are set before onActivityCreated
   * uses them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spFeesCategory, "field 'spFeesCategory'");
    target.spFeesCategory = (Spinner) finder.castView(view, R.id.spFeesCategory, "field 'spFeesCategory'");
    view = finder.findRequiredView(source, R.id.spFeesTerms, "field 'spFeesTerms'");
    target.spFeesTerms = (Spinner) finder.castView(view, R.id.spFeesTerms, "field 'spFeesTerms'");
    view = finder.findRequiredView(source, R.id.tvSelectTerm, "field 'tvSelectTerm'");
    target.tvSelectTerm = (TextView) finder.castView(view, R.id.tvSelectTerm, "field 'tvSelectTerm'");
    view = finder.findRequiredView(source, R.id.tvTermSelected, "field 'tvTermSelected'");
    target.tvTermSelected = (TextView) finder.castView(view, R.id.tvTermSelected, "field 'tvTermSelected'");
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = (TextView) finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tvFromDate, "field 'tvFromDate'");
    target.tvFromDate = (TextView) finder.castView(view, R.id.tvFromDate, "field 'tvFromDate'");
    view = finder.findRequiredView(source, R.id.tvToDate, "field 'tvToDate'");
    target.tvToDate = (TextView) finder.castView(view, R.id.tvToDate, "field 'tvToDate'");
    view = finder.findRequiredView(source, R.id.tvFineAmt, "field 'tvFineAmt'");
    target.tvFineAmt = (TextView) finder.castView(view, R.id.tvFineAmt, "field 'tvFineAmt'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (ProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Must cover the same fields as bind, so that no field keeps a view from a destroyed layout.
   */
  @Override public void unbind(T target) {
    target.spFeesCategory = null;
    target.spFeesTerms = null;
    target.tvSelectTerm = null;
    target.tvTermSelected = null;
    target.tvAmount = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.tvFineAmt = null;
    target.loading = null;
  }
}
