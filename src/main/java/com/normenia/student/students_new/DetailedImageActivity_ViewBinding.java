/*
 * Binds DetailedImageActivity's view fields: the constructor looks up each view by id under a root
 * view and assigns it to the matching field, and unbind sets those fields back to null. The
 * one-argument constructor uses the activity window's decor view as that root. The required
 * lookups throw when an id is missing from the root or its view has the wrong type, so binding
 * fails at once rather than leaving a null field.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class DetailedImageActivity_ViewBinding implements Unbinder {
  private DetailedImageActivity target;

  public DetailedImageActivity_ViewBinding(DetailedImageActivity target) {
    // Uses the whole window's view tree, so this must run after setContentView has installed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DetailedImageActivity_ViewBinding(DetailedImageActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.ivFav, "field 'ivFav'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivPrevious = Utils.findRequiredViewAsType(source, R.id.iv_previous, "field 'ivPrevious'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.PhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.PhotoRecyclerView, "field 'PhotoRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailedImageActivity target = this.target;
    // A second unbind throws instead of passing silently, since the target reference is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.backIMG = null;
    target.ivFav = null;
    target.ivDownload = null;
    target.ivShare = null;
    target.ivPrevious = null;
    target.ivNext = null;
    target.PhotoRecyclerView = null;
  }
}
