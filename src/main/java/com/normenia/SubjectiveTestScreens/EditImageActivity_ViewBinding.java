/*
 * Connects the toolbar, image view, download text, capture layout, drawing view, undo and redo
 * icons and progress bar of EditImageActivity to its fields, and clears them again in unbind.
 * Views are looked up by id under one root and cast to the stated class; a missing view or one of
 * the wrong class makes binding fail.
 */
package com.normenia.SubjectiveTestScreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.custom.DrawingView;
import com.normenia.global.TouchImageView;

import com.garladex.futuristicschools.R;

public class EditImageActivity_ViewBinding implements Unbinder {
  private EditImageActivity target;

  /**
   * Searches the whole window, so the activity's content view must already be set.
   */
  public EditImageActivity_ViewBinding(EditImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditImageActivity_ViewBinding(EditImageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", TouchImageView.class);
    target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", TextView.class);
    target.CaptureLL = Utils.findRequiredViewAsType(source, R.id.CaptureLL, "field 'CaptureLL'", LinearLayout.class);
    target.DrawingImage = Utils.findRequiredViewAsType(source, R.id.DrawingImage, "field 'DrawingImage'", DrawingView.class);
    target.imgUndo = Utils.findRequiredViewAsType(source, R.id.imgUndo, "field 'imgUndo'", ImageView.class);
    target.imgRedo = Utils.findRequiredViewAsType(source, R.id.imgRedo, "field 'imgRedo'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Target is cleared before the fields, so a second unbind throws rather than repeating.
    EditImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be freed while the activity object is still referenced.
    target.toolbar = null;
    target.image = null;
    target.img_download = null;
    target.CaptureLL = null;
    target.DrawingImage = null;
    target.imgUndo = null;
    target.imgRedo = null;
    target.loading = null;
  }
}
