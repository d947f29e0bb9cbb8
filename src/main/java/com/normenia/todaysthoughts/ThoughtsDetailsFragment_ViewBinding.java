/*
 * Attaches seven view fields of ThoughtsDetailsFragment to views found under the given source
 * view: heading, date, description, link label, link text, a stop-speaking image and a progress
 * bar. unbind later nulls them all and clears the stored fragment.
 */
package com.normenia.todaysthoughts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ThoughtsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ThoughtsDetailsFragment target;

  public ThoughtsDetailsFragment_ViewBinding(ThoughtsDetailsFragment target, View source) {
    this.target = target;

    target.tvHeadingDesc = Utils.findRequiredViewAsType(source, R.id.tvHeadingDesc, "field 'tvHeadingDesc'", TextView.class);
    target.tvDateDesc = Utils.findRequiredViewAsType(source, R.id.tvDateDesc, "field 'tvDateDesc'", TextView.class);
    target.tvDescriptionDesc = Utils.findRequiredViewAsType(source, R.id.tvDescriptionDesc, "field 'tvDescriptionDesc'", TextView.class);
    target.tvLinkDesc = Utils.findRequiredViewAsType(source, R.id.tvLinkDesc, "field 'tvLinkDesc'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tvLink, "field 'tvLink'", TextView.class);
    target.btStopSpeaking = Utils.findRequiredViewAsType(source, R.id.btStopSpeaking, "field 'btStopSpeaking'", ImageView.class);
    // The progress bar's id comes from another package's R class instead of this app's, so the
    // inflated layout must contain a view with that id, or the lookup throws.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ThoughtsDetailsFragment target = this.target;
    // Allows exactly one unbind per binding; the next call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding onto views of a layout it no longer
    // shows.
    target.tvHeadingDesc = null;
    target.tvDateDesc = null;
    target.tvDescriptionDesc = null;
    target.tvLinkDesc = null;
    target.tvLink = null;
    target.btStopSpeaking = null;
    target.loading = null;
  }
}
