/*
 * Copies the views of ArticlesDetailsFragment's layout into its eight @Bind fields and clears them
 * again. bind looks up each id with findRequiredView, which fails with the quoted field
 * description when the id is missing, and castView converts the view to the field's type. unbind
 * sets every field to null, so the fragment no longer holds references into a discarded view tree.
 */
package com.normenia.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.futuristicschools.auromirra.R;

public class ArticlesDetailsFragment$$ViewBinder<T extends ArticlesDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Called from ButterKnife.bind in onCreateView; source is the inflated root view passed there.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears exactly the fields set by bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.tvHeadingDesc = null;
    target.tvDateDesc = null;
    target.tvDescriptionDesc = null;
    target.tvLinkDesc = null;
    target.tvLink = null;
    target.btStopSpeaking = null;
    target.ivImage = null;
    target.loading = null;
  }
}
