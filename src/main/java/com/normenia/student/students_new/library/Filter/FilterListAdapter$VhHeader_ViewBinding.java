/*
 * Binds a header cell's "all" image to the holder's field and sends its taps to the holder's click
 * method. unbind clears the field and the listener, and it throws if called a second time.
 */
package com.normenia.student.students_new.library.Filter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class FilterListAdapter$VhHeader_ViewBinding implements Unbinder {
  private FilterListAdapter.VhHeader target;

  private View imgAllView;

  @UiThread
  public FilterListAdapter$VhHeader_ViewBinding(final FilterListAdapter.VhHeader target,
      View source) {
    this.target = target;

    View view;
    // Throws an error naming img_all if the header layout has no view with that id, or if that
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_all, "field 'img_all' and method 'click'");
    target.img_all = Utils.castView(view, R.id.img_all, "field 'img_all'", ImageView.class);
    imgAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    FilterListAdapter.VhHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_all = null;

    imgAllView.setOnClickListener(null);
    imgAllView = null;
  }
}
