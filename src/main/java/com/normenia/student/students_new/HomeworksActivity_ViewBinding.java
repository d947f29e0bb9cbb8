/*
 * Fills the homework screen's annotated fields from its view hierarchy and later releases them.
 * The constructor resolves each required id under a root view, including the tab strip, the pager
 * and the header count text, and assigns it to the target. Unbind clears the target reference and
 * then every field, and it may run only once per binding.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class HomeworksActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private HomeworksActivity target;

    @UiThread
    public HomeworksActivity_ViewBinding(HomeworksActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout lies
        // beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeworksActivity_ViewBinding(HomeworksActivity target, View source) {
        this.target = target;

        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
        // The header text view is stored under a field name that differs from its id, and the
        // error text names the field, not the id.
        target.tvHeadInbox = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'tvHeadInbox'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeworksActivity target = this.target;
        // A second unbind finds the target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views so they can be released
        // along with the window.
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.mainContent = null;
        target.ivImage = null;
        target.tvTotalLable = null;
        target.tvHeadInbox = null;
    }
}
