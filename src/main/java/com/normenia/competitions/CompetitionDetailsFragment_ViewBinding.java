/*
 * Fills CompetitionDetailsFragment's progress bar, register button, Volley NetworkImageView and
 * last-date text from the given source view, and nulls them on unbind. Each lookup throws if its
 * id is absent or has another type, so the fragment's layout must contain all four. unbind also
 * drops the fragment reference, and calling it a second time throws IllegalStateException.
 */
package com.normenia.competitions;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of CompetitionDetailsFragment by id and clears them on unbind (the ButterKnife 10 form of
 * CompetitionDetailsFragment$$ViewBinder, with the same bindings).
 */
public class CompetitionDetailsFragment_ViewBinding implements Unbinder {
  private CompetitionDetailsFragment target;

  /**
   * Values go straight into the fragment's fields, so those fields must not be private.
   */
  public CompetitionDetailsFragment_ViewBinding(CompetitionDetailsFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.btRegister = Utils.findRequiredViewAsType(source, R.id.btRegister, "field 'btRegister'", Button.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", NetworkImageView.class);
    target.tvLastDateOfReg = Utils.findRequiredViewAsType(source, R.id.tvLastDateOfReg, "field 'tvLastDateOfReg'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitionDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.loading = null;
    target.btRegister = null;
    target.ivImage = null;
    target.tvLastDateOfReg = null;
  }
}
