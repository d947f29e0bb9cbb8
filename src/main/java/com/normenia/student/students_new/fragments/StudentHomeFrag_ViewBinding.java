/*
 * Generated ButterKnife binding: it finds the fragment's progress bar and grid RecyclerView in the
 * inflated view and assigns them. unbind nulls both fields and its target, so a second unbind
 * throws IllegalStateException.
 */
package com.normenia.student.students_new.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class StudentHomeFrag_ViewBinding implements Unbinder {
  private StudentHomeFrag target;

  public StudentHomeFrag_ViewBinding(StudentHomeFrag target, View source) {
    this.target = target;

    // The loading id is resolved through the imported com.payu.payuui R class, and the grid id
    // through the app's own R.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rvModules = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.rvModules, "field 'rvModules'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentHomeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvModules = null;
  }
}
