/*
 * Connects LibraryBooksActivity to its layout: each annotated field is looked up by id in the
 * source view and stored on the activity, and the back and filter images get click listeners that
 * call back() and filter(). The two clickable views are kept in fields so that unbind can remove
 * their listeners and clear every reference, after which this binding cannot be used again.
 */
package com.normenia.student.students_new.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class LibraryBooksActivity_ViewBinding implements Unbinder {
  private LibraryBooksActivity target;

  private View view7f0905d5;

  private View view7f0905cc;

  @UiThread
  public LibraryBooksActivity_ViewBinding(LibraryBooksActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryBooksActivity_ViewBinding(final LibraryBooksActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.ivNavImage, "field 'ivNavImage' and method 'back'");
    target.ivNavImage = Utils.castView(view, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    view7f0905d5 = view;
    // The debouncing listener filters out rapid repeated clicks before calling back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFutIcon, "field 'ivFutIcon' and method 'filter'");
    target.ivFutIcon = Utils.castView(view, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    view7f0905cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.booksRv = Utils.findRequiredViewAsType(source, R.id.books_rv, "field 'booksRv'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.txt_displaying = Utils.findRequiredViewAsType(source, R.id.txt_displaying, "field 'txt_displaying'", TextView.class);
    target.lay_no_data = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'lay_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryBooksActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.titleTv = null;
    target.booksRv = null;
    target.progressbar = null;
    target.txt_displaying = null;
    target.lay_no_data = null;

    view7f0905d5.setOnClickListener(null);
    view7f0905d5 = null;
    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
  }
}
