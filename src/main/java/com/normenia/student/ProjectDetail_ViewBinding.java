/*
 * Binds nine views of a ProjectDetail screen to its fields: text views for heading, date,
 * description, maximum marks, link and attachment, a Volley NetworkImageView, and a progress bar.
 * unbind sets all nine back to null and then rejects further calls. Only view references are
 * handled here; the screen's own code fills in their contents.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of ProjectDetail by id and clears them on unbind (the ButterKnife 10 form of
 * ProjectDetail$$ViewBinder, with the same bindings).
 */
public class ProjectDetail_ViewBinding implements Unbinder {
  private ProjectDetail target;

  /**
   * Field names equal their ids throughout. Each lookup is required, so the layout must include
   * all nine ids with the matching widget class. A gap throws an exception naming the field.
   */
  public ProjectDetail_ViewBinding(ProjectDetail target, View source) {
    this.target = target;

    target.tvHeadingDesc = Utils.findRequiredViewAsType(source, R.id.tvHeadingDesc, "field 'tvHeadingDesc'", TextView.class);
    target.tvDateDesc = Utils.findRequiredViewAsType(source, R.id.tvDateDesc, "field 'tvDateDesc'", TextView.class);
    target.tvDescriptionDesc = Utils.findRequiredViewAsType(source, R.id.tvDescriptionDesc, "field 'tvDescriptionDesc'", TextView.class);
    target.tvMaxMarks = Utils.findRequiredViewAsType(source, R.id.tvMaxMarks, "field 'tvMaxMarks'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tvLink, "field 'tvLink'", TextView.class);
    // ivImage is typed as Volley's NetworkImageView, so the layout view with this id must be that
    // class or a subclass, or the cast check fails.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", NetworkImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    // The two attachment text views are looked up here like the others, so they must exist in the
    // layout even when a project has no attachment.
    target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", TextView.class);
    target.tvAttachmentHeading = Utils.findRequiredViewAsType(source, R.id.tvAttachmentHeading, "field 'tvAttachmentHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectDetail target = this.target;
    // The reference is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are nulled. No method is called on the views, so nothing in flight, such as
    // an image request, is cancelled by this.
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
