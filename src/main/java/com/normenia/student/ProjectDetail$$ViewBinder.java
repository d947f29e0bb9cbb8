/*
 * Connects the views of a ProjectDetail layout to the fragment's widget fields, and later drops
 * those links. bind looks up each id in the given source, casts the found view to the field's
 * declared type and stores it on the target. unbind sets the same nine fields back to null.
 * Because this class writes the fields directly, they must stay visible within the package in
 * ProjectDetail.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.futuristicschools.auromirra.R;

public class ProjectDetail$$ViewBinder<T extends ProjectDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is looked up as required, so a layout lacking any of these ids makes binding fail,
   * and the quoted field name is used in the reported error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvHeadingDesc, "field 'tvHeadingDesc'");
    target.tvHeadingDesc = finder.castView(view, R.id.tvHeadingDesc, "field 'tvHeadingDesc'");
    view = finder.findRequiredView(source, R.id.tvDateDesc, "field 'tvDateDesc'");
    target.tvDateDesc = finder.castView(view, R.id.tvDateDesc, "field 'tvDateDesc'");
    view = finder.findRequiredView(source, R.id.tvDescriptionDesc, "field 'tvDescriptionDesc'");
    target.tvDescriptionDesc = finder.castView(view, R.id.tvDescriptionDesc, "field 'tvDescriptionDesc'");
    view = finder.findRequiredView(source, R.id.tvMaxMarks, "field 'tvMaxMarks'");
    target.tvMaxMarks = finder.castView(view, R.id.tvMaxMarks, "field 'tvMaxMarks'");
    view = finder.findRequiredView(source, R.id.tvLink, "field 'tvLink'");
    target.tvLink = finder.castView(view, R.id.tvLink, "field 'tvLink'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.tvAttachmentName, "field 'tvAttachmentName'");
    target.tvAttachmentName = finder.castView(view, R.id.tvAttachmentName, "field 'tvAttachmentName'");
    view = finder.findRequiredView(source, R.id.tvAttachmentHeading, "field 'tvAttachmentHeading'");
    target.tvAttachmentHeading = finder.castView(view, R.id.tvAttachmentHeading, "field 'tvAttachmentHeading'");
  }

  /**
   * Clears every reference bind set, so after unbinding the target no longer holds its views and
   * any use of these fields finds null.
   */
  @Override public void unbind(T target) {
    target.tvHeadingDesc = null;
    target.tvDateDesc = null;
    target.tvDescriptionDesc = null;
    target.tvMaxMarks = null;
    target.tvLink = null;
    target.ivImage = null;
    target.loading = null;
    target.tvAttachmentName = null;
    target.tvAttachmentHeading = null;
  }
}
