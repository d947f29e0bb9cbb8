/*
 * Binds the tutorial's Next button and welcome layout: each id is looked up as a required view,
 * which fails when the view is absent, and is then cast onto its field. unbind sets both fields
 * back to null so the activity no longer holds the views.
 */
package com.normenia.main;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

// Generated code from Butter Knife. Do not modify!
public class Tutorial$$ViewBinder<T extends Tutorial> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btNext, "field 'btNext'");
    target.btNext = finder.castView(view, R.id.btNext, "field 'btNext'");
    view = finder.findRequiredView(source, R.id.rlWelcome, "field 'rlWelcome'");
    target.rlWelcome = finder.castView(view, R.id.rlWelcome, "field 'rlWelcome'");
  }

  @Override public void unbind(final T target) {
    target.btNext = null;
    target.rlWelcome = null;
  }
}
