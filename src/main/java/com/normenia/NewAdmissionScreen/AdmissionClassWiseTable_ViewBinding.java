/*
 * Binds the back image, the data RecyclerView and the loader of an AdmissionClassWiseTable screen
 * to its fields by view id, and clears them again on unbind. The one-argument constructor searches
 * the screen's whole window. unbind may run only once.
 */
package com.normenia.NewAdmissionScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AdmissionClassWiseTable_ViewBinding implements Unbinder {
  private AdmissionClassWiseTable target;

  public AdmissionClassWiseTable_ViewBinding(AdmissionClassWiseTable target) {
    // The window's decor view is the search root, so the ids are looked up across the whole window
    // of the screen.
    this(target, target.getWindow().getDecorView());
  }

  public AdmissionClassWiseTable_ViewBinding(AdmissionClassWiseTable target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.DataRV = Utils.findRequiredViewAsType(source, R.id.DataRV, "field 'DataRV'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AdmissionClassWiseTable target = this.target;
    // A second unbind is refused with an exception, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means this binding no longer holds the screen after
    // unbind.
    this.target = null;

    target.back_IMG = null;
    target.DataRV = null;
    target.loader = null;
  }
}
