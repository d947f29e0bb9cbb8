/*
 * Fills the roll, chapter and subject text fields of a SilverAdapter.ViewHolder from the row view
 * by id, and nulls them again on unbind. Construction fails if any id is missing or is not a
 * TextView. unbind clears the target reference first, so calling it twice throws.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SilverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SilverAdapter.ViewHolder target;

  /**
   * source is the row view, and the target's fields stay null until this constructor finishes.
   */
  public SilverAdapter$ViewHolder_ViewBinding(SilverAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rollTv = Utils.findRequiredViewAsType(source, R.id.roll_tv, "field 'rollTv'", TextView.class);
    target.chapterTv = Utils.findRequiredViewAsType(source, R.id.chapter_tv, "field 'chapterTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SilverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTv = null;
    target.chapterTv = null;
    target.subjectTv = null;
  }
}
