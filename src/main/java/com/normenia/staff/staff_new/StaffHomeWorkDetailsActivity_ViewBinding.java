/*
 * Links the detail screen's view fields to the views in its layout, and clears those links again.
 * The two-argument constructor looks up each id under the given root and fails when a view is
 * missing or of the wrong type, putting the quoted field name in the message. The one-argument
 * form searches the activity window's decor view. unbind nulls every field once.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.TouchImageView;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class StaffHomeWorkDetailsActivity_ViewBinding implements Unbinder {
  private StaffHomeWorkDetailsActivity target;

  public StaffHomeWorkDetailsActivity_ViewBinding(StaffHomeWorkDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffHomeWorkDetailsActivity_ViewBinding(StaffHomeWorkDetailsActivity target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webVW = Utils.findRequiredViewAsType(source, R.id.web_VW, "field 'webVW'", WebView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.hwIMG = Utils.findRequiredViewAsType(source, R.id.hw_IMG, "field 'hwIMG'", TouchImageView.class);
    target.HomeWorkDesTv = Utils.findRequiredViewAsType(source, R.id.HomeWorkDesTv, "field 'HomeWorkDesTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffHomeWorkDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind call fail the check above
    // instead of running again.
    this.target = null;

    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.webVW = null;
    target.fab = null;
    target.hwIMG = null;
    target.HomeWorkDesTv = null;
  }
}
