/*
 * Fills a CommentsHolder's txt_comment from the item view passed to its constructor and nulls it
 * on unbind, which throws if called twice.
 */
package com.normenia.student.students_new.library.Comments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class CommentsAdapter$CommentsHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.CommentsHolder target;

  public CommentsAdapter$CommentsHolder_ViewBinding(CommentsAdapter.CommentsHolder target,
      View source) {
    this.target = target;

    // Throws, naming field 'txt_comment', if the item view lacks a TextView with this id.
    target.txt_comment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txt_comment'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentsAdapter.CommentsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_comment = null;
  }
}
