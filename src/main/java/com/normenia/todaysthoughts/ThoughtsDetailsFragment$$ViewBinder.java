/*
 * Connects ThoughtsDetailsFragment's bound fields to the views of its layout. bind looks up each
 * id in source through the finder and casts the view to the field's type, and unbind clears every
 * field again. findRequiredView takes a description naming the field, which the library uses in
 * the error it raises when the view is missing, so every id here must exist in the inflated
 * layout.
 */
package com.normenia.todaysthoughts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class ThoughtsDetailsFragment$$ViewBinder<T extends com.normenia.todaysthoughts.ThoughtsDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups does not matter; each pair finds and then casts a single view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvHeadingDesc, "field 'tvHeadingDesc'");
    target.tvHeadingDesc = finder.castView(view, R.id.tvHeadingDesc, "field 'tvHeadingDesc'");
    view = finder.findRequiredView(source, R.id.tvDateDesc, "field 'tvDateDesc'");
    target.tvDateDesc = finder.castView(view, R.id.tvDateDesc, "field 'tvDateDesc'");
    view = finder.findRequiredView(source, R.id.tvDescriptionDesc, "field 'tvDescriptionDesc'");
    target.tvDescriptionDesc = finder.castView(view, R.id.tvDescriptionDesc, "field 'tvDescriptionDesc'");
    view = finder.findRequiredView(source, R.id.tvLinkDesc, "field 'tvLinkDesc'");
    target.tvLinkDesc = finder.castView(view, R.id.tvLinkDesc, "field 'tvLinkDesc'");
    view = finder.findRequiredView(source, R.id.tvLink, "field 'tvLink'");
    target.tvLink = finder.castView(view, R.id.tvLink, "field 'tvLink'");
    view = finder.findRequiredView(source, R.id.btStopSpeaking, "field 'btStopSpeaking'");
    target.btStopSpeaking = finder.castView(view, R.id.btStopSpeaking, "field 'btStopSpeaking'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Nulling the fields drops the fragment's references to the views, and any later use of them
   * will find null.
   */
  @Override public void unbind(T target) {
    target.tvHeadingDesc = null;
    target.tvDateDesc = null;
    target.tvDescriptionDesc = null;
    target.tvLinkDesc = null;
    target.tvLink = null;
    target.btStopSpeaking = null;
    target.loading = null;
  }
}
