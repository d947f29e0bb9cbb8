/*
 * Assigns BronzeAdapter.ViewHolder's three text views from views in a row, found by id under the
 * source view. unbind() sets them back to null and can run only once.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class BronzeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BronzeAdapter.ViewHolder target;

  @UiThread
  public BronzeAdapter$ViewHolder_ViewBinding(BronzeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, with the quoted field name in the
    // message.
    target.rollTv = Utils.findRequiredViewAsType(source, R.id.roll_tv, "field 'rollTv'", TextView.class);
    target.chapterTv = Utils.findRequiredViewAsType(source, R.id.chapter_tv, "field 'chapterTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BronzeAdapter.ViewHolder target = this.target;
    // A second unbind reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTv = null;
    target.chapterTv = null;
    target.subjectTv = null;
  }
}
