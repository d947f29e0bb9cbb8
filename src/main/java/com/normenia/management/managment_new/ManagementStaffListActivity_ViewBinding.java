/*
 * Connects the staff list screen's fields, including the category spinner, to views by id and
 * type, and clears them on unbind(). The one-argument constructor searches the activity's decor
 * view, and the other searches any root passed in. Both need the layout already set, which is why
 * the activity binds right after setContentView. Every field assigned here is nulled again in
 * unbind(), which may be called only once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.EditText;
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

public class ManagementStaffListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; a non-null value means the bindings are live.
   */
  private ManagementStaffListActivity target;

  public ManagementStaffListActivity_ViewBinding(ManagementStaffListActivity target) {
    // Uses the window's whole view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementStaffListActivity_ViewBinding(ManagementStaffListActivity target, View source) {
    this.target = target;

    // Each required lookup fails on a missing id or a view of an unexpected class, so the layout
    // must contain all nineteen views listed here.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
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
    target.selectAllTV = Utils.findRequiredViewAsType(source, R.id.selectAll_TV, "field 'selectAllTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_ET, "field 'searchET'", EditText.class);
    // spinner_category is declared after the other fields in the activity but is bound in the same
    // pass, so it is ready before the staff request's callback fills it.
    target.spinner_category = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinner_category'", Spinner.class);
  }

  @Override
  public void unbind() {
    ManagementStaffListActivity target = this.target;
    // A repeated unbind() throws here, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the references so the activity no longer holds its views; any later use of these
    // fields sees null.
    target.headInboxNoTV = null;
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
    target.selectAllTV = null;
    target.recyclerView = null;
    target.loading = null;
    target.mainContent = null;
    target.searchET = null;
    target.spinner_category = null;
  }
}
