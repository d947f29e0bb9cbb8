/*
 * Connects ManagementInfotainmentDetailsActivity's annotated fields to views found by id under a
 * root view. It is called with the activity by ButterKnife.bind, and the lookups resolve ids from
 * more than one R class. unbind is the single teardown step: it nulls every assigned field and
 * refuses a second call.
 */
package com.normenia.management.managment_new;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.payu.payuui.R;

public class ManagementInfotainmentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity, or null once unbind has run.
     */
    private ManagementInfotainmentDetailsActivity target;

    @UiThread
    public ManagementInfotainmentDetailsActivity_ViewBinding(ManagementInfotainmentDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagementInfotainmentDetailsActivity_ViewBinding(ManagementInfotainmentDetailsActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing from the layout or names a view of
        // another class.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        // Unlike the lookup above, this and most following ids come from the app's own R class, so
        // each id must exist in whichever layout is inflated.
        target.mViewPager = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mBtnPrevious = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.bt_previous, "field 'mBtnPrevious'", AppCompatButton.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.bt_next, "field 'mBtnNext'", AppCompatButton.class);
        target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvNav = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.iv_nav, "field 'mIvNav'", ImageView.class);
        target.prevNextRL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.prev_next_RL, "field 'prevNextRL'", RelativeLayout.class);
        target.ivTbNotification = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
        target.ivTbSearch = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
        // The plain View field needs no cast, so findRequiredView only checks that the id is
        // present.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.fab = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.fab, "field 'fab'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagementInfotainmentDetailsActivity target = this.target;
        // A repeated call fails loudly instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; any later access to
        // them gets null.
        target.loading = null;
        target.mViewPager = null;
        target.mBtnPrevious = null;
        target.mBtnNext = null;
        target.toolbar = null;
        target.mTvTitle = null;
        target.mIvNav = null;
        target.prevNextRL = null;
        target.ivTbNotification = null;
        target.ivTbSearch = null;
        target.view = null;
        target.fab = null;
    }
}
