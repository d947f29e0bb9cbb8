/*
 * Connects an AddCommentsFragment to its inflated views. The constructor finds the comment field
 * and the progress bar and stores them on the fragment, then sends clicks on the submit button to
 * submit(). unbind() undoes all of this once, removing the listener and clearing every reference
 * it set.
 */
package com.normenia.student.students_new.library;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AddCommentsFragment_ViewBinding implements Unbinder {
  private AddCommentsFragment target;

  /**
   * Keeps the submit button only so that unbind() can remove its listener, because the fragment
   * has no field for that button.
   */
  private View view7f090330;

  public AddCommentsFragment_ViewBinding(final AddCommentsFragment target, View source) {
    this.target = target;

    View view;
    target.edt_comments = Utils.findRequiredViewAsType(source, R.id.edt_comments, "field 'edt_comments'", EditText.class);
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
    AddCommentsFragment target = this.target;
    // The target is cleared before the views, so a second call to unbind() finds null and throws;
    // each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_comments = null;
    target.progressbar = null;

    view7f090330.setOnClickListener(null);
    view7f090330 = null;
  }
}
