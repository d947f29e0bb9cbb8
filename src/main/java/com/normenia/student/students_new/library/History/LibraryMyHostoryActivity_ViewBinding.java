/*
 * Connects the history screen's list, spinner and no-data label to LibraryMyHostoryActivity's
 * fields and routes taps on the back icon to its back() method. unbind() clears those fields and
 * detaches the listener, and may be called once.
 */
package com.normenia.student.students_new.library.History;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class LibraryMyHostoryActivity_ViewBinding implements Unbinder {
  private LibraryMyHostoryActivity target;

  private View ivNavImageView;

  public LibraryMyHostoryActivity_ViewBinding(LibraryMyHostoryActivity target) {
    // When no root view is given, the window's decor view is used, so every lookup searches the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public LibraryMyHostoryActivity_ViewBinding(final LibraryMyHostoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.books_rv, "field 'recyclerView'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.lay_no_data = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'lay_no_data'", TextView.class);
    // ivNavImage has a click handler but no field, so the view is held here only to remove its
    // listener during unbind.
    view = Utils.findRequiredView(source, R.id.ivNavImage, "method 'back'");
    ivNavImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LibraryMyHostoryActivity target = this.target;
    // Clearing target first makes a repeated unbind() fail quickly rather than null the activity's
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressbar = null;
    target.lay_no_data = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    ivNavImageView.setOnClickListener(null);
    ivNavImageView = null;
  }
}
