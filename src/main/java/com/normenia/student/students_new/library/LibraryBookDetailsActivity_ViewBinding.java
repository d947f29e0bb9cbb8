/*
 * Connects a LibraryBookDetailsActivity to its layout. The constructor finds the name, title,
 * author and summary text views and assigns them to the activity's fields. It also sends debounced
 * clicks on the navigation image to back(). unbind() clears those four fields and the listener,
 * and it may run only once.
 */
package com.normenia.student.students_new.library;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class LibraryBookDetailsActivity_ViewBinding implements Unbinder {
  private LibraryBookDetailsActivity target;

  /**
   * Kept only so that unbind() can detach the back listener; the activity has no field for this
   * navigation image.
   */
  private View view7f0905d5;

  public LibraryBookDetailsActivity_ViewBinding(LibraryBookDetailsActivity target) {
    // Uses the window's decor view as the root for lookups, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public LibraryBookDetailsActivity_ViewBinding(final LibraryBookDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_author = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txt_author'", TextView.class);
    target.txt_summmary = Utils.findRequiredViewAsType(source, R.id.txt_summmary, "field 'txt_summmary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivNavImage, "method 'back'");
    view7f0905d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LibraryBookDetailsActivity target = this.target;
    // The target is cleared before anything else, so calling unbind() twice throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_name = null;
    target.txt_title = null;
    target.txt_author = null;
    target.txt_summmary = null;

    view7f0905d5.setOnClickListener(null);
    view7f0905d5 = null;
  }
}
