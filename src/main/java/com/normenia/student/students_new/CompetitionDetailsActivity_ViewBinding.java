/*
 * Binds the views of a CompetitionDetailsActivity to its fields and clears them again. Each view
 * is looked up by resource id under a root view, and the ids come from several generated R
 * classes. The two-argument constructor does every lookup, and the one-argument constructor
 * supplies the activity's window decor view as the root. unbind nulls the same fields and may run
 * only once.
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

public class CompetitionDetailsActivity_ViewBinding implements Unbinder {
  private CompetitionDetailsActivity target;

  /**
   * Uses the whole window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public CompetitionDetailsActivity_ViewBinding(CompetitionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once if the id is missing under source or the view is not of the stated
   * class, so a layout change that drops or retypes a view breaks binding here.
   */
  public CompetitionDetailsActivity_ViewBinding(CompetitionDetailsActivity target, View source) {
    this.target = target;

    // Only the numeric id value matters to the lookup, so an id taken from another library's R
    // class still works if that id is present in the inflated layout.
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
    CompetitionDetailsActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently nulling fields
    // again.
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
