/*
 * Fills the eight view fields of InboxDetailActivity from its layout and clears them on unbind.
 * The one-argument constructor searches the window's decor view, so it must run after
 * setContentView, while the two-argument form accepts any root view. unbind nulls the same fields
 * and works only once.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class InboxDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the binding as used.
   */
  private InboxDetailActivity target;

  public InboxDetailActivity_ViewBinding(InboxDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InboxDetailActivity_ViewBinding(InboxDetailActivity target, View source) {
    this.target = target;

    // R in this file is the payu package's resource class, so loading uses that class's id, while
    // the other fields use the app's and the barcode library's R classes.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mBtnPrevious = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.bt_previous, "field 'mBtnPrevious'", AppCompatButton.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.bt_next, "field 'mBtnNext'", AppCompatButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvNav = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.iv_nav, "field 'mIvNav'", ImageView.class);
    target.prevNextRL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.prev_next_RL, "field 'prevNextRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InboxDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the next line before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.mViewPager = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.toolbar = null;
    target.mTvTitle = null;
    target.mIvNav = null;
    target.prevNextRL = null;
  }
}
