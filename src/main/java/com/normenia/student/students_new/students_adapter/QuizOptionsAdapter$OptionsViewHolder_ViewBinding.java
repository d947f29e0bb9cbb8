/*
 * Fills the option text, answer row and attachment button fields of a
 * QuizOptionsAdapter.OptionsViewHolder from its item view, and routes taps on the answer row to
 * the holder's onAnsClick. The clicked row view is kept in a field, so that unbind can remove its
 * listener as well as clearing the widget fields and the holder reference.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class QuizOptionsAdapter$OptionsViewHolder_ViewBinding implements Unbinder {
  private QuizOptionsAdapter.OptionsViewHolder target;

  private View view2131297801;

  public QuizOptionsAdapter$OptionsViewHolder_ViewBinding(
      final QuizOptionsAdapter.OptionsViewHolder target, View source) {
    this.target = target;

    View view;
    target.txt_option = Utils.findRequiredViewAsType(source, R.id.txt_option, "field 'txt_option'", TextView.class);
    // The row is fetched once as a plain View, so the same instance serves both the lay_ans field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.lay_ans, "field 'lay_ans' and method 'onAnsClick'");
    target.lay_ans = Utils.castView(view, R.id.lay_ans, "field 'lay_ans'", LinearLayout.class);
    view2131297801 = view;
    // The debouncing listener drops clicks that arrive in quick succession until it re-enables
    // itself on the main thread, so one fast double tap runs onAnsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnsClick();
      }
    });
    target.txt_attachment = Utils.findRequiredViewAsType(source, R.id.txt_attachment, "field 'txt_attachment'", Button.class);
  }

  @Override
  public void unbind() {
    QuizOptionsAdapter.OptionsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_option = null;
    target.lay_ans = null;
    target.txt_attachment = null;

    // Removing the listener stops a later tap from calling onAnsClick on a holder whose fields are
    // already null.
    view2131297801.setOnClickListener(null);
    view2131297801 = null;
  }
}
