/*
 * Binds the settings list: bind looks up lvSettings in the source, fails when that view is absent,
 * and casts it onto the target's field; unbind sets the field back to null so the target no longer
 * holds the view.
 */
package com.normenia.main;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

// Generated code from Butter Knife. Do not modify!
public class Settings$$ViewBinder<T extends Settings> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvSettings, "field 'lvSettings'");
    target.lvSettings = finder.castView(view, R.id.lvSettings, "field 'lvSettings'");
  }

  @Override public void unbind(final T target) {
    target.lvSettings = null;
  }
}
