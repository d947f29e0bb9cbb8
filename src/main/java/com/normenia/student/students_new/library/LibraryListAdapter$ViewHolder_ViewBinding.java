/*
 * Connects a list row's ViewHolder to its item view. The constructor looks up the image, status
 * text and card by id and stores them in the holder's fields, and unbind sets those fields back to
 * null. A binding can be unbound only once, and a second call throws.
 */
package com.normenia.student.students_new.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class LibraryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LibraryListAdapter.ViewHolder target;

  public LibraryListAdapter$ViewHolder_ViewBinding(LibraryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or if the view has a different
    // type.
    target.libraryListIv = Utils.findRequiredViewAsType(source, R.id.libraryList_iv, "field 'libraryListIv'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.cardCv = Utils.findRequiredViewAsType(source, R.id.card_cv, "field 'cardCv'", CardView.class);
  }

  @Override
  public void unbind() {
    LibraryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.libraryListIv = null;
    target.statusTv = null;
    target.cardCv = null;
  }
}
