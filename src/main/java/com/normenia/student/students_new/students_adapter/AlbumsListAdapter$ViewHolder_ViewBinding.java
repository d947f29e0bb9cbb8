/*
 * Assigns AlbumsListAdapter.ViewHolder's image, card and two text fields from the views inside a
 * row, found by id under the given source view. unbind() sets those fields back to null and can
 * run only once per binding.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AlbumsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlbumsListAdapter.ViewHolder target;

  @UiThread
  public AlbumsListAdapter$ViewHolder_ViewBinding(AlbumsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so a layout
    // without any of these four views fails when the holder is created.
    target.competitionsIMG = Utils.findRequiredViewAsType(source, R.id.competitions_IMG, "field 'competitionsIMG'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPicsCount = Utils.findRequiredViewAsType(source, R.id.tvPicsCount, "field 'tvPicsCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumsListAdapter.ViewHolder target = this.target;
    // target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.competitionsIMG = null;
    target.cardView = null;
    target.tvTitle = null;
    target.tvPicsCount = null;
  }
}
