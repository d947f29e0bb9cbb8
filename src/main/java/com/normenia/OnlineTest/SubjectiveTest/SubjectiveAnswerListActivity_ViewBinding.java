/*
 * Finds the back image and the question list under a source view and assigns them to the
 * activity's fields, and unbind later sets those fields back to null. No click listeners are bound
 * here, because the activity sets the back click itself in onCreate.
 */
package com.normenia.OnlineTest.SubjectiveTest;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SubjectiveAnswerListActivity_ViewBinding implements Unbinder {
  private SubjectiveAnswerListActivity target;

  public SubjectiveAnswerListActivity_ViewBinding(SubjectiveAnswerListActivity target) {
    // Using the decor view as the source makes the search cover the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public SubjectiveAnswerListActivity_ViewBinding(SubjectiveAnswerListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.SubjectiveQuestionsRv = Utils.findRequiredViewAsType(source, R.id.SubjectiveQuestionsRv, "field 'SubjectiveQuestionsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectiveAnswerListActivity target = this.target;
    // This check makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_IMG = null;
    target.SubjectiveQuestionsRv = null;
  }
}
