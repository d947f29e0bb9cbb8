/*
 * Binds the row views of a LibraryBooksAdapter ViewHolder by id from the inflated row, and unbind
 * clears those fields again; a second unbind throws because the first call drops the target
 * reference.
 */
package com.normenia.student.students_new.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class LibraryBooksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LibraryBooksAdapter.ViewHolder target;

  @UiThread
  public LibraryBooksAdapter$ViewHolder_ViewBinding(LibraryBooksAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the given field description if the row layout lacks that id, so the
    // layout must define all seven views.
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_author = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txt_author'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.txt_comments = Utils.findRequiredViewAsType(source, R.id.txt_comments, "field 'txt_comments'", TextView.class);
    target.img_availbale = Utils.findRequiredViewAsType(source, R.id.img_availbale, "field 'img_availbale'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryBooksAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are attached in this binding, so clearing the fields is all that unbinding
    // needs.
    target.cardLL = null;
    target.txt_name = null;
    target.txt_title = null;
    target.txt_author = null;
    target.ratingbar = null;
    target.txt_comments = null;
    target.img_availbale = null;
  }
}
