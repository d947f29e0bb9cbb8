/*
 * ButterKnife binder that links AboutUs's five label fields to their layout views by id and later
 * clears them. bind looks up each view as required and casts it to the field's type; unbind nulls
 * every field so the activity stops holding the views.
 */
package com.normenia.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class AboutUs$$ViewBinder<T extends AboutUs> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so every id listed here must exist.
    view = finder.findRequiredView(source, R.id.tvVersionNumber, "field 'tvVersionNumber'");
    target.tvVersionNumber = finder.castView(view, R.id.tvVersionNumber, "field 'tvVersionNumber'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvSchoolMail, "field 'tvSchoolMail'");
    target.tvSchoolMail = finder.castView(view, R.id.tvSchoolMail, "field 'tvSchoolMail'");
    view = finder.findRequiredView(source, R.id.tvSchoolPhoneNumber, "field 'tvSchoolPhoneNumber'");
    target.tvSchoolPhoneNumber = finder.castView(view, R.id.tvSchoolPhoneNumber, "field 'tvSchoolPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tvSchooolWebsite, "field 'tvSchooolWebsite'");
    target.tvSchooolWebsite = finder.castView(view, R.id.tvSchooolWebsite, "field 'tvSchooolWebsite'");
  }

  /**
   * Clears all five fields; any access after this sees null.
   */
  @Override public void unbind(T target) {
    target.tvVersionNumber = null;
    target.tvAddress = null;
    target.tvSchoolMail = null;
    target.tvSchoolPhoneNumber = null;
    target.tvSchooolWebsite = null;
  }
}
