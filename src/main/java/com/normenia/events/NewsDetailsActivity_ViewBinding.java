/*
 * Binds NewsDetailsActivity's annotated view fields from its window and clears them again. The
 * one-argument constructor uses the activity's decor view as the search root. It therefore has to
 * run after setContentView, and then delegates to the two-argument constructor, which finds and
 * casts each view by id. Ids written without a package resolve against the imported
 * com.payu.payuui.R. The others name their R class in full. unbind nulls every field it set and
 * can run only once.
 */
package com.normenia.events;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.payu.payuui.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
    private NewsDetailsActivity target;

    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
        // The decor view contains the content view, so every id set by setContentView can be found
        // below it.
        this(target, target.getWindow().getDecorView());
    }

    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException that names the field if the id is missing or
        // the view has a different type, so a layout mismatch shows up when the activity binds.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mBtnPrevious = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.bt_previous, "field 'mBtnPrevious'", AppCompatButton.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.bt_next, "field 'mBtnNext'", AppCompatButton.class);
        target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvNav = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.iv_nav, "field 'mIvNav'", ImageView.class);
        target.ivTbNotification = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
        target.ivTbSearch = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
        // The field is declared as plain View, so the view is found without a type cast.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.fab = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.prevNextRL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.prev_next_RL, "field 'prevNextRL'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewsDetailsActivity target = this.target;
        // A second unbind fails here, because the first one set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the view references lets the view hierarchy be collected even while the
        // activity object itself is still referenced.
        target.loading = null;
        target.mViewPager = null;
        target.mBtnPrevious = null;
        target.mBtnNext = null;
        target.toolbar = null;
        target.mTvTitle = null;
        target.mIvNav = null;
        target.ivTbNotification = null;
        target.ivTbSearch = null;
        target.view = null;
        target.fab = null;
        target.prevNextRL = null;
    }
}
