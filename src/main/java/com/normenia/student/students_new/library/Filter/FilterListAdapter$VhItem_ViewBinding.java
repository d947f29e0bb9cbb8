/*
 * Binds a letter cell's text view to the holder's field and sends its taps to the holder's click
 * method. unbind clears the field and removes the listener, and it throws if called twice.
 */
package com.normenia.student.students_new.library.Filter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class FilterListAdapter$VhItem_ViewBinding implements Unbinder {
  private FilterListAdapter.VhItem target;

  private View txtLetView;

  @UiThread
  public FilterListAdapter$VhItem_ViewBinding(final FilterListAdapter.VhItem target, View source) {
    this.target = target;

    View view;
    // Throws an error naming txt_let if the letter layout has no view with that id, or if that
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.txt_let, "field 'txt_let' and method 'click'");
    target.txt_let = Utils.castView(view, R.id.txt_let, "field 'txt_let'", TextView.class);
    txtLetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    FilterListAdapter.VhItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_let = null;

    txtLetView.setOnClickListener(null);
    txtLetView = null;
  }
}
