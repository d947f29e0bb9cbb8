/*
 * Looks up the rank, chapter and subject text views of a champion badge row by id and stores them
 * in the holder. unbind clears all three and the target, so the holder no longer references the
 * views, and it throws if called twice.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ChampionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChampionsAdapter.ViewHolder target;

  public ChampionsAdapter$ViewHolder_ViewBinding(ChampionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view is not a
    // TextView.
    target.rollTv = Utils.findRequiredViewAsType(source, R.id.roll_tv, "field 'rollTv'", TextView.class);
    target.chapterTv = Utils.findRequiredViewAsType(source, R.id.chapter_tv, "field 'chapterTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChampionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTv = null;
    target.chapterTv = null;
    target.subjectTv = null;
  }
}
