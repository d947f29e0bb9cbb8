/*
 * Connects the four annotated fields of CompetitionDetailsFragment to views in its inflated layout
 * and clears them again. bind looks up each id in the source view and casts it to the field's
 * type, and unbind sets the fields back to null.
 */
package com.normenia.competitions;

import android.view.View;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class CompetitionDetailsFragment$$ViewBinder<T extends CompetitionDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.btRegister, "field 'btRegister'");
    target.btRegister = finder.castView(view, R.id.btRegister, "field 'btRegister'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvLastDateOfReg, "field 'tvLastDateOfReg'");
    target.tvLastDateOfReg = finder.castView(view, R.id.tvLastDateOfReg, "field 'tvLastDateOfReg'");
  }

  @Override public void unbind(T target) {
    // After unbind these fields are null until bind runs again.
    target.loading = null;
    target.btRegister = null;
    target.ivImage = null;
    target.tvLastDateOfReg = null;
  }
}
