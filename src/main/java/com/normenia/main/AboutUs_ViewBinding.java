/*
 * Connects the AboutUs screen's five text fields to views found by id under a source view, and
 * nulls them again on unbind. The same binder instance must be used for both steps.
 */
package com.normenia.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AboutUs_ViewBinding implements Unbinder {
  private AboutUs target;

  public AboutUs_ViewBinding(AboutUs target) {
    // With only the activity, the window's decor view is the search root, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUs_ViewBinding(AboutUs target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent or the view is not a
    // TextView, so each of these ids must exist in the layout.
    target.tvVersionNumber = Utils.findRequiredViewAsType(source, R.id.tvVersionNumber, "field 'tvVersionNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvSchoolMail = Utils.findRequiredViewAsType(source, R.id.tvSchoolMail, "field 'tvSchoolMail'", TextView.class);
    target.tvSchoolPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvSchoolPhoneNumber, "field 'tvSchoolPhoneNumber'", TextView.class);
    target.tvSchooolWebsite = Utils.findRequiredViewAsType(source, R.id.tvSchooolWebsite, "field 'tvSchooolWebsite'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutUs target = this.target;
    // A binder can be unbound once only; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionNumber = null;
    target.tvAddress = null;
    target.tvSchoolMail = null;
    target.tvSchoolPhoneNumber = null;
    target.tvSchooolWebsite = null;
  }
}
