/*
 * Connects four views from a layout to an ApplyLeave target. bind finds each view by resource id
 * in the source, casts it to the type of the matching field and stores it there. unbind sets the
 * same four fields back to null so the target drops its view references.
 */
package com.normenia.student;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class ApplyLeave$$ViewBinder<T extends ApplyLeave> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call is given a description of its field, which ButterKnife puts in the
   * error it raises when that id is missing.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etDate, "field 'etDate'");
    target.etDate = finder.castView(view, R.id.etDate, "field 'etDate'");
    view = finder.findRequiredView(source, R.id.etReason, "field 'etReason'");
    target.etReason = finder.castView(view, R.id.etReason, "field 'etReason'");
    view = finder.findRequiredView(source, R.id.btApply, "field 'btApply'");
    target.btApply = finder.castView(view, R.id.btApply, "field 'btApply'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.etDate = null;
    target.etReason = null;
    target.btApply = null;
    target.loading = null;
  }
}
