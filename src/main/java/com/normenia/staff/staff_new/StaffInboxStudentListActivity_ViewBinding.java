/*
 * Connects StaffInboxStudentListActivity's annotated view fields to views in its layout and
 * releases them again. The one-argument constructor takes the activity window's decor view as the
 * root and passes it to the two-argument constructor. That constructor looks up each id under the
 * root and assigns the typed view to the matching field. unbind nulls every field the constructor
 * set, and the stored target too, so it can succeed only once; a second call throws
 * IllegalStateException.
 */
package com.normenia.staff.staff_new;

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

public class StaffInboxStudentListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private StaffInboxStudentListActivity target;

  /**
   * Uses the decor view so that lookups search the whole window, the same tree that setContentView
   * filled.
   */
  public StaffInboxStudentListActivity_ViewBinding(StaffInboxStudentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffInboxStudentListActivity_ViewBinding(StaffInboxStudentListActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing under source or the view is not of the given class,
    // and the quoted field name goes into that failure's message. The ids and fields here match
    // the @BindView annotations in the activity one for one.
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.classTextSpinnerTV = Utils.findRequiredViewAsType(source, R.id.classTextSpinner_TV, "field 'classTextSpinnerTV'", TextView.class);
    target.classSpinner = Utils.findRequiredViewAsType(source, R.id.class_spinner, "field 'classSpinner'", Spinner.class);
    target.classLL = Utils.findRequiredViewAsType(source, R.id.class_LL, "field 'classLL'", LinearLayout.class);
    target.sectionTextSpinnerTV = Utils.findRequiredViewAsType(source, R.id.sectionTextSpinner_TV, "field 'sectionTextSpinnerTV'", TextView.class);
    target.sectionSpinner = Utils.findRequiredViewAsType(source, R.id.section_spinner, "field 'sectionSpinner'", Spinner.class);
    target.sectionLL = Utils.findRequiredViewAsType(source, R.id.section_LL, "field 'sectionLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.selectAllTV = Utils.findRequiredViewAsType(source, R.id.selectAll_TV, "field 'selectAllTV'", TextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffInboxStudentListActivity target = this.target;
    // Reading target and clearing it before nulling the fields makes a repeated unbind fail at
    // once instead of clearing the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared here.
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.classTextSpinnerTV = null;
    target.classSpinner = null;
    target.classLL = null;
    target.sectionTextSpinnerTV = null;
    target.sectionSpinner = null;
    target.sectionLL = null;
    target.recyclerView = null;
    target.loading = null;
    target.mainContent = null;
    target.selectAllTV = null;
    target.submitBtn = null;
  }
}
