/*
 * Assigns the three views of a photo row to PhotosListAdapter.ViewHolder fields by id, failing on
 * a missing or wrongly typed view. unbind clears them, and can succeed only once.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class PhotosListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private PhotosListAdapter.ViewHolder target;

  public PhotosListAdapter$ViewHolder_ViewBinding(PhotosListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.competitionsIMG = Utils.findRequiredViewAsType(source, R.id.competitions_IMG, "field 'competitionsIMG'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    PhotosListAdapter.ViewHolder target = this.target;
    // A repeat call throws here, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.competitionsIMG = null;
    target.ivLike = null;
    target.cardView = null;
  }
}
