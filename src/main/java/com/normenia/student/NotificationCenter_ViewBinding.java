/*
 * Binds the back image, the toolbar title, the toolbar and the notification toggle of a
 * NotificationCenter activity to its fields. The toggle's checked state is not touched here.
 * unbind clears the four fields and may run only once.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

/**
 * ButterKnife binding of NotificationCenter (ButterKnife 10 form; no annotation processor runs).
 */
public class NotificationCenter_ViewBinding implements Unbinder {
  private NotificationCenter target;

  /**
   * Searches the activity's decor view, so it only finds the views once setContentView has
   * installed the layout.
   */
  public NotificationCenter_ViewBinding(NotificationCenter target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Ids and field names differ for two views: backIMG comes from back_IMG and tvToolbarTitle from
   * tv_toolbar_title. Any missing or mistyped view throws an exception quoting the field.
   */
  public NotificationCenter_ViewBinding(NotificationCenter target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbNotifications = Utils.findRequiredViewAsType(source, R.id.tbNotifications, "field 'tbNotifications'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    NotificationCenter target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tbNotifications = null;
  }
}
