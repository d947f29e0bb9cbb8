/*
 * Connects one history list row's views to the fields of LibraryMyHistoryAdapter.HistoryHolder and
 * sends clicks on the comments label and the rating area to the holder's comment() and rating()
 * methods. The constructor does all lookups and listener wiring at once; unbind() later reverses
 * it. Field and listener state is held here until unbind, which may run only once per binding.
 */
package com.normenia.student.students_new.library.History;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class LibraryMyHistoryAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private LibraryMyHistoryAdapter.HistoryHolder target;

  private View commentsView;

  private View layRatingView;

  public LibraryMyHistoryAdapter$HistoryHolder_ViewBinding(
      final LibraryMyHistoryAdapter.HistoryHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing from the row layout; the
    // quoted text names the field in that error.
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_author = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txt_author'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    // txt_comments serves as both a bound field and a click target, so it is looked up once and
    // then cast, and the raw view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.txt_comments, "field 'txt_comments' and method 'comment'");
    target.txt_comments = Utils.castView(view, R.id.txt_comments, "field 'txt_comments'", TextView.class);
    commentsView = view;
    // Butterknife's debouncing listener drops a repeat click that arrives before the first one has
    // been handled, so one fast double tap opens only one comment screen or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    target.txt_issue_date = Utils.findRequiredViewAsType(source, R.id.txt_issue_date, "field 'txt_issue_date'", TextView.class);
    target.txt_return = Utils.findRequiredViewAsType(source, R.id.txt_return, "field 'txt_return'", TextView.class);
    // lay_rating is only a click target and is never stored in the holder; keeping it in
    // layRatingView is what lets unbind() detach its listener.
    view = Utils.findRequiredView(source, R.id.lay_rating, "method 'rating'");
    layRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rating();
      }
    });
  }

  @Override
  public void unbind() {
    LibraryMyHistoryAdapter.HistoryHolder target = this.target;
    // A second unbind() call throws because target was cleared to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardLL = null;
    target.txt_name = null;
    target.txt_title = null;
    target.txt_author = null;
    target.ratingbar = null;
    target.txt_comments = null;
    target.txt_issue_date = null;
    target.txt_return = null;

    // Listeners are removed as well as the references dropped, so the row views no longer hold the
    // holder through the anonymous listeners.
    commentsView.setOnClickListener(null);
    commentsView = null;
    layRatingView.setOnClickListener(null);
    layRatingView = null;
  }
}
