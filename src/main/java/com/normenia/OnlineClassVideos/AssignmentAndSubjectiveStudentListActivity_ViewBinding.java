/*
 * Binds thirteen views of the AssignmentAndSubjectiveStudentListActivity screen into that
 * activity's fields, and clears them on unbind(). Construction assigns each required view by id
 * after checking its class. unbind() releases the activity and nulls the same fields, and it fails
 * if it has already been called.
 */
package com.normenia.OnlineClassVideos;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AssignmentAndSubjectiveStudentListActivity_ViewBinding implements Unbinder {
    private AssignmentAndSubjectiveStudentListActivity target;

    /**
     * Uses the decor view as the lookup root, so the activity's content view must be set first.
     */
    public AssignmentAndSubjectiveStudentListActivity_ViewBinding(AssignmentAndSubjectiveStudentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws, naming the quoted field, when its id is missing under source or
     * holds a view of another class.
     */
    public AssignmentAndSubjectiveStudentListActivity_ViewBinding(AssignmentAndSubjectiveStudentListActivity target,
                                                                  View source) {
        this.target = target;

        // Several camelCase fields here are filled from snake_case ids, such as backIMG from
        // back_IMG and mainContent from main_content. Renaming a field does not change which view
        // it receives.
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.StudentListRecyclerView = Utils.findRequiredViewAsType(source, R.id.StudentListRecyclerView, "field 'StudentListRecyclerView'", RecyclerView.class);
        // The loading id comes from another package's R class, as does the toolbar id above; both
        // are still searched for under source like the rest.
        target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
        target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
        target.tvTotalLable2 = Utils.findRequiredViewAsType(source, R.id.tvTotalLable2, "field 'tvTotalLable2'", TextView.class);
        // SaveBtn is bound as a TextView, so the layout can use any TextView subclass for it,
        // including a Button.
        target.SaveBtn = Utils.findRequiredViewAsType(source, R.id.SaveBtn, "field 'SaveBtn'", TextView.class);
        target.SortLL = Utils.findRequiredViewAsType(source, R.id.SortLL, "field 'SortLL'", LinearLayout.class);
        target.SortingSpinner = Utils.findRequiredViewAsType(source, R.id.SortingSpinner, "field 'SortingSpinner'", Spinner.class);
    }

    @Override
    public void unbind() {
        // Reads and clears target first, so a repeated call throws rather than clearing the fields
        // twice.
        AssignmentAndSubjectiveStudentListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each of the thirteen fields set in the constructor, so none of the views stays
        // referenced from the activity.
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.mainContent = null;
        target.StudentListRecyclerView = null;
        target.loading = null;
        target.tvTotalLable = null;
        target.tvTotalLable2 = null;
        target.SaveBtn = null;
        target.SortLL = null;
        target.SortingSpinner = null;
    }
}
