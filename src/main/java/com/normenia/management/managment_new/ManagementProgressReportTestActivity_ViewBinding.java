/*
 * Binds the views of ManagementProgressReportTestActivity to its fields and later clears them. The
 * one-argument constructor passes the activity window's decor view to the two-argument one. That
 * constructor looks up each view by id and assigns it to the matching activity field. unbind nulls
 * the same fields and the target, so each binding can be cleared once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManagementProgressReportTestActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private ManagementProgressReportTestActivity target;

    @UiThread
    public ManagementProgressReportTestActivity_ViewBinding(ManagementProgressReportTestActivity target) {
        // Needs the activity's content view to be set already, since every lookup searches this
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagementProgressReportTestActivity_ViewBinding(ManagementProgressReportTestActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is of another class, and
        // the quoted text names the field in that error's message. The assignments are independent
        // of one another, so their order does not matter.
        target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
        target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
        target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.calendarFL = Utils.findRequiredViewAsType(source, R.id.calendar_FL, "field 'calendarFL'", FrameLayout.class);
        target.firstLL = Utils.findRequiredViewAsType(source, R.id.first_LL, "field 'firstLL'", LinearLayout.class);
        target.scheduleCard = Utils.findRequiredViewAsType(source, R.id.schedule_card, "field 'scheduleCard'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.newlyAddedCard = Utils.findRequiredViewAsType(source, R.id.newlyAdded_card, "field 'newlyAddedCard'", RelativeLayout.class);
        target.markPunchCard = Utils.findRequiredViewAsType(source, R.id.markPunch_card, "field 'markPunchCard'", RelativeLayout.class);
        target.testsCount = Utils.findRequiredViewAsType(source, R.id.tests_count, "field 'testsCount'", TextView.class);
        target.secondLL = Utils.findRequiredViewAsType(source, R.id.second_LL, "field 'secondLL'", LinearLayout.class);
        target.thirdLL = Utils.findRequiredViewAsType(source, R.id.third_LL, "field 'thirdLL'", LinearLayout.class);
        target.testNewCount = Utils.findRequiredViewAsType(source, R.id.testNewCount, "field 'testNewCount'", TextView.class);
        target.testPunchedCount = Utils.findRequiredViewAsType(source, R.id.testPunchedCount, "field 'testPunchedCount'", TextView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are nulled, so a
        // second unbind throws IllegalStateException instead of running again.
        ManagementProgressReportTestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the activity holds none of these views after unbind; calling a
        // method on any of them afterwards throws NullPointerException.
        target.headInboxNoTV = null;
        target.headSubInboxLL = null;
        target.tvTotalLable = null;
        target.ivImage = null;
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.dateTv = null;
        target.calendarFL = null;
        target.firstLL = null;
        target.scheduleCard = null;
        target.recyclerview = null;
        target.mainContent = null;
        target.newlyAddedCard = null;
        target.markPunchCard = null;
        target.testsCount = null;
        target.secondLL = null;
        target.thirdLL = null;
        target.testNewCount = null;
        target.testPunchedCount = null;
        target.loader = null;
    }
}
