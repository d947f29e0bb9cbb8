/*
 * Looks up the rank, name, points and row views of one ranking row inside its item view and stores
 * them in the ViewHolder's fields. unbind clears them, and a second unbind throws because the
 * target is gone.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class RankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankingAdapter.ViewHolder target;

  public RankingAdapter$ViewHolder_ViewBinding(RankingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.studentName_tv, "field 'studentNameTv'", TextView.class);
    target.totalPointsTv = Utils.findRequiredViewAsType(source, R.id.totalPoints_tv, "field 'totalPointsTv'", TextView.class);
    target.rankRL = Utils.findRequiredViewAsType(source, R.id.rank_RL, "field 'rankRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RankingAdapter.ViewHolder target = this.target;
    // Rejects a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTv = null;
    target.studentNameTv = null;
    target.totalPointsTv = null;
    target.rankRL = null;
  }
}
