/*
 * Fills the five TextView fields of a SmartScoreAdapter.ScoreViewHolder from views found by id in
 * a row view, and clears them again on unbind. The constructor binds the fields and unbind nulls
 * them. findRequiredViewAsType throws when a view with that id is absent or is of another class.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SmartScoreAdapter$ScoreViewHolder_ViewBinding implements Unbinder {
  private SmartScoreAdapter.ScoreViewHolder target;

  public SmartScoreAdapter$ScoreViewHolder_ViewBinding(SmartScoreAdapter.ScoreViewHolder target,
      View source) {
    this.target = target;

    target.txt_sno = Utils.findRequiredViewAsType(source, R.id.txt_sno, "field 'txt_sno'", TextView.class);
    target.txt_ques = Utils.findRequiredViewAsType(source, R.id.txt_ques, "field 'txt_ques'", TextView.class);
    target.CorrectAnswerTv = Utils.findRequiredViewAsType(source, R.id.CorrectAnswerTv, "field 'CorrectAnswerTv'", TextView.class);
    target.SelectedAnswerTv = Utils.findRequiredViewAsType(source, R.id.SelectedAnswerTv, "field 'SelectedAnswerTv'", TextView.class);
    target.ViewImageTv = Utils.findRequiredViewAsType(source, R.id.ViewImageTv, "field 'ViewImageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SmartScoreAdapter.ScoreViewHolder target = this.target;
    // The target reference is nulled on the first call, so a second unbind fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_sno = null;
    target.txt_ques = null;
    target.CorrectAnswerTv = null;
    target.SelectedAnswerTv = null;
    target.ViewImageTv = null;
  }
}
