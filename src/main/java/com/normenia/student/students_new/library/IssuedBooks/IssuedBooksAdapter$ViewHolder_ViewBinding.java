/*
 * Fills each view field of an issued-books row holder by looking up required views by id in the
 * inflated row, and routes taps on the accept/return label through a debouncing listener to the
 * holder's click method. The constructor fills every field and keeps the clickable view so unbind
 * can later detach its listener. Unbind nulls all fields and may run only once, because a second
 * call finds no target and throws.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class IssuedBooksAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null by unbind, which marks the binding as cleared.
   */
  private IssuedBooksAdapter.ViewHolder target;

  /**
   * Kept on its own because unbind nulls the target's fields first and still needs this view to
   * remove its click listener.
   */
  private View txtAcceptReturnView;

  public IssuedBooksAdapter$ViewHolder_ViewBinding(IssuedBooksAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view has another
    // type, so the layout must contain all fifteen views.
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_author = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txt_author'", TextView.class);
    target.lay_student = Utils.findRequiredViewAsType(source, R.id.lay_student, "field 'lay_student'", LinearLayout.class);
    target.txt_return = Utils.findRequiredViewAsType(source, R.id.txt_return, "field 'txt_return'", TextView.class);
    target.txt_index = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'txt_index'", TextView.class);
    target.txt_standard = Utils.findRequiredViewAsType(source, R.id.txt_standard, "field 'txt_standard'", TextView.class);
    target.txt_student_name = Utils.findRequiredViewAsType(source, R.id.txt_student_name, "field 'txt_student_name'", TextView.class);
    // Looked up untyped first because the same view serves both the field and the click binding;
    // the description names both for the error message.
    View view = Utils.findRequiredView(source, R.id.txt_accept_return, "field 'txt_accept_return' and method 'click'");
    target.txt_accept_return = Utils.castView(view, R.id.txt_accept_return, "field 'txt_accept_return'", TextView.class);
    txtAcceptReturnView = view;
    // The debouncing listener ignores further taps until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.txt_comments = Utils.findRequiredViewAsType(source, R.id.txt_comments, "field 'txt_comments'", TextView.class);
    target.img_student = Utils.findRequiredViewAsType(source, R.id.img_student, "field 'img_student'", ImageView.class);
    target.img_book = Utils.findRequiredViewAsType(source, R.id.img_book, "field 'img_book'", ImageView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.lay_book = Utils.findRequiredViewAsType(source, R.id.lay_book, "field 'lay_book'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IssuedBooksAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardLL = null;
    target.txt_name = null;
    target.txt_title = null;
    target.txt_author = null;
    target.lay_student = null;
    target.txt_return = null;
    target.txt_index = null;
    target.txt_standard = null;
    target.txt_student_name = null;
    target.txt_accept_return = null;
    target.txt_comments = null;
    target.img_student = null;
    target.img_book = null;
    target.ratingbar = null;
    target.lay_book = null;

    // Removing the listener drops the view's reference back to the holder.
    txtAcceptReturnView.setOnClickListener(null);
    txtAcceptReturnView = null;
  }
}
