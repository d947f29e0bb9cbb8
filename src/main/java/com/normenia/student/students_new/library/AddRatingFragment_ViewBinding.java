/*
 * Connects an AddRatingFragment to its views. The constructor finds the rating bar and the
 * progress bar and stores them on the fragment, then sends debounced clicks on the submit button
 * to submit(). unbind() reverses this once, removing the listener and clearing both view fields.
 */
package com.normenia.student.students_new.library;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AddRatingFragment_ViewBinding implements Unbinder {
  private AddRatingFragment target;

  /**
   * Keeps the submit button only so that its click listener can be removed later; the fragment
   * holds no reference to it.
   */
  private View view7f090330;

  public AddRatingFragment_ViewBinding(final AddRatingFragment target, View source) {
    this.target = target;

    View view;
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view7f090330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    AddRatingFragment target = this.target;
    // A repeated unbind() fails here instead of silently touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingbar = null;
    target.progressbar = null;

    view7f090330.setOnClickListener(null);
    view7f090330 = null;
  }
}
