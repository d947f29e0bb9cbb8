/*
 * Connects NoticeBoardDetailsActivity's view fields to the views of its layout and later clears
 * them. ButterKnife.bind(this) in the activity builds this class, which searches the window's
 * decor view by id and writes each match into the matching field; unbind reverses that.
 */
package com.normenia.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class NoticeBoardDetailsActivity_ViewBinding implements Unbinder {
  private NoticeBoardDetailsActivity target;

  @UiThread
  public NoticeBoardDetailsActivity_ViewBinding(NoticeBoardDetailsActivity target) {
    // The decor view covers the whole window, so any id placed by setContentView, including the
    // toolbar, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeBoardDetailsActivity_ViewBinding(NoticeBoardDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so every id here must stay in the news_details layout.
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
  @CallSuper
  public void unbind() {
    NoticeBoardDetailsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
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
