/*
 * ButterKnife binding for SwipeCardActivity: the constructor looks up each required view by id,
 * stores it in the activity's fields, and routes the two arrow buttons to click through debouncing
 * listeners. unbind clears those fields and listeners so the activity's views are no longer
 * referenced.
 */
package com.normenia.Swipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SwipeCardActivity_ViewBinding implements Unbinder {
  private SwipeCardActivity target;

  /**
   * Kept so unbind can detach the click listeners it attached.
   */
  private View imdLeftView;
  private View imgRightView;

  public SwipeCardActivity_ViewBinding(SwipeCardActivity target) {
    // Binding an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SwipeCardActivity_ViewBinding(final SwipeCardActivity target, View source) {
    this.target = target;

    View view;
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.txtTool = Utils.findRequiredViewAsType(source, R.id.txt_tool, "field 'txtTool'", TextView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
    target.chapterNameTv = Utils.findRequiredViewAsType(source, R.id.chapterName_tv, "field 'chapterNameTv'", TextView.class);
    // Any missing required view throws at bind time, naming the field or method that needed it.
    view = Utils.findRequiredView(source, R.id.imd_left, "method 'click'");
    imdLeftView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // double tap triggers click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'click'");
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SwipeCardActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.txtTool = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.chapterNameTv = null;

    imdLeftView.setOnClickListener(null);
    imdLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
  }
}
