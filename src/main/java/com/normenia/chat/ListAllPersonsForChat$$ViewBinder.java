/*
 * Copies the person list and progress bar out of an inflated layout into the fragment's fields.
 * bind looks each view up by id and casts it to the field's type, and unbind sets both fields to
 * null so the fragment stops holding those views.
 */
package com.normenia.chat;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class ListAllPersonsForChat$$ViewBinder<T extends ListAllPersonsForChat> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvPersonsForChat, "field 'lvPersonsForChat'");
    target.lvPersonsForChat = finder.castView(view, R.id.lvPersonsForChat, "field 'lvPersonsForChat'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.lvPersonsForChat = null;
    target.loading = null;
  }
}
