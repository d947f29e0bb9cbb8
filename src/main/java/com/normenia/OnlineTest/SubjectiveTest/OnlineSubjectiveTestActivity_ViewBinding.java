/*
 * Connects the activity's annotated fields and its OnClicks method to views found under a source
 * view, and later undoes that link. The one-argument constructor uses the window's decor view as
 * the source, so the whole content view is searched. Each clickable view gets a
 * DebouncingOnClickListener that forwards to target.OnClicks, and the view is kept in a field so
 * that unbind can remove the listener. unbind may run only once.
 */
package com.normenia.OnlineTest.SubjectiveTest;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class OnlineSubjectiveTestActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null value then marks the bindings as cleared.
   */
  private OnlineSubjectiveTestActivity target;

  /**
   * These view fields exist only so that unbind can detach the click listeners it set. For
   * txt_end, which has no activity field, the field is the only reference kept.
   */
  private View view7f09037a;

  private View view7f090378;

  private View view7f090380;

  private View view7f09037d;

  private View view7f090a54;

  public OnlineSubjectiveTestActivity_ViewBinding(OnlineSubjectiveTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineSubjectiveTestActivity_ViewBinding(final OnlineSubjectiveTestActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.card_previous, "field 'card_previous' and method 'OnClicks'");
    // castView checks that the found view is a CardView before it is stored in the activity.
    target.card_previous = Utils.castView(view, R.id.card_previous, "field 'card_previous'", CardView.class);
    view7f09037a = view;
    // The debouncing listener drops extra clicks that arrive in the same frame, so a double tap
    // does not run OnClicks twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_next, "field 'card_next' and method 'OnClicks'");
    target.card_next = Utils.castView(view, R.id.card_next, "field 'card_next'", CardView.class);
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
    // The pager is only looked up and type-checked, because no click method is bound to it.
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager_quiz, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.card_submit, "field 'card_submit' and method 'OnClicks'");
    target.card_submit = Utils.castView(view, R.id.card_submit, "field 'card_submit'", CardView.class);
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_skip, "field 'card_skip' and method 'OnClicks'");
    target.card_skip = Utils.castView(view, R.id.card_skip, "field 'card_skip'", CardView.class);
    view7f09037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
    // txt_end is bound for clicks only, so the activity never holds a reference to it.
    view = Utils.findRequiredView(source, R.id.txt_end, "method 'OnClicks'");
    view7f090a54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineSubjectiveTestActivity target = this.target;
    // A second unbind throws instead of silently clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding.
    target.card_previous = null;
    target.card_next = null;
    target.pager = null;
    target.card_submit = null;
    target.card_skip = null;

    // Each stored view loses its listener, so later taps no longer call into the activity.
    view7f09037a.setOnClickListener(null);
    view7f09037a = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f09037d.setOnClickListener(null);
    view7f09037d = null;
    view7f090a54.setOnClickListener(null);
    view7f090a54 = null;
  }
}
