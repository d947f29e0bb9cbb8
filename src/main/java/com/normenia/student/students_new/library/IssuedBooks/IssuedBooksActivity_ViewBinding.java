/*
 * ButterKnife view binding for IssuedBooksActivity. The constructor finds each bound view by id in
 * the given root, casts it to the field's type and assigns it, failing with the quoted field
 * description if a view is missing or has the wrong type. It also routes clicks on ivNavImage to
 * back(). unbind() reverses this by nulling the fields and removing that click listener.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class IssuedBooksActivity_ViewBinding implements Unbinder {
  private IssuedBooksActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been cleared.
   */
  private View ivNavImageView;

  public IssuedBooksActivity_ViewBinding(IssuedBooksActivity target) {
    // Searches from the window's decor view, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public IssuedBooksActivity_ViewBinding(final IssuedBooksActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivNavImage, "field 'ivNavImage' and method 'back'");
    target.ivNavImage = Utils.castView(view, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    ivNavImageView = view;
    // DebouncingOnClickListener drops repeat clicks that come too close together, so a quick
    // double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.booksRv = Utils.findRequiredViewAsType(source, R.id.books_rv, "field 'booksRv'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.txt_displaying = Utils.findRequiredViewAsType(source, R.id.txt_displaying, "field 'txt_displaying'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lay_no_data = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'lay_no_data'", TextView.class);
    target.dateFL = Utils.findRequiredViewAsType(source, R.id.date_FL, "field 'dateFL'", FrameLayout.class);
    target.dateTxtTv = Utils.findRequiredViewAsType(source, R.id.dateTxt_tv, "field 'dateTxtTv'", TextView.class);
    target.spinner_filter = Utils.findRequiredViewAsType(source, R.id.spinner_filter, "field 'spinner_filter'", Spinner.class);
    target.lay_filter = Utils.findRequiredViewAsType(source, R.id.lay_filter, "field 'lay_filter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IssuedBooksActivity target = this.target;
    // Clearing target first makes unbind work only once; a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.titleTv = null;
    target.booksRv = null;
    target.progressbar = null;
    target.txt_displaying = null;
    target.title = null;
    target.lay_no_data = null;
    target.dateFL = null;
    target.dateTxtTv = null;
    target.spinner_filter = null;
    target.lay_filter = null;

    ivNavImageView.setOnClickListener(null);
    ivNavImageView = null;
  }
}
