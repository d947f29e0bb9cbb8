/*
 * Connects the fragment's views to its fields and sends taps on the title, author, filter icon and
 * apply views to its clicks method. The constructor looks up each id under the given root and
 * throws if a view is missing or has the wrong type. unbind undoes this by clearing the fields and
 * removing the listeners, so the fragment no longer holds the views. The four clickable views are
 * kept in fields only so their listeners can be removed later.
 */
package com.normenia.student.students_new.library.Filter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class FilterBottomFragment_ViewBinding implements Unbinder {
  private FilterBottomFragment target;

  private View txtTitleView;

  private View txtAuthorView;

  private View imgFilterView;

  private View txtApplyView;

  @UiThread
  public FilterBottomFragment_ViewBinding(final FilterBottomFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message raised when the id is missing or
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.txt_title, "field 'txt_title' and method 'clicks'");
    target.txt_title = Utils.castView(view, R.id.txt_title, "field 'txt_title'", TextView.class);
    txtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_author, "field 'txt_author' and method 'clicks'");
    target.txt_author = Utils.castView(view, R.id.txt_author, "field 'txt_author'", TextView.class);
    txtAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicks(clicked);
      }
    });
    // The recycler view is only stored in a field and gets no click listener.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'clicks'");
    imgFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_apply, "method 'clicks'");
    txtApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicks(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FilterBottomFragment target = this.target;
    // Clearing target before anything else makes a second unbind call fail here, instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_author = null;
    target.recyclerview = null;

    txtTitleView.setOnClickListener(null);
    txtTitleView = null;
    txtAuthorView.setOnClickListener(null);
    txtAuthorView = null;
    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
    txtApplyView.setOnClickListener(null);
    txtApplyView = null;
  }
}
