/*
 * Connects the ten view fields of VideoGalleryAdapter.ViewHolder to the views of one row and later
 * detaches them. The constructor looks up each view by id under the given source view and casts it
 * to the field's type. unbind nulls every field and clears the stored holder, so it can succeed
 * only once per binding.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class VideoGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind; a null value here marks the bindings as already cleared.
   */
  private VideoGalleryAdapter.ViewHolder target;

  public VideoGalleryAdapter$ViewHolder_ViewBinding(VideoGalleryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view's hierarchy for the id and casts the result to the
    // field's type. The quoted field name appears in the exception raised when the view is missing
    // or has another type.
    target.videoIMG = Utils.findRequiredViewAsType(source, R.id.video_IMG, "field 'videoIMG'", ImageView.class);
    target.videoTitleTV = Utils.findRequiredViewAsType(source, R.id.videoTitle_TV, "field 'videoTitleTV'", TextView.class);
    target.videoPostedBeforeTV = Utils.findRequiredViewAsType(source, R.id.videoPostedBefore_TV, "field 'videoPostedBeforeTV'", TextView.class);
    target.videoDescriptionTV = Utils.findRequiredViewAsType(source, R.id.videoDescription_TV, "field 'videoDescriptionTV'", TextView.class);
    target.videoadapterCV = Utils.findRequiredViewAsType(source, R.id.videoadapter_CV, "field 'videoadapterCV'", CardView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.ClassSectionTv = Utils.findRequiredViewAsType(source, R.id.ClassSectionTv, "field 'ClassSectionTv'", TextView.class);
    target.VideoTypeImg = Utils.findRequiredViewAsType(source, R.id.VideoTypeImg, "field 'VideoTypeImg'", ImageView.class);
    target.VideoTypeTv = Utils.findRequiredViewAsType(source, R.id.VideoTypeTv, "field 'VideoTypeTv'", TextView.class);
    target.AllLL = Utils.findRequiredViewAsType(source, R.id.AllLL, "field 'AllLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoGalleryAdapter.ViewHolder target = this.target;
    // The holder is read into a local before the stored one is cleared, so a second call fails
    // here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so the holder no longer
    // keeps them reachable.
    target.videoIMG = null;
    target.videoTitleTV = null;
    target.videoPostedBeforeTV = null;
    target.videoDescriptionTV = null;
    target.videoadapterCV = null;
    target.ivExpand = null;
    target.ClassSectionTv = null;
    target.VideoTypeImg = null;
    target.VideoTypeTv = null;
    target.AllLL = null;
  }
}
