/*
 * Binds the recycler and the details card of the continue-test screen from a root view, and clears
 * them on unbind. The one-argument form roots at the window decor view, so it must run after
 * setContentView. Each lookup throws if the id is missing or holds another widget class.
 */
package com.normenia.student.students_new;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ContinueTestActivity_ViewBinding implements Unbinder {
  private ContinueTestActivity target;

  public ContinueTestActivity_ViewBinding(ContinueTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContinueTestActivity_ViewBinding(ContinueTestActivity target, View source) {
    this.target = target;

    target.recycle_test_continue = Utils.findRequiredViewAsType(source, R.id.recycle_test_continue, "field 'recycle_test_continue'", RecyclerView.class);
    target.card_see_details = Utils.findRequiredViewAsType(source, R.id.card_see_details, "field 'card_see_details'", CardView.class);
  }

  @Override
  public void unbind() {
    ContinueTestActivity target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_test_continue = null;
    target.card_see_details = null;
  }
}
