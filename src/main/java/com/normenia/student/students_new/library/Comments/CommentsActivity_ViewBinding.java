/*
 * Binds CommentsActivity's toolbar and recycler view fields to its layout and makes the back image
 * call click() through a debounced listener. unbind reverses this and may be called only once.
 */
package com.normenia.student.students_new.library.Comments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.androidhive.barcode.R;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  private View viewSource;

  public CommentsActivity_ViewBinding(CommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the barcode library's R imported above, while the other ids are
    // qualified with the app's R. Both must resolve to views in the activity's layout, or the
    // lookup throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.garladex.futuristicschools.R.id.img_back, "method 'click'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    CommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;

    // Removing the listener drops its captured reference to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
