package com.normenia.main;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

/**
 * Sets the view field of LoginFragement from the inflated layout. findRequiredViewAsType
 * throws if an id is missing or has the wrong type.
 */
public class LoginFragement_ViewBinding implements Unbinder {
  private LoginFragement target;

  public LoginFragement_ViewBinding(LoginFragement target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginFragement target = this.target;
    // unbind may only be called once. A second call throws instead of silently clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first so the fragment is not kept alive after its view is gone.
    this.target = null;

    target.loading = null;
  }
}
